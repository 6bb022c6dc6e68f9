/*
 * Holds the state of an AI drawing screen and calls the server through ApiProvider with
 * RxSchedulers. generateImages asks for images from a prompt, hands the first returned URL to the
 * download service and posts the saved path to filePath. fetchTagCategories passes the tag
 * response to a callback. loading starts out true, is set true before each request and false in
 * both the success and the API error callbacks. saveBitmapFromUrl separately downloads one image
 * on the IO dispatcher, saves it by name and shows a toast with the result.
 */
package com.ss.feature.compose.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.RxSchedulers
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.BaseContextApplication
import com.ss.common.util.AlienUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import com.ss.feature.bean.AIImageEntity
import com.ss.feature.bean.AiTagCategory
import com.ss.feature.bean.CommonResponse
import app.http.BaseHttpObserver
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.ApiProvider
import com.ss.router.servicex.DownloadService
import router.ArouterHelper

class AIDrawViewModel : ViewModel() {
    val tagCategories = mutableStateOf<List<AiTagCategory>>(emptyList())

    /**
     * The callback receives the whole response. On an API error, only a toast is shown and the
     * callback is not called.
     */
    fun fetchTagCategories(function: (CommonResponse<AiTagCategory>) -> Unit) {
        loading.value = true
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().listImageTags(),
            object : BaseHttpObserver<CommonResponse<AiTagCategory>>() {
                override fun onSuccess(entity: CommonResponse<AiTagCategory>) {
                    loading.value = false
                    function(entity)
                }

                override fun onApiError(e: ApiErrorException) {
                    loading.value = false
                    ToastUtils2.show(e.message)
                }
            })
    }

    /**
     * postValue lets the download callback set the path from any thread.
     */
    var filePath = MutableLiveData<String>()
    val loading = mutableStateOf(true)

    // Returns null when the download or decoding fails.
    private fun downloadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val url1 = URL(url)
            val conn = url1.openConnection() as HttpURLConnection
            // The connect step waits at most 6000 ms, and caches are off so each call fetches the
            // image again.
            conn.connectTimeout = 6000
            conn.doInput = true
            conn.useCaches = false
            val `is` = conn.inputStream
            bitmap = BitmapFactory.decodeStream(`is`)
            `is`.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    fun generateImages(prompt: String, negative_prompt: String) {
        loading.value = true
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().createAiImage(prompt, negative_prompt), object : BaseHttpObserver<AIImageEntity>() {
            override fun onSuccess(entity: AIImageEntity) {
                loading.value = false
                // An empty list only shows a toast, and loading is already false, so the screen
                // leaves its loading state.
                if (entity.list.size == 0) {
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_image_empty))
                    return
                }
                downloadImages(entity.list)
            }

            override fun onApiError(e: ApiErrorException) {
                loading.value = false
                if (!e.message.isNullOrEmpty()) {
                    // Errors with a message show it with the code in brackets, e.g. "timeout
                    // (500)".
                    ToastUtils2.showMessage(e.message + " (" + e.code + ")")
                } else {
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_failed))
                }
            }
        })
    }

    /**
     * Only list[0] is downloaded, and nothing happens when no DownloadService is available. The
     * origin URL in the callback is ignored.
     */
    private fun downloadImages(list: List<String>) {
        ArouterHelper.getInstance().navigation(DownloadService::class.java)?.downloadFile(
            list[0]
        ) { originUrl: String, saveUrl: String ->
            filePath.postValue(saveUrl)
        }
    }

    fun saveBitmapFromUrl(imageUrl: String, index: Int) {
        MainScope().launch {
            val saved = withContext(Dispatchers.IO) {
                val bitmap = downloadBitmap(imageUrl)
                // The name uses whole seconds and a 1-based index, so index 0 at 5000 ms gives
                // "/AI_5_1.jpg".
                val name = "/AI_" + System.currentTimeMillis() / 1000 + "_" + (index + 1) + ".jpg"
                if (bitmap != null) {
                    AlienUtils.saveImageNamed(BaseContextApplication.getAppContext(), name, bitmap)
                    AlienUtils.scanMediaFile(BaseContextApplication.getAppContext(), PathUtils.imgDir)
                }
                bitmap != null
            }
            // withContext resumes on the MainScope dispatcher, so the toast is shown on the main
            // thread.
            if (saved) {
                ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_save_success))
            } else {
                ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_failed))
            }
        }
    }
}
