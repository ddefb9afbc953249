/*
 * Lets the user take a photo or pick an image from the device, copies it into a temp JPEG and
 * opens a crop dialog on that file. The camera button goes through requestPermissionsThen and
 * launchCamera, which stores a FileProvider URI and file path before TakePicture writes to them.
 * The gallery button launches the photo picker, which stores the returned URI and clears the path.
 * Both routes end in onImagePicked, which decodes, rotates and saves the image off the main
 * thread. When the crop dialog reports onAddImageClosed, this sheet dismisses itself and passes
 * the call on to callbackListener.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.addImage

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.base.BaseBottomSheetFragment
import crop.CropImageFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.AddImageBinding
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import navigation.AvatarCreatorNavigator
import events.UiEvent as ViewState
import util.DelayHelper as Analytics
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarFiles as FileUtils
import com.privolor.wavesomeai.ui.screens.createimage.avatar.addImage.AddImageViewModel as BaseUnlockViewModel

@AndroidEntryPoint
class AddImageBottomSheetFragment :
    BaseBottomSheetFragment<AddImageBinding, BaseUnlockViewModel>(), AvatarCreatorNavigator {

    /**
     * Run by permissionLauncher's callback only when every requested permission comes back
     * granted; it is overwritten before each request.
     */
    var pendingPermissionAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.bsd_fragment_avatar_add_image

    /**
     * Told about onAddImageClosed after this sheet dismisses; if it is null, nobody is notified.
     */
    var callbackListener: AvatarCreatorNavigator? = null

    override fun initListeners() {
    }

    override fun setupViews() {
        Analytics.logScreen("AddAvatarImageScreen")

        binding.cameraButton.setOnClickListener {
            pendingPermissionAction = launchCamera
            requestPermissionsThen(arrayOf(Manifest.permission.CAMERA), launchCamera)
        }

        binding.galleryButton.setOnClickListener {
            // True on API 33 and above without any check; below that, only if
            // READ_EXTERNAL_STORAGE is granted.
            val hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            // Because && binds tighter than ||, this reads TIRAMISU || (WRITE granted &&
            // hasPermission): on API 33+ the picker opens at once, and below that both storage
            // permissions must already be granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && hasPermission
            ) {
                pendingPermissionAction = launchDevicePicker
                launchDevicePicker()
            } else {
                val perm = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                pendingPermissionAction = launchDevicePicker
                requestPermissionsThen(perm, launchDevicePicker)
            }
        }
    }

    /**
     * Stops at the first permission not granted and then requests the whole array. If none is
     * missing, the action runs at once, so a camera permission already granted starts launchCamera
     * synchronously.
     */
    private fun requestPermissionsThen(permissions: Array<String>, action: () -> Unit) {
        var permissionMissed = false
        for (permission: String in permissions) {
            if (requireActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionMissed = true
                break
            }
        }
        if (permissionMissed) {
            pendingPermissionAction = action
            permissionLauncher.launch(permissions)
        } else {
            action()
        }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires. An empty result map also
     * passes all { } and runs the pending action.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->
            if (isGranted.entries.all { it.value }) {
                pendingPermissionAction?.invoke()
            }
        }

    /**
     * Writes to the URI given in launchCamera; on cancel (false), nothing is processed.
     */
    private val cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isImageSaved: Boolean ->
            if (isImageSaved) {
                onImagePicked()
            }
        }

    /**
     * A null URI means the user backed out. Otherwise the URI goes into cameraImageUri, so
     * onImagePicked reads from the same field on both routes.
     */
    private val pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                cameraImageUri = uri
                onImagePicked()
            }
        }

    /**
     * Cleared in onDestroyView, so a running copy never reaches a destroyed binding.
     */
    private var disposables = CompositeDisposable()
    /**
     * Source image for onImagePicked, either a FileProvider URI from launchCamera or a picker URI.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Non-null only for camera captures, and it is the only source of EXIF rotation.
     */
    private var cameraImagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target so a result that arrives after recreation still finds its URI
        // and file.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable(KEY_CAMERA_IMAGE_URI)
            cameraImagePath = savedInstanceState.getString(KEY_CAMERA_IMAGE_PATH)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_IMAGE_URI, cameraImageUri)
        outState.putString(KEY_CAMERA_IMAGE_PATH, cameraImagePath)
    }

    private fun onImagePicked() {
        // Hidden again in both subscribe branches.
        binding.progress.visibility = View.VISIBLE

        var imageRotationDegrees = 0
        // EXIF is read on the main thread before the background work, and only for camera files;
        // picked images get no rotation.
        if (cameraImagePath != null) {
            val ei = ExifInterface(cameraImagePath!!)
            imageRotationDegrees = ei.getRotationDegrees()
        }
        val imagePath: String = FileUtils.getTempFilePath(requireContext())

        disposables.add(
            Single
                .fromCallable {
                    // Copies the selected image to the temp path, applying the EXIF rotation
                    val sourceBitmap = requireContext().contentResolver
                        .openInputStream(cameraImageUri!!)
                        ?.use { BitmapFactory.decodeStream(it) }
                        ?: return@fromCallable false
                    // Reached only if the stream opened and decoded. A null stream or undecodable
                    // data has already returned false, which the success branch turns into the
                    // error toast.
                    val matrix = Matrix()
                    // A rotation of 90 turns a 4000x3000 bitmap into a 3000x4000 one; filter=true
                    // smooths the resampling.
                    matrix.postRotate(imageRotationDegrees.toFloat())
                    val rotatedBitmap = Bitmap.createBitmap(
                        sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true
                    )
                    // The value of this use block, compress's Boolean, becomes the callable's
                    // result at quality 100.
                    FileOutputStream(imagePath).use {
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res: Boolean ->
                        binding.progress.visibility = View.GONE
                        if (res) {
                            // The crop dialog gets the temp file as sourceImagePath and this sheet
                            // as its listener. It is shown as a child, so it lives inside this
                            // sheet's fragment manager.
                            var cropImageFragment = CropImageFragment()
                            val args = Bundle()
                            args.putString("sourceImagePath", imagePath)
                            cropImageFragment.arguments = args
                            cropImageFragment.listener = this@AddImageBottomSheetFragment
                            cropImageFragment.show(
                                childFragmentManager, "CropImageFragment"
                            )
                        } else {
                            // Safe to assign here because observeOn above delivers results on the
                            // main thread.
                            viewModel.uiEvent.value = ViewState.ShowToast(R.string.add_image_error)
                        }
                    },
                    { it: Throwable ->
                        run {
                            // Thrown errors hide the progress bar and show add_image_error.
                            binding.progress.visibility = View.GONE
                            it.printStackTrace()
                            viewModel.uiEvent.value = ViewState.ShowToast(R.string.add_image_error)
                        }
                    })
        )
    }

    /**
     * Lambda properties are set at construction, and setupViews runs later, so the click handlers
     * always see them. The suffix "jpeg" has no dot, so the file name ends in "jpeg" directly. The
     * authority packageName + ".provider" must match a FileProvider that covers filesDir. The path
     * and URI are stored before launch so onSaveInstanceState can keep them while the camera is
     * open.
     */
    private val launchCamera = {
        val photoFile: File = File.createTempFile(
            "wave",
            "jpeg",
            requireContext().filesDir
        )
        val photoURI: Uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            photoFile
        )
        cameraImagePath = photoFile.getPath()
        cameraImageUri = photoURI
        cameraLauncher.launch(photoURI)
    }

    /**
     * Clearing the path makes onImagePicked skip EXIF rotation for picker images.
     */
    private val launchDevicePicker = {
        cameraImagePath = null
        pickerLauncher.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
        )
    }

    /**
     * Called by the crop dialog. The sheet dismisses first, allowing state loss, and then tells
     * the parent screen.
     */
    override fun onAddImageClosed() {
        dismissAllowingStateLoss()
        callbackListener?.onAddImageClosed()
    }

    override fun onDestroyView() {
        // clear() disposes running work but keeps the container usable, unlike dispose().
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Bundle keys that pair onSaveInstanceState with the restore in onCreate.
         */
        private const val KEY_CAMERA_IMAGE_URI = "cameraImageUri"
        private const val KEY_CAMERA_IMAGE_PATH = "cameraImagePath"
    }

}
