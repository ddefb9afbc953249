/*
 * Looks up the app's own package version code once and keeps it, with -1 meaning it is not known
 * yet.
 */
package app.oblanex;

import android.content.Context;
import android.content.pm.PackageManager;

import util.Logger;

public final class AppVersionCache {

    public static final Logger logger = new Logger("PackageStateCache");

    public final Context context;

    /**
     * -1 means the version code has not been fetched or the last lookup failed; any other value is
     * returned without asking the PackageManager again.
     */
    public int versionCode = -1;

    public AppVersionCache(final Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent callers share one lookup. When NameNotFoundException is
     * caught the field stays -1, so the next call tries the lookup again instead of keeping the
     * failure.
     */
    public synchronized int getVersionCode() {
        if (versionCode == -1) {
            try {
                String packageName = context.getPackageName();
                versionCode = context
                        .getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return versionCode;
    }
}
