package gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.h0_2;

import com.privolor.wavesomeai.ui.base.BaseFragment;

import callbacks.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class GalleryFragmentBase<B extends ViewDataBinding,
                                   VM extends BaseViewModel> extends BaseFragment<B, VM>
    implements fe.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean contextReady;

    public boolean injected = false;

    @Override
    public final void N(Activity activity) {
        this.E = true;
        // The condition holds only when no wrapper exists yet or the wrapper wraps this same
        // activity.
        a6.f_2.i(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        createContextWrapper();

        // Dependencies are injected only on the first attach.
        if (!injected) {
            // The flag is set before inject() runs, so the two attach overrides together inject at
            // most once.
            injected = true;
            ((FragmentInjector) e()).inject();
        }
    }

    @Override
    public final void O(Context context) {
        super.O(context);

        createContextWrapper();

        if (!injected) {
            injected = true;
            ((FragmentInjector) e()).inject();
        }
    }

    @Override
    public final LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.U(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to this fragment.
        return baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking; componentManager is volatile so another thread never sees a
        // partly built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return componentManager.e();
    }

    @Override
    public final h0_2.b_2 h() {
        return ce.a_2.b(this, super.h());
    }

    @Override
    public final Context v() {
        // With no base context and no earlier wrapper marked ready, no wrapper is created and null
        // is returned.
        if (super.v() == null && !contextReady) {
            return null;
        }
        createContextWrapper();
        return contextWrapper;
    }

    public final void createContextWrapper() {
        // The wrapper is built only once, so contextReady keeps the value computed from the first
        // base context.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.v(), this);
            contextReady = ae.a_2.a(super.v());
        }
    }
}
