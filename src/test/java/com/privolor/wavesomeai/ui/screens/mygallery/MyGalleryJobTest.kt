/*
 * saveImages writes JPEG files into ImageStorage's folder before launch. openGallery launches past
 * the splash, taps the view carrying the gallery's destination id and returns the grid
 * RecyclerView. The tests wait for the grid's children, since the images arrive off the main
 * thread. They then work selection mode through a long click, actionTv, subtitleTv, emptyIconIv
 * and the confirm delete dialog. Outcomes are read from the nav destination, the adapter count,
 * ImageStorage's saved list and the empty message's visibility.
 */
package com.privolor.wavesomeai.ui.screens.mygallery

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageStorage
import app.ui.binding.MainBinding2
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.mygallery.dialogs.ConfirmDeleteDialog
import gallery.GalleryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import preferences.AccountPreferences
import testing.RunningApp
import java.io.File

/** My gallery: saved images in a grid, open one in the carousel, select, select all, delete, empty. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyGalleryJobTest {
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    @Test
    fun savedImageOpensInTheCarousel() {
        // The images are saved before the app launches, so the files already exist when the
        // gallery opens.
        saveImages(Color.RED, Color.BLUE)
        val grid = openGallery()
        app.waitUntil("the saved images") { grid.childCount == 2 }
        // The thumbnails arrive through Picasso's own threads.
        val first = grid.getChildViewHolder(grid.getChildAt(0)) as GalleryAdapter.ImageViewHolder
        app.waitUntil("the thumbnails") { first.binding.imageView.drawable != null }
        app.shot("8-my-gallery")
        assertFalse(app.activity.findViewById<View>(R.id.emptyGalleryTv).isShown)
        // takeIf turns a hidden subtitle into the text "null", so this assertion also fails when
        // the subtitle is not shown.
        assertEquals("My gallery", (app.activity.binding as MainBinding2).subtitleView.takeIf { it.isShown }?.text.toString())
        grid.getChildAt(1).performClick()
        app.idle(200)
        assertEquals(R.id.detailCarouselFragment, app.destination)
        // The tapped cell's position reaches the carousel as the "pos" argument: child 1 of an
        // unscrolled grid gives 1.
        assertEquals(1, app.navHost.navController.currentBackStackEntry!!.arguments!!.getInt("pos"))
    }

    @Test
    fun selectAllAndConfirmDeletesTheImages() {
        saveImages(Color.RED, Color.GREEN)
        val grid = openGallery()
        app.waitUntil("the saved images") { grid.childCount == 2 }
        val binding = (app.screen as MyGalleryFragment).binding
        assertFalse(binding.actionTv.isShown)

        // The long click enters selection mode, which shows actionTv (hidden until now).
        grid.getChildAt(0).performLongClick()
        app.idle(100)
        assertTrue(binding.actionTv.isShown)
        // With one of the two images selected, actionTv selects all, and its text switches to the
        // unselect label.
        binding.actionTv.performClick()
        app.idle(100)
        assertEquals("Unselect all", binding.actionTv.text.toString())

        binding.subtitleTv.performClick()
        app.idle(100)
        assertEquals(R.id.deleteDialog, app.destination)
        val dialog = app.navHost.childFragmentManager.fragments.filterIsInstance<ConfirmDeleteDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.yesButton).performClick()
        app.idle(100)
        assertEquals(R.id.myGalleryFragment, app.destination)
        // Once every image is deleted, loadSavedImages gives null rather than an empty list, and
        // the adapter is emptied too.
        assertEquals(null, ImageStorage.loadSavedImages())
        assertEquals(0, grid.adapter!!.itemCount)
        assertFalse(binding.actionTv.isShown || binding.subtitleTv.isShown)
        assertTrue(app.activity.findViewById<View>(R.id.emptyGalleryTv).isShown)
    }

    @Test
    fun closingSelectionUnselectsAndHidesTheActions() {
        saveImages(Color.RED, Color.GREEN)
        val grid = openGallery()
        app.waitUntil("the saved images") { grid.childCount == 2 }
        val binding = (app.screen as MyGalleryFragment).binding
        grid.getChildAt(0).performLongClick()
        app.idle(100)

        // emptyIconIv leaves selection mode: the actions hide and each holder's selection overlay
        // becomes GONE.
        binding.emptyIconIv.performClick()
        app.idle(100)
        assertFalse(binding.actionTv.isShown)
        val holder = grid.getChildViewHolder(grid.getChildAt(0)) as GalleryAdapter.ImageViewHolder
        assertEquals(View.GONE, holder.binding.selectionView.visibility)
        // A tap now opens the image instead of selecting it.
        grid.getChildAt(0).performClick()
        app.idle(200)
        assertEquals(R.id.detailCarouselFragment, app.destination)
    }

    @Test
    fun emptyGalleryLeadsToThePrompt() {
        openGallery()
        val binding = (app.screen as MyGalleryFragment).binding
        assertEquals(0, binding.interestsRv.adapter!!.itemCount)
        // With no images saved, titleTv leads to the prompt screen.
        binding.titleTv.performClick()
        app.idle(100)
        assertEquals(R.id.promptFragment, app.destination)
    }

    /** Each image as the generator saves it: images/<uuid>/<uuid>.jpeg under the app's files. */
    private fun saveImages(vararg colors: Int) {
        // Image i gets the folder uuid-i holding uuid-i.jpeg, for example uuid-0/uuid-0.jpeg for
        // the first colour. Each is a 64 by 64 bitmap filled with its colour and compressed at
        // quality 90.
        val dir = ImageStorage.getImagesDir(RuntimeEnvironment.getApplication())
        colors.forEachIndexed { i, color ->
            val folder = File(dir, "uuid-$i").apply { mkdirs() }
            val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            File(folder, "uuid-$i.jpeg").outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    private fun openGallery(): RecyclerView {
        app.launchPastStart()
        // The view carrying the destination's own id is tapped, then the destination is checked to
        // be the gallery.
        app.activity.findViewById<View>(R.id.myGalleryFragment).performClick()
        app.idle(100)
        assertEquals(R.id.myGalleryFragment, app.destination)
        return app.activity.findViewById(R.id.interestsRv)
    }
}
