/*
 * Hosts four tabbed lists of local content (images, videos, audio and a file browser) in one
 * activity and switches among them by showing one fragment and hiding the rest. Each fragment is
 * created lazily and added once in setupViews. The title bar's right action opens a confirm
 * dialog. Confirming deletes every path listed by the image, video and audio tabs, empties those
 * lists, refreshes the file tab and posts an event. The back key goes to the file tab instead of
 * closing the screen.
 */
package com.ss.files.file

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import app.binding.ActivityFileManagerBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.PathUtils
import com.ss.files.R
import com.ss.files.ui.ZFileListFragment
import app.dialog.DialogManager
import org.greenrobot.eventbus.EventBus
import java.io.File

@Route(path = "/files/fileList")
class FileManagerActivity : BaseActivity() {
    private lateinit var binding: ActivityFileManagerBinding
    /**
     * Each tab looks up its container first, so a fragment restored by the fragment manager after
     * recreation is reused instead of duplicated; a new one is built only when none is found.
     */
    private val imageFragment: LocalImageFragment by lazy { supportFragmentManager.findFragmentById(R.id.home_tab_one) as? LocalImageFragment ?: LocalImageFragment() }
    private val videoFragment: LocalVideoFragment by lazy { supportFragmentManager.findFragmentById(R.id.home_tab_two) as? LocalVideoFragment ?: LocalVideoFragment() }
    private val mp3Fragment: LocalMp3Fragment by lazy { supportFragmentManager.findFragmentById(R.id.home_tab_three) as? LocalMp3Fragment ?: LocalMp3Fragment() }
    /**
     * A new file list starts at PathUtils.fileDir with its own title hidden; a restored instance
     * keeps the arguments it already had.
     */
    private val fileFragment: ZFileListFragment by lazy { supportFragmentManager.findFragmentById(R.id.home_tab_four) as? ZFileListFragment ?: ZFileListFragment().apply {
        val bundle = Bundle().apply {
            putString("fileStartPath", PathUtils.fileDir)
            putBoolean("show_title", false)
        }
        arguments = bundle
    } }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is handed to the file list instead of closing the activity
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The default handler in super is skipped for the back key, so this branch alone
            // decides what the key does.
            fileFragment.handleBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setupViews() {
        binding.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        binding.titleBar.setRightActionDrawable(R.mipmap.ic_clear_white_24dp)
        binding.titleBar.setTitle(R.string.me_file)
        binding.titleBar.setOnLeftImageClick { onBackClicked(it) }
        binding.titleBar.setOnRightImageClick { onClearClicked(it) }

        // The isAdded checks keep a restored fragment from being added a second time; then the
        // image tab is made the only visible one, to match btn_one being checked below.
        supportFragmentManager.beginTransaction().run {
            if (!imageFragment.isAdded) add(R.id.home_tab_one, imageFragment)
            if (!videoFragment.isAdded) add(R.id.home_tab_two, videoFragment)
            if (!mp3Fragment.isAdded) add(R.id.home_tab_three, mp3Fragment)
            if (!fileFragment.isAdded) add(R.id.home_tab_four, fileFragment)

            show(imageFragment)
            hide(videoFragment)
            hide(mp3Fragment)
            hide(fileFragment)
            commit()
        }
        // The check happens before the listener is set, so it does not trigger switchTab; the
        // transaction above already shows the image tab.
        binding.rgPage.check(R.id.btn_one)
        binding.rgPage.setOnCheckedChangeListener { group, checkedId -> switchTab(group, checkedId) }
    }

    /**
     * Every branch shows exactly one fragment and hides the other three; an id that matches none
     * of the four buttons changes nothing.
     */
    private fun switchTab(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.btn_one) {
            supportFragmentManager.beginTransaction().run {
                show(imageFragment)
                hide(videoFragment)
                hide(mp3Fragment)
                hide(fileFragment)
                commit()
            }
        } else if (checkedId == R.id.btn_two) {
            supportFragmentManager.beginTransaction().run {
                hide(imageFragment)
                show(videoFragment)
                hide(mp3Fragment)
                hide(fileFragment)
                commit()
            }
        } else if (checkedId == R.id.btn_three) {
            supportFragmentManager.beginTransaction().run {
                hide(imageFragment)
                hide(videoFragment)
                show(mp3Fragment)
                hide(fileFragment)
                commit()
            }
        } else if (checkedId == R.id.btn_fuck_you) {
            supportFragmentManager.beginTransaction().run {
                hide(imageFragment)
                hide(videoFragment)
                hide(mp3Fragment)
                show(fileFragment)
                commit()
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onClearClicked(view: View) {
        showClearDialog()
    }

    private fun showClearDialog() {
        DialogManager.getInstance().getDialogHelper().showConfirmDialog(getStringRes(R.string.cmm_opt_clear),
            getStringRes(R.string.me_clear_tip),
            getStringRes(R.string.cmm_confirm),
            getStringRes(R.string.cmm_cancel)) {
            onClearConfirmed(it)
        }
    }

    /**
     * Paths are read from each tab before its list is emptied, because clearing first would leave
     * nothing to delete. The result of delete is ignored, so a file that cannot be removed still
     * vanishes from the list until that tab reloads. The file tab's own entries are not deleted,
     * only refreshed.
     */
    private fun onClearConfirmed(view: View) {
        imageFragment.getImagePaths().forEach {
            File(it).delete()
        }
        videoFragment.data.forEach {
            File(it).delete()
        }
        mp3Fragment.data.forEach {
            File(it).delete()
        }
        imageFragment.clearImages()
        videoFragment.clearAndNotify()
        mp3Fragment.clearAndNotify()

        fileFragment.refreshList()

        // Notify listeners that the local files were cleared
        EventBus.getDefault().post(EventWrapper<Unit>(45079))
    }
}
