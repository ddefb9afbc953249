/*
 * Reads the home screen's navigation arguments from a Bundle into a map. The only argument,
 * isAppStartup, is stored as false when the bundle lacks it. fromBundle() is the only code shown
 * that fills the map, and getIsAppStartup() depends on that. On an instance made with the default
 * constructor, the key is absent and unboxing throws NullPointerException.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class HomeFragmentArgs
        implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HomeFragmentArgs __result = new HomeFragmentArgs();
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isAppStartup")) {
            boolean isAppStartup;
            isAppStartup = bundle.getBoolean("isAppStartup");
            // The key is always written, either here or in the else branch, so every instance from
            // fromBundle() holds it.
            __result.arguments.put("isAppStartup", isAppStartup);
        } else {
            __result.arguments.put("isAppStartup", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAppStartup() {
        return (boolean) arguments.get("isAppStartup");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeFragmentArgs that = (HomeFragmentArgs) object;
        if (arguments.containsKey("isAppStartup") !=
                that.arguments.containsKey("isAppStartup")) {
            return false;
        }
        if (getIsAppStartup() != that.getIsAppStartup()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is 31*1+1 = 32 when isAppStartup is true and 31 when it is false.
        result = 31 * result + (getIsAppStartup() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "HomeFragmentArgs{"
                + "isAppStartup="
                + getIsAppStartup()
                + "}";
    }
}
