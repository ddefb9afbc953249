/*
 * Forwards each image call of the backend to ApiService unchanged and returns its Single, with no
 * scheduling, caching or mapping. Samples for a model code and for an inspiration category go
 * through the same getSamples call. Both image generation calls hand back the raw response body.
 */
package repository

import api.ApiService
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.data.entities.request.GenerateImageBody
import com.privolor.wavesomeai.data.entities.request.GenerateImageFromSketchBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The image calls of the backend. The screens reach the service under several names.
 */
class AiRepository(val api: ApiService) {

    val apiService: ApiService get() = api
    val service: ApiService get() = api
    val dataSource: ApiService get() = api

    fun getStyles(): Single<List<StyleItem>> = api.getStyles()

    fun getCategories(): Single<List<Block>> = api.getCategories()

    fun getAiSamples(code: String, page: Int): Single<List<AiSample>> = api.getSamples(code, page)

    /**
     * This is the same request as getAiSamples, with the category passed where the code goes.
     */
    fun inspirationalSamples(category: String, page: Int): Single<List<AiSample>> = api.getSamples(category, page)

    fun generateImage(body: GenerateImageBody): Single<Response<ResponseBody>> = api.generateImage(body)

    fun generateImageFromSketch(body: GenerateImageFromSketchBody): Single<Response<ResponseBody>> =
        api.generateImageFromSketch(body)
}
