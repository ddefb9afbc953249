package repository

import api.ApiService
import com.privolor.wavesomeai.data.entities.Config
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import io.reactivex.Single

/**
 * The user's calls of the backend and the server's config once it has been loaded.
 */
class UserRepository(val api: ApiService) {

    val service: ApiService get() = api

    var config: Config = Config()

    /** Fetches the config and keeps it; until then config is empty and the backup ratios apply. */
    fun loadConfig(): Single<Config> = api.getConfig().doOnSuccess { config = it }

    fun getAspectRatios(): List<AspectRatio> = config.aspectRatios ?: Config.getBackupAspectRatios()

    fun aspectRatios(): List<AspectRatio> = getAspectRatios()
}
