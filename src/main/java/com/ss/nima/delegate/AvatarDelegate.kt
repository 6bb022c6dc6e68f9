/*
 * Lets the user view and replace their avatar through an activity delegate. setRootView resolves
 * the UserViewModel and binds the head image, loading the stored avatar or, when none is stored, a
 * default head URL that is also saved to UserManager. Tapping the modify label opens a
 * single-image picker under request code 1025. onActivityResult takes the picked image, and
 * handleImagePath shows the loading bar and has uploadAvatar send it as multipart. A successful
 * upload shows the returned URL and passes it to the view model, and both outcomes hide the
 * loading bar again.
 */
package com.ss.nima.delegate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import api.ActivityCallback
import api.RxSchedulers
import api.UrlBuilder
import app.base.ActivityDelegate
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.impl.ImageMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.ss.base.BaseApplication
import com.ss.base.common.BaseActivity
import com.ss.base.http.ResultEntityV2
import com.ss.base.preview.ImageInfo
import com.ss.base.preview.ImagePreviewActivity
import com.ss.base.retrofit.ApiErrorException
import com.ss.base.user.UserManager
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.server.bean.FileResponseEntity
import com.ss.nima.viewmodel.UserViewModel
import app.http.HttpClient
import app.http.HttpParams
import app.http.MultipartBuilder
import okhttp3.MultipartBody
import call.ApiCall
import upload.UploadApi

class AvatarDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {

    private lateinit var userViewModel: UserViewModel
    /**
     * Tags the picker launch in openImagePicker; onActivityResult acts only on results that carry
     * this code.
     */
    private val requestCode: Int = 1025

    private lateinit var ivHead: ImageView

    private fun bindHead() {
        ivHead = findView<ImageView>(R.id.iv_user_head)!!
        findView<View>(R.id.tv_modify_head)!!.setOnClickListener(this::onModifyHeadClick)
        ivHead.setOnClickListener(this::previewAvatar)
        if (StringUtils.isNotEmpty(UserManager.avatar)){
            BaseApplication.getAppManager().loadImage(UrlBuilder.buildUrl(
                UserManager.avatar),ivHead,R.drawable.ic_empty )
        } else {
            // With no avatar stored, the default head URL is built and written to UserManager, so
            // previewAvatar and later binds read a non-empty avatar.
            val head = UrlBuilder.buildUrl(app.config.UrlBuilder.buildHeadImageUrl())

            UserManager.setAvatar(head)
            BaseApplication.getAppManager().loadImage(head,ivHead,R.drawable.ic_empty )
        }
    }

    /**
     * 查看头像
     */
    fun previewAvatar(clickView: View) {
        // The preview gets a one-entry list built from the current avatar URL, which is passed as
        // both ImageInfo arguments.
        val imageInfos = ArrayList<ImageInfo>()
        imageInfos.add(
            ImageInfo(
                    UrlBuilder.buildUrl(UserManager.avatar),
                    UrlBuilder.buildUrl(UserManager.avatar)
            )
        )
        // 单纯只是一个图片预览操作
        val intent = Intent(activity, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfos)
        // CURRENT_ITEM 0 selects the only entry in the list.
        bundle.putInt("CURRENT_ITEM", 0)
        bundle.putInt(
            "TYPE_FROM",
            1
        )
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    private fun initViewModel(){
        activity?.let {
            userViewModel = ViewModelProvider(it).get(UserViewModel::class.java)
        }
    }

    override fun setRootView(view: View?) {
        super.setRootView(view)
        // The view model is resolved before bindHead wires the clicks, because the upload callback
        // uses userViewModel; if activity is null it stays uninitialised, and reading a lateinit
        // property in that state throws.
        initViewModel()
        bindHead()
    }

    private fun onModifyHeadClick(clickView: View):Unit{
        // 打开图片选择
        openImagePicker()
    }

    private fun openImagePicker(){
        // Single-image mode, so the result list carries the one picked item that onActivityResult
        // reads at index 0.
        val picConfig = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).withMediaPlaceHolderRes(R.drawable.ic_empty).withVideoDurationRes(R.drawable.ic_boxing_play)
        activity?.let {
            Boxing.of(picConfig).withIntent(it, BoxingActivity::class.java).start(it, requestCode)
        }
    }

    /**
     * 处理用户选择的图片
     */
    private fun handleImagePath(path: String) {
        // An empty path is ignored, so no upload starts and the loading bar stays as it was.
        if (StringUtils.isNotEmpty(path)) {
            val loadingProgressBar: View? = findView(R.id.contentLoadingProgressBar)
            loadingProgressBar?.visibility = View.VISIBLE
            uploadAvatar(path)
        }
    }

    /**
     * 保存用户头像到服务器文件
     */
    private fun uploadAvatar(path: String){
        val multipartParams = HttpParams.buildUploadParams("imgs", "jpg")
        val multipartBody: MultipartBody = MultipartBuilder.buildMultipart(path, multipartParams, null)
        val apiCall: ApiCall<ResultEntityV2<FileResponseEntity>> = HttpClient.getInstance().create(UploadApi::class.java).uploadFile(multipartBody)
        // Success and error both hide the loading bar that handleImagePath made visible.
        RxSchedulers.subscribeWithSchedulers(apiCall, object : ActivityCallback<FileResponseEntity>(activity!!) {
            override fun handleSuccess(info: FileResponseEntity?) {
                info?.let {
                    // An empty returned URL leaves the head image and the stored avatar unchanged;
                    // the image view gets the built URL, the view model the raw one.
                    if (!TextUtils.isEmpty(it.url)) {
                        val imgUrl = UrlBuilder.buildUrl(it.url)
                        BaseApplication.getAppManager().loadImage(imgUrl,ivHead,0)
                        userViewModel.updateAvatar(it.url)
                    }
                }
                val loadingProgressBar: View? = findView(R.id.contentLoadingProgressBar)
                loadingProgressBar?.visibility = View.GONE
            }
            override fun handleError(exception: ApiErrorException) {
                ToastUtils2.showResource(R.string.cmm_upload_failed)
                val loadingProgressBar: View? = findView(R.id.contentLoadingProgressBar)
                loadingProgressBar?.visibility = View.GONE
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled picks and other request codes are skipped.
        if (resultCode == -1 && requestCode == this.requestCode) {
            val result = Boxing.getResult(data)
            result?.let { 
                val imageMedia = it[0]
                // Only an ImageMedia has its path uploaded; any other media type is ignored.
                when(imageMedia){
                    is ImageMedia -> {
                        handleImagePath(imageMedia.path)
                    }else -> {

                    }
                }
            }
        }
    }
}
