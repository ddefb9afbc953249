/*
 * Turns on the integrity settings and reads the sampling gate keeper for the current application
 * id, with off as the default. Two nested guards are used: a failure in the inner block is
 * reported against IntegritySettings and anything escaping it against ModelManager. If either
 * guard is disabled, the work is skipped.
 */
package app.models;

import com.facebook.appevents.ml.ModelManager;

import crashguard.CrashGuard;

import integrity.IntegritySettings;

import sdkconfig.SdkConfig;

import sdkinternal.GateKeepers;

public final class FeatureIntegrityInitTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        if (CrashGuard.isDisabled(ModelManager.class)) {
            return;
        }
        try {
            if (CrashGuard.isDisabled(IntegritySettings.class)) {
                return;
            }
            try {
                IntegritySettings.enabled = true;
                IntegritySettings.sampleEnabled = GateKeepers.getGateKeeper("FBSDKFeatureIntegritySample", SdkConfig.getApplicationId(), false);
            } catch (Throwable th) {
                CrashGuard.handleError(IntegritySettings.class, th);
            }
        } catch (Throwable th2) {
            CrashGuard.handleError(ModelManager.class, th2);
        }
    }
}
