/*
 * Photo helpers for capture, face detection, circular cropping and profile-picture lookup.
 * detectFaces builds an InputImage and a FaceDetectorImpl on every call and runs a single
 * detection Task. It reports the result or error through the two callbacks and closes that
 * detector once the Task completes. No state is kept in the object between calls, so each method
 * can be called independently.
 */
package com.privolor.template.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Environment
import android.os.SystemClock

import androidx.core.content.FileProvider

import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.internal.zza
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import com.google.mlkit.vision.face.internal.zzc
import com.google.mlkit.vision.face.internal.zzh

import java.io.File

import kotlin.math.min

object ImageUtils {

    /**
     * Only a file name and its content Uri are produced; the file itself is not created here, so a
     * camera app writing to the Uri creates it. FileProvider.getUriForFile throws
     * IllegalArgumentException unless a provider with the "<package>.provider" authority covers
     * this directory.
     */
    fun createPhotoUri(context: Context): Uri {
        val photoDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val photoFile = File(photoDir, "photo_${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", photoFile)
    }

    fun detectFaces(
        context: Context,
        imageBitmap: Bitmap?,
        onSuccess: (Any?) -> Unit,
        onFailure: (Any?) -> Unit
    ) {
        // A null bitmap is thrown as an exception to the caller instead of going to onFailure, so
        // callers must catch it themselves.
        if (imageBitmap == null) {
            throw IllegalArgumentException("No source image provided for Face Detection")
        }
        // Elapsed-realtime clock, taken before detection starts; it is unaffected by wall-clock
        // changes.
        val originTimeInMillis = SystemClock.elapsedRealtime()

        val imageObject = InputImage(imageBitmap)
        //TODO: to check if it needs all params while creating InputImage and uti of that
        InputImage.a(
            -1,
            1,
            imageBitmap.height,
            imageBitmap.width,
            imageBitmap.allocationByteCount,
            0,
            originTimeInMillis
        )

        //FACE DETECTION CODE
        val options = FaceDetectorOptions(1)
        val detectorCreator = MlKitContext.getInstance().get(zzc::class.java)
        // A fresh detector per call keeps detections independent; it is released in the completion
        // listener below.
        val detector = FaceDetectorImpl(detectorCreator.a.b(options) as zzh, detectorCreator.b, options)
        // Runs the detector unless it is closed or the image is smaller than 32x32
        val task = synchronized(detector) {
            if (detector.q.get()) {
                Tasks.forException(MlKitException("This detector is already closed!", 14))
            } else if (imageObject.c >= 32 && imageObject.d >= 32) {
                detector.r.a(detector.t, zza(detector, imageObject), detector.s.a)
            } else {
                Tasks.forException(MlKitException("InputImage width and height should be at least 32!", 3))
            }
        }
        // Tasks.forException tasks complete already failed, so only the failure listener fires for
        // them. Listeners added without an executor run on the main thread.
        task.apply {
            addOnSuccessListener { faces ->
                onSuccess.invoke(faces)
            }.addOnFailureListener { exception ->
                onFailure.invoke(exception)
            }
            // Completion fires after success or failure alike, so the detector is closed on every
            // path once the Task finishes.
            addOnCompleteListener {
                detector.close()
            }
        }
    }

    /**
     * The output is a square with side min(width, height), for example 300x200 gives 200x200. The
     * shader starts at the source origin, so the circle shows the top-left 200x200 region.
     * ARGB_8888 leaves the corners outside the oval transparent.
     */
    fun cropToCircle(bitmap: Bitmap): Bitmap {
        val size = min(bitmap.width, bitmap.height)
        val croppedBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(croppedBitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = Rect(0, 0, size, size)
        val rectF = RectF(rect)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawOval(rectF, paint)
        return croppedBitmap
    }

    /**
     * Looks for profile_pic.png in internal storage and returns null until that file has been
     * saved.
     */
    fun getProfilePicturePath(context: Context): String? {
        val profilePicFile = File(context.filesDir, "profile_pic.png")
        return if (profilePicFile.exists()) {
            profilePicFile.path
        } else {
            null
        }
    }

}
