/*
 * Mutable record of extraction progress: a status, a file path, an offset within that file, the
 * bytes still remaining and a previous chunk number. The no-argument constructor lets callers fill
 * the public fields one at a time. equals and hashCode read the current field values, so changing
 * a checkpoint after it has been stored in a hash set or used as a map key strands it there.
 */
package app.oblanex;

public final class SliceCheckpoint {

    public int fileExtractionStatus;
    public String filePath;
    public long fileOffset;
    public long remainingBytes;
    public int previousChunk;

    public SliceCheckpoint() {
    }

    public SliceCheckpoint(final int fileExtractionStatus, final String filePath, final long fileOffset, final long remainingBytes, final int previousChunk) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SliceCheckpoint) {
            SliceCheckpoint p = (SliceCheckpoint) o;
            // filePath may be null, and two null paths count as equal. Every other field is
            // compared by value.
            return fileExtractionStatus == p.fileExtractionStatus &&
                    (filePath == null ? p.filePath == null : filePath.equals(p.filePath)) &&
                    fileOffset == p.fileOffset &&
                    remainingBytes == p.remainingBytes &&
                    previousChunk == p.previousChunk;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = fileExtractionStatus ^ 1000003;
        h$ *= 1000003;
        h$ ^= (filePath == null) ? 0 : filePath.hashCode();
        h$ *= 1000003;
        // h$ is an int, so the compound ^= narrows the folded long. For example, fileOffset = 2^32
        // + 5 folds to 1 ^ (2^32 + 5) = 2^32 + 4, whose low 32 bits are 4.
        h$ ^= (fileOffset ^ (fileOffset >>> 32));
        h$ *= 1000003;
        h$ ^= (remainingBytes ^ (remainingBytes >>> 32));
        h$ *= 1000003;
        h$ ^= previousChunk;
        return h$;
    }

    @Override
    public String toString() {
        // The initial capacity is the path's rendered length plus 157, and a null path counts as
        // the 4 characters of "null".
        return new StringBuilder(String.valueOf(filePath).length() + 157)
                .append("SliceCheckpoint{fileExtractionStatus=").append(fileExtractionStatus)
                .append(", filePath=").append(filePath)
                .append(", fileOffset=").append(fileOffset)
                .append(", remainingBytes=").append(remainingBytes)
                .append(", previousChunk=").append(previousChunk)
                .append("}")
                .toString();
    }
}
