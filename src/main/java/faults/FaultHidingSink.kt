/*
 * Wraps a sink so that the first IOException from write, flush or close sets failed and goes to
 * onError instead of the caller. Once failed, flush and close do nothing and writes skip the
 * bytes, so the source buffer still drains as if written.
 */
package faults

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

class FaultHidingSink(
    delegate: Sink,
    val onError: (IOException) -> Unit
) :
    ForwardingSink(delegate) {
    var failed = false
    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onError.invoke(e)
        }
    }

    override fun close() {
        if (failed) return
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onError.invoke(e)
        }
    }

    override fun flush() {
        if (failed) return
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onError.invoke(e)
        }
    }
}
