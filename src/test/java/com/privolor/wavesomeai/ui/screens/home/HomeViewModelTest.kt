/*
 * Builds a real Retrofit ApiService against a stub server loaded from the stubs data file, then
 * checks that HomeViewModel cuts each block to the remote item limit. The limit comes from a
 * temporary JSON template passed to FirebaseRemoteConfig.fetchAndActivate through a system
 * property. The property is cleared right after the fetch call.
 */
package com.privolor.wavesomeai.ui.screens.home

import android.os.Looper
import api.ApiService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.File
import java.nio.file.Paths

/** The home feed: blocks from the server, each cut to the remote items_per_home_block. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {
    private val server = StubServer(0, Paths.get("stubs/server/data.json")).start()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build().create(ApiService::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun blocksArriveWithTheRemoteItemLimit() {
        // The project's remote parameters, as the splash fetches them.
        val template = File.createTempFile("remote-config", ".json").apply { writeText("""{"items_per_home_block": "2"}""") }
        System.setProperty("remoteconfig.template", template.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        System.clearProperty("remoteconfig.template")
        val viewModel = HomeViewModel(null, AiRepository(api), UserRepository(api))
        // The call runs on the io scheduler and the result is posted to the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.blocks.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val blocks = viewModel.blocks.value!!
        // Three blocks come back, the first of type top, and each is cut to the 2 items set in the
        // template.
        assertEquals(listOf("top" to 2, "simple" to 2, "simple" to 2), blocks.map { it.type to it.items.size })
    }
}
