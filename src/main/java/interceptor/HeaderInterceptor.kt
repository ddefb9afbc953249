package interceptor

import okhttp3.Interceptor
import okhttp3.Response
import preferences.AccountPreferences
import java.util.Locale

/**
 * Names the user on every request (the id About shows) and the device's language, which the
 * server's geolocation reads.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("user-id", AccountPreferences.pushDeviceToken)
            .header("Accept-Language", Locale.getDefault().toLanguageTag())
            .build()
        return chain.proceed(request)
    }
}
