/*
 * An AssetPackFailure that also records an error code, a count of bytes written and a file path.
 * The category and message are passed to the superclass.
 */
package app.oblanex;

public final class ExtractionFailure extends AssetPackFailure {

    public final int errorCode;
    public final long bytesWritten;
    public final String filePath;

    public ExtractionFailure(final int category, final String message,
                             final int errorCode, final long bytesWritten, final String filePath) {
        super(category, message);
        this.errorCode = errorCode;
        this.bytesWritten = bytesWritten;
        this.filePath = filePath;
    }
}
