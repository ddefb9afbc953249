/*
 * Binds the prompt and option views of a generator layout by looking each one up under the given
 * root. bind checks the required views in a fixed order and, at the first one missing, throws with
 * that view's resource name. Only when all are present does it build the holder from the five
 * views it keeps.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesome.ai.image.generator.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds only the five views callers use and keeps no reference to the root.
 */
public final class GeneratorOptionsBinding {
    public final RecyclerView aspectRatioList;
    public final ImageView enhanceIcon;
    public final EditText promptInput;
    public final AppCompatCheckBox retouchCheckbox;
    public final LinearLayoutCompat enhanceSelectorContainer;

    public GeneratorOptionsBinding(RecyclerView aspectRatioList, ImageView enhanceIcon, LinearLayoutCompat enhanceSelectorContainer, EditText promptInput, AppCompatCheckBox retouchCheckbox) {
        this.aspectRatioList = aspectRatioList;
        this.enhanceIcon = enhanceIcon;
        this.enhanceSelectorContainer = enhanceSelectorContainer;
        this.promptInput = promptInput;
        this.retouchCheckbox = retouchCheckbox;
    }

    /**
     * The lookup stops at the first missing view, so the error names exactly one view even when
     * several are absent.
     */
    public static GeneratorOptionsBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.aspect_ratio_list;
        // id is updated before each lookup, so if the prompt EditText is missing, id still holds
        // R.id.prompt and the message ends with that resource's name.
        RecyclerView aspectRatioList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.aspect_ratio_list);
        if (aspectRatioList != null) {
            id = R.id.aspect_ratio_title;
            // The aspect-ratio, profanity-warning and retouch titles are checked for presence only
            // and are not kept in the holder.
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.aspect_ratio_title) != null) {
                id = R.id.enhanceIcon;
                ImageView enhanceIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.enhanceIcon);
                if (enhanceIcon != null) {
                    id = R.id.enhanceSelectorContainer;
                    LinearLayoutCompat enhanceSelectorContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.enhanceSelectorContainer);
                    if (enhanceSelectorContainer != null) {
                        id = R.id.profanityWarningTv;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.profanityWarningTv) != null) {
                            id = R.id.prompt;
                            EditText promptInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.prompt);
                            if (promptInput != null) {
                                id = R.id.retouch_checkbox;
                                AppCompatCheckBox retouchCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, R.id.retouch_checkbox);
                                if (retouchCheckbox != null) {
                                    id = R.id.retouch_title;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.retouch_title) != null) {
                                        // the root view is expected to be a ConstraintLayout
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        // Reached only after all eight lookups succeed.
                                        return new GeneratorOptionsBinding(aspectRatioList, enhanceIcon, enhanceSelectorContainer, promptInput, retouchCheckbox);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
