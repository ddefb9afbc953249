/*
 * Manages image files in two places: a private folder under filesDir/images that holds one
 * subdirectory per image with a .jpeg and an optional .json config, and the public
 * Pictures/Wavesome.AI gallery folder. saveImageToGallery re-encodes a private JPEG into the
 * gallery and reports the resulting Uri through ImageSaveCallback. It writes through MediaStore on
 * Android Q and later, and straight to a file before Q. loadSavedImages walks the private folder
 * and pairs each image with its parsed config, while the writer helpers copy bytes or streams to a
 * path.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.google.gson.Gson
import com.privolor.wavesomeai.WavesomeApp
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageStorage {

    fun jpegFileName(imageUuid: String): String
    {
        // For example, "abc" becomes "abc.jpeg", which is the extension loadSavedImages looks for.
        return "$imageUuid.jpeg"
    }

    /**
     * Always the absolute public path, whatever the Android version, so fileExists and the rescan
     * in saveImageToGallery check the same location on every device.
     */
    fun getPicturesFile(fileName: String): File {
        return File(
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/Wavesome.AI/",
            fileName
        )
    }

    fun getPicturesDirPath(): String {
        // From Q on, the value is a relative path for MediaStore's RELATIVE_PATH column; before Q
        // it is an absolute directory used as a File parent.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "${Environment.DIRECTORY_PICTURES}/Wavesome.AI/"
        } else {
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/Wavesome.AI/"
        }
    }

    fun saveImageToGallery(context: Context?, fullImagePath: String, fileName: String?, callback: ImageStorage.ImageSaveCallback) {
        // Without a context nothing is written, and the callback gets a null Uri.
        if (context == null) {
            callback.onImageSaved(null)
            return
        }

        // When no name is given, the last path segment is used, so "/x/images/u1/u1.jpeg" becomes
        // "u1.jpeg".
        val imageFileName = fileName ?: File(fullImagePath).name
        val picturesDirPath = getPicturesDirPath()


        // When the gallery already holds the name, nothing is written again; the file is only
        // rescanned, and the callback is handed to ScanCompletedForwarder instead of being called
        // here.
        if (fileExists(imageFileName)) {
            MediaScannerConnection.scanFile(
                WavesomeApp.ContextHolder.getAppContext(),
                arrayOf(getPicturesFile(imageFileName).absolutePath),
                null,
                ScanCompletedForwarder(callback)
            )
            return
        }

        var imageSavedUri: Uri? = null
        try {
            val fos: OutputStream
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val file = File(picturesDirPath, imageFileName)
                // Before Q, the reported Uri is parsed from the source path fullImagePath.
                imageSavedUri = Uri.parse(fullImagePath)
                fos = FileOutputStream(file)

            } else {
                // The pattern gives month-day-year and 12-hour time with milliseconds and an AM/PM
                // marker, appended to TITLE as name_timestamp.
                val df = SimpleDateFormat("MM-dd-yyyy-hh.mm.ss.SSS.a", Locale.US)
                val currentTimeMillis = System.currentTimeMillis()
                val date: String = df.format(Date(currentTimeMillis))
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.TITLE, "${imageFileName}_$date")
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, picturesDirPath)
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, currentTimeMillis)
                contentValues.put(MediaStore.Images.Media.DATE_TAKEN, currentTimeMillis)
                // If insert returns null, the !! throws before the assignment, so the catch
                // reports a null Uri.
                imageSavedUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                fos = context.contentResolver.openOutputStream(imageSavedUri)!!
            }

            // The JPEG is re-encoded at quality 100; a file that BitmapFactory cannot decode
            // throws here, after the Uri is already set.
            fos.use { BitmapFactory.decodeFile(fullImagePath).compress(Bitmap.CompressFormat.JPEG, 100, it) }
            (imageSavedUri)

        } catch (e: Exception) {
            e.printStackTrace()
            // The uri assigned before the failure is still reported
            imageSavedUri
        }.also {
            // Receives the value of whichever branch ran, so both success and failure call back
            // exactly once.
            callback.onImageSaved(it)
        }
    }

    fun fileExists(fileName: String): Boolean {
        return getPicturesFile(fileName).exists()
    }

    interface ImageSaveCallback {
        fun onImageSaved(uri: Uri?)
    }

    /**
     * A single mkdir is enough because filesDir already exists; the absolute path is returned
     * either way.
     */
    fun getImagesDir(context: Context): String {
        val imagesDir = File(context.filesDir.absolutePath + "/images")
        if (!imagesDir.exists()) imagesDir.mkdir()
        return imagesDir.absolutePath
    }

    /**
     * Returns null when the images folder is missing or empty; otherwise there is one pair per
     * entry, with a null config when no .json was found.
     */
    fun loadSavedImages(): MutableList<Pair<File, LocalImageConfig?>>? {
        val context = WavesomeApp.ContextHolder.getAppContext()
        val imagesDir = getImagesDir(context)
        val savedImages = mutableListOf<Pair<File, LocalImageConfig?>>()
        val uuidDirArray = File(imagesDir).listFiles()
        if (uuidDirArray.isNullOrEmpty()) return null

        for (uuidDir in uuidDirArray) {
            var imageFile: File? = null
            var imgData: LocalImageConfig? = null
            uuidDir.listFiles()?.forEach {
                // The extension check is exact and case-sensitive, so ".jpg" or ".JPEG" is
                // ignored; if there are several matches, the last one listed wins.
                if (it.name.substringAfterLast('.', "") == "jpeg") imageFile = it
                if (it.name.substringAfterLast('.', "") == "json") {
                    val jsonString = FileInputStream(it).bufferedReader(Charsets.UTF_8).use {
                        it.readText()
                    }
                    imgData = Gson().fromJson(jsonString, LocalImageConfig::class.java)

                }
            }
            // An entry without a .jpeg, including a plain file that lists as null, makes this !!
            // throw and ends the whole load.
            savedImages += Pair(imageFile!!, imgData)
        }
        return savedImages
    }

    fun deleteRecursively(fileOrDirectory: File) {
        // Children are removed first because File.delete fails on a non-empty directory; an
        // unreadable directory makes listFiles()!! throw.
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()!!) deleteRecursively(child)
        fileOrDirectory.delete()
    }

    /**
     * Failures are logged and never thrown; a missing parent directory makes createNewFile throw,
     * which is caught, and nothing is written.
     */
    fun writeToFile(path: String, data: ByteArray) {
        val file = File(path)
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    timber.log.Timber.e("writeToFile - File could not be created.")
                    return
                }
            } catch (e: Exception) {
                timber.log.Timber.e(e, "writeToFile - Error creating file.")
                return
            }
        }
        try {
            // Opening with append false replaces any earlier contents.
            FileOutputStream(file, false).use { enc ->
                enc.write(data, 0, data.size)
            }
        } catch (e: Exception) {
            timber.log.Timber.e("writeToFile - Error writing into file.")
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 and returns false on any exception; only
     * the output is closed, so the caller still owns inputStream.
     */
    fun writeStreamToFile(inputStream: InputStream, path: String): Boolean {
        var out: OutputStream
        return try {
            val file = File(path)
            out = FileOutputStream(file)

            val buf = ByteArray(1024)
            var len: Int
            out.use {
                while ((inputStream.read(buf).also { len = it }) != -1) {
                    out.write(buf, 0, len)
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }



}
