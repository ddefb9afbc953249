/*
 * Abstract data-binding base for a debug screen, holding the six views its subclass binds and the
 * DebugViewModel they act on. The constructor only stores the views; DebugBindingImpl finds them
 * in the layout, attaches listeners and runs the rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.privolor.wavesomeai.ui.screens.debug.DebugViewModel;

public abstract class DebugBinding extends ViewDataBinding {

    public final Button setSplitVersionButton;
    public final TextView splitNumberLabel;
    public final EditText splitNumberInput;
    public final EditText splitVersionInput;
    public DebugViewModel viewModel;
    public final TextView splitVersionLabel;
    public final TextView consumeLifetimeLabel;

    public DebugBinding(Object bindingComponent, View root, TextView consumeLifetimeLabel, TextView splitNumberLabel, TextView splitVersionLabel, Button setSplitVersionButton, EditText splitNumberInput, EditText splitVersionInput) {
        // Reserves one local observable slot, which DebugBindingImpl uses as slot 0 for the view
        // model's rewarded-ads status LiveData.
        super(bindingComponent, root, 1);
        this.consumeLifetimeLabel = consumeLifetimeLabel;
        this.splitNumberLabel = splitNumberLabel;
        this.splitVersionLabel = splitVersionLabel;
        this.setSplitVersionButton = setSplitVersionButton;
        this.splitNumberInput = splitNumberInput;
        this.splitVersionInput = splitVersionInput;
    }
}
