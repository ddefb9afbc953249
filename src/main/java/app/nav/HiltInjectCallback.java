/*
 * Context-available hook that runs member injection for an InjectableActivity once: it checks and
 * sets the activity's injected flag, then casts the activity's generated component to
 * ActivityInjector and calls inject.
 */
package app.nav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltInjectCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public HiltInjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectable = activity;
        // The flag makes repeated context callbacks harmless; injection runs only on the first.
        if (injectable.injected) {
            return;
        }
        // The flag is set before inject runs, so a re-entrant callback during injection also
        // returns early.
        injectable.injected = true;
        ((ActivityInjector) injectable.generatedComponent()).inject();
    }
}
