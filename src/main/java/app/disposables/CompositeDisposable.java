/*
 * Collects ke.b_2 items so that one call to c() releases them all. Once disposed, the container
 * stays that way: add disposes each incoming item at once and returns false. The volatile disposed
 * flag is checked without the lock as a fast path, then checked again under synchronized (this),
 * which also guards the lazily created list.
 */
package app.disposables;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import utils.ToastUtils;

public final class CompositeDisposable implements ke.b_2, DisposableContainer {

    public LinkedList disposables;

    public volatile boolean disposed;

    @Override
    public final void c() {
        if (disposed) {
            return;
        }
        List<ke.b_2> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        if (set != null) {
            List<Throwable> errors = null;
            for (ke.b_2 o : set) {
                try {
                    o.c();
                } catch (Throwable ex) {
                    ToastUtils.handleError(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.b(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public final boolean add(ke.b_2 d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList list = disposables;
                    if (list == null) {
                        disposables = list = new LinkedList();
                    }
                    // Duplicates are kept, so an item added twice is disposed twice by c().
                    list.add(d);
                    return true;
                }
            }
        }
        d.c();
        return false;
    }

    @Override
    public final boolean remove(ke.b_2 d) {
        if (d == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            LinkedList list = disposables;

            // LinkedList.remove drops only the first matching occurrence.
            if (list == null || !list.remove(d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean delete(ke.b_2 d) {
        // The item is disposed only if it was present.
        if (remove(d)) {
            d.c();
            return true;
        }
        return false;
    }
}
