/*
 * Serves two callback roles through one owner object, whose type depends on the interface being
 * called. As an RxJava Consumer the owner is a String label and the event is a Throwable to log.
 * As an Adapty ResultCallback the owner is a MainViewModel that receives the fetched profile.
 */
package app.reporting;

import android.os.Bundle;
import android.util.Log;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyProfile;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;
import com.privolor.wavesomeai.ui.main.MainViewModel;

import java.io.File;

import timber.log.Timber;

public final class CrashReportCallback implements
        io.reactivex.functions.Consumer,
        ResultCallback {
    public final Object owner;

    public CrashReportCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        // The label is cast from the owner, so this path needs the instance to have been built
        // with a String.
        String where = (String) owner;
        Timber.e((Throwable) event, "AdmobNativeBuffered " + where);
    }

    @Override
    public final void onResult(AdaptyResult event) {
        MainViewModel vm = (MainViewModel) owner;
        AdaptyResult result = (AdaptyResult) event;
        // Only a success changes premium status; an error is logged and leaves the view model
        // untouched.
        if (result instanceof AdaptyResult.Success) {
            AdaptyProfile profile = (AdaptyProfile) ((AdaptyResult.Success<?>) result).getValue();
            vm.updatePremiumStatus(profile);
        } else if (result instanceof AdaptyResult.Error) {
            AdaptyError error = ((AdaptyResult.Error) result).getError();
            Timber.i("Adapty get profile error " + error.getAdaptyErrorCode() + ' ' + error.getMessage());
        }
    }
}
