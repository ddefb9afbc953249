package app.nav;

import app.activity.ContextReadyListener;

public final class HiltInjectCallback implements ContextReadyListener {
    public final InjectableActivity activity;

    public HiltInjectCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInjectReady() {
        InjectableActivity injectable = activity;
        // Injection runs at most once, however often this callback fires.
        if (injectable.injected) {
            return;
        }
        // The flag is set before inject() runs, so a nested call returns early.
        injectable.injected = true;
        ((ActivityInjector) injectable.e()).inject();
    }
}
