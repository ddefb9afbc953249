/*
 * Holds nineteen view references of an editor layout as public final fields assigned once from the
 * constructor arguments. Among them are a prompt EditText, a VideoView and several
 * ConstraintLayout containers. The class adds no behaviour of its own and observes nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditorLayoutBinding extends ViewDataBinding {

 /**
  * The fields are public and final, so callers read the views directly but can never replace them
  * after construction.
  */
 public final TextView titleView;
 public final AppCompatImageView backButton;
 public final ImageView thumbnailView;
 public final TextView promptView;
 public final ConstraintLayout promptLayout;
 public final TextView counterView;
 public final LinearLayout optionsLayout;
 public final TextView labelView;
 public final CardView cardView;
 public final ConstraintLayout previewLayout;
 public final ImageView previewImageView;
 public final TextView hintView;
 public final TextView footerView;
 public final ConstraintLayout toolbarLayout;
 public final ConstraintLayout actionLayout;
 public final EditText promptEditText;
 public final ImageView sendImageView;
 public final TextView statusView;
 public final VideoView videoView;

    /**
     * Each argument lands in the field of the same name, so a caller must order the views exactly
     * as the parameters list them. A null argument leaves that field null for the life of the
     * binding.
     */
    public EditorLayoutBinding(Object _bindingComponent, View _root, TextView titleView, AppCompatImageView backButton, ImageView thumbnailView, TextView promptView, ConstraintLayout promptLayout, TextView counterView, LinearLayout optionsLayout, TextView labelView, CardView cardView, ConstraintLayout previewLayout, ImageView previewImageView, TextView hintView, TextView footerView, ConstraintLayout toolbarLayout, ConstraintLayout actionLayout, EditText promptEditText, ImageView sendImageView, TextView statusView, VideoView videoView) {
        // Passing 0 reserves no slots for observed fields.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.backButton = backButton;
        this.thumbnailView = thumbnailView;
        this.promptView = promptView;
        this.promptLayout = promptLayout;
        this.counterView = counterView;
        this.optionsLayout = optionsLayout;
        this.labelView = labelView;
        this.cardView = cardView;
        this.previewLayout = previewLayout;
        this.previewImageView = previewImageView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.toolbarLayout = toolbarLayout;
        this.actionLayout = actionLayout;
        this.promptEditText = promptEditText;
        this.sendImageView = sendImageView;
        this.statusView = statusView;
        this.videoView = videoView;
    }
}
