package service

import android.graphics.Bitmap
import android.view.View

import com.ss.base.BaseApplication
import image.ImageLoadListener

/**
 * Loads a URL or file path as a bitmap through the app's image loader.
 */
class BitmapLoaderService {

    /**
     * onLoaded runs on the main thread once the bitmap is ready; a failed load calls nothing.
     */
    fun loadBitmap(url: String, onLoaded: (Bitmap) -> Unit) {
        BaseApplication.getAppManager().loadImage(url, object : ImageLoadListener() {
            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                loadedImage?.let(onLoaded)
            }
        })
    }
}
