/*
 * Holds the continue button, cover view and ViewPager2 of a paging screen for a subclass that
 * locates them; passing 0 to ViewDataBinding means it watches no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final TextView continueTv;
    public final View cover;
    public final ViewPager2 pager;

    public PagerBaseBinding(Object _bindingComponent, View _root, TextView continueTv, View cover, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.continueTv = continueTv;
        this.cover = cover;
        this.pager = pager;
    }

}
