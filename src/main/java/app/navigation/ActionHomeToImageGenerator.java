/*
 * Carries the arguments of the home-to-image-generator action in a name-keyed map and writes them
 * into a Bundle when navigation asks. Absent strings are written as null, except aspectRatio,
 * which becomes "1:1". Width and height default to 512 and both flags to false. No method here
 * puts values into the map, so arguments arrive only through the public field. equals() and
 * hashCode() compare through the getters, which mix map lookups with fallbacks.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.privolor.wavesome.ai.image.generator.R;

import java.util.HashMap;

/**
 * Direction from home to the image generator. The constructor stores nothing. All nine arguments
 * are optional, and their defaults live in getArguments(); the int and boolean getters repeat them.
 */
public final class ActionHomeToImageGenerator
        implements NavDirections {
    /**
     * Values are stored boxed and cast on read. Width and height must be Integer, the flags
     * Boolean and the rest String, or getArguments() and the getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionHomeToImageGenerator() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("prompt")) {
            String prompt = (String) arguments.get("prompt");
            __result.putString("prompt", prompt);
        } else {
            // An absent prompt still writes the key, with a null value, so the receiving side
            // finds the key and reads null.
            __result.putString("prompt", null);
        }
        if (arguments.containsKey("styleUUID")) {
            String styleUUID = (String) arguments.get("styleUUID");
            __result.putString("styleUUID", styleUUID);
        } else {
            __result.putString("styleUUID", null);
        }
        if (arguments.containsKey("sampleUUID")) {
            String sampleUUID = (String) arguments.get("sampleUUID");
            __result.putString("sampleUUID", sampleUUID);
        } else {
            __result.putString("sampleUUID", null);
        }
        if (arguments.containsKey("width")) {
            // A null stored under width throws NullPointerException on unboxing; only a missing
            // key takes the 512 default.
            int width = (Integer) arguments.get("width");
            __result.putInt("width", width);
        } else {
            // Width and height fall back independently. A map holding only width 768 yields a 768
            // by 512 bundle.
            __result.putInt("width", 512);
        }
        if (arguments.containsKey("height")) {
            int height = (Integer) arguments.get("height");
            __result.putInt("height", height);
        } else {
            __result.putInt("height", 512);
        }
        if (arguments.containsKey("retouch")) {
            boolean retouch = (Boolean) arguments.get("retouch");
            __result.putBoolean("retouch", retouch);
        } else {
            __result.putBoolean("retouch", false);
        }
        if (arguments.containsKey("aspectRatio")) {
            String aspectRatio = (String) arguments.get("aspectRatio");
            __result.putString("aspectRatio", aspectRatio);
        } else {
            // This is the only string argument with a non-null default; every other absent string
            // is written as null.
            __result.putString("aspectRatio", "1:1");
        }
        if (arguments.containsKey("source")) {
            String source = (String) arguments.get("source");
            __result.putString("source", source);
        } else {
            __result.putString("source", null);
        }
        if (arguments.containsKey("hasEncodedSketch")) {
            boolean hasEncodedSketch = (Boolean) arguments.get("hasEncodedSketch");
            __result.putBoolean("hasEncodedSketch", hasEncodedSketch);
        } else {
            __result.putBoolean("hasEncodedSketch", false);
        }
        return __result;
    }

    /**
     * Getters read the map, not the bundle, so the ratio default written by getArguments() is never
     * seen here. The int and boolean getters fall back to the same defaults as getArguments().
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getAspectRatio() {
        return (String) arguments.get("aspectRatio");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasEncodedSketch() {
        // A key present with a null value is unboxed and throws NullPointerException rather than
        // returning false.
        return arguments.containsKey("hasEncodedSketch") ? (boolean) arguments.get("hasEncodedSketch") : false;
    }

    @SuppressWarnings("unchecked")
    public int getHeight() {
        // Returns 512 only for a missing key. Like getArguments(), it throws on a stored null.
        return arguments.containsKey("height") ? (int) arguments.get("height") : 512;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionHomeToImageGenerator that = (ActionHomeToImageGenerator) object;
        // Each argument is checked twice: first whether both maps agree on holding the key, then
        // whether the getter values match. An explicit width of 512 therefore differs from an
        // absent width, though getWidth() returns 512 for both.
        if (arguments.containsKey("prompt") !=
                that.arguments.containsKey("prompt")) {
            return false;
        }
        if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
            return false;
        }
        if (arguments.containsKey("styleUUID") !=
                that.arguments.containsKey("styleUUID")) {
            return false;
        }
        if (getStyleUUID() != null ? !getStyleUUID().equals(that.getStyleUUID()) : that.getStyleUUID() != null) {
            return false;
        }
        if (arguments.containsKey("sampleUUID") !=
                that.arguments.containsKey("sampleUUID")) {
            return false;
        }
        if (getSampleUUID() != null ? !getSampleUUID().equals(that.getSampleUUID()) : that.getSampleUUID() != null) {
            return false;
        }
        if (arguments.containsKey("width") !=
                that.arguments.containsKey("width")) {
            return false;
        }
        if (getWidth() != that.getWidth()) {
            return false;
        }
        if (arguments.containsKey("height") !=
                that.arguments.containsKey("height")) {
            return false;
        }
        if (getHeight() != that.getHeight()) {
            return false;
        }
        if (arguments.containsKey("retouch") !=
                that.arguments.containsKey("retouch")) {
            return false;
        }
        if (getRetouch() != that.getRetouch()) {
            return false;
        }
        if (arguments.containsKey("aspectRatio") !=
                that.arguments.containsKey("aspectRatio")) {
            return false;
        }
        if (getAspectRatio() != null ? !getAspectRatio().equals(that.getAspectRatio()) : that.getAspectRatio() != null) {
            return false;
        }
        if (arguments.containsKey("source") !=
                that.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (arguments.containsKey("hasEncodedSketch") !=
                that.arguments.containsKey("hasEncodedSketch")) {
            return false;
        }
        if (getHasEncodedSketch() != that.getHasEncodedSketch()) {
            return false;
        }
        return true;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPrompt() {
        // Returns null both for a missing key and for a stored null; equals() tells the two apart
        // through its key check.
        return (String) arguments.get("prompt");
    }

    @SuppressWarnings("unchecked")
    public boolean getRetouch() {
        // Falls back to false only when the key is missing, matching getArguments().
        return arguments.containsKey("retouch") ? (boolean) arguments.get("retouch") : false;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSampleUUID() {
        return (String) arguments.get("sampleUUID");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes getter values but not key presence. Directions that equals() separates, such as
        // explicit and absent width 512, can share a hash; equal objects still always hash alike.
        result = 31 * result + (getPrompt() != null ? getPrompt().hashCode() : 0);
        result = 31 * result + (getStyleUUID() != null ? getStyleUUID().hashCode() : 0);
        result = 31 * result + (getSampleUUID() != null ? getSampleUUID().hashCode() : 0);
        // Width and height are added as plain ints. With every argument absent, the first three
        // steps give 31, 961 and 29791, and width makes it 31*29791+512 = 924033.
        result = 31 * result + getWidth();
        result = 31 * result + getHeight();
        result = 31 * result + (getRetouch() ? 1 : 0);
        result = 31 * result + (getAspectRatio() != null ? getAspectRatio().hashCode() : 0);
        result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
        result = 31 * result + (getHasEncodedSketch() ? 1 : 0);
        result = 31 * result + (int) (R.id.action_home_to_imageGenerator);
        return result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSource() {
        return (String) arguments.get("source");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getStyleUUID() {
        return (String) arguments.get("styleUUID");
    }

    @SuppressWarnings("unchecked")
    public int getWidth() {
        // Falls back to 512 only when the key is missing; a stored null throws
        // NullPointerException.
        return arguments.containsKey("width") ? (int) arguments.get("width") : 512;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Built from the getters. A fresh direction prints width=512, height=512, retouch=false
        // and null for every string argument.
        return "ActionHomeToImageGenerator(actionId="
                + R.id.action_home_to_imageGenerator
                + "){"
                + "prompt="
                + getPrompt()
                + ", styleUUID="
                + getStyleUUID()
                + ", sampleUUID="
                + getSampleUUID()
                + ", width="
                + getWidth()
                + ", height="
                + getHeight()
                + ", retouch="
                + getRetouch()
                + ", aspectRatio="
                + getAspectRatio()
                + ", source="
                + getSource()
                + ", hasEncodedSketch="
                + getHasEncodedSketch()
                + "}";
    }

    @Override
    public int getActionId() {
        // The navigation controller resolves the destination from this id; hashCode() and
        // toString() embed the same value.
        return R.id.action_home_to_imageGenerator;
    }
}
