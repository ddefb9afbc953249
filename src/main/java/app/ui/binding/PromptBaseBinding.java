/*
 * Holds nineteen references for a prompt entry screen, filled by a subclass constructor in this
 * exact parameter order. Eighteen are views, and includedOptions holds the binding of an included
 * options layout. Passing 0 to ViewDataBinding registers no observable fields, and this class has
 * no view model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PromptBaseBinding extends ViewDataBinding {
    public final TextView optionsTv;
    public final View optionsDivider;
    public final ImageView clearTextIcon;
    public final View topGradient;
    public final ConstraintLayout searchContainer;
    public final View hint1Cover;
    public final View hint2Cover;
    public final View bottomGradient;
    public final View hint1Container;
    public final View hint2Container;
    /**
     * May be null: PromptBinding passes null when the options view was not found in its slot.
     */
    public final GeneratorOptionsBinding includedOptions;
    public final TextView generateBtnTv;
    public final View generateBorder;
    public final ConstraintLayout randomizeContainer;
    public final ConstraintLayout generateContainer;
    public final EditText searchEt;
    public final RecyclerView searchTagsRv;
    public final RecyclerView stylesRv;
    public final View promptBorder;

    /**
     * Takes nineteen positional arguments, most of them of View type. Swapping two arguments of
     * the same type still compiles and puts the wrong view in a field, so a subclass must match
     * this order exactly.
     */
    public PromptBaseBinding(Object _bindingComponent, View _root, TextView optionsTv, View optionsDivider, ImageView clearTextIcon, View topGradient, ConstraintLayout searchContainer, View hint1Cover, View hint2Cover, View bottomGradient, View hint1Container, View hint2Container, GeneratorOptionsBinding includedOptions, TextView generateBtnTv, View generateBorder, ConstraintLayout randomizeContainer, ConstraintLayout generateContainer, EditText searchEt, RecyclerView searchTagsRv, RecyclerView stylesRv, View promptBorder) {
        super(_bindingComponent, _root, 0);
        this.optionsTv = optionsTv;
        this.optionsDivider = optionsDivider;
        this.clearTextIcon = clearTextIcon;
        this.topGradient = topGradient;
        this.searchContainer = searchContainer;
        this.hint1Cover = hint1Cover;
        this.hint2Cover = hint2Cover;
        this.bottomGradient = bottomGradient;
        this.hint1Container = hint1Container;
        this.hint2Container = hint2Container;
        this.includedOptions = includedOptions;
        this.generateBtnTv = generateBtnTv;
        this.generateBorder = generateBorder;
        this.randomizeContainer = randomizeContainer;
        this.generateContainer = generateContainer;
        this.searchEt = searchEt;
        this.searchTagsRv = searchTagsRv;
        this.stylesRv = stylesRv;
        this.promptBorder = promptBorder;
    }

}
