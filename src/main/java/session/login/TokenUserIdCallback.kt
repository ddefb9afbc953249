/*
 * Finishes a token-based login step once the user info request returns. On success, the JSON "id"
 * is copied into the extras bundle and passed, together with the request, to handler.v. A JSON
 * failure or a failed request instead produces an ERROR LoginClient.Result, reported through
 * handler.g().f.
 */
package session.login

import android.os.Bundle
import android.text.TextUtils
import com.facebook.FacebookException
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import org.json.JSONException
import org.json.JSONObject
import platform.UserInfoRequest

internal class TokenUserIdCallback(
    private val extras: Bundle, private val handler: GetTokenLoginMethodHandler,
    private val request: LoginClient.Request,
) : UserInfoRequest.Callback {
    override fun onSuccess(userInfo: JSONObject?) {

        try {
            // getString throws JSONException when "id" is absent, which sends control to the error
            // result.
            extras.putString("com.facebook.platform.extra.USER_ID", userInfo?.getString("id"))
            handler.v(extras, request)
        } catch (ex: JSONException) {
            handler.g().f(
                LoginClient.Result(
                    handler.g().g,
                    LoginClient.Result.Code.ERROR, null,
                    TextUtils.join(": ", listOfNotNull("Caught exception", ex.message)), null
                )
            )
        }
    }

    override fun onFailure(error: FacebookException?) {
        // listOfNotNull drops a null message, so the text reads either "Caught exception:
        // <message>" or just "Caught exception".
        handler.g().f(
            LoginClient.Result(
                handler.g().g,
                LoginClient.Result.Code.ERROR, null,
                TextUtils.join(": ", listOfNotNull("Caught exception", error?.message)), null
            )
        )
    }
}
