/*
 * Guards a one-shot teardown with an atomic flag and chooses its execution path from the calling
 * thread's looper.
 */
package app.ui.clicks;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import ke.b_2;

/**
 * Disposes only once by clearing the view's click listener, always on the main thread.
 */
public abstract class ClickListenerReleaser implements b_2 {

    public final AtomicBoolean released = new AtomicBoolean();

    @Override
    public final void c() {
        // Only the first caller flips the flag, so repeated or concurrent calls do nothing.
        if (released.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((kb.a_2.a_3) this).b.setOnClickListener(null);
            } else {
                // Off the main looper, the same clearing is wrapped in a Runnable and passed to
                // je.a_2.a().b.
                je.a_2.a()
                        .b(new Runnable() {
                            @Override
                            public void run() {
                                ((kb.a_2.a_3) ClickListenerReleaser.this).b.setOnClickListener(null);
                            }
                        });
            }
        }
    }
}
