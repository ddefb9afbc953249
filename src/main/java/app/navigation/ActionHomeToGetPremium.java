/*
 * Describes the navigation from home to the premium screen. The constructor stores the listener in
 * arguments. getArguments() turns that map into a Bundle and writes a default for each absent key.
 * No method here sets source or isAppStartup, so they reach the map only through direct writes to
 * the public field. equals(), hashCode() and toString() read the same map through the getters. The
 * action id comes from the resource class R.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionHomeToGetPremium
        implements NavDirections {
    /**
     * Keyed by argument name. Whether a key is present, not only its value, matters to
     * getArguments() and equals().
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionHomeToGetPremium(UnlockListener listener) {
        // A null listener is still stored under the key, so containsKey reports it and
        // getArguments() writes it to the bundle.
        this.arguments.put("listener", listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("source")) {
            String source = (String) arguments.get("source");
            __result.putString("source", source);
        } else {
            // An absent source is written as the text "null", not a null reference, while
            // getSource() returns an actual null for the same object.
            __result.putString("source", "null");
        }
        if (arguments.containsKey("isAppStartup")) {
            // A null Boolean stored under this key throws NullPointerException on unboxing instead
            // of taking the false default.
            boolean isAppStartup = (Boolean) arguments.get("isAppStartup");
            __result.putBoolean("isAppStartup", isAppStartup);
        } else {
            __result.putBoolean("isAppStartup", false);
        }
        if (arguments.containsKey("listener")) {
            UnlockListener listener = (UnlockListener) arguments.get("listener");
            // A null listener casts to either type, so it goes in as a Parcelable. A non-null one
            // goes in as Parcelable or else Serializable, depending on which the type implements.
            // If it implements neither, the bundle cannot hold it and the call throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(UnlockListener.class)
                    || listener == null) {
                __result.putParcelable("listener", (Parcelable) Parcelable.class.cast(listener));
            } else if (Serializable.class.isAssignableFrom(UnlockListener.class)) {
                __result.putSerializable("listener", (Serializable) Serializable.class.cast(listener));
            } else {
                throw new UnsupportedOperationException(UnlockListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAppStartup() {
        // Boolean.TRUE.equals yields false for a missing key, a null value or a non-Boolean,
        // matching the false default in getArguments().
        return Boolean.TRUE.equals(arguments.get("isAppStartup"));
    }

    @SuppressWarnings("unchecked")
    public UnlockListener getListener() {
        return (UnlockListener) arguments.get("listener");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
        return (String) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionHomeToGetPremium that = (ActionHomeToGetPremium) object;
        // Checks key presence before values. A key stored with null is therefore unequal to an
        // absent key, even though both getters return null.
        if (arguments.containsKey("source") !=
                that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (arguments.containsKey("isAppStartup") !=
                that.arguments.containsKey("isAppStartup")) {
            return false;
        }
        if (getIsAppStartup() != that.getIsAppStartup()) {
            return false;
        }
        if (arguments.containsKey("listener") !=
                that.arguments.containsKey("listener")) {
            return false;
        }
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getIsAppStartup() ? 1 : 0);
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        // The action id is added last. With no source, false and a null listener, the first three
        // steps give 31, 961 and 29791, so the hash is 923521 plus the id.
        result = 31 * result + (int) (R.id.action_home_to_getPremium);
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeToGetPremium(actionId="
                + R.id.action_home_to_getPremium
                + "){"
                + "source="
                + getSource()
                + ", isAppStartup="
                + getIsAppStartup()
                + ", listener="
                + getListener()
                + "}";
    }

    @Override
    public int getActionId() {
        // The navigation controller resolves the destination from this id; hashCode() and
        // toString() use the same id.
        return R.id.action_home_to_getPremium;
    }
}
