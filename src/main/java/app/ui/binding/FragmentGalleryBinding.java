/*
 * The subclass hands in the views it found, and this base only keeps them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Binding of the gallery layout (fragment_gallery): its tabs and pages. */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentGalleryBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        // Zero observable fields: nothing in this layout is re-bound from observed data.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
