/*
 * Tests DetailCarouselViewModel against a local StubServer that reads a data file. setUp builds a
 * Retrofit ApiService on the server's URL, switches RxJava's io scheduler and the Android main
 * scheduler to trampoline so calls run synchronously, and sets the block code to animals. Page 0
 * must yield four samples. Page 1, which has no data, must set the page counter back to 0 and post
 * no gallery event, and in both cases the loading flag ends cleared. tearDown resets the plugins
 * and stops the server.
 */
package com.privolor.wavesomeai.ui.screens.detail

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import api.ApiService
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.AiRepository
import repository.UserRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.nio.file.Paths

/** The carousel's paging against the backend stand-in: page 0 fills the list, a page past the end steps back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DetailCarouselViewModelTest {
    /**
     * Port 0 lets the server pick a free port, which baseUrl then reports.
     */
    private val server = StubServer(0, Paths.get("stubs/server/data.json")).start()
    private lateinit var viewModel: DetailCarouselViewModel

    @Before
    fun setUp() {
        // Trampoline runs each subscription on the calling thread, so loadGallery finishes before
        // the next line runs.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
        viewModel = DetailCarouselViewModel(RuntimeEnvironment.getApplication(), AiRepository(api), UserRepository(api))
        viewModel.code = "animals"
    }

    @After
    fun tearDown() {
        // Resets the scheduler handlers so they do not carry over into other tests in the same
        // JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    @Test
    fun firstPageFillsTheSamplesAndEndsTheLoad() {
        viewModel.loadGallery(0)
        // Drains anything posted to the main looper, such as LiveData values set with postValue.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, viewModel.samples.value!!.size)
        assertFalse(viewModel.galleryLoading)
    }

    @Test
    fun emptyLaterPageStepsBackAndPostsNothing() {
        // The page is set to 1 as if page 1 were being loaded; the empty answer then makes it step
        // back to 0.
        viewModel.page = 1
        viewModel.loadGallery(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, viewModel.page)
        assertNull(viewModel.galleryEvents.value)
        assertFalse(viewModel.galleryLoading)
    }
}
