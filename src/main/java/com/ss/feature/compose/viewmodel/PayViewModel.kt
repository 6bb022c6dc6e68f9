/*
 * Drives the recharge, coin purchase and withdrawal screens by sending requests through
 * ApiProvider and returning results through callbacks, toasts or observable state. Each request
 * method except loadPayItems first checks UserManager.isLoggedIn and stops early when logged out,
 * with a toast, a default bean or navigation to the login route. Requests are subscribed through
 * RxSchedulers with BaseHttpObserver subclasses, which split each outcome into onSuccess and
 * onApiError. buyCoin and createOrder pass the returned PayOrderEntity to callAliPay, which runs
 * the Alipay SDK on an IO coroutine and handles its resultStatus on the main thread.
 */
package com.ss.feature.compose.viewmodel

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.alipay.sdk.app.PayTask
import com.ss.base.retrofit.ApiErrorException
import com.ss.base.user.UserManager
import com.ss.common.BaseContextApplication
import com.ss.common.util.ToastUtils2 as ToastUtils
import com.ss.feature.FeatureConstants
import com.ss.feature.R
import com.ss.feature.bean.CoinItem
import com.ss.feature.bean.EnumPageRoute
import com.ss.feature.bean.CommonResponse
import com.ss.feature.bean.PayItem
import com.ss.feature.bean.PayOrderEntity
import com.ss.feature.bean.WithDrawItem
import com.ss.feature.form.OrderIn
import api.RxSchedulers
import navigation.NavManager
import ui.resource.StringResourceProvider
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 处理充值、提现等功能相关的业务逻辑
 */
class PayViewModel : ViewModel() {
    /**
     * Backing list written only by loadPayItems through postValue; the UI reads it through
     * payItems.
     */
    private val payItemsData = MutableLiveData<List<PayItem>>()
    val payItems: LiveData<List<PayItem>> = payItemsData
    /**
     * Compose state for the pay item list. It starts true, so a screen shows loading before the
     * first loadPayItems call ends, and it is cleared on both success and error.
     */
    val loading = mutableStateOf(true)

    /**
     * 申请提现
     */
    fun applyWithdraw(
        alipay: Float, wxpay: Float, unitpay: Float,
        message: String
    ) {
        // The application context is used for the toast because this method takes no context
        // parameter.
        val context = BaseContextApplication.getAppContext()
        if (!UserManager.isLoggedIn()) {
            Toast.makeText(context, BaseContextApplication.getResourceString(R.string.pay_to_login_with_draw), Toast.LENGTH_SHORT).show()
            return
        }
        // The three amounts and the message are sent unchanged, with no local check of their
        // values.
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().applyWithdraw(alipay, wxpay, unitpay, message), object : BaseHttpObserver<Void?>() {
            override fun onApiError(e: ApiErrorException) {
                ToastUtils.showToast(e.message)
            }

            // The body is Void?, so success is known only from this callback being reached.
            override fun onSuccess(t: Void?) {
                ToastUtils.showToast(BaseContextApplication.getResourceString(R.string.cmm_apply_success))
            }
        })
    }

    /**
     * 购买币
     */
    fun buyCoin(context: Context, function: () -> Unit, errorFunction: (String) -> Unit) {
        if (!UserManager.isLoggedIn()) {
            Toast.makeText(context, BaseContextApplication.getResourceString(R.string.pay_to_login), Toast.LENGTH_SHORT).show()
            return
        }
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().buyCoin(), object : BaseHttpObserver<PayOrderEntity>() {
            override fun onSuccess(payOrderEntity: PayOrderEntity) {
                // function is not called here directly; it runs only after Alipay reports a
                // success status.
                callAliPay(context, payOrderEntity, function)
            }

            override fun onApiError(e: ApiErrorException) {
                // A null message drops the error, and errorFunction is not called.
                e.message?.let { errorFunction(it) }
            }
        })
    }

    /**
     * 创建订单
     * @param context 弹出支付宝的 context
     * @param cid 充值项编号
     */
    fun createOrder(context: Context, cid: String, function: () -> Unit, errorFunction: (String,Int) -> Unit) {
        if (!UserManager.isLoggedIn()) {
            // A logged-out user is sent to the login page instead of seeing a toast, and neither
            // callback runs.
            NavManager.getInstance().navigator.navigate(EnumPageRoute.PAGE_USER_LOGIN.route, StringResourceProvider.getString(R.string.feature_login_register))
            return
        }
        val orderIn = OrderIn()
        orderIn.cid = cid
        // pass_id carries FeatureConstants.token, the same value that loadPayItems sends.
        orderIn.pass_id = FeatureConstants.token
        RxSchedulers.subscribeWithSchedulers(
            ApiProvider.getApi().createOrder(orderIn),
            object : BaseHttpObserver<PayOrderEntity?>() {
                override fun onSuccess(t: PayOrderEntity?) {
                    // A null body or an empty order string cannot be paid, so it is reported with
                    // code -1, which keeps it apart from the server codes passed in onApiError.
                    if (t != null && t.order_info_string.isNotEmpty()) {
                        callAliPay(context, t, function)
                    } else {
                        errorFunction.invoke(BaseContextApplication.getResourceString(R.string.pay_create_order_error),-1)
                    }
                }

                override fun onApiError(e: ApiErrorException) {
                    val msg = e.message
                    // A null message becomes an empty string, so errorFunction always gets a
                    // string plus the server code.
                    errorFunction.invoke(msg ?: "",e.code)
                }
            })
    }

    /**
     * 获取币信息
     */
    fun loadCoinInfo(function: (CoinItem) -> Unit) {
        val context = BaseContextApplication.getAppContext()
        if (!UserManager.isLoggedIn()) {
            Toast.makeText(context, BaseContextApplication.getResourceString(R.string.cmm_un_login), Toast.LENGTH_SHORT).show()
            // The caller still gets a default CoinItem when logged out, but on an API error
            // function is never called.
            function.invoke(CoinItem())
            return
        }
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().coinInfo, object : BaseHttpObserver<CoinItem>() {
            override fun onApiError(e: ApiErrorException) {
                ToastUtils.showToast(e.message)
            }

            override fun onSuccess(coinItem: CoinItem) {
                function.invoke(coinItem)
            }
        })
    }

    /**
     * 获取充值项,提现项
     */
    fun loadPayItems(onFinish: (() -> Unit)? = null) {
        // Set again on every call, so a refresh shows loading even after an earlier load finished.
        loading.value = true
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().listPayItems(FeatureConstants.token), object : BaseHttpObserver<CommonResponse<PayItem>>() {
            override fun onApiError(e: ApiErrorException) {
                loading.value=false
                ToastUtils.showToastRes(R.string.compose_pay_item_error)
                onFinish?.invoke()
            }

            override fun onSuccess(commonResponse: CommonResponse<PayItem>) {
                loading.value=false
                val results = commonResponse.results
                // onFinish runs before postValue, and postValue delivers to observers later on the
                // main thread, so onFinish cannot rely on payItems already holding the new list.
                onFinish?.invoke()
                payItemsData.postValue(results)
            }
        })
    }

    /**
     * 获取提现币信息
     */
    fun loadWithdrawInfo(function: (WithDrawItem) -> Unit) {
        val context = BaseContextApplication.getAppContext()
        if (!UserManager.isLoggedIn()) {
            Toast.makeText(context, BaseContextApplication.getResourceString(R.string.pay_to_login_with_draw), Toast.LENGTH_SHORT).show()
            // As in loadCoinInfo, logged-out callers receive a default WithDrawItem, while API
            // errors only show a toast.
            function.invoke(WithDrawItem())
            return
        }
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().withdrawInfo, object : BaseHttpObserver<WithDrawItem>() {
            override fun onApiError(e: ApiErrorException) {
                ToastUtils.showToast(e.message)
            }

            override fun onSuccess(withDrawItem: WithDrawItem) {
                function.invoke(withDrawItem)
            }
        })
    }

    /**
     * 充值
     */
    fun recharge(context: Context, function: () -> Unit) {
        if (!UserManager.isLoggedIn()) {
            Toast.makeText(context, BaseContextApplication.getResourceString(R.string.pay_to_login), Toast.LENGTH_SHORT).show()
            return
        }
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().recharge(), object : BaseHttpObserver<Void?>() {
            override fun onApiError(e: ApiErrorException) {
                // For a message "Timeout" with code 500, the toast reads "Timeout(500)"; a null
                // message prints as "null(500)".
                ToastUtils.showToast(e.message + "(" + e.code + ")")
            }

            override fun onSuccess(t: Void?) {
                function.invoke()
            }
        })
    }

    /**
     * context must be an Activity, because the cast below throws ClassCastException otherwise.
     */
    fun callAliPay(context: Context, orderEntity: PayOrderEntity, function: () -> Unit) {
        // payV2 blocks until the Alipay flow ends, so it runs on IO. If the ViewModel is cleared
        // first, viewModelScope is cancelled and no result is handled.
        this.viewModelScope.launch(Dispatchers.IO) {
            val alipay = PayTask(context as Activity)
            val result = alipay.payV2(orderEntity.order_info_string, true)
            // Switches to Main because the callback and toasts touch the UI.
            withContext(Dispatchers.Main) {
                // Only status "9000" runs the success callback; "6001" and "8000" each show their
                // own message.
                if (result.get("resultStatus") == "9000") {
                    function()
                } else if (result.get("resultStatus") == "6001") {
                    ToastUtils.showToastRes(R.string.feature_pay_cancel)
                } else if (result.get("resultStatus") == "8000") {
                    ToastUtils.showToastRes(R.string.compose_pay_confirming)
                } else {
                    // Every other status, including a missing key, lands here and logs the full
                    // result map before a generic error toast.
                    Logger.log("支付宝支付失败：$result")
                    ToastUtils.showToastRes(R.string.compose_pay_error)
                }
            }
        }
    }
}
