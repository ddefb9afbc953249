/*
 * Manages per-task media stored under an internal folder named by the task uuid. It builds asset
 * paths, lists assets by file extension, and deletes a task folder recursively on the IO
 * dispatcher. saveToGallery copies one file into the shared MediaStore gallery in a fixed order:
 * insert an entry, write the bytes, then publish it. Any failure after the insert deletes that
 * entry again and shows a toast.
 */
package com.privolor.template.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import com.privolor.template.ui.features.generateddetails.imageitemdetail.FileTypeEnum

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper for persisting task images/videos under the
 * app-specific **internal** storage:
 *
 *   <app>/files/tasks/<uuid>/<name>.<ext>
 */
object TaskAssetsUtils {

    /**
     * Returns `<app>/files/tasks/<uuid>`
     */
    fun getTaskFolder(context: Context, uuid: String): File =
        File(context.filesDir, "tasks/$uuid")

    /**
     * Builds the absolute path for a task asset:
     *
     *  ```text
     *  tasks/<uuid>/<part of url after the last '#'>.<ext>
     *  ```
     */


    fun getTaskAssetPath(
        context: Context,
        uuid: String,
        isImage: Boolean,
        url: String
    ): String {
        // The extension depends only on isImage. For example, url "a/b#clip7" with isImage false
        // gives "clip7.mp4". Without a '#' the whole url is kept, so "a/b" becomes the nested path
        // "a/b.mp4".
        val extension = if (isImage) "jpg" else "mp4"
        val fileName = "${url.substringAfterLast("#")}.$extension"
        // Only the path is computed; neither the folder nor the file is created here.
        return File(getTaskFolder(context, uuid), fileName).absolutePath

    }

    /**
     * Recursively deletes `<app>/files/tasks/<uuid>`.
     *
     * @return `true` if everything was deleted or the folder didn’t exist.
     */
    suspend fun deleteTaskFolder(context: Context, uuid: String): Boolean = withContext(Dispatchers.IO) {
        val folder = getTaskFolder(context, uuid)
        // A missing folder counts as already deleted.
        if (!folder.exists()) return@withContext true

        var success = true
        // Bottom-up order deletes files before their parent directories, because a directory that
        // still has children cannot be deleted. A failed delete counts against success only if the
        // entry still exists afterwards.
        folder.walkBottomUp().forEach { child ->
            if (!child.delete() && child.exists()) success = false
        }
        return@withContext success
    }

    /**
     * Lists the assets for the given [uuid].
     *
     * @param type  filter by [AssetType.Image] / [AssetType.Video]; pass `null` for all files
     */
    fun listTaskAssets(
        context: Context,
        uuid: String,
        type: AssetType? = null
    ): List<String> {

        val folder = getTaskFolder(context, uuid)
        // A missing path, or one that is a plain file, yields an empty list.
        if (!folder.exists() || !folder.isDirectory) return emptyList()

        // Extensions are compared in lowercase, so "PHOTO.JPG" counts as an image. Files with
        // other extensions, such as heic, appear only when type is null.
        val imageExt = listOf("jpg", "jpeg", "png", "webp")
        val videoExt = listOf("mp4", "mov", "avi")

        // Only the folder's direct children are listed. listFiles returns null on an I/O error,
        // and the elvis operator turns that into an empty list.
        return folder.listFiles()
            ?.filter { file ->
                when (type) {
                    AssetType.Image -> file.extension.lowercase(Locale.ROOT) in imageExt
                    AssetType.Video -> file.extension.lowercase(Locale.ROOT) in videoExt
                    null            -> true                         // no filter
                }
            }
            ?.map { it.absolutePath }
            ?: emptyList()
    }
    /**
     * Runs entirely on the calling thread, which must have a Looper because it shows Toasts. The
     * file and content-provider I/O happen on that same thread.
     */
    fun saveToGallery(context: Context, sourceFile: File, fileType: FileTypeEnum) {
        val contentResolver = context.contentResolver

        // From API 29 (Q) the primary external volume is addressed explicitly; older versions use
        // the legacy external content Uri.
        val collection = if (fileType == FileTypeEnum.IMAGE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        }

        // Everything before the last dot is kept, so "clip.v2.mp4" gives "clip.v2". The gallery
        // extension is then forced: images are always stored as JPEG, even when the source is a
        // PNG.
        val name = sourceFile.name.substringBeforeLast(".")
        val contentValues = ContentValues().apply {
            if (fileType == FileTypeEnum.IMAGE) {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/MediaVault"
                    )
                    // IS_PENDING=1 hides the new entry from other apps until the publish step
                    // below resets it to 0.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            } else {
                put(MediaStore.Video.Media.DISPLAY_NAME, "$name.mp4")
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(
                        MediaStore.Video.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + "/MediaVault"
                    )
                    put(MediaStore.Video.Media.IS_PENDING, 1)
                }
            }
        }

        // When the insert fails, nothing has been written, so the method can return without any
        // cleanup.
        val uri: Uri? = contentResolver.insert(collection, contentValues)
        if (uri == null) {
            Toast.makeText(context, "Failed to create MediaStore entry", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            // use closes the MediaStore stream even when writing throws.
            contentResolver.openOutputStream(uri)?.use { out: OutputStream ->
                if (fileType == FileTypeEnum.IMAGE) {
                    // A file that cannot be decoded leaves bitmap null, so the compress call
                    // throws and the catch block removes the entry; 95 is the JPEG quality.
                    val bitmap = BitmapFactory.decodeFile(sourceFile.absolutePath)
                    val saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                    if (!saved) throw IOException("Failed to save image.")
                } else {
                    // Videos are copied byte for byte in 8 KiB chunks, without re-encoding.
                    FileInputStream(sourceFile).use { input ->
                        input.copyTo(out, bufferSize = 8 * 1024)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            contentResolver.delete(uri, null, null) // cleanup partial entry
            Toast.makeText(context, "Save failed", Toast.LENGTH_LONG).show()
            return
        }

        // Mark as published
        try {
            // On API 29 and above, clearing IS_PENDING publishes the entry. Older versions instead
            // read the file path from the DATA column and ask the media scanner to index it, with
            // no completion callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
                contentResolver.update(uri, values, null, null)
            } else {
                val galleryPath = contentResolver.query(
                    uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null
                )?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                if (galleryPath != null) MediaScannerConnection.scanFile(
                    context,
                    arrayOf(galleryPath),
                    arrayOf(if (fileType == FileTypeEnum.IMAGE) "image/jpeg" else "video/mp4"),
                    null
                )
            }
            // The success toast appears only after the publish step has completed without
            // throwing.
            Toast.makeText(
                context,
                if (fileType == FileTypeEnum.IMAGE) "Image saved to gallery!"
                else "Video saved to gallery!",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while publishing also deletes the entry that was already written, so no
            // half-finished item stays in the gallery.
            contentResolver.delete(uri, null, null)
            Toast.makeText(context, "Save failed", Toast.LENGTH_LONG).show()
        }
    }
}
