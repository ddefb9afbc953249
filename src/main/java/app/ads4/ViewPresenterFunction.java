/*
 * Adapts a presenter, a view and a callback into a ViewFunction. apply ignores its argument,
 * builds a ViewWrapper from the presenter's source, the view and the callback, and returns the
 * ResultFuture that c0_2.n gives for it.
 */
package app.ads4;

import android.view.View;

public final class ViewPresenterFunction implements ViewFunction {
    public final ViewPresenter presenter;
    public final View view;
    public final com.google.android.gms.internal.ads.z callback;

    public ViewPresenterFunction(ViewPresenter presenter, View view, com.google.android.gms.internal.ads.z callback) {
        this.presenter = presenter;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final ResultFuture apply(Object unused) {
        return com.google.android.gms.internal.ads.c0_2.n(ViewWrapper.create(this.presenter.source, this.view, this.callback));
    }
}
