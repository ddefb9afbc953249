package api

import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.data.entities.Config
import com.privolor.wavesomeai.data.entities.GeoLocationResponse
import com.privolor.wavesomeai.data.entities.PremiumStatusRequest
import com.privolor.wavesomeai.data.entities.Sketch
import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.data.entities.request.GenerateImageBody
import com.privolor.wavesomeai.data.entities.request.GenerateImageFromSketchBody
import com.privolor.wavesomeai.data.entities.request.UpscaleImageBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's calls. The user is named by the header HeaderInterceptor adds to every request.
 */
interface ApiService {

    @GET("config")
    fun getConfig(): Single<Config>

    @GET("geolocation")
    fun getGeoLocation(): Single<GeoLocationResponse>

    /** A null limit leaves every item in each block. */
    @GET("blocks")
    fun getBlocks(@Query("limit") limit: Int? = null): Single<List<Block>>

    @GET("categories")
    fun getCategories(@Query("limit") limit: Int? = null): Single<List<Block>>

    @GET("categories")
    fun getCategoryBlocks(@Query("limit") limit: Int?): Single<List<Block>>

    @GET("prompts")
    fun getPrompts(@Query("limit") limit: Int?): Single<List<Block>>

    /** One page of the samples of a block or category. */
    @GET("samples")
    fun getSamples(@Query("code") code: String, @Query("page") page: Int): Single<List<AiSample>>

    @GET("styles")
    fun getStyles(): Single<List<StyleItem>>

    @GET("styles")
    fun styles(): Single<List<StyleItem>>

    @GET("sketches")
    fun getSketches(): Single<List<Sketch>>

    /** The body is the image (JPEG); its id comes in the sample-uuid header. */
    @POST("generate")
    fun generateImage(@Body body: GenerateImageBody): Single<Response<ResponseBody>>

    @POST("generate/sketch")
    fun generateImageFromSketch(@Body body: GenerateImageFromSketchBody): Single<Response<ResponseBody>>

    /** The body is the image with the given uuid, scaled by the given factor (JPEG). */
    @POST("upscale")
    fun upscaleImage(@Body body: UpscaleImageBody): Single<Response<ResponseBody>>

    @POST("user/premium")
    fun sendPremiumStatus(@Body body: PremiumStatusRequest): Single<ResponseBody>

    @DELETE("user")
    fun deleteUserData(): Single<UserDataDeleteResult>
}
