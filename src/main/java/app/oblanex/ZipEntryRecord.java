/*
 * Mutable holder for a name, a size, a compression method, two flags and a header byte array, with
 * field-by-field equals, hashCode and toString. The header array is stored by reference and
 * compared by content, so editing its bytes after the record is used as a hash key changes its
 * equality and hash.
 */
package app.oblanex;

import java.util.Arrays;

public final class ZipEntryRecord {

    public boolean isEndOfArchive;
    public boolean isPartial;
    public String name;
    public byte[] headerBytes;
    public int compressionMethod;
    public long size;

    public ZipEntryRecord() {
    }

    public ZipEntryRecord(final int compressionMethod, final long size, final String name, final boolean isPartial, final boolean isEndOfArchive, final byte[] headerBytes) {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZipEntryRecord) {
            ZipEntryRecord p = (ZipEntryRecord) o;
            return (name == null ? p.name == null : name.equals(p.name)) &&
                    size == p.size &&
                    compressionMethod == p.compressionMethod &&
                    isPartial == p.isPartial &&
                    isEndOfArchive == p.isEndOfArchive &&
                    Arrays.equals(headerBytes, p.headerBytes);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = (name == null ? 0 : name.hashCode()) ^ 1000003;
        h$ *= 1000003;
        // The long size is folded into the int hash the same way as in Long.hashCode. The compound
        // ^= then narrows it to the low 32 bits.
        h$ ^= (size ^ (size >>> 32));
        h$ *= 1000003;
        h$ ^= compressionMethod;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
        // changes the hash.
        h$ ^= (isPartial ? 1231 : 1237);
        h$ *= 1000003;
        h$ ^= (isEndOfArchive ? 1231 : 1237);
        h$ *= 1000003;
        // Arrays.hashCode is content-based and returns 0 for a null array, which matches the
        // content comparison in equals.
        h$ ^= Arrays.hashCode(headerBytes);
        return h$;
    }

    @Override
    public String toString() {
        // Arrays.toString renders a null array as "null". The capacity adds that text's length,
        // the name's rendered length and 126.
        String arrays = Arrays.toString(headerBytes);
        return androidx.fragment.app.m_2.b(new StringBuilder(String.valueOf(name).length() + 126 + String.valueOf(arrays).length())
                .append("ZipEntry{name=").append(name)
                .append(", size=").append(size)
                .append(", compressionMethod=").append(compressionMethod)
                .append(", isPartial=").append(isPartial)
                .append(", isEndOfArchive=").append(isEndOfArchive), ", headerBytes=", arrays, "}");
    }
}
