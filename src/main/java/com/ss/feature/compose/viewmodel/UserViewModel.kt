/*
 * Handles the account flow and the user figures shown on screen. Register, login, password reset,
 * code checks and deletion each send one request through RxSchedulers with a BaseHttpObserver. On
 * success they update UserManager or GuestProtocolHelper, post the shared change event through
 * postUserChanged and call the caller's callback. On an API error they show the error as a toast.
 * The Compose state fields are not set by these callbacks: they are copied from UserManager by
 * loadUserState and reloadUserData, so callers must run those after a session changes.
 */
package com.ss.feature.compose.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.RxSchedulers
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.ss.base.bean.UserEmailIn
import com.ss.base.bean.UserEmailVerifyIn
import com.ss.base.bean.UserEntity
import com.ss.base.bean.UserSendEmailCodeIn
import com.ss.base.common.EventWrapper
import com.ss.base.retrofit.ApiErrorException
import com.ss.base.user.GuestProtocolHelper
import com.ss.base.user.UserManager
import com.ss.common.BaseContextApplication
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class UserViewModel : ViewModel() {

    /**
     * Only loadUserState sets this in this class. Login and register leave it unchanged.
     */
    val isLoggedIn = mutableStateOf(false)

    // Current user
    val user = MutableLiveData<UserEntity?>()

    // Coin count
    val coinCount = mutableStateOf(0)

    // Balance
    val balance = mutableStateOf(0f)

    // Cache usage
    val cacheUsage = mutableStateOf(0f)

    // File count
    val fileCount = mutableStateOf(0)


    /**
     * Email Registration
     */
    fun register(
        email: String,
        passWord: String,
        inviteCode: String,
        function: (UserEntity) -> Unit,
    ) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().register(
                UserEmailIn().apply {
                    this.email = email
                    this.password = passWord
                    this.invite_code = inviteCode
                }
            ), object : BaseHttpObserver<UserEntity>() {
                override fun onSuccess(entity: UserEntity?) {
                    // A null body ends here silently: no toast, nothing stored, and function is
                    // not called.
                    if (entity == null) return
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_register_success))
                    UserManager.setUser(entity)
                    // Unlike login, this step requires a non-null token.
                    GuestProtocolHelper.setAccessToken(entity.token!!)
                    postUserChanged()
                    function(entity)
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(e.message)
                }
            })
    }


    /**
     *  Send your email address and get a verification code
     */
    fun sendEmailCode(email: String) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().sendVerificationCode(
                UserSendEmailCodeIn().apply {
                    this.email = email
                }
            ), object : BaseHttpObserver<Void?>() {
                override fun onSuccess(data: Void?) {
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_send_success))
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(e.message)
                }
            })
    }


    /**
     * Password Reset
     */
    fun resetPassword(email: String, newPassword: String, function: () -> Unit) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().setNewPassword(
                UserEmailIn().apply {
                    this.email = email
                    this.password = newPassword
                }
            ), object : BaseHttpObserver<Void?>() {
                override fun onSuccess(data: Void?) {
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_password_change_success))
                    function()
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(e.message)
                }
            })
    }


    /**
     * A new password that differs from its confirmation is refused. BackendApi has no endpoint that
     * changes a password by the old one (set_new_password needs a verified email code), so nothing
     * is sent.
     */
    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        CoroutineScope(Dispatchers.IO).launch {
            if (newPassword != confirmPassword) {
                ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_password_not_match))
            }
        }
    }


    /**
     * Login
     */
    fun login(email: String, password: String, function: (UserEntity) -> Unit) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().login(
                UserEmailIn().apply {
                    this.email = email
                    this.password = password
                }
            ), object : BaseHttpObserver<UserEntity>() {
                override fun onSuccess(entity: UserEntity?) {
                    if (entity == null) return
                    ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_login_success))
                    UserManager.setUser(entity)
                    // A null token leaves the stored access token untouched, while the user is
                    // still stored.
                    entity.token?.let {
                        GuestProtocolHelper.setAccessToken(it)
                    }

                    postUserChanged()
                    function(entity)
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(e.message)
                }
            })
    }


    /**
     * Quit Login
     */
    fun logout() {
        // This runs locally with no request. Token and user are cleared before the change event is
        // posted, so listeners reading UserManager find the signed-out state.
        GuestProtocolHelper.setAccessToken("")

        UserManager.clearUser()
        postUserChanged()

        ToastUtils2.show(BaseContextApplication.getResourceString(R.string.cmm_quit_success))
    }


    /**
     * Account Deletion
     */
    fun deleteAccount(function: () -> Unit) {
        // UserManager.userId is read when the call is made. On success, clearSession also ends the
        // session on the server before the local logout.
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().deleteUser(UserManager.userId),
            object : BaseHttpObserver<Void?>() {
                override fun onSuccess(data: Void?) {
                    clearSession()
                    function()
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(e.message)
                }
            })
    }


    /**
     * Login Verification Code
     */
    fun verifyEmailCode(email: String, code: String, function: () -> Unit) {
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().verifyEmail(
                UserEmailVerifyIn().apply {
                    this.email = email
                    this.code = code
                }
            ), object : BaseHttpObserver<Void?>() {
                override fun onSuccess(data: Void?) {
                    // Nothing is stored on success, so the caller decides what follows a verified
                    // code.
                    function()
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(e.message)
                }
            })
    }





    /**
     * Notify subscribers that the user changed
     */
    fun postUserChanged() {
        // Every change of user in this class posts this same event with the same code.
        EventBus.getDefault().post(EventWrapper<String>(45079))
    }

    /**
     * Customer Information
     */
    fun fetchUserInfo() {
        // For guests it returns before any request, so no error toast can appear for them.
        if (!UserManager.isLoggedIn()) {
            return
        }
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().getUserInfo(),
            object : BaseHttpObserver<UserEntity>() {
                override fun onSuccess(entity: UserEntity?) {
                    entity?.let {
                        UserManager.setUser(it)
                        postUserChanged()
                    }
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.show(e.message)
                }
            })
    }


    /**
     * Refresh user state
     */
    fun refreshUserState() {
        // Posts once right away for the cached user. fetchUserInfo posts again only if the server
        // returns a user.
        postUserChanged()
        fetchUserInfo()
    }


    /**
     * Get stored user state from local storage
     */
    fun loadUserState() {
        // If user exists in local storage or session is valid
        val userLoginIn = UserManager.isLoggedIn()

        isLoggedIn.value = userLoginIn

        // Sync user from local storage to ViewModel state
        user.value = if (UserManager.cachedUser == null) null else UserManager.cachedUser
    }


    /**
     * Refresh data
     */
    fun reloadUserData() {
        // loadUserState runs first. The three updates below read UserManager directly, while the
        // file count is set later from a coroutine.
        loadUserState()

        updateCoinCount()

        updateBalance()

        updateCacheUsage()

        initFileCount()
    }


    /**
     * Coin Update
     */
    fun updateCoinCount() {
        // The fields are paired as written: coinCount from useTimes, balance from coinCount,
        // cacheUsage from leftDays.
        coinCount.value = UserManager.useTimes
    }


    /**
     * Balance Update
     */
    fun updateBalance() {
        balance.value = UserManager.coinCount
    }


    /**
     * Cached Data Information Update
     */
    fun updateCacheUsage() {
        cacheUsage.value = UserManager.leftDays
    }


    /**
     * Total number of cached local files
     */
    fun initFileCount() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // list() returns null when the path is not a readable directory, and that
                    // counts as 0. Only direct entries are counted, so a subfolder counts as one.
                    // Example: 3 images, 2 videos, no mp3 folder and 1 file give 6.
                    val imgCount = File(PathUtils.imgDir).list()?.size ?: 0
                    val videoCount = File(PathUtils.videoDir).list()?.size ?: 0
                    val mp3Count = File(PathUtils.mp3Dir).list()?.size ?: 0
                    val fileCountLocal = File(PathUtils.fileDir).list()?.size ?: 0
                    fileCount.value = imgCount + videoCount + mp3Count + fileCountLocal
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    fun clearSession() {
        // The server result is not used: success and API error both run the same local logout, so
        // the device is signed out even if the request fails.
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().logout(),
            object : BaseHttpObserver<Void?>() {
                override fun onSuccess(data: Void?) {
                    performLogout(this@UserViewModel)
                }

                override fun onApiError(e: ApiErrorException) {
                    performLogout(this@UserViewModel)
                }
            })
    }

    companion object {
        /**
         * Calls logout on the given model, which also clears the token, posts the change event and
         * shows the quit toast.
         */
        private fun performLogout(model: UserViewModel) {
            model.logout()
        }
    }


}
