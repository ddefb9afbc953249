/*
 * Holds the Hilt fragment context wrapper it is given, exposed as a plain Context field.
 */
package ads;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(FragmentContextWrapper context) {
        this.context = context;
    }
}
