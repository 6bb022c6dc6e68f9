/*
 * Lets the user pick one image, hide a text message in it with a key, or read a hidden message
 * back out through the native NdkImageManager. onViewCreated binds the layout, reads the image
 * path and prefilled text from the arguments, and wires the click handlers. Every change of image
 * goes through setImagePath, which refreshes the preview, the decoded bitmap, the byte capacity
 * and the file size together. Encrypting and decrypting both load the key stored in AppPrefs
 * first. The editors and result views are custom layouts shown in the shared DialogManager alert
 * view and closed by dismissMessage.
 */
package com.ss.feature.modules.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.impl.ImageMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.blankj.utilcode.util.ImageUtils
import com.ss.base.BaseApplication
import com.ss.common.BaseContextApplication
import com.ss.common.ndkimg.DecryptCallback
import com.ss.common.ndkimg.NdkImageManager
import com.ss.common.util.AlienUtils
import com.ss.common.util.ClipboardUtils
import com.ss.common.util.FileUtils2
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.feature.AppPrefs
import com.ss.feature.R
import app.base.LazyDataFragment
import app.dialog.DialogManager
import p8.CompleteBinding
import p8.CreateKeyBinding
import p8.DetailBinding
import p8.SubmitBinding
import java.io.File
import java.util.UUID

class ImageHandleFragment: LazyDataFragment() {
    override val layoutId: Int get() {
        return R.layout.fragment_image_handle
    }

    /**
     * Assigned in onViewCreated; every handler and setImagePath writes through it, so none may run
     * before that point.
     */
    private lateinit var binding: DetailBinding

    /**
     * Prefilled message from the "extra" argument, empty when absent; copied into etInfo once, in
     * initView.
     */
    private var extraText: String = ""

    /**
     * Null or empty means no image is chosen; encrypt and decrypt both refuse to run in that case.
     */
    private var imagePath: String? = null

    private val pickRequestCode = 1031

    /**
     * Decoded pixels of imagePath, or null when the file does not exist; this object, not the
     * path, is handed to the native encrypt and decrypt calls.
     */
    private var bitmap: Bitmap? = null

    /**
     * Missing arguments become empty strings; an empty path skips setImagePath, so the preview and
     * size labels stay blank until an image is picked.
     */
    private fun loadArguments(){
        val path = arguments?.getString("param") ?: ""
        extraText = arguments?.getString("extra") ?: ""
        if(StringUtils.isNotEmpty(path)) {
            setImagePath(path)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView(view: View?) {
        binding.ivImage.setOnClickListener {
            onPickClick(it)
        }

        binding.tvPassword.setOnClickListener {
            onPasswordClick(it)
        }
        binding.etInfo.setText(extraText)
        // Counts the characters of the prefilled text, so an absent extra shows 0; the watcher in
        // onMessageClick keeps this count current afterwards.
        binding.tvCount.text = ""+getStringSafe(R.string.current_font_size) + ": "+binding.etInfo.length()  //当前字数

        binding.etInfo.setOnClickListener {
            onMessageClick(it)
        }
        binding.btnEncrypt.setOnClickListener {
            onEncryptClick(it)
        }

        binding.btnDecrypt.setOnClickListener {
            onDecryptClick(it)
        }

        binding.tvInfo.setOnClickListener {
            onCopyClick(it)
        }
    }

    /**
     * 解码当前所选图片，并显示可写入的字节数
     */
    private fun decodeImage(): Bitmap? {
        // Returns null for an empty path or a missing file, and then leaves tvSize unchanged.
        // Otherwise tvSize shows how many bytes accessibleByteSize reports can be written into the
        // bitmap.
        if(!imagePath.isNullOrEmpty()) {
            val file = File(imagePath!!)
            if(file.exists()){
                val bitmap = ImageUtils.getBitmap(imagePath!!)
                val byteSize =
                    NdkImageManager.getInstance().accessibleByteSize(bitmap)
                binding.tvSize.text = getStringSafe(R.string.can_save_font_size)+": "+byteSize
                return bitmap
            }
        }
        return null
    }

    /**
     * The field is assigned first because decodeImage reads imagePath rather than taking a
     * parameter.
     */
    private fun setImagePath(path: String){
        this@ImageHandleFragment.imagePath = path
        BaseApplication.getAppManager().loadImage(path, binding.ivImage,0)
        this@ImageHandleFragment.bitmap = decodeImage()
        val size = FileUtils2.getFileLength(path)
        binding.tvImageSize.text = getStringSafe(R.string.image_size)+": "+
                com.ss.feature.compose.util.SizeFormatter.formatSize(size)
    }

    //ALert统一
    private fun showMessageDialog(layoutId: Int, callback: ((View)-> Unit)?) {
        // If DialogManager has no alert view, nothing is shown and the callback never runs. The
        // callback receives the custom view built from layoutId so the caller can bind it.
        val builder = DialogManager.getInstance()
        val alterView = builder.getAlertView()
        if (alterView != null) alterView.showCustomView("", "", "", "", layoutId, callback, null)
    }
    private fun pickImage(requestCode: Int){
        // Single-image mode; the result comes back to this fragment's onActivityResult under the
        // given request code.
        val config = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
        Boxing.of(
            config.withMediaPlaceHolderRes(R.drawable.ic_empty)
                .withVideoDurationRes(R.drawable.ic_empty)
        )
            .withIntent(
                getBaseActivity(),
                BoxingActivity::class.java
            )
            .start(this, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here, so the current image is kept.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            pickRequestCode -> {
                val medias = Boxing.getResult(data)
                // Only the first returned item is used, and only if it is an ImageMedia with a
                // non-empty path.
                if (medias != null && medias.size > 0) {
                    val media = medias[0]
                    if(media is ImageMedia && StringUtils.isNotEmpty((media as ImageMedia).path))  {
                        val path: String = media.path
                        setImagePath(path)
                    }
                }
            }
            else -> {}
        }
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadArguments must run after binding exists, because setImagePath writes into its views.
        // It must also run before initView, which copies extraText into etInfo.
        binding = DetailBinding.bind(getRootView()!!)
        loadArguments()
        initView(view)
    }

    private fun onPickClick(view: View) {
        pickImage(pickRequestCode)
    }

    private fun onPasswordClick(view: View) {
        showMessageDialog(R.layout.layout_app_image_password_message) { view->
             val binding = CreateKeyBinding.bind(view)
            binding.tvEdit.setText(AppPrefs.getAppImageKey())
            binding.tvCreateKey.setOnClickListener {
                // A typed key is saved as it is. An empty field instead gets a new key from
                // NdkImageManager.createKey, which is shown and saved. Both branches report
                // success, copy the key to the clipboard and close the dialog.
                if(binding.tvEdit.text.toString().isNotEmpty()) {
                    //保存
                    AppPrefs.setAppImageKey(binding.tvEdit.text.toString())
                    val builder = DialogManager.getInstance()
                    val alterView = builder.getAlertView()
                    alterView?.showMessage(getStringSafe(R.string.image_password_save_success))
                    ClipboardUtils.copyToClipboard(getBaseActivity(), binding.tvEdit.text.toString())
                    dismissMessage()
                } else {
                    val key = NdkImageManager.createKey()
                    binding.tvEdit.setText(key)
                    AppPrefs.setAppImageKey(key)
                    val builder = DialogManager.getInstance()
                    val alterView = builder.getAlertView()
                    alterView?.showMessage(getStringSafe(R.string.image_password_save_success))
                    ClipboardUtils.copyToClipboard(getBaseActivity(), binding.tvEdit.text.toString())
                    dismissMessage()
                }
            }
        }
    }

    private fun onMessageClick(view: View) {
        showMessageDialog(R.layout.layout_app_image_handle_message) { view->
            val binding = SubmitBinding.bind(view)
            val editText = binding.tvEdit
            // The editor starts with the current message, with the cursor at its end.
            editText.setText(this@ImageHandleFragment.binding.etInfo.text.toString())
            editText.setSelection(editText.length())
            editText.requestFocus()
            binding.tvComplete.setOnClickListener {
                this@ImageHandleFragment.binding.etInfo.setText(binding.tvEdit.text.toString())
                dismissMessage()
            }
            // Each edit is mirrored into etInfo and the count is refreshed immediately. The main
            // field therefore changes even if the dialog is closed without pressing complete;
            // complete writes the same text once more.
            editText.addTextChangedListener(object: TextWatcher {
                public override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                public override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                public override fun afterTextChanged(s: Editable) {
                    this@ImageHandleFragment.binding.etInfo.setText(s.toString())
                    this@ImageHandleFragment.binding.tvCount.text = getStringSafe(R.string.current_font_size)+": "+this@ImageHandleFragment.binding.etInfo.length()
                }
            })
        }
    }

    private fun onEncryptClick(view: View) {
        //加密
        NdkImageManager.getInstance().setKey(AppPrefs.getAppImageKey())
        val text = binding.etInfo.text.toString()

        // A random UUID gives each encryption a new file under imgDir, so the source image is not
        // overwritten.
        val savePath = PathUtils.imgDir+"ps_"+ UUID.randomUUID().toString()+".png"
        // The image is checked before the text, so with neither present only the missing-image
        // toast is shown.
        if(StringUtils.isEmpty(imagePath)) {
            ToastUtils2.showRes(R.string.bitmap_is_empty)
            return
        }
        if(StringUtils.isEmpty(text)){
            ToastUtils2.showRes(R.string.cmm_input_cannot_empty)
            return
        }
        // The callback gets null on failure. On success setImagePath runs first, so the saved file
        // becomes the current image and the toast reports savePath. Then imgDir is scanned so the
        // new file shows up in the gallery.
        NdkImageManager.getInstance().encrypt(text, bitmap, savePath) { file ->
            if (file == null) {
                ToastUtils2.showText(BaseContextApplication.getResourceString(R.string.image_handle_error))
            } else {
                setImagePath(savePath)
                ToastUtils2.showText(BaseContextApplication.getFormattedResourceString(R.string.image_encrypt_success, imagePath))
                AlienUtils.scanMediaFile(
                    getBaseActivity()!!,
                    PathUtils.imgDir
                )
            }
        }
    }

    private fun onDecryptClick(view: View) {
        //解密
        NdkImageManager.getInstance().setKey(AppPrefs.getAppImageKey())
        if(StringUtils.isEmpty(imagePath)) {
            ToastUtils2.showRes(R.string.bitmap_is_empty)
            return
        }
        // done receives the extracted text or null; null is shown and copied as an empty string.
        NdkImageManager.getInstance().decrypt(bitmap, object: DecryptCallback() {
            public override fun done(s: String?) {
                val message = s
                showMessageDialog(R.layout.layout_app_image_show_message) { view->
                    val binding = CompleteBinding.bind(view)
                    binding.tvEdit.setText(message?:"")
                    binding.tvComplete.setOnClickListener {
                        //复制
                        ClipboardUtils.copyText(getBaseActivity(), message?:"")
                        dismissMessage()
                    }
                }
            }
        })

    }

    /**
     * An empty tvInfo leaves the clipboard untouched.
     */
    private fun onCopyClick(view: View) {
        //复制 binding.tvInfo
        val text = binding.tvInfo.text.toString()
        if(StringUtils.isNotEmpty(text)){
            ClipboardUtils.copyText(getBaseActivity(), text)
        }
    }

    /**
     * Closes whichever custom view the shared alert view is showing; every dialog button calls
     * this after its action.
     */
    private fun dismissMessage() {
        val builder = DialogManager.getInstance()
        val alterView = builder.getAlertView()
        alterView?.dismiss()
    }


}
