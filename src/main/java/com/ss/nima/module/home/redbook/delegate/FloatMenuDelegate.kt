/*
 * Attaches a floating button menu to a bound red-book layout and sends each icon tap to an action:
 * saving a captured image of the layout, switching the activity to landscape full screen, posting
 * an event code, or opening a share dialog. bind must run first, because it sets the binding and
 * view model that initView and every action read. Saving goes through showSaveDialog, which shows
 * the progress bar and then calls savePngToPhotoAndShare. That method captures the view on the IO
 * dispatcher, writes it under a random name and calls back with the resulting path. Sharing and
 * copying read the text of tvEdit when the button is clicked.
 */
package com.ss.nima.module.home.redbook.delegate

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.IntentUtils
import com.ss.base.common.BaseActivity
import com.ss.base.user.UserManager
import com.ss.common.util.AlienUtils
import com.ss.common.util.ClipboardUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.ScreenCapture
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import com.ss.nima.R
import com.ss.nima.viewmodel.UserViewModel
import app.ui.binding.LayoutRedBookBinding
import app.base.ActivityDelegate
import popup.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.DialogManager
import navigation.NavManager
import ui.resource.StringResourceProvider
import app.player2.AppSettings
import java.util.UUID

class FloatMenuDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {
    /**
     * Main-dispatcher scope used only by savePngToPhotoAndShare, which moves the capture and file
     * write onto the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Both lateinit fields are set only in bind, and reading either before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutRedBookBinding
    private lateinit var viewModel: UserViewModel

    private fun initView() {
        // The when below matches the callback argument against these same resource ids, so each
        // icon's id doubles as its action key, and an icon added here without a matching branch
        // does nothing.
        val iconList: MutableList<Int> = mutableListOf()
        iconList.add(R.mipmap.ic_save_white_24dp)
        iconList.add(R.mipmap.ic_stay_primary_landscape_white_24dp)
        iconList.add(R.mipmap.ic_hide_eye_line)
        iconList.add(R.mipmap.ic_hide_eye)
        iconList.add(R.mipmap.ic_share_white_24dp)

        binding.floatButtonMenu.setButtons(iconList) {
            when (it) {
                R.mipmap.ic_save_white_24dp -> {
                    // Signed-out users are sent to sign-in instead. When signed in, both
                    // logoutUser callbacks end in showSaveDialog: the first sets the watermark
                    // text from AppSettings and the second sets the default watermark string, so
                    // the watermark is set before the capture.
                    if (UserManager.isLoggedIn()) {
                        viewModel.logoutUser({
                            binding.bookInclude.tvWaterMark.text = AppSettings.watermark
                            showSaveDialog()
                        }, {
                            binding.bookInclude.tvWaterMark.setText(R.string.red_book_water_marker)
                            showSaveDialog()
                        })
                    } else {
                        NavManager.getInstance().navigator.navigateToSignIn()
                    }
                }

                R.mipmap.ic_stay_primary_landscape_white_24dp -> {
                    // Both calls use safe calls, so nothing changes if the delegate has no
                    // activity.
                    this.activity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    this.activity?.window?.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }

                R.mipmap.ic_hide_eye_line -> {
                    // The two eye icons differ only in the event code they post.
                    postEventCode(
                        45071,
                    )
                }

                R.mipmap.ic_hide_eye -> {
                    postEventCode(
                        45072,
                    )
                }

                R.mipmap.ic_share_white_24dp -> {
                    showShareDialog()
                }

            }
        }
    }

    fun bind(viewBinding: LayoutRedBookBinding) {
        setRootView(viewBinding.root)
        binding = viewBinding
        // The view model is scoped to the activity, so it is shared with anything else that asks
        // the same provider for UserViewModel. The call activity!! throws if the delegate has no
        // activity. initView runs last because it reads binding and viewModel.
        viewModel = ViewModelProvider(activity!!).get(
            UserViewModel::class.java
        )
        initView()
    }

    private fun showSaveDialog() {
        // The bar is hidden inside the callback, which runs only after the image is saved, and the
        // path argument is ignored.
        binding.loadingProgressBar.show()
        savePngToPhotoAndShare { _ ->
            binding.loadingProgressBar.hide()
            ToastUtils2.showToast(R.string.already_save_to_photo)
        }
    }


    private fun showShareDialog() {

        // If DialogManager has no current dialog, the safe call shows nothing.
        DialogManager.getInstance().currentDialog?.show(
            getStringResource(R.string.cmm_share),
            getResourceString2(R.string.share_message),
            getResourceString2(R.string.share_text),
            getResourceString2(R.string.cmm_copy_text),
            R.layout.layout_dialog_red_book_share,
            ShareDialogViewListener(),
            object : DialogController.ButtonListener {
                override fun onShareClick() {
                    val intent: Intent = IntentUtils.getShareTextIntent(
                        binding.bookInclude.tvEdit.text.toString()
                    )
                    this@FloatMenuDelegate.activity?.startActivity(intent)
                }

                override fun onThirdClick() {
                    ClipboardUtils.copyText(
                        this@FloatMenuDelegate.activity,
                        binding.bookInclude.tvEdit.text.toString()
                    )
                }

                override fun onFirstClick() {
                }

            }
        )

    }


    class ShareDialogViewListener : DialogController.DialogShowListener {
        override fun onShow(view: View) {
        }
    }

    private fun savePngToPhotoAndShare(onAction: (String) -> Unit) {
        scope.launch {
            withContext(Dispatchers.IO) {
                // 获取 View 的位图
                val bitmap: Bitmap = if (AppSettings.isFullShotMode) {
                    ScreenCapture.captureView(binding.bookInclude.llFullShot)
                } else {
                    ScreenCapture.captureView(binding.bookInclude.longShot)
                }

                // A random UUID keeps each name unique, and the callback receives imgDir, then
                // this name, then ".png".
                val fileName = "red_book_${UUID.randomUUID()}"
                // Without an activity, nothing is saved and onAction is never called.
                activity?.let {
                    AlienUtils.saveImageNamed(
                        it,
                        fileName,
                        bitmap
                    )
                    onAction.invoke(PathUtils.imgDir + fileName + ".png")
                }
            }
        }
    }


}
