/*
 * Builds fragment components: it records the fragment given to fragment() and builds a
 * FragmentCImpl from that fragment and the ViewModelComponent passed at construction.
 */
package app.base;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelFactoryHolder implements FragmentComponentBuilder {

    public final ViewModelComponent viewModelComponent;
    public Fragment fragment;

    public ViewModelFactoryHolder(SingletonComponent singletonComponent, ActivityRetainedComponent activityRetainedComponent, ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public ViewModelFactoryHolder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * If fragment() was not called first, the FragmentCImpl receives null for the fragment.
     */
    @Override
    public FragmentCImpl build() {
        return new FragmentCImpl(this.viewModelComponent, this.fragment);
    }
}
