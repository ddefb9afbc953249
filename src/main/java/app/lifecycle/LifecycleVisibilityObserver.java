/*
 * Tracks whether a lifecycle owner is between start and stop by setting the started flag on a
 * shared LifecycleStateHolder as lifecycle events arrive.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import of.g_2;

public final class LifecycleVisibilityObserver implements LifecycleEventObserver {
    public final LifecycleStateHolder owner;

    public LifecycleVisibilityObserver(LifecycleStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleStateHolder holder = this.owner;
        g_2.f(holder, "this$0");
        // Only ON_START and ON_STOP change the flag, so started stays true through ON_PAUSE and
        // ON_RESUME.
        if (event == Lifecycle.Event.ON_START) {
            holder.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            holder.started = false;
        }
    }
}
