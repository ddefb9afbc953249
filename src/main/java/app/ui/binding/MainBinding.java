/*
 * Abstract data-binding base for the main screen, holding the bottom navigation, three icons, the
 * content container, a divider, the coordinator and root layouts, and the MainViewModel they bind
 * to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privolor.wavesomeai.ui.main.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contentContainer;
    public final View divider;
    public final AppCompatImageView homeIcon;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout rootLayout;
    /**
     * Not final and not set here; it stays null until assigned after construction.
     */
    public MainViewModel viewModel;

    public MainBinding(Object bindingComponent, View root, AppCompatImageView homeIcon, BottomNavigationView bottomNavigation, View divider, AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout contentContainer, CoordinatorLayout coordinatorLayout, ConstraintLayout rootLayout) {
        // Reserves ten local observable slots for the subclass, one for each field or LiveData it
        // observes.
        super(bindingComponent, root, 10);
        this.homeIcon = homeIcon;
        this.bottomNavigation = bottomNavigation;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentContainer = contentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = rootLayout;
    }
}
