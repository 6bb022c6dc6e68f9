package service

/**
 * Hands out the app's shared services, one instance of each.
 */
class ServiceHub private constructor() {

    private val bitmapLoader by lazy { BitmapLoaderService() }

    fun getImageLoader(): BitmapLoaderService = bitmapLoader

    private val downloader by lazy { DownloadService() }

    fun getDownloadService(): DownloadService = downloader

    private val updater by lazy { UpdateService() }

    fun getUpdateService(): UpdateService = updater

    companion object {
        private val hub by lazy { ServiceHub() }

        @JvmStatic
        fun getInstance(): ServiceHub = hub
    }
}
