/*
 * Lets the user pick one image, preview it, upload it as multipart data and show the server copy.
 * Tapping ivUpload opens the Boxing single-image picker under requestCode, and onActivityResult
 * stores the chosen path in imagePath and redraws the preview. Tapping xTextButton needs a
 * non-empty imagePath, builds the request from that path and subscribes through RxSchedulers with
 * a callback that loads the returned URL into the same ImageView or toasts a failure. imagePath is
 * the only state that picking and uploading share.
 */
package com.ss.nima.samples.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.http.HttpClient
import app.http.HttpParams
import app.http.MultipartBuilder
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.impl.ImageMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.ss.base.BaseApplication
import com.ss.base.common.BaseViewFragment
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.server.bean.FileResponseEntity
import app.ui.binding.UploadButtonBinding
import upload.UploadApi
import api.ActivityCallback
import api.RxSchedulers
import api.UrlBuilder

class UploadFragment : BaseViewFragment() {

    private lateinit var binding: UploadButtonBinding

    /**
     * Marks the picker result in onActivityResult, where results with any other code are ignored.
     */
    private val requestCode = 1025

    /**
     * Empty means nothing has been picked, and the upload button stops with a toast while it stays
     * empty.
     */
    private var imagePath: String = ""

    override val layoutId: Int = R.layout.fragment_upload

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind attaches to the view passed in rather than inflating a new one, so it must match
        // fragment_upload.
        binding = UploadButtonBinding.bind(view)
        initView()
    }

    private fun initView() {
        binding.xTextButton.setOnClickAction {
            if (StringUtils.isEmpty(imagePath)) {
                ToastUtils2.showShort(R.string.please_select_photo)
                return@setOnClickAction
            }
            uploadImage()
        }
        binding.ivUpload.setOnClickListener { pickImage() }
    }

    private fun pickImage() {
        Boxing.of(BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
            .withMediaPlaceHolderRes(R.drawable.ic_empty)
            .withVideoDurationRes(R.drawable.ic_boxing_play))
            .withIntent(getBaseActivity()!!, BoxingActivity::class.java)
            .start(this, requestCode)
    }

    private fun refreshImage() {
        val hasImage = StringUtils.isNotEmpty(imagePath)
        if (hasImage) {
            BaseApplication.getAppManager().loadImage(imagePath, binding.ivUpload, 0)
        } else {
            binding.ivUpload.setImageResource(R.drawable.ic_empty)
        }
    }

    private fun uploadImage() {
        val params = HttpParams.buildUploadParams("imgs", "jpg")
        val body = MultipartBuilder.buildMultipart(imagePath, params, null)
        val api = HttpClient.getInstance().create(UploadApi::class.java).uploadFile(body)
        // getBaseActivity() must be non-null when the upload starts, or the !! throws.
        RxSchedulers.subscribeWithSchedulers(api, object:ActivityCallback<FileResponseEntity>(getBaseActivity()!!){
            override fun handleSuccess(entity: FileResponseEntity?) {
                // A null entity or empty url counts as neither success nor failure: no toast is
                // shown and the preview keeps the local image.
                if (entity != null && !TextUtils.isEmpty(entity.url)) {
                    val url = UrlBuilder.buildUrl(entity.url)
                    BaseApplication.getAppManager().loadImage(url, binding.ivUpload, 0)
                    ToastUtils2.showShort(R.string.cmm_upload_success)
                }
            }

            override fun handleError(e: ApiErrorException) {
                ToastUtils2.showShort(R.string.cmm_upload_failed)
            }

        })
    }

    override fun onActivityResult(code: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(code, resultCode, data)
        // 解析选中的图片路径
        if (resultCode == Activity.RESULT_OK && code == requestCode) {
            val result = Boxing.getResult(data)
            // Only the first selected item is used, and a null result or a non-image item leaves
            // imagePath and the preview unchanged.
            val baseMedia = result?.get(0)
            if (baseMedia is ImageMedia) {
                imagePath = baseMedia.path
                refreshImage()
            }
        }
    }
}
