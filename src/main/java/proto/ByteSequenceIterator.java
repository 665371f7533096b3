/*
 * Iterates the bytes of a ByteSource from index 0 up to the size captured at construction,
 * advancing a public position cursor.
 */
package proto;

import java.util.NoSuchElementException;

public final class ByteSequenceIterator extends ByteIterator {
    public final ByteSource source;
    public int position = 0;
    public final int limit;

    @Override
    public final byte nextByte() {
        // Throws once position reaches limit; the cursor advances before the read, so byteAt
        // receives the pre-increment index.
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    public ByteSequenceIterator(ByteSource byteSource) {
        this.source = byteSource;
        this.limit = byteSource.size();
    }
}
