/*
 * An extraction task for one named file in a pack, with a code, a byte count and a checksum.
 */
package app.oblanex;

public final class FileExtractionTask extends ExtractionTask {

    public final int code;
    public final long bytes;
    public final String name;
    public final String checksum;

    public FileExtractionTask(int sessionId, String packName, int code, long bytes, String name, String checksum) {
        // Passes 0 as the third base value for every file task.
        super(sessionId, packName, 0);
        this.code = code;
        this.bytes = bytes;
        this.name = name;
        this.checksum = checksum;
    }
}
