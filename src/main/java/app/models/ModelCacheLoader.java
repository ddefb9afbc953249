/*
 * Loads the model description JSON, reusing the copy cached in shared preferences while it is
 * fresh. Otherwise it fetches a new one through ModelManager.a.c() and caches it together with the
 * current time. The chosen JSON is then handed to ModelManager.a.a and then to b.
 */
package app.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;

import crashguard.CrashGuard;

import org.json.JSONObject;

import sdkconfig.SdkConfig;

public final class ModelCacheLoader implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        if (CrashGuard.isDisabled(ModelManager.class)) {
            return;
        }
        try {
            Context applicationContext = SdkConfig.getApplicationContext();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
            String string = sharedPreferences.getString("models", null);
            // A missing or empty stored string yields an empty object, which can never count as
            // fresh, so it forces a fetch.
            JSONObject jSONObject = (string == null || string.length() == 0) ? new JSONObject() : new JSONObject(string);
            long longValue = sharedPreferences.getLong("model_request_timestamp", 0L);
            boolean isCacheFresh = false;
            if (FeatureManager.c(FeatureManager.Feature.ModelRequest) && jSONObject.length() != 0) {
                ModelManager manager = ModelManager.a;
                // A zero timestamp means nothing has been stored yet. For example, if the cache
                // was written one day ago, 86,400,000 ms have elapsed, which is below the limit,
                // so the cache is reused.
                if (!CrashGuard.isDisabled(manager) && longValue != 0L) {
                    try {
                        // cached models are reused for three days
                        isCacheFresh = System.currentTimeMillis() - longValue < 259200000L;
                    } catch (Throwable th) {
                        CrashGuard.handleError(manager, th);
                    }
                }
            }
            if (!isCacheFresh) {
                jSONObject = ModelManager.a.c();
                // A null fetch result leaves the old cache untouched and applies nothing.
                if (jSONObject == null) {
                    return;
                }
                sharedPreferences.edit().putString("models", jSONObject.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
            }
            ModelManager modelManager = ModelManager.a;
            modelManager.a(jSONObject);
            modelManager.b();
        } catch (Exception ignored) {
        } catch (Throwable th) {
            // Ordinary exceptions, such as a malformed stored JSON string, are silently swallowed
            // by the preceding clause; only other throwables reach the crash guard.
            CrashGuard.handleError(ModelManager.class, th);
        }
    }
}
