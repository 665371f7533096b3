/*
 * Turns the extractor's asynchronous chunk-descriptor task into a blocking read. It awaits the
 * task, checks the returned ParcelFileDescriptor, and wraps it in a stream that closes the
 * descriptor when the stream is closed. Every failure is rethrown as ExtractionException carrying
 * the session id.
 */
package app.oblanex;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import concurrency.TaskAwaiter;
import play.core.protocol.Lazy;
import tasks.Task;

/**
 * Queries the extractor for file descriptors of chunk files.
 */
public final class ChunkFileFetcher
{
  /**
   * The extractor is resolved lazily, on the first openChunkStream call rather than at
   * construction.
   */
  public final Lazy<PackExtractor> serviceProvider;

  public ChunkFileFetcher(Lazy<PackExtractor> registryProvider) {
    this.serviceProvider = registryProvider;
  }

  /**
   * Opens the stream for reading content of given chunk file.
   */
  public final InputStream openChunkStream(int sessionId, String packName, String sliceId, int chunkNumber)
  {
    Task task = serviceProvider.get().getChunkFileDescriptor(sessionId, packName, sliceId, chunkNumber);
    ParcelFileDescriptor fd;

    try {
      // Blocks the calling thread until the task completes.
      fd = (ParcelFileDescriptor) TaskAwaiter.await(task);
      // A null descriptor, or one without an underlying FileDescriptor, is treated as corrupted
      // rather than returned.
      if (fd == null || fd.getFileDescriptor() == null) {
        throw new ExtractionException(String.format(
            "Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s",
            sessionId, packName, sliceId, chunkNumber), sessionId);
      }

      // The caller owns this stream, and closing it also closes fd.
      return new ParcelFileDescriptor.AutoCloseInputStream(fd);

    } catch (ExecutionException e) {
      // A failed task is wrapped with all four identifiers so the message shows which chunk
      // failed.
      throw new ExtractionException(String.format(
          "Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s",
          sessionId, packName, sliceId, chunkNumber), e, sessionId);
    } catch (InterruptedException e) {
      throw new ExtractionException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
    }
  }
}
