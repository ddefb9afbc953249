package app.reporting;

import android.os.Bundle;
import android.util.Log;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyProfile;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;
import com.privolor.wavesomeai.ui.main.MainViewModel;

import java.io.File;

import m9.x;

public final class CrashReportCallback implements
        k9.a_2,
        n7.a_2,
        io.reactivex.functions.Consumer,
        ResultCallback {
    /**
     * The type of owner depends on which interface method is called. Each method casts it to its
     * own type.
     */
    public final Object owner;

    public CrashReportCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Bundle event) {
        ((AnalyticsBridge) owner).analyticsHandler.a(event);
    }

    @Override
    public final void accept(Object event) {
        String where = (String) owner;
        xg.a_2.a.c((Throwable) event, "AdmobNativeBuffered " + where);
    }

    @Override
    public final Object f(n7.g_2 event) {
        boolean success;
        // This returns true whenever the task succeeded, even if the report file could not be
        // deleted. That case is only logged.
        if (event.q()) {
            x report = (x) event.m();
            b9.a_2 logger = b9.a_2.c;
            logger.c("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File file = report.b();
            // The report file is deleted only after it has been enqueued.
            if (file.delete()) {
                logger.c("Deleted report file: " + file.getPath());
            } else {
                logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            success = true;
        } else {
            // On failure the task's exception is logged and false is returned.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", event.l());
            success = false;
        }
        return success;
    }

    @Override
    public final void onResult(AdaptyResult event) {
        MainViewModel vm = (MainViewModel) owner;
        AdaptyResult result = (AdaptyResult) event;
        if (result instanceof AdaptyResult.Success) {
            AdaptyProfile profile = (AdaptyProfile) ((AdaptyResult.Success<?>) result).getValue();
            // On error the premium status is left unchanged.
            vm.updatePremiumStatus(profile);
        } else if (result instanceof AdaptyResult.Error) {
            AdaptyError error = ((AdaptyResult.Error) result).getError();
            xg.a_2.a.e("Adapty get profile error " + error.getAdaptyErrorCode() + ' ' + error.getMessage());
        }
    }
}
