package network;

/**
 * The app's network module: SingletonComponent builds the Retrofit service and the repositories
 * from it. It holds no state.
 */
public final class HiltModule {
}
