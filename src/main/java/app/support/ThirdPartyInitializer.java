/*
 * Collects small callbacks handed to third-party libraries: a cursor check, feature-gated settings
 * fetching, a fixed task result and delegation to Firebase and a JSON parser.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.firebase.FirebaseCommonRegistrar;

import j5.u_2;

import ka.n_2;

import ma.f_2;

import n7.g_2;

import s3.p_2;
import s3.q_2;

public final class ThirdPartyInitializer implements u_2.a_2, p9.b_2.a_2, n7.a_2, FeatureManager.a_2, f_2.a_2 {
    public static StringBuilder buildString(String str, int i10, String str2) {
        StringBuilder sb2 = new StringBuilder(str);
        sb2.append(i10);
        sb2.append(str2);
        return sb2;
    }

    @Override
    public Object apply(Object obj) {
        // True when the cursor has at least one row.
        return ((Cursor) obj).getCount() > 0;
    }

    @Override
    public void d(boolean enabled) {
        // Only an enabled feature acts; if l4.a_2.b reports q_2 nothing is registered, and any
        // throwable from registering or fetching goes to l4.a_2.a instead of the caller.
        if (enabled) {
            int ignored = q_2.a;
            if (!l4.a_2.b(q_2.class)) {
                try {
                    p_2 settingsCallback = new p_2();
                    FetchedAppSettingsManager.f.add(settingsCallback);
                    FetchedAppSettingsManager.c();
                } catch (Throwable e) {
                    l4.a_2.a(q_2.class, e);
                }
            }
        }
    }

    @Override
    public Object f(g_2 task) {
        Object ignored = n_2.c;
        return 403;
    }

    @Override
    public String b(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }

    @Override
    public Object c(JsonReader reader) {
        return p9.b_2.b(reader);
    }
}
