package app.ui.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutManagerWrapper {
  public RecyclerView.m_2 layoutManager;

  public LayoutManagerWrapper(RecyclerView.m_2 manager) {
    layoutManager = manager;
  }

  public final int getChildCount() {
    return layoutManager.x();
  }

  public final int getItemCount() {
    return layoutManager.D();
  }

  public final void removeAllChildren() {
    RecyclerView.m_2 manager = layoutManager;
    int index = manager.x();
    // Indices are walked from x() - 1 down to 0. With a count of 0 the body never runs.
    while (--index >= 0) {
      manager.a.l(index);
    }
  }
}
