package app.base;

import app.hilt.GeneratedComponent;

import retained.RetainedComponent;

/**
 * Gathers the retained-scope interfaces into one type the component implements.
 */
public abstract class FragmentEntryPoints implements
        RetainedComponent,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        GeneratedComponent {
}
