package app.nav;

// Component entry point that injects the members of the host activity.
public interface ActivityInjector {
    /**
     * HiltInjectCallback calls this at most once, guarded by the activity's injected flag.
     */
    void inject();
}
