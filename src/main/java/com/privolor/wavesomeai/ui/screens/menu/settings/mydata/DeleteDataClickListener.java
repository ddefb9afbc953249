/*
 * On a dialog click, clears the user's data in two stages: local analytics state is removed at
 * once, then a server deletion request runs on an I/O thread with its outcome delivered on the
 * main thread.
 */
package com.privolor.wavesomeai.ui.screens.menu.settings.mydata;

import android.content.Context;
import android.content.DialogInterface;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.base.CallbackForwarder;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import ui.LambdaConsumer;

public final class DeleteDataClickListener implements DialogInterface.OnClickListener {
    public final MyDataFragment fragment;

    public DeleteDataClickListener(MyDataFragment myDataFragment) {
        this.fragment = myDataFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        MyDataFragment fragment = this.fragment;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        // Removes the app-private file gaClientId; the local steps run before the server call and
        // whatever its outcome.
        applicationContext.deleteFile("gaClientId");
        // Clears the data collected by Firebase Analytics.
        FirebaseAnalytics.getInstance(applicationContext).resetAnalyticsData();
        fragment.screenTracker.logEvent("mydata_clear_data");
        // The handlers tell the user whether the server deleted the data.
        MyDataViewModel model = fragment.getViewModel();
        io.reactivex.disposables.CompositeDisposable disposables = model.disposables;
        // subscribeOn moves the deletion request from the view model's user repository service
        // onto the io scheduler, and observeOn brings its result back to the main thread.
        io.reactivex.Single deletion = model.getUserRepository().getService().deleteUserData().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DeleteUserDataSuccessHandler onSuccessAction = DeleteUserDataSuccessHandler.INSTANCE;
        LambdaConsumer onSuccess = new LambdaConsumer(5, onSuccessAction);
        DeleteUserDataErrorHandler onErrorAction = DeleteUserDataErrorHandler.INSTANCE;
        CallbackForwarder onError = new CallbackForwarder(3, onErrorAction);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        deletion.subscribe(observer);
        // Adding the observer to the view model's CompositeDisposable lets the request be disposed
        // together with the model's other subscriptions.
        disposables.add(observer);
    }
}
