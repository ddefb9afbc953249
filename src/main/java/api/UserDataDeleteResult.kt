package api

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to deleteUserData.
 */
data class UserDataDeleteResult(
    @SerializedName("success") val success: Boolean
)
