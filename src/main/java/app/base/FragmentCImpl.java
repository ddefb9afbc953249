package app.base;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component: every fragment base casts it to its own injector. The screens have no
 * injected fields, so each inject method has nothing to set; the view model factory comes from
 * the activity component.
 */
public final class FragmentCImpl extends AppEntryPoints {

    public final ViewModelComponent activityComponent;
    public final Fragment fragment;

    public FragmentCImpl(ViewModelComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public final void injectHomeFragment() {
    }

    @Override
    public final void injectGetPremiumFragment() {
    }

    @Override
    public final void injectGetPremiumAfterResultFragment() {
    }

    @Override
    public final void inject8() {
    }

    @Override
    public final void inject3() {
    }

    @Override
    public final void inject2() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectFragment() {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
