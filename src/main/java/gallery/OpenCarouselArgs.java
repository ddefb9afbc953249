/*
 * Navigation directions for the open-carousel action, carrying a fixed code of "local" and an item
 * position. The constructor fills an untyped map. getArguments copies the entries that are present
 * into a Bundle under the same keys, and the getters read the map back. equals compares code and
 * position, while hashCode also mixes in the action id.
 */
package gallery;

import android.os.Bundle;

import com.privolor.wavesome.ai.image.generator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class OpenCarouselArgs implements NavDirections {
    /**
     * Keys are "code" and "pos"; the single constructor always sets both.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OpenCarouselArgs(int pos) {
        arguments.put("code", "local");
        arguments.put("pos", pos);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("code")) {
            String code = (String) arguments.get("code");
            __outBundle.putString("code", code);
        }
        if (arguments.containsKey("pos")) {
            int pos = (Integer) arguments.get("pos");
            __outBundle.putInt("pos", pos);
        }
        return __outBundle;
    }

    public final String getCode() {
        return (String) arguments.get("code");
    }

    public final int getPos() {
        // Unboxes the stored Integer; this would throw if "pos" were absent, which the constructor
        // prevents.
        return (Integer) arguments.get("pos");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            OpenCarouselArgs that = (OpenCarouselArgs) object;
            if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
                return false;
            }
            // Null-safe comparison of the code strings.
            if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
                return false;
            }
            if (arguments.containsKey("pos") != that.arguments.containsKey("pos")) {
                return false;
            }
            if (getPos() != that.getPos()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        result = 31 * result + getPos();
        // Example: with code hash h and pos 3, the result is ((31 + h) * 31 + 3) * 31 + actionId,
        // with int overflow wrapping around.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionOpenCarousel(actionId=").append(R.id.action_open_carousel).append("){code=").append(getCode())
                .append(", pos=")
                .append(getPos())
                .append("}")
                .toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_open_carousel;
    }
}
