/*
 * Runs the profile screen: the user name, guest id, remaining use time and a menu list whose taps
 * open screens or dialogs. onViewCreated binds the layout and wires listeners and the adapter in
 * initView, then gets the activity-scoped UserViewModel, sets up the avatar delegate and starts
 * the user load. Event-bus messages later rebuild the menu or update the time label; they rely on
 * the lateinit binding and adapter, so they must not arrive before onViewCreated. Renaming goes
 * through a bottom dialog that stores its EditText in inputEditText for InputLengthWatcher. Each
 * rename bumps a stored counter, and at 3 the dialog is refused.
 */
package com.ss.nima.module.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LazyDataFragment
import app.config.UrlBuilder
import app.ui.binding.ProfileBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ss.base.ToolActivity
import com.ss.base.common.EventWrapper
import com.ss.base.user.GuestProtocolHelper
import com.ss.base.user.UserManager
import com.ss.common.BaseContextApplication
import com.ss.common.util.ClipboardUtils
import com.ss.common.util.DensityUtil
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import com.ss.files.file.FileManagerActivity
import com.ss.nima.R
import com.ss.nima.delegate.AvatarDelegate
import com.ss.nima.module.feedback.FeedbackActivity
import com.ss.nima.module.home.adapter.MeAdapter
import com.ss.nima.module.me.AboutMeActivity
import com.ss.nima.module.me.BoardActivity
import com.ss.nima.module.setting.SettingActivity
import com.ss.nima.module.tools.WxVideoFragment
import com.ss.nima.viewmodel.UserViewModel
import dialog.MessageDialog
import app.player2.AppSettings
import service.ServiceHub
import router.ArouterHelper
import homeitem.HomeListItem

class MeFragment : LazyDataFragment() {
    private lateinit var meAdapter: MeAdapter
    /**
     * Public so InputLengthWatcher can reach it. It is null until the rename dialog first binds,
     * and each new dialog replaces it with that dialog's field.
     */
    var inputEditText: EditText? = null
    private lateinit var binding: ProfileBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var meDelegate: AvatarDelegate
    override val layoutId: Int get() = R.layout.fragmant_me

    override fun onEventBusMainThread(eventWrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(eventWrapper)
        // Base handling runs first; a null wrapper is then ignored.
        if (eventWrapper == null) {
            return
        }
        // Event code 57361 rebuilds the fixed menu list and swaps it into the adapter.
        if (eventWrapper.eventCode == 57361) {
            val newData = buildMenuItems()
            meAdapter.setNewData(newData)
        } else if (eventWrapper.eventCode == 45063) {
            // The payload must be a non-null Int, or the cast throws.
            val leftTime = eventWrapper.data as Int
            updateLeftUseTime(leftTime)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The name is shown through StringUtils.truncate with 12, the same limit the rename field
        // enforces.
        binding.tvUser.text = StringUtils.truncate(UserManager.username, 12)
        // The "GID: " prefix set here is the exact text copyGid strips, so the two must change
        // together.
        binding.tvGuestId.text = "GID: ${GuestProtocolHelper.getGuestId()}"
        binding.tvGuestId.setOnClickListener { this.copyGid(it) }
        binding.tvLeftTime.setOnClickListener { this.openWebsite(it) }
        binding.tvUser.setOnClickListener { this.onEditNameClick(it) }
        binding.tvUserUpdateCount.setOnClickListener { this.onEditNameClick(it) }
        // All three long presses only reveal the guest id. tvUser has both a tap handler (rename)
        // and a long-press handler (reveal).
        binding.ivUserHead.setOnLongClickListener { this.onAvatarLongClick(it) }
        binding.tvUser.setOnLongClickListener { this.onGidLongClick(it) }
        binding.vUserName.setOnLongClickListener { this.onNameLongClick(it) }
        val toolsCategoryEntities = buildMenuItems()
        // getBaseActivity() must be non-null here, so this only works while the fragment is
        // attached.
        meAdapter = MeAdapter(getBaseActivity()!!, toolsCategoryEntities)
        this.binding.recyclerView.adapter = meAdapter
        this.binding.recyclerView.layoutManager = LinearLayoutManager(getBaseActivity()!!)
        meAdapter.setOnItemClickListener { adapter, view, position -> this@MeFragment.onMeItemClick(adapter, view, position) }
    }

    /**
     * Returning true consumes the long press, so tvUser's tap-to-rename does not also fire.
     */
    private fun onGidLongClick(v: View): Boolean {
        binding.tvGuestId.visibility = View.VISIBLE
        return true
    }

    private fun onNameLongClick(v: View): Boolean {
        binding.tvGuestId.visibility = View.VISIBLE
        return true
    }

    private fun onAvatarLongClick(v: View): Boolean {
        binding.tvGuestId.visibility = View.VISIBLE
        return true
    }

    private fun copyGid(v: View) {
        // Copies the bare id by removing the "GID: " prefix added in initView.
        ClipboardUtils.copyText(getBaseActivity(), binding.tvGuestId.text.toString().replace("GID: ", ""))
    }

    private fun openWebsite(v: View) {
        // Opens the "/nima/website" route in read-only mode with the URL from
        // UrlBuilder.buildNpUrl().
        ArouterHelper.getInstance().build("/nima/website")
            .withBoolean("read_only", true)
            .withString("url", UrlBuilder.buildNpUrl())
            .navigation()
    }


    private fun onEditNameClick(v: View) {
        showEditNameDialog()
    }

    private fun showEditNameDialog() {
        // The stored count grows only in the submitUserName callback, so after three renames any
        // further tap shows the limit toast.
        val modifyUserNameCount = AppSettings.getModifyNameCount()
        if (modifyUserNameCount >= 3) {
            ToastUtils2.showToast(R.string.limit_max_modify_name)
            return;
        }
        BottomDialog(
            getResourceString2(R.string.me_input_user_title),
            getResourceString2(R.string.me_input_user_name),
            object : OnBindView<BottomDialog>(R.layout.layout_bottom_custom_edit_user) {
                // Each time a dialog binds, its field is stored on the fragment, filled with the
                // current name, and given a new InputLengthWatcher.
                override fun onBind(dialog: BottomDialog, v: View) {
                    inputEditText = v.findViewById(R.id.et_input)
                    if (inputEditText != null) {
                        inputEditText!!.setText(UserManager.username)
                        inputEditText!!.addTextChangedListener(InputLengthWatcher(this@MeFragment))
                    }
                }
            })
            .setOkButton(
                getResourceString2(R.string.cmm_confirm)
            ) { dialog: BottomDialog, v: View ->
                if (TextUtils.isEmpty(inputEditText?.text.toString())) {
                    // Empty input returns without dismissing, so the user can keep editing.
                    ToastUtils2.showToast(R.string.cmm_input_cannot_empty)
                    return@setOkButton true
                }
                // An unchanged name is rejected before submitUserName, so it does not use up one
                // of the limited renames.
                if (inputEditText?.text.toString().equals(UserManager.username)) {
                    ToastUtils2.showToast(R.string.input_don_not_change_tip)
                    return@setOkButton true
                }
                submitUserName(inputEditText?.text.toString())
                dialog.dismiss()
                // Hides the soft keyboard that the rename field opened.
                DensityUtil.hideSoftInput(getBaseActivity(), inputEditText)
                true
            }
            .setCancelButton(getResourceString2(R.string.cmm_cancel))
            .setCancelButtonClickListener { dialog: BottomDialog, v: View ->
                dialog.dismiss()
                // Cancel only closes the dialog; the rename count is untouched.
                true
            }
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before initView, which reads every view through it.
        binding = ProfileBinding.bind(view)
        initView()
        // Scoped to the activity, so the same UserViewModel instance is shared with anything else
        // that asks this activity for it.
        userViewModel = ViewModelProvider(getBaseActivity()!!).get(UserViewModel::class.java)
        initDelegate()
        // The user load starts last, after views, adapter and delegate are ready.
        userViewModel.initUser()
    }

    private fun initDelegate() {
        meDelegate = AvatarDelegate(getBaseActivity()!!)
        // getRootView() must already return the inflated view, which is why this runs from
        // onViewCreated.
        meDelegate.setRootView(getRootView()!!)
    }

    private fun submitUserName(username: String) {
        // The callback increments the rename count and redraws the label from UserManager, not
        // from the submitted text.
        userViewModel.updateNickname(username) {
            AppSettings.increaseModifyNameCount()
            binding.tvUser.text = StringUtils.truncate(UserManager.username, 12)
        }
    }


    /**
     * 超出最大长度时截断输入并提示
     */
    fun limitInputLength(maxLength: Int, editText: EditText, editable: Editable) {
        // Example: with maxLength 12 and 13 typed characters "abcdefghijklm", the field becomes
        // "abcdefghijkl", the cursor moves to the end, and a toast shows the limit 12.
        val str = editable.toString()
        if (str.length > maxLength) {
            val newStr = str.substring(0, maxLength)
            // setText fires the TextWatcher again. The second pass sees exactly maxLength
            // characters and stops, so there is no loop.
            editText.setText(newStr)
            editText.setSelection(editText.text.length)
            // maxLength is formatted into the toast text.
            val toastStr = String.format(getStringSafe(R.string.happy_bag_input_too_long), maxLength)
            ToastUtils2.showToastText(toastStr)
        }
    }


    private fun onMeItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A position with no item yields null, and the tap is ignored.
        val toolsCategoryEntity = meAdapter.getItem(position)
            ?: return
        // Dispatch is by key string, so each key must match the one produced in buildMenuItems
        // exactly.
        if (toolsCategoryEntity.getKey().equals("email")) {
            MessageDialog
                .build()
                .setTitle(R.string.me_email)
                .setMessage(BaseContextApplication.getResourceString(R.string.my_email)).show()
        } else if (toolsCategoryEntity.getKey().equals("about")) {
            val intent = Intent()
            intent.setClass(getBaseActivity()!!, AboutMeActivity::class.java)
            getBaseActivity()!!.startActivity(intent)
        } else if (toolsCategoryEntity.getKey().equals("setting")) {
            val intent = Intent()
            intent.setClass(getBaseActivity()!!, SettingActivity::class.java)
            getBaseActivity()!!.startActivity(intent)
        } else if (toolsCategoryEntity.getKey().equals("file")) {
            val intent = Intent()
            intent.setClass(getBaseActivity()!!, FileManagerActivity::class.java)
            getBaseActivity()!!.startActivity(intent)
        } else if (toolsCategoryEntity.getKey().equals("update")) {
            // The wait dialog stays up until checkUpdate's callback dismisses it.
            WaitDialog.show(getStringSafe(R.string.cmm_checking_update))
            ServiceHub.getInstance().getUpdateService().checkUpdate { WaitDialog.dismiss() }
        } else if (toolsCategoryEntity.getKey().equals("feedback")) {
            val intent = Intent()
            intent.setClass(getBaseActivity()!!, FeedbackActivity::class.java)
            getBaseActivity()!!.startActivity(intent)
        } else if (toolsCategoryEntity.getKey().equals("wx_video")) {
            ToolActivity.startWithTitle(
                getBaseActivity()!!,
                WxVideoFragment::class.java,
                false,
                getStringSafe(R.string.wx_video)
            )
        } else if (toolsCategoryEntity.getKey().equals("business")) {
            val intent = Intent()
            intent.setClass(getBaseActivity()!!, BoardActivity::class.java)
            getBaseActivity()!!.startActivity(intent)
        } else {
            // Any key without a branch shows a generic unknown tip.
            TipDialog.show(R.string.cmm_un_know)
        }
    }

    /**
     * Six entries, all type 1 with false. The list order is the order handed to the adapter.
     */
    private fun buildMenuItems(): List<HomeListItem> {
        val list = ArrayList<HomeListItem>()
        list.add(HomeListItem(1, "feedback", false))
        list.add(HomeListItem(1, "about", false))
        list.add(HomeListItem(1, "business", false))
        list.add(HomeListItem(1, "update", false))
        list.add(HomeListItem(1, "file", false))
        list.add(HomeListItem(1, "setting", false))
        return list
    }

    override fun loadData() {
    }

    private fun updateLeftUseTime(leftTime: Int) {
        // -1 means no limit and shows the "forever" text. Any other value is shown as a number,
        // e.g. 5 is formatted in as "5".
        if (leftTime == -1) {
            binding.tvLeftTime.text = BaseContextApplication.getFormattedResourceString(
                R.string.cmm_left_use_time,
                getStringSafe(R.string.cmm_forever)
            )
        } else {
            binding.tvLeftTime.text = BaseContextApplication.getFormattedResourceString(
                R.string.cmm_left_use_time,
                leftTime.toString()
            )
        }
    }
}
