/*
 * Holds the metadata of one zip entry, with public mutable fields: name, size, compression method,
 * partial and end-of-archive flags, and raw header bytes. Equality, hashing and the string form
 * cover all six fields. The header bytes count by content, not by array identity.
 */
package app.oblanex;

import java.util.Arrays;

public final class ZipEntryInfo {
    
    public String name;
    public long size;
    public int compressionMethod;
    public boolean isPartial;
    public boolean isEndOfArchive;
    public byte[] headerBytes;

    public ZipEntryInfo(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    /**
     * A null name counts as not a directory; a name such as "assets/" ending in a slash counts as
     * one.
     */
    public final boolean isDirectory() {
        final String name = this.name;
        return name == null ? false : name.endsWith("/");
    }

    /**
     * Method 0 is the zip "stored" method, meaning the data is not compressed.
     */
    public final boolean isStored() {
        return compressionMethod == 0;
    }

    /**
     * Leaves name and headerBytes null, size and method 0, and both flags false.
     */
    public ZipEntryInfo() {

    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ZipEntryInfo) {
            final ZipEntryInfo info = (ZipEntryInfo) other;
            final String name = info.name;
            // Names compare with null-safe equals, and header arrays by content through
            // Arrays.equals, which treats two null arrays as equal.
            return ((this.name == null) ? (name == null) : this.name.equals(name)) && this.size == info.size && this.compressionMethod == info.compressionMethod && this.isPartial == info.isPartial && this.isEndOfArchive == info.isEndOfArchive && Arrays.equals((byte[])this.headerBytes, (byte[])info.headerBytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final String name = this.name;
        int hashCode;
        // A null name hashes as 0, matching equals, which treats two null names as equal.
        if (name == null) {
            hashCode = 0;
        } else {
            hashCode = name.hashCode();
        }
        final long size = this.size;
        // Each field is mixed in with xor, then multiplied by 1000003; the long size is folded by
        // xoring its two halves, and booleans map to 1231 or 1237 as in Boolean.hashCode. For a
        // null name, the first step gives 0 ^ 0xF4243 = 1000003.
        return (((((hashCode ^ 0xF4243) * 1000003 ^ (int)(size ^ size >>> 32)) * 1000003 ^ this.compressionMethod) * 1000003 ^ (this.isPartial ? 1231 : 1237)) * 1000003 ^ (this.isEndOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(this.headerBytes);
    }

    @Override
    public final String toString() {
        final String name = this.name;
        final long size = this.size;
        final int compressionMethod = this.compressionMethod;
        final boolean isPartial = this.isPartial;
        final boolean isEndOfArchive = this.isEndOfArchive;
        final String toString = Arrays.toString((byte[])this.headerBytes);

        // The capacity is only a size hint: 126 for the fixed text and numbers plus the lengths of
        // the name and header text, and a null name counts as "null".
        return new StringBuilder(String.valueOf(name).length() + 126 + String.valueOf(toString).length())
            .append("ZipEntry{name=")
            .append(name)
            .append(", size=")
            .append(size)
            .append(", compressionMethod=")
            .append(compressionMethod)
            .append(", isPartial=")
            .append(isPartial)
            .append(", isEndOfArchive=")
            .append(isEndOfArchive)
            .append(", headerBytes=")
            .append(toString)
            .append("}")
            .toString();
    }
}
