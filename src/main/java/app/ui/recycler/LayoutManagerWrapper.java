/*
 * Wraps a RecyclerView layout manager, passing through its child and item counts and detaching
 * every child view it holds.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerWrapper {
  public RecyclerView.LayoutManager layoutManager;

  public LayoutManagerWrapper(RecyclerView.LayoutManager manager) {
    layoutManager = manager;
  }

  public final int getChildCount() {
    return layoutManager.getChildCount();
  }

  public final int getItemCount() {
    return layoutManager.getItemCount();
  }

  public final void removeAllChildren() {
    RecyclerView.LayoutManager manager = layoutManager;
    int index = manager.getChildCount();
    // Removal goes from the last index down to zero, so the lower indices stay valid as views are
    // removed; with no children the loop never runs.
    while (--index >= 0) {
      manager.removeViewAt(index);
    }
  }
}
