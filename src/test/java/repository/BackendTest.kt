/*
 * Starts a StubServer and builds ApiService with Gson and RxJava2 adapters over an OkHttp client
 * whose interceptor adds the user-id header to each request. It then wraps ApiService in
 * AiRepository and UserRepository. Each test makes blocking calls with blockingGet and checks the
 * results, either by decoding images with ImageIO or by asking the server what it stored for the
 * user. The server is stopped after each test.
 */
package repository

import api.ApiService
import com.google.gson.Gson
import com.privolor.wavesomeai.data.entities.GenerateImageError
import com.privolor.wavesomeai.data.entities.PremiumStatusRequest
import com.privolor.wavesomeai.data.entities.request.GenerateImageBody
import com.privolor.wavesomeai.data.entities.request.GenerateImageFromSketchBody
import com.privolor.wavesomeai.data.entities.request.UpscaleImageBody
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.file.Paths
import java.util.Base64
import javax.imageio.ImageIO

/** The repositories against the backend stand-in, with Retrofit set up as SingletonComponent sets it up. */
class BackendTest {
    /**
     * Port 0 asks for a free port, and baseUrl is read after start, so Retrofit points at the port
     * actually used.
     */
    private val server = StubServer(0, Paths.get("stubs/server/data.json")).start()
    private val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("user-id", USER).build()) }.build()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client).build().create(ApiService::class.java)
    private val ai = AiRepository(api)
    private val user = UserRepository(api)

    @After
    fun stop() = server.stop()

    private fun generate(width: Int, height: Int) =
        ai.generateImage(GenerateImageBody("a cat in space", "st-anime", width, height, "3:4", false)).blockingGet()

    @Test
    fun generateGivesAnImageOfTheRequestedSize() {
        val response = generate(512, 704)
        val image = ImageIO.read(response.body()!!.byteStream())
        assertEquals(512 to 704, image.width to image.height)
        // The app takes the image's id from a header named exactly "sample-uuid".
        assertTrue(response.headers().any { it.first == "sample-uuid" && it.second.isNotEmpty() })
    }

    @Test
    fun generateFromSketchGivesTheRequestedSize() {
        // A blank 100 by 80 PNG serves as the sketch. Its size differs from the requested 384 by
        // 256, so the result shows that the output follows the request, not the sketch.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(100, 80, BufferedImage.TYPE_INT_RGB), "png", it) }
        val sketch = Base64.getEncoder().encodeToString(png.toByteArray())
        val body = GenerateImageFromSketchBody("a house", null, 384, 256, "3:2", false, sketch)
        val image = ImageIO.read(ai.generateImageFromSketch(body).blockingGet().body()!!.byteStream())
        assertEquals(384 to 256, image.width to image.height)
    }

    @Test
    fun upscaleTimesTwoDoublesTheImage() {
        // The generate header's uuid names the image to upscale: factor 2 on 300 by 200 gives 600
        // by 400.
        val uuid = generate(300, 200).headers()["sample-uuid"]!!
        val image = ImageIO.read(ai.api.upscaleImage(UpscaleImageBody(uuid, 2)).blockingGet().body()!!.byteStream())
        assertEquals(600 to 400, image.width to image.height)
    }

    @Test
    fun premiumStatusIsStoredAndDeletingUserDataRemovesIt() {
        user.api.sendPremiumStatus(PremiumStatusRequest().apply { premium = "sub" }).blockingGet()
        generate(64, 64)
        // The status is stored under the interceptor's USER id; deleteUserData must then report
        // success and leave hasUserData false.
        assertEquals("sub", server.premiumStatus(USER))
        assertTrue(user.service.deleteUserData().blockingGet().success)
        assertFalse(server.hasUserData(USER))
    }

    @Test
    fun configGivesTheAspectRatiosWithTheirScales() {
        assertEquals("1:1", user.getAspectRatios().first().name)
        user.loadConfig().blockingGet()
        assertEquals(1024 to 1792, user.aspectRatios().first { it.name == "9:16" }.scales["2x"]!!.let { it.width to it.height })
    }

    @Test
    fun refusedRequestsReachTheErrorBranches() {
        // An unsuccessful Response still completes the Single, so the failure is read from
        // isSuccessful and from the error body parsed into GenerateImageError.
        val refused = ai.generateImage(GenerateImageBody("damn cat", null, 512, 512, "1:1", false)).blockingGet()
        assertFalse(refused.isSuccessful)
        val error = Gson().fromJson(refused.errorBody()!!.string(), GenerateImageError::class.java)
        assertEquals(GenerateImageError.PROFANITY_ERROR_TYPE, error.errorType)
        assertFalse(ai.api.upscaleImage(UpscaleImageBody("no-such-image", 2)).blockingGet().isSuccessful)
    }

    @Test(expected = HttpException::class)
    fun aServerErrorFailsTheListCalls() {
        // Unlike the Response calls above, a failed list call surfaces as an HttpException thrown
        // by blockingGet, which the expected attribute catches.
        ai.getAiSamples("featured", -1).blockingGet()
    }

    companion object {
        const val USER = "test-user"
    }
}
