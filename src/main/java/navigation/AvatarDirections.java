package navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.privolor.wavesome.ai.image.generator.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Directions of the avatar flow: the values put in arguments (params is the same map) become the
 * destination's arguments. Only the image generator's action is in the nav graph; the avatar
 * screens have no destination there, so the other actions are bare ids.
 */
public class AvatarDirections implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();
    public final HashMap<String, Object> params = arguments;
    private final int actionId;

    public AvatarDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        for (Map.Entry<String, Object> entry : arguments.entrySet()) {
            result.putSerializable(entry.getKey(), (Serializable) entry.getValue());
        }
        return result;
    }

    /** Chosen avatar type to the avatar options ("avatarStyle"). */
    public static final class ToOptions extends AvatarDirections {
        public ToOptions() {
            super(R.id.action_open_avatarOptions);
        }
    }

    /** Avatar options (skin tone, hair colour, aspect ratio) to the avatar styles. */
    public static final class ToStyles extends AvatarDirections {
        public ToStyles(Object skinTone, Object hairColor) {
            super(R.id.action_open_avatarStyles);
            arguments.put("skinTone", skinTone);
            arguments.put("hairColor", hairColor);
        }
    }

    /** An avatar sample and its prompt to the image generator. */
    public static final class ToImageGenerator extends AvatarDirections {
        public ToImageGenerator() {
            super(R.id.action_open_imageGenerator);
        }
    }

    /** Onboarding to the avatar creator. */
    public static final class ToAvatarCreator extends AvatarDirections {
        public ToAvatarCreator() {
            super(R.id.action_open_avatarCreator);
        }

        public ToAvatarCreator setIsAppStartup(boolean isAppStartup) {
            arguments.put("isAppStartup", isAppStartup);
            return this;
        }

        public ToAvatarCreator setOpenAvatarCreator(boolean openAvatarCreator) {
            arguments.put("openAvatarCreator", openAvatarCreator);
            return this;
        }
    }
}
