/*
 * Serializes signals from possibly concurrent producers into one downstream observer, so
 * downstream calls never overlap. The first caller to find emitting false becomes the emitter and
 * delivers directly. Callers arriving meanwhile append their signal to the shared queue while
 * holding this object's monitor, and the emitter drains that queue after its own delivery until it
 * is empty. The terminated flag is read outside the lock as a fast exit and checked again inside
 * it. onSubscribe must run first, since dispose and onNext use upstream without a null check.
 */
package app.rx.observer;

import app.reactive.Cancellable;
import app.reactive.ErrorHandler;
import app.reactive.Observer;
import app.util.collections.ChunkedList;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedObserver<T> implements Observer<T>, Cancellable {
    public final Observer<? super T> downstream;
    public Cancellable upstream;
    /**
     * True while one thread is delivering to downstream; read and written only while holding this
     * object's monitor.
     */
    public boolean emitting;
    /**
     * Signals buffered while another thread emits, as raw values or NotificationLite markers; null
     * means nothing is pending.
     */
    public ChunkedList<Object> queue;
    public volatile boolean terminated;

    public SerializedObserver(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Cancellable d) {
        // Only a subscription that DisposableHelper.validate accepts is stored. The downstream
        // then receives this wrapper, so its dispose call reaches upstream.
        if (DisposableHelper.validate(upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final void onNext(T t) {
        if (terminated) {
            return;
        }
        // A null item becomes an error: upstream is cancelled first so no more items arrive, then
        // onError runs the normal terminal path.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                ChunkedList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedList<>();
                    queue = q;
                }
                q.add(t);
                return;
            }

            emitting = true;
        }

        downstream.onNext(t);

        // Each pass takes the whole queue and resets the field to null under the lock, so
        // producers start a new list while this thread delivers outside the lock. emitting is
        // cleared only in the same locked block that finds the queue empty, so no queued item is
        // left unread.
        while (true) {
            ChunkedList<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            Observer<? super T> obj = downstream;

            // Each chunk holds four items; the fifth slot links to the next chunk.
            Object[] chunk = q.head;
            while (chunk != null) {
                for (int i = 0; i < 4; i++) {
                    Object item = chunk[i];
                    if (item == null) {
                        break;
                    }
                    // accept delivers the item and returns true for a terminal marker, which ends
                    // draining at once; emitting stays true, so no later call can become the
                    // emitter.
                    if (NotificationLite.accept(obj, item)) {
                        return;
                    }
                }
                chunk = (Object[]) chunk[4];
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // An error arriving after termination goes to the global ErrorHandler instead of
        // downstream.
        if (terminated) {
            ErrorHandler.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                if (emitting) {
                    terminated = true;
                    ChunkedList<Object> q = queue;
                    Object error = null;
                    if (q == null) {
                        q = new ChunkedList<>();
                        queue = q;
                    }
                    error = NotificationLite.error(t);
                    q.head[0] = error;
                    return;
                }
                // Setting both flags before leaving the lock blocks every later signal before this
                // error is delivered outside the lock.
                terminated = true;
                emitting = true;

                reportError = false;
            }
        }
        if (reportError) {
            ErrorHandler.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                ChunkedList<Object> q = queue;
                if (q == null) {
                    q = new ChunkedList<>();
                    queue = q;
                }
                q.add(NotificationLite.COMPLETE);
                return;
            }
            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
    }
}
