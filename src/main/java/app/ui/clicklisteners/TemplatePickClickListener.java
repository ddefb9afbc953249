package app.ui.clicklisteners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privolor.wavesomeai.data.entities.StyleItem;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmPickTemplateDialog;

import of.g_2;

import ui.StyleAdapter;

/**
 * type 0 pairs a ConfirmPickTemplateDialog with its listener. Any other type pairs a StyleAdapter
 * with a StyleViewHolder.
 */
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
      g_2.f(pickDialog, "this$0");
      g_2.f(pickListener, "$listener");
      if (pickDialog.C0) {
        pickDialog.p0();
        pickListener.onYesClicked();
      }
      return;
    }
    final var adapter = ((StyleAdapter) owner);
    final RecyclerView.a0_2 holder = ((StyleAdapter.StyleViewHolder) target);
    g_2.f(adapter, "this$0");
    g_2.f(holder, "$holder");
    // On the first pick, the clicked item is marked and onItemSelected fires.
    if (adapter.selectedPosition == null) {
      (adapter.items.get(holder.c())).isSelected = true;
      adapter.g(holder.c());
      adapter.selectedPosition = holder.c();
      adapter.onItemSelected.invoke();
      return;
    }

    var selected = adapter.selectedPosition;
    g_2.c(selected);
    // A click on another item clears the old item, marks the new one and fires onItemSelected.
    if (selected!=holder.c()) {
      (adapter.items.get(adapter.selectedPosition))
          .isSelected = false;
      adapter.g(adapter.selectedPosition);
      (adapter.items.get(holder.c())).isSelected = true;
      adapter.g(holder.c());
      adapter.selectedPosition = holder.c();
      adapter.onItemSelected.invoke();

      return;
    }
    selected = adapter.selectedPosition;
    g_2.c(selected);
    // A second click on the selected item falls back to defaultPosition without onItemSelected.
    // The default item's isSelected is left as it was.
    if (!g_2.a(selected, adapter.defaultPosition)) {
      (adapter.items.get(adapter.selectedPosition)).isSelected = false;
      adapter.g(adapter.selectedPosition);
      adapter.selectedPosition = adapter.defaultPosition;
      return;
    }

    // A click on the selected item when it already equals defaultPosition only flips its
    // isSelected flag.
    selected = adapter.selectedPosition;
    g_2.c(selected);
    StyleItem item = adapter.items.get(selected);
    selected = adapter.selectedPosition;
    g_2.c(selected);
    item.isSelected = (!adapter.items.get(selected).isSelected);
    selected = adapter.selectedPosition;
    g_2.c(selected);
    adapter.g(selected);
  }
}
