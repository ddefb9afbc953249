/*
 * An AssetPackFailure that also carries an error code, a byte offset, a file path and a file name.
 * The category and message are passed to the superclass constructor.
 */
package app.oblanex;

public final class ChunkFailureDetail extends AssetPackFailure {

    public final int errorCode;
    public final long offset;
    public final String filePath;
    public final String fileName;

    public ChunkFailureDetail(final int category, final String message, final int errorCode,
                              final long offset, final String filePath, final String fileName) {
        super(category, message);
        this.errorCode = errorCode;
        this.offset = offset;
        this.filePath = filePath;
        this.fileName = fileName;
    }
}
