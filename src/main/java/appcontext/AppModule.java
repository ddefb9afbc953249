package appcontext;

import android.content.Context;

/**
 * Holds the application context for the objects SingletonComponent builds.
 */
public final class AppModule {
    public final Context applicationContext;

    public AppModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
