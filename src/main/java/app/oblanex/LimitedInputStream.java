/*
 * Wraps a FileInputStream so that no more than totalBytes bytes can be read through it. Once that
 * budget is used up, reads return -1, even if the file holds more data.
 */
package app.oblanex;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream delegate;
    public long remaining;

    public LimitedInputStream(final FileInputStream delegate, final long totalBytes) {
        this.delegate = delegate;
        this.remaining = totalBytes;
    }

    @Override
    public void close() throws IOException {
        super.close();
        delegate.close();
        // Setting remaining to zero makes any later read return -1 without touching the closed
        // delegate.
        remaining = 0L;
    }

    @Override
    public int read() throws IOException {
        if (remaining <= 0L) {
            return -1;
        }
        // The budget is reduced before the delegate is read. A single-byte read that hits end of
        // file therefore still uses one unit of the budget.
        remaining--;
        return delegate.read();
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int len) throws IOException {
        if (remaining <= 0L) {
            return -1;
        }
        // The request is capped at remaining, so the result of Math.min never exceeds len and fits
        // in an int. For example, with remaining 3 and len 10, at most 3 bytes are requested. A -1
        // from the delegate leaves remaining unchanged.
        final int readCount = delegate.read(buffer, offset, (int) Math.min(len, remaining));
        if (readCount != -1) {
            remaining -= readCount;
        }
        return readCount;
    }
}
