/*
 * Backs an app store screen with two independent requests. fetchAppstore loads the item list
 * through ApiProvider and RxSchedulers, flips the Compose loading flag and publishes the results
 * into items. handleAppstore turns text fields and a bitmap into multipart parts, encodes the
 * bitmap on the IO dispatcher, then uploads and reports through caller-supplied callbacks. title,
 * subtitle and imageUri are holders that callers set; nothing in this class reads them.
 */
package com.ss.feature.compose.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RxSchedulers
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.blankj.utilcode.util.ImageUtils
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.util.ToastUtils2
import com.ss.feature.bean.AppstoreItem
import com.ss.feature.bean.CommonResponse
import com.ss.feature.bean.ImageOut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AppStoreViewModel : ViewModel() {
    var title: MutableLiveData<String> = MutableLiveData()
    var subtitle: MutableLiveData<String> = MutableLiveData()
    var imageUri: MutableLiveData<Uri?> = MutableLiveData(null)
    private val mutableItems: MutableLiveData<List<AppstoreItem>> = MutableLiveData()
    val items: LiveData<List<AppstoreItem>> = mutableItems
    /**
     * Starts true, so the screen shows its loading state before the first fetch returns.
     */
    val loading = mutableStateOf(true)
    /**
     * The callback runs on both success and API error, so a caller can end a refresh indicator
     * either way.
     */
    fun fetchAppstore(callback: (() -> Unit)? = null) {
        loading.value = true
        val observable = ApiProvider.getApi().listAppstoreItems()
        RxSchedulers.subscribeWithSchedulers(
            observable,
            object : BaseHttpObserver<CommonResponse<AppstoreItem>>() {
                override fun onSuccess(commonResponse: CommonResponse<AppstoreItem>) {
                    loading.value = false
                    val data = commonResponse.results
                    // The callback runs before the new list is posted, so inside it items still
                    // holds the previous list.
                    callback?.invoke()
                    mutableItems.postValue(data)
                }

                override fun onApiError(e: ApiErrorException) {
                    loading.value = false
                    // On error, items keeps whatever it held before and the message is shown as a
                    // toast.
                    ToastUtils2.showToast(e.message)
                    callback?.invoke()
                }
            }
        )
    }

    fun handleAppstore(
        type: String,
        title: String,
        subtitle: String,
        mode: Int,
        image: MutableState<Bitmap?>,
        function: ((ImageOut) -> Unit)?,
        errorFunction: ((Int, String) -> Unit)?,
    ) {
        viewModelScope.launch {
            // Each text field becomes a form-data part body; mode is sent as its decimal string,
            // so 3 becomes "3".
            val typeRequest: RequestBody = type.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
            val titleRequest: RequestBody = title.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
            val subTitleRequest: RequestBody = subtitle.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
            val modeRequest: RequestBody = mode.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull())
            var imagePart: MultipartBody.Part? = null
            // Encoding happens on the IO dispatcher. If the bitmap is null or encoding yields
            // null, the block exits early and imagePart stays null.
            withContext(Dispatchers.IO) {
                val byteArray = ImageUtils.bitmap2Bytes(image.value ?: return@withContext)
                    ?: return@withContext
                val imageRequest: RequestBody =
                    byteArray.toRequestBody("image/*".toMediaTypeOrNull())
                //图片
                imagePart =
                    MultipartBody.Part.createFormData("image", "xx.png", imageRequest)
            }
            // Without an image part, the upload is skipped silently and neither callback is
            // invoked.
            val realImagePart = imagePart ?: return@launch

            val observable =
                ApiProvider.getApi().uploadAppstoreShot(typeRequest,
                    titleRequest,
                    subTitleRequest,
                    modeRequest,
                    realImagePart)
            RxSchedulers.subscribeWithSchedulers(
                observable,
                object : BaseHttpObserver<ImageOut>() {

                    override fun onSuccess(imageOut: ImageOut?) {
                        // A null body ends here without calling function.
                        function?.invoke(imageOut ?: return)
                    }

                    override fun onApiError(e: ApiErrorException) {
                        // Falls back to a fixed message when the exception carries none.
                        errorFunction?.invoke(e.code, e.message ?: "Sorry, something went wrong.")
                    }

                })
        }
    }
}
