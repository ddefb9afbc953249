/*
 * Builds a ServiceClient from a context and two values of a login request.
 */
package session.login

import android.content.Context
import com.facebook.login.LoginClient
import platform.ServiceClient

class LoginRequestHandler(context: Context?, request: LoginClient.Request) :
    ServiceClient(
        context, request.d,
        request.o
    )
