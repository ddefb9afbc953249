package com.privolor.wavesomeai.ui.screens.createimage.avatar

import android.content.Context
import java.io.File

/**
 * Files of the avatar creator: the picked photo waits in the cache for the crop, and the cropped
 * avatar is kept in the app's files.
 */
object AvatarFiles {
    fun getTempFilePath(context: Context): String = File(context.cacheDir, "avatar_source.jpg").path

    fun getAvatarFilePath(context: Context): String = File(context.filesDir, "avatar.png").path
}
