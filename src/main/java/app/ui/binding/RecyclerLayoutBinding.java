/*
 * Holds the RecyclerView and the nested ProgressBinding of a list layout for its subclass, with no
 * observed fields. loading is null when HomeBinding finds no loading view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import progress.ProgressBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ProgressBinding loading;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ProgressBinding loadingState) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.loading = loadingState;
    }
}
