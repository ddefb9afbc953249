/*
 * Carries the navigation from the prompt screen to the image generator. Setters fill a map,
 * getArguments turns that map into a Bundle, and equals, hashCode and toString read the same map
 * through the getters. The map tells a value set to null or to its default apart from one never
 * set; equals sees that difference, but the Bundle and the hash do not.
 */
package ui;

import android.os.Bundle;

import com.privolor.wavesome.ai.image.generator.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import support.StringHelper;

/**
 * getArguments fills defaults for absent keys; the typed int and boolean getters fall back to the
 * same defaults.
 */
public final class PromptToImageGeneratorArgs implements NavDirections {
    /**
     * Keys map to String, Integer or Boolean by name, and storing another type under width,
     * height, retouch or hasEncodedSketch makes the casts below throw ClassCastException.
     * sampleUUID and hasEncodedSketch have no setter in this class, so only direct puts into this
     * public map set them.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // String keys that are absent still go into the Bundle as null, so every key is present
        // for the destination.
        if (this.arguments.containsKey("prompt")) {
            bundle.putString("prompt", (String) this.arguments.get("prompt"));
        } else {
            bundle.putString("prompt", null);
        }
        if (this.arguments.containsKey("styleUUID")) {
            bundle.putString("styleUUID", (String) this.arguments.get("styleUUID"));
        } else {
            bundle.putString("styleUUID", null);
        }
        if (this.arguments.containsKey("sampleUUID")) {
            bundle.putString("sampleUUID", (String) this.arguments.get("sampleUUID"));
        } else {
            bundle.putString("sampleUUID", null);
        }
        // An absent size becomes 512 by 512, in the bundle and in the getters.
        if (this.arguments.containsKey("width")) {
            // A key put with a null value fails here on unboxing with NullPointerException, unlike
            // the string keys.
            bundle.putInt("width", ((Integer) this.arguments.get("width")).intValue());
        } else {
            bundle.putInt("width", 512);
        }
        if (this.arguments.containsKey("height")) {
            bundle.putInt("height", ((Integer) this.arguments.get("height")).intValue());
        } else {
            bundle.putInt("height", 512);
        }
        if (this.arguments.containsKey("retouch")) {
            bundle.putBoolean("retouch", ((Boolean) this.arguments.get("retouch")).booleanValue());
        } else {
            bundle.putBoolean("retouch", false);
        }
        if (this.arguments.containsKey("aspectRatio")) {
            bundle.putString("aspectRatio", (String) this.arguments.get("aspectRatio"));
        } else {
            // Unlike the other strings, an absent aspectRatio becomes "1:1" in the Bundle, yet
            // getAspectRatio returns null for it, so equals, hashCode and toString see null.
            bundle.putString("aspectRatio", "1:1");
        }
        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String) this.arguments.get("source"));
        } else {
            bundle.putString("source", null);
        }
        if (this.arguments.containsKey("hasEncodedSketch")) {
            bundle.putBoolean("hasEncodedSketch", ((Boolean) this.arguments.get("hasEncodedSketch")).booleanValue());
        } else {
            bundle.putBoolean("hasEncodedSketch", false);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The action id is fixed for this class and also enters hashCode and toString.
        return R.id.action_promptFragment_to_imageGenerator;
    }

    /**
     * Gives false if the key was never put. getHeight, getRetouch and getWidth give their
     * getArguments defaults the same way.
     */
    public final boolean getHasEncodedSketch() {
        return this.arguments.containsKey("hasEncodedSketch") ? ((Boolean) this.arguments.get("hasEncodedSketch")).booleanValue() : false;
    }

    public final int getHeight() {
        return this.arguments.containsKey("height") ? ((Integer) this.arguments.get("height")).intValue() : 512;
    }

    public final String getAspectRatio() {
        return (String) this.arguments.get("aspectRatio");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PromptToImageGeneratorArgs promptToImageGeneratorArgs = (PromptToImageGeneratorArgs) obj;
        // Each key is compared in two steps: first whether both sides hold it, then its value, so
        // a prompt set to null differs from one never set.
        if (this.arguments.containsKey("prompt") != promptToImageGeneratorArgs.arguments.containsKey("prompt")) {
            return false;
        }
        if (getPrompt() == null ? promptToImageGeneratorArgs.getPrompt() != null : !getPrompt().equals(promptToImageGeneratorArgs.getPrompt())) {
            return false;
        }
        if (this.arguments.containsKey("styleUUID") != promptToImageGeneratorArgs.arguments.containsKey("styleUUID")) {
            return false;
        }
        if (getStyleUUID() == null ? promptToImageGeneratorArgs.getStyleUUID() != null : !getStyleUUID().equals(promptToImageGeneratorArgs.getStyleUUID())) {
            return false;
        }
        if (this.arguments.containsKey("sampleUUID") != promptToImageGeneratorArgs.arguments.containsKey("sampleUUID")) {
            return false;
        }
        if (getSampleUUID() == null ? promptToImageGeneratorArgs.getSampleUUID() != null : !getSampleUUID().equals(promptToImageGeneratorArgs.getSampleUUID())) {
            return false;
        }
        // The primitive getters run here; an absent key reads as its default.
        if (this.arguments.containsKey("width") != promptToImageGeneratorArgs.arguments.containsKey("width") || getWidth() != promptToImageGeneratorArgs.getWidth() || this.arguments.containsKey("height") != promptToImageGeneratorArgs.arguments.containsKey("height") || getHeight() != promptToImageGeneratorArgs.getHeight() || this.arguments.containsKey("retouch") != promptToImageGeneratorArgs.arguments.containsKey("retouch") || getRetouch() != promptToImageGeneratorArgs.getRetouch() || this.arguments.containsKey("aspectRatio") != promptToImageGeneratorArgs.arguments.containsKey("aspectRatio")) {
            // Example: width put as 512 on one side and absent on the other reads 512 from both
            // getters, but the containsKey test alone returns false here.
            return false;
        }
        if (getAspectRatio() == null ? promptToImageGeneratorArgs.getAspectRatio() != null : !getAspectRatio().equals(promptToImageGeneratorArgs.getAspectRatio())) {
            return false;
        }
        if (this.arguments.containsKey("source") != promptToImageGeneratorArgs.arguments.containsKey("source")) {
            return false;
        }
        if (getSource() == null ? promptToImageGeneratorArgs.getSource() != null : !getSource().equals(promptToImageGeneratorArgs.getSource())) {
            return false;
        }
        // hasEncodedSketch follows the same presence-then-value rule as the other primitives.
        if (this.arguments.containsKey("hasEncodedSketch") != promptToImageGeneratorArgs.arguments.containsKey("hasEncodedSketch") || getHasEncodedSketch() != promptToImageGeneratorArgs.getHasEncodedSketch()) {
            return false;
        }
        return true;
    }

    public final PromptToImageGeneratorArgs setPrompt(String prompt) {
        // Putting null still records the key, which equals treats as different from never calling
        // this setter.
        this.arguments.put("prompt", prompt);
        return this;
    }

    public final PromptToImageGeneratorArgs setStyleUUID(String styleUUID) {
        this.arguments.put("styleUUID", styleUUID);
        return this;
    }

    public final PromptToImageGeneratorArgs setWidth(int width) {
        // The int is boxed to Integer on put; each setter returns this, so calls chain.
        this.arguments.put("width", width);
        return this;
    }

    public final PromptToImageGeneratorArgs setHeight(int height) {
        this.arguments.put("height", height);
        return this;
    }

    public final PromptToImageGeneratorArgs setRetouch(boolean retouch) {
        this.arguments.put("retouch", retouch);
        return this;
    }

    /**
     * Stored as given; nothing here checks the value's form.
     */
    public final PromptToImageGeneratorArgs setAspectRatio(String aspectRatio) {
        this.arguments.put("aspectRatio", aspectRatio);
        return this;
    }

    public final PromptToImageGeneratorArgs setSource(String source) {
        this.arguments.put("source", source);
        return this;
    }

    public final String getPrompt() {
        // Returns null both when the prompt was never set and when it was set to null; only
        // containsKey tells these apart.
        return (String) this.arguments.get("prompt");
    }

    public final String getStyleUUID() {
        return (String) this.arguments.get("styleUUID");
    }

    @Override
    public final int hashCode() {
        // Hashes getter values, so set-null and never-set hash alike; equal objects still get
        // equal hashes because equals is the stricter test.
        int promptHash;
        int sampleHash = 0;
        if (getPrompt() == null) {
            promptHash = 0;
        } else {
            promptHash = getPrompt().hashCode();
        }
        // Example: with nothing set, prompt gives (0 + 31) * 31 = 961, style and sample multiply
        // to 961 * 31 * 31 = 923521, and then the default width 512 is added. Overflow wraps
        // silently.
        int partial = (promptHash + 31) * 31;
        if (getStyleUUID() == null) {
            partial = partial + 0;
        } else {
            partial = partial + getStyleUUID().hashCode();
        }
        int withStyle = partial * 31;
        if (getSampleUUID() != null) {
            sampleHash = getSampleUUID().hashCode();
        }
        int withSample = (withStyle + sampleHash) * 31;
        // Width and height enter as their int values, 512 each when absent.
        int withWidth = (getWidth() + withSample) * 31;
        int withHeight = (getHeight() + withWidth) * 31;
        // Continues the chain: retouch adds 1 or 0, then aspectRatio and source add their string
        // hashes, or 0 when null, each followed by a multiply by 31.
        int withSource = ((((getRetouch() ? 1 : 0) + withHeight) * 31 + (getAspectRatio() != null ? getAspectRatio().hashCode() : 0)) * 31
                + (getSource() != null ? getSource().hashCode() : 0)) * 31;
        // hasEncodedSketch adds 1 or 0, and one last multiply comes before the action id is added.
        return ((getHasEncodedSketch() ? 1 : 0) + withSource) * 31 + R.id.action_promptFragment_to_imageGenerator;
    }

    public final String getSampleUUID() {
        return (String) this.arguments.get("sampleUUID");
    }

    public final String getSource() {
        return (String) this.arguments.get("source");
    }

    public final boolean getRetouch() {
        return this.arguments.containsKey("retouch") ? ((Boolean) this.arguments.get("retouch")).booleanValue() : false;
    }

    public final int getWidth() {
        return this.arguments.containsKey("width") ? ((Integer) this.arguments.get("width")).intValue() : 512;
    }

    /**
     * Prints the primitive fields through their getters, so absent keys print their defaults.
     */
    @Override
    public final String toString() {
        // Fields are appended in the order equals compares them.
        StringBuilder sb = StringHelper.startBuilder("ActionPromptFragmentToImageGenerator(actionId=", R.id.action_promptFragment_to_imageGenerator, "){prompt=");
        sb.append(getPrompt());
        sb.append(", styleUUID=");
        sb.append(getStyleUUID());
        sb.append(", sampleUUID=");
        sb.append(getSampleUUID());
        sb.append(", width=");
        sb.append(getWidth());
        sb.append(", height=");
        sb.append(getHeight());
        sb.append(", retouch=");
        sb.append(getRetouch());
        sb.append(", aspectRatio=");
        sb.append(getAspectRatio());
        sb.append(", source=");
        sb.append(getSource());
        sb.append(", hasEncodedSketch=");
        sb.append(getHasEncodedSketch());
        sb.append("}");
        return sb.toString();
    }
}
