/*
 * The message is a string resource id, so the text comes from the context's resources.
 */
package app.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts of the app's strings.
 */
object ToastUtils {

    /**
     * JvmStatic lets Java call ToastUtils.showToast directly instead of going through INSTANCE.
     */
    @JvmStatic
    fun showToast(context: Context, @StringRes messageResId: Int) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show()
    }
}
