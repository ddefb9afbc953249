/*
 * An AssetPackFailure that also records an error code and a byte offset; category and message go
 * to the superclass.
 */
package app.oblanex;

public final class ChunkFailure extends AssetPackFailure {

    public final int errorCode;
    public final long offset;

    public ChunkFailure(final int category, final int errorCode, final long offset,
                        final String message) {
        super(category, message);
        this.errorCode = errorCode;
        this.offset = offset;
    }
}
