/*
 * Holds a storage object, a state object and two lazily resolved dependencies, and receives
 * foreground changes. setInForeground reads whether state.e is set. Then, under the state object's
 * lock, it stores the flag in state.f and calls state.c(). When moving to the foreground with e
 * seen as null, it queues IndexedRunnable(11, this) on the lazily obtained executor.
 */
package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import inject.Lazy;
import util.IndexedRunnable;
import util.Logger;

public final class AssetPackManager {

    public static final Logger logger = new Logger("AssetPackManager");

    public final com.google.android.play.core.assetpacks.c_2 storage;
    public final Lazy<AssetPackService> stateUpdateManager;
    public final com.google.android.play.core.assetpacks.b_2 state;
    public final Lazy<Executor> executor;

    public AssetPackManager(final com.google.android.play.core.assetpacks.c_2 storage, final Lazy stateUpdateManager,
                            final com.google.android.play.core.assetpacks.b_2 state, final Lazy executor) {
        new Handler(Looper.getMainLooper());
        this.storage = storage;
        this.stateUpdateManager = stateUpdateManager;
        this.state = state;
        this.executor = executor;
    }

    public void setInForeground(final boolean inForeground) {
        final com.google.android.play.core.assetpacks.b_2 current = state;
        boolean isAdPresent = false;
        // e is read in its own locked block, which ends before the update block starts. The
        // decision at the end therefore uses the value seen here, even if e changes in between.
        synchronized (current) {
            if (current.e != null) {
                isAdPresent = true;
            }
        }
        final com.google.android.play.core.assetpacks.b_2 target = state;
        synchronized (target) {
            target.f = inForeground;
            target.c();
        }
        // Going to the background, or finding e already set, only updates the state. No task is
        // queued in those cases.
        if (inForeground && !isAdPresent) {
            executor.get().execute(new IndexedRunnable(11, this));
        }
    }

}
