/*
 * Records a chunk source with the offset and length of its region.
 */
package app.oblanex;

public final class DownloadSlot {

    public final int offset;
    public final int length;
    public final ChunkSource source;

    public DownloadSlot(int offset, int length, ChunkSource source) {
        this.offset = offset;
        this.length = length;
        this.source = source;
    }
}
