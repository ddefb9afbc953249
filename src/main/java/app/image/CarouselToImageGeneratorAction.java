/*
 * Navigation action to the image generator screen, carrying optional arguments in a raw map.
 * getArguments copies every argument into a Bundle, using a default for each key the map lacks.
 * The getters read the same map, and equals, hashCode and toString are built from them. Callers
 * fill the public map directly, so values must match the casts: String for the text keys, Integer
 * for width and height, and Boolean for the two flags.
 */
package app.image;

import android.os.Bundle;

import com.privolor.wavesome.ai.image.generator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CarouselToImageGeneratorAction implements NavDirections {

    /**
     * Raw map keyed by argument name; equals treats an absent key differently from a key that
     * holds a default-equal value.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        // All nine keys are written even when unset, so the receiving screen always finds each
        // one.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("prompt")) {
            bundle.putString("prompt", (String)this.arguments.get("prompt"));
        } else {
            // Unset text arguments go into the Bundle as explicit null entries.
            bundle.putString("prompt", null);
        }

        if (this.arguments.containsKey("styleUUID")) {
            bundle.putString("styleUUID", (String)this.arguments.get("styleUUID"));
        } else {
            bundle.putString("styleUUID", null);
        }

        if (this.arguments.containsKey("sampleUUID")) {
            bundle.putString("sampleUUID", (String)this.arguments.get("sampleUUID"));
        } else {
            bundle.putString("sampleUUID", null);
        }

        if (this.arguments.containsKey("width")) {
            // A present width must hold a non-null Integer, or the cast and unboxing throw. Height
            // needs the same, and retouch and hasEncodedSketch need a Boolean.
            bundle.putInt("width", (Integer)this.arguments.get("width"));
        } else {
            // Width and height each default to 512 when not set.
            bundle.putInt("width", 512);
        }

        if (this.arguments.containsKey("height")) {
            bundle.putInt("height", (Integer)this.arguments.get("height"));
        } else {
            bundle.putInt("height", 512);
        }

        if (this.arguments.containsKey("retouch")) {
            bundle.putBoolean("retouch", (Boolean)this.arguments.get("retouch"));
        } else {
            // Both flags default to false.
            bundle.putBoolean("retouch", false);
        }

        if (this.arguments.containsKey("aspectRatio")) {
            bundle.putString("aspectRatio", (String)this.arguments.get("aspectRatio"));
        } else {
            bundle.putString("aspectRatio", "1:1");
        }

        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String)this.arguments.get("source"));
        } else {
            bundle.putString("source", null);
        }

        if (this.arguments.containsKey("hasEncodedSketch")) {
            bundle.putBoolean("hasEncodedSketch", (Boolean)this.arguments.get("hasEncodedSketch"));
        } else {
            bundle.putBoolean("hasEncodedSketch", false);
        }

        return bundle;
    }

    /**
     * Getters read the map directly; the int and boolean ones fall back to getArguments' defaults.
     */
    public String getAspectRatio() {
        // Unlike getArguments, no default applies here: an unset aspect ratio reads as null rather
        // than "1:1".
        return (String)this.arguments.get("aspectRatio");
    }

    public boolean getHasEncodedSketch() {
        return this.arguments.containsKey("hasEncodedSketch") ? (Boolean)this.arguments.get("hasEncodedSketch") : false;
    }

    public int getHeight() {
        return this.arguments.containsKey("height") ? (Integer)this.arguments.get("height") : 512;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (o != null && CarouselToImageGeneratorAction.class == o.getClass()) {
            // Reached only for a non-null object of exactly this class.
            CarouselToImageGeneratorAction that = (CarouselToImageGeneratorAction)o;
            // Each argument is compared in two steps: first whether both maps hold the key, then
            // the value read through its getter. So an action with width set to 512 is not equal
            // to one with width unset, though both produce the same Bundle.
            if (this.arguments.containsKey("prompt") != that.arguments.containsKey("prompt")) {
                return false;
            } else if (this.getPrompt() != null) {
                if (!this.getPrompt().equals(that.getPrompt())) {
                    return false;
                }
            } else if (that.getPrompt() != null) {
                return false;
            }

            if (this.arguments.containsKey("styleUUID") != that.arguments.containsKey("styleUUID")) {
                return false;
            } else if (this.getStyleUUID() != null) {
                if (!this.getStyleUUID().equals(that.getStyleUUID())) {
                    return false;
                }
            } else if (that.getStyleUUID() != null) {
                return false;
            }

            if (this.arguments.containsKey("sampleUUID") != that.arguments.containsKey("sampleUUID")) {
                return false;
            } else if (this.getSampleUUID() != null) {
                if (!this.getSampleUUID().equals(that.getSampleUUID())) {
                    return false;
                }
            } else if (that.getSampleUUID() != null) {
                return false;
            }

            if (this.arguments.containsKey("width") != that.arguments.containsKey("width")) {
                return false;
            } else if (this.getWidth() != that.getWidth()) {
                return false;
            } else if (this.arguments.containsKey("height") != that.arguments.containsKey("height")) {
                return false;
            } else if (this.getHeight() != that.getHeight()) {
                return false;
            } else if (this.arguments.containsKey("retouch") != that.arguments.containsKey("retouch")) {
                return false;
            } else if (this.getRetouch() != that.getRetouch()) {
                return false;
            } else if (this.arguments.containsKey("aspectRatio") != that.arguments.containsKey("aspectRatio")) {
                return false;
            } else if (this.getAspectRatio() != null) {
                if (!this.getAspectRatio().equals(that.getAspectRatio())) {
                    return false;
                }
            } else if (that.getAspectRatio() != null) {
                return false;
            }

            if (this.arguments.containsKey("source") != that.arguments.containsKey("source")) {
                return false;
            } else if (this.getSource() != null) {
                if (!this.getSource().equals(that.getSource())) {
                    return false;
                }
            } else if (that.getSource() != null) {
                return false;
            }

            if (this.arguments.containsKey("hasEncodedSketch") != that.arguments.containsKey("hasEncodedSketch")) {
                return false;
            } else {
                // Every earlier check has passed, so the result rests on the last flag alone.
                return this.getHasEncodedSketch() == that.getHasEncodedSketch();
            }
        } else {
            return false;
        }
    }

    @Override
    public int getActionId() {
        // Fixed destination action; it is also folded into hashCode and printed by toString.
        return R.id.action_carousel_to_imageGenerator;
    }

    public String getPrompt() {
        // Returns null both when prompt is unset and when it is stored as null; equals tells these
        // apart through containsKey.
        return (String)this.arguments.get("prompt");
    }

    public boolean getRetouch() {
        return this.arguments.containsKey("retouch") ? (Boolean)this.arguments.get("retouch") : false;
    }

    public String getSampleUUID() {
        return (String)this.arguments.get("sampleUUID");
    }

    @Override
    public int hashCode() {
        // Folds each getter's value in with a factor of 31, counting null strings as 0 and
        // booleans as 1 or 0, then adds the action id. Key presence is ignored, so actions that
        // equals tells apart can share a hash, which the equals contract allows. With prompt,
        // styleUUID and sampleUUID unset, this line gives (0 + 31) * 31 * 31 = 29791.
        int result = (((this.getPrompt() != null ? this.getPrompt().hashCode() : 0) + 31) * 31
                + (this.getStyleUUID() != null ? this.getStyleUUID().hashCode() : 0)) * 31
                + (this.getSampleUUID() != null ? this.getSampleUUID().hashCode() : 0);
        // Shifts the string part by one more factor of 31 before width is added. Later products
        // overflow int and wrap around, which a hash tolerates.
        result = result * 31;
        result = (this.getWidth() + result) * 31;
        result = (this.getHeight() + result) * 31;
        result = ((((this.getRetouch() ? 1 : 0) + result) * 31 + (this.getAspectRatio() != null ? this.getAspectRatio().hashCode() : 0)) * 31
                + (this.getSource() != null ? this.getSource().hashCode() : 0)) * 31;
        return ((this.getHasEncodedSketch() ? 1 : 0) + result) * 31 + R.id.action_carousel_to_imageGenerator;
    }

    public String getSource() {
        return (String)this.arguments.get("source");
    }

    public String getStyleUUID() {
        return (String)this.arguments.get("styleUUID");
    }

    public int getWidth() {
        // Falls back to 512, the same default that getArguments writes.
        return this.arguments.containsKey("width") ? (Integer)this.arguments.get("width") : 512;
    }

    @Override
    public String toString() {
        // Values are read through the getters, so unset keys print their defaults.
        return new StringBuilder("ActionCarouselToImageGenerator(actionId=").append(R.id.action_carousel_to_imageGenerator).append(
                "){prompt=").append(getPrompt()).append(", styleUUID=").append(getStyleUUID()).append(", sampleUUID=").append(getSampleUUID())
                .append(", width=").append(getWidth()).append(", height=").append(getHeight()).append(", retouch=").append(getRetouch())
                .append(", aspectRatio=").append(getAspectRatio()).append(", source=").append(getSource()).append(", hasEncodedSketch=")
                .append(getHasEncodedSketch()).append("}").toString();
    }
}
