/*
 * Keeps the signed-in user's data in UserManager in step with the server by refreshing the
 * profile, updating the avatar and nickname, and logging out. Each call goes through RxSchedulers
 * with a BaseHttpObserver. Local UserManager fields change only after the server reports success,
 * and callbacks let the calling screen react to the outcome. A profile refresh posts an
 * EventWrapper on EventBus so other screens can reload user data.
 */
package com.ss.nima.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiProvider
import com.ss.base.bean.UserEntity
import com.ss.base.common.EventWrapper
import com.ss.base.retrofit.ApiErrorException
import com.ss.base.user.UserManager
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import app.http.BaseHttpObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import api.RxSchedulers

class UserViewModel : ViewModel() {

    private fun refreshUser() {
        // When no user is logged in, no request is made and no event is posted.
        if (UserManager.isLoggedIn()) {
            RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().getUserInfo(), object : BaseHttpObserver<UserEntity>() {
                override fun onSuccess(entity: UserEntity?) {
                    if (entity != null) {
                        // A null entity leaves the stored user unchanged and posts no event.
                        UserManager.setUser(entity)
                        EventBus.getDefault().post(EventWrapper<Any?>(45063))
                    }
                }

                override fun onApiError(e: ApiErrorException) {
                    ToastUtils2.showErrorMessage(e.message)
                }
            })
        }
    }


    fun initUser() {
        // The coroutine only starts the request; the response is handled by the Rx subscription
        // rather than inside this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            refreshUser()
        }
    }

    fun updateAvatar(picUrl: String) {
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().updateAvatar(picUrl), object : BaseHttpObserver<Any?>() {
            override fun onSuccess(data: Any?) {
                // The body is cast to Boolean; only true stores the new URL, so UserManager keeps
                // the old avatar on false or on an API error.
                val b = data as Boolean
                if (b) {
                    UserManager.setAvatar(picUrl)
                    ToastUtils2.showToastRes(R.string.update_success)
                } else {
                    ToastUtils2.showToastRes(R.string.update_failed)
                }
            }

            override fun onApiError(e: ApiErrorException) {
                ToastUtils2.showToastRes(R.string.update_failed)
            }
        })
    }

    fun updateNickname(userName: String, function: () -> Unit) {
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().updateNickname(userName), object : BaseHttpObserver<Any?>() {
            override fun onSuccess(data: Any?) {
                val b = data as Boolean
                if (b) {
                    UserManager.setUsername(userName)
                    ToastUtils2.showToastRes(R.string.cmm_success)
                    // The callback runs only after the nickname is stored locally, never on false
                    // or on an API error.
                    function()
                } else {
                    ToastUtils2.showToastRes(R.string.cmm_failed)
                }
            }

            override fun onApiError(e: ApiErrorException) {
                ToastUtils2.showToastRes(R.string.cmm_failed)
            }
        })
    }

    /**
     * function: 登出操作
     */
    fun logoutUser(function: () -> Unit, errorFunction: () -> Unit) {
        // Success ignores the empty body and runs function; an API error shows its message and
        // then runs errorFunction.
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().logout(), object : BaseHttpObserver<Void?>() {
            override fun onSuccess(data: Void?) {
                function()
            }

            override fun onApiError(e: ApiErrorException) {
                ToastUtils2.showErrorMessage(e.message)
                errorFunction()
            }
        })
    }
}
