/*
 * Reads ZIP local file entries one after another from a stream. nextEntry skips any unread data of
 * the previous entry, loads the 30 fixed header bytes and then the rest of the header into
 * headerBuffer, and sets remaining to the entry size. read then returns at most remaining bytes.
 * endOfData marks a truncated stream and finished marks the end of the archive; after either,
 * nextEntry returns an empty entry.
 */
package app.oblanex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipStreamReader
  extends FilterInputStream
{

  public final ZipHeaderBuffer headerBuffer = new ZipHeaderBuffer();

  /**
   * Grows by doubling when a header does not fit.
   */
  public byte[] readBuffer = new byte[4096];

  /**
   * Bytes of the current entry's data not yet returned by read.
   */
  public long remaining;
  public boolean endOfData = false;
  public boolean finished = false;

  public ZipStreamReader(InputStream in) {
    super(in);
  }

  public final ZipEntryInfo nextEntry() throws IOException {
    // Drains the rest of the previous entry so the stream is positioned at the next header.
    if (remaining > 0) {
      do {
        if (read(readBuffer, 0, readBuffer.length) == -1) {
          break;
        }
      } while (remaining > 0);
    }

    if (endOfData || finished) {
      return new ZipEntryInfo(null, -1, -1, false, false, null);
    } else {

      // a local file header has 30 fixed bytes
      if (!fillBuffer(30)) {
        // A short fixed header means the stream was truncated; whatever entry the partial bytes
        // give is returned.
        endOfData = true;
        return headerBuffer.takeEntry();
      }

      ZipEntryInfo entry = headerBuffer.takeEntry();

      if (entry.isEndOfArchive) {
        finished = true;
        return entry;
      }

      // A size field of 0xFFFFFFFF is the ZIP64 marker, which this reader rejects.
      if (entry.size == 0xFFFFFFFFL) {
        throw new ExtractionException("Files bigger than 4GiB are not supported.");
      }

      final int remainingHeader = headerBuffer.size - 30;
      // resize the read buffer so it has the capacity to accommodate the remaining header
      if (remainingHeader > readBuffer.length) {
        // For example, a 4096-byte buffer and a 10000-byte remainder double to 8192 and then
        // 16384.
        int len = readBuffer.length;
        do {
          len += len;
        } while (len < remainingHeader);
        readBuffer = Arrays.copyOf(readBuffer, len);
      }
      if (!fillBuffer(remainingHeader)) {
        endOfData = true;
        return headerBuffer.takeEntry();
      }

      entry = headerBuffer.takeEntry();
      // Sets the bound on the data that read enforces for this entry.
      remaining = entry.size;

      return entry;
    }
  }

  public final boolean fillBuffer(int size) throws IOException {
    // A second attempt covers a single read that returns fewer bytes than asked. If it is still
    // short, only the bytes from the first attempt are appended and false is returned.
    int read = readUpTo(readBuffer, 0, size);
    if (read != size) {
      int missing = size - read;
      if (readUpTo(readBuffer, read, missing) != missing) {
        headerBuffer.append(readBuffer, 0, read);
        return false;
      }
    }
    headerBuffer.append(readBuffer, 0, size);

    return true;
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    // No bytes are returned past the end of the entry or after truncation.
    if (remaining <= 0 || endOfData) {
      return -1;
    }
    // The cast cannot overflow because the minimum is at most length, an int.
    int read = readUpTo(buffer, offset, (int) Math.min(remaining, length));
    remaining -= read;
    // Zero bytes means the underlying stream has ended, so endOfData is set; 0 is returned rather
    // than -1.
    if (read == 0) {
      endOfData = true;
      return 0;
    }

    return read;
  }

  // Reads from the underlying stream, reporting end of stream as zero bytes read.
  public final int readUpTo(byte[] buffer, int offset, int length) throws IOException {
    // Turning -1 into 0 keeps the byte counts usable in fillBuffer's arithmetic.
    return Math.max(0, super.read(buffer, offset, length));
  }
}
