/*
 * Turns a navigation Bundle into nine typed arguments for an image generation screen, each stored
 * under its own name in one map. fromBundle fills that map, using a default for any absent key and
 * rejecting a null aspect ratio. The typed getters then cast or unbox from the map, and equals,
 * hashCode and toString all read through those getters, so they see exactly what fromBundle
 * stored.
 */
package app.imagegen.inject;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ImageGeneratorFragmentArgs implements NavArgs {

    /**
     * Raw map from argument name to boxed value; the getters assume every key is present with a
     * matching type, since casting a missing int or boolean entry throws NullPointerException on
     * unboxing.
     */
    public final HashMap values = new HashMap();

    /**
     * A present string key keeps whatever the bundle holds, null included, and an absent one also
     * maps to null, so the getters cannot tell absent from explicitly null for the optional
     * strings.
     */
    public static ImageGeneratorFragmentArgs fromBundle(Bundle bundle) {
        ImageGeneratorFragmentArgs __result = new ImageGeneratorFragmentArgs();
        // Set before any read so that unparcelling the bundle's contents resolves classes through
        // this class's loader.
        bundle.setClassLoader(ImageGeneratorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("prompt")) {
            String prompt;
            prompt = bundle.getString("prompt");
            __result.values.put("prompt", prompt);
        } else {
            __result.values.put("prompt", null);
        }
        if (bundle.containsKey("styleUUID")) {
            String styleUUID;
            styleUUID = bundle.getString("styleUUID");
            __result.values.put("styleUUID", styleUUID);
        } else {
            __result.values.put("styleUUID", null);
        }
        if (bundle.containsKey("sampleUUID")) {
            String sampleUUID;
            sampleUUID = bundle.getString("sampleUUID");
            __result.values.put("sampleUUID", sampleUUID);
        } else {
            __result.values.put("sampleUUID", null);
        }
        // Bundle.getInt returns 0 when the key holds a value of another type, so a mistyped width
        // becomes 0 rather than the 512 default.
        if (bundle.containsKey("width")) {
            int width;
            width = bundle.getInt("width");
            __result.values.put("width", width);
        } else {
            // Absent width and height both default to 512, so a bundle with neither key yields a
            // 512 by 512 request.
            __result.values.put("width", 512);
        }
        if (bundle.containsKey("height")) {
            int height;
            height = bundle.getInt("height");
            __result.values.put("height", height);
        } else {
            __result.values.put("height", 512);
        }
        if (bundle.containsKey("retouch")) {
            boolean retouch;
            retouch = bundle.getBoolean("retouch");
            __result.values.put("retouch", retouch);
        } else {
            __result.values.put("retouch", false);
        }
        if (bundle.containsKey("aspectRatio")) {
            String aspectRatio;
            aspectRatio = bundle.getString("aspectRatio");
            // aspectRatio is the only argument checked for null: a present key holding null throws
            // IllegalArgumentException, while an absent key falls back to 1:1 below.
            if (aspectRatio == null) {
                throw new IllegalArgumentException("Argument \"aspectRatio\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("aspectRatio", aspectRatio);
        } else {
            __result.values.put("aspectRatio", "1:1");
        }
        if (bundle.containsKey("source")) {
            String source;
            source = bundle.getString("source");
            __result.values.put("source", source);
        } else {
            __result.values.put("source", null);
        }
        if (bundle.containsKey("hasEncodedSketch")) {
            boolean hasEncodedSketch;
            hasEncodedSketch = bundle.getBoolean("hasEncodedSketch");
            __result.values.put("hasEncodedSketch", hasEncodedSketch);
        } else {
            __result.values.put("hasEncodedSketch", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getAspectRatio() {
        // Because fromBundle never stores null under this key, this returns a non-null string for
        // any instance it built.
        return (String) values.get("aspectRatio");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasEncodedSketch() {
        // Unboxes the stored Boolean; on an instance made with the implicit public constructor and
        // never filled, this and the other primitive getters throw NullPointerException.
        return (boolean)values.get("hasEncodedSketch");
    }

    @SuppressWarnings("unchecked")
    public int getHeight() {
        return (int)values.get("height");
    }

    @SuppressWarnings("unchecked")
    public String getPrompt() {
        return (String) values.get("prompt");
    }

    @SuppressWarnings("unchecked")
    public boolean getRetouch() {
        return (boolean)values.get("retouch");
    }

    @SuppressWarnings("unchecked")
    public String getSampleUUID() {
        return (String) values.get("sampleUUID");
    }

    @SuppressWarnings("unchecked")
    public String getSource() {
        return (String) values.get("source");
    }

    @SuppressWarnings("unchecked")
    public String getStyleUUID() {
        return (String) values.get("styleUUID");
    }

    @SuppressWarnings("unchecked")
    public int getWidth() {
        return (int)values.get("width");
    }

    /**
     * Equal only when, for each of the nine names in turn, both maps agree on whether the key is
     * present and the getters return equal values; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ImageGeneratorFragmentArgs that = (ImageGeneratorFragmentArgs) object;
        if (values.containsKey("prompt") != that.values.containsKey("prompt")) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, a null and a non-null do not.
        if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
            return false;
        }
        if (values.containsKey("styleUUID") != that.values.containsKey("styleUUID")) {
            return false;
        }
        if (getStyleUUID() != null ? !getStyleUUID().equals(that.getStyleUUID()) : that.getStyleUUID() != null) {
            return false;
        }
        if (values.containsKey("sampleUUID") != that.values.containsKey("sampleUUID")) {
            return false;
        }
        if (getSampleUUID() != null ? !getSampleUUID().equals(that.getSampleUUID()) : that.getSampleUUID() != null) {
            return false;
        }
        if (values.containsKey("width") != that.values.containsKey("width")) {
            return false;
        }
        // Compared as unboxed ints, so two widths of 512 match whatever Integer objects hold them.
        if (getWidth() != that.getWidth()) {
            return false;
        }
        if (values.containsKey("height") != that.values.containsKey("height")) {
            return false;
        }
        if (getHeight() != that.getHeight()) {
            return false;
        }
        if (values.containsKey("retouch") != that.values.containsKey("retouch")) {
            return false;
        }
        if (getRetouch() != that.getRetouch()) {
            return false;
        }
        if (values.containsKey("aspectRatio") != that.values.containsKey("aspectRatio")) {
            return false;
        }
        if (getAspectRatio() != null ? !getAspectRatio().equals(that.getAspectRatio()) : that.getAspectRatio() != null) {
            return false;
        }
        if (values.containsKey("source") != that.values.containsKey("source")) {
            return false;
        }
        if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
            return false;
        }
        if (values.containsKey("hasEncodedSketch") != that.values.containsKey("hasEncodedSketch")) {
            return false;
        }
        return getHasEncodedSketch() == that.getHasEncodedSketch();
    }

    @Override
    public int hashCode() {
        // Combines the same nine values in the same order as equals, so equal instances hash
        // alike; null strings add 0 and booleans add 1 or 0. With the first three strings null and
        // width 512, the running value goes 1, 31, 961, 29791, then 29791 times 31 plus 512, which
        // is 924033; later steps may wrap around in int arithmetic without error.
        int __result = 1;
        __result = 31 * __result + (getPrompt() != null ? getPrompt().hashCode() : 0);
        __result = 31 * __result + (getStyleUUID() != null ? getStyleUUID().hashCode() : 0);
        __result = 31 * __result + (getSampleUUID() != null ? getSampleUUID().hashCode() : 0);
        __result = 31 * __result + getWidth();
        __result = 31 * __result + getHeight();
        __result = 31 * __result + (getRetouch() ? 1 : 0);
        __result = 31 * __result + (getAspectRatio() != null ? getAspectRatio().hashCode() : 0);
        __result = 31 * __result + (getSource() != null ? getSource().hashCode() : 0);
        __result = 31 * __result + (getHasEncodedSketch() ? 1 : 0);
        return __result;
    }

    @Override
    public String toString() {
        // Built from the getters, so an absent optional string prints as null.
        return "ImageGeneratorFragmentArgs{"
                + "prompt=" + getPrompt()
                + ", styleUUID=" + getStyleUUID()
                + ", sampleUUID=" + getSampleUUID()
                + ", width=" + getWidth()
                + ", height=" + getHeight()
                + ", retouch=" + getRetouch()
                + ", aspectRatio=" + getAspectRatio()
                + ", source=" + getSource()
                + ", hasEncodedSketch=" + getHasEncodedSketch()
                + "}";
    }
}
