/*
 * Handles either the pick-template dialog's yes button (type 0) or a click on a style row (any
 * other type). For rows it tracks the selection in StyleAdapter.selectedPosition, sets each item's
 * isSelected flag, redraws every changed row, and calls onItemSelected whenever a different row
 * becomes selected.
 */
package app.ui.clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesomeai.data.entities.StyleItem;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmPickTemplateDialog;

import kotlin.jvm.internal.Intrinsics;

import ui.StyleAdapter;

public final class TemplatePickClickListener implements View.OnClickListener {
  public final Object owner;
  public final Object target;
  public final int type;

  public TemplatePickClickListener(int type, Object owner,Object target) {
    this.type = type;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    if (type==0){
      final var pickDialog = (ConfirmPickTemplateDialog) owner;
      final var pickListener = ((ConfirmPickTemplateDialog.ConfirmPickTemplateListener) target);
      Intrinsics.checkNotNullParameter(pickDialog, "this$0");
      Intrinsics.checkNotNullParameter(pickListener, "$listener");
      if (pickDialog.getShowsDialog()) {
        pickDialog.dismissAllowingStateLoss();
        pickListener.onYesClicked();
      }
      return;
    }
    final var adapter = ((StyleAdapter) owner);
    final RecyclerView.ViewHolder holder = ((StyleAdapter.StyleViewHolder) target);
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    // With no selection yet, the clicked row is marked, redrawn and recorded. getAdapterPosition
    // is read at click time, so it reflects the row's current place.
    if (adapter.selectedPosition == null) {
      (adapter.items.get(holder.getAdapterPosition())).isSelected = true;
      adapter.notifyItemChanged(holder.getAdapterPosition());
      adapter.selectedPosition = holder.getAdapterPosition();
      adapter.onItemSelected.invoke();
      return;
    }

    var selected = adapter.selectedPosition;
    Intrinsics.checkNotNull(selected);
    // A click on a different row moves the selection. For example, with row 2 selected, clicking
    // row 5 clears and redraws row 2, then marks and redraws row 5 and sets selectedPosition to 5.
    if (selected!=holder.getAdapterPosition()) {
      (adapter.items.get(adapter.selectedPosition))
          .isSelected = false;
      adapter.notifyItemChanged(adapter.selectedPosition);
      (adapter.items.get(holder.getAdapterPosition())).isSelected = true;
      adapter.notifyItemChanged(holder.getAdapterPosition());
      adapter.selectedPosition = holder.getAdapterPosition();
      adapter.onItemSelected.invoke();

      return;
    }
    selected = adapter.selectedPosition;
    Intrinsics.checkNotNull(selected);
    // A second click on the selected row clears it and resets the selection to defaultPosition
    // without calling onItemSelected. If defaultPosition is null, the next click starts again in
    // the no-selection branch.
    if (!Intrinsics.areEqual(selected, adapter.defaultPosition)) {
      (adapter.items.get(adapter.selectedPosition)).isSelected = false;
      adapter.notifyItemChanged(adapter.selectedPosition);
      adapter.selectedPosition = adapter.defaultPosition;
      return;
    }

    // When the selected row equals defaultPosition, a click only toggles its flag and redraws it.
    // For example, default 0 and selected 0: clicking row 0 flips item 0, and selectedPosition
    // stays 0.
    selected = adapter.selectedPosition;
    Intrinsics.checkNotNull(selected);
    StyleItem item = adapter.items.get(selected);
    selected = adapter.selectedPosition;
    Intrinsics.checkNotNull(selected);
    item.isSelected = (!adapter.items.get(selected).isSelected);
    selected = adapter.selectedPosition;
    Intrinsics.checkNotNull(selected);
    adapter.notifyItemChanged(selected);
  }
}
