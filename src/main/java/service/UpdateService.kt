package service

import api.RxSchedulers
import api.UrlBuilder
import app.api.ApiProvider
import app.http.BaseHttpObserver
import com.ss.base.bean.AppVersionEntity
import com.ss.base.retrofit.ApiErrorException
import com.ss.common.BaseContextApplication
import com.ss.common.util.DeviceInfo
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import dialog.MessageDialog

/**
 * Asks the backend for the newest version of the app and tells the user whether this one is it.
 */
class UpdateService {

    /**
     * onDone runs on the main thread once the answer or the error arrives, before it is shown.
     */
    fun checkUpdate(onDone: () -> Unit) {
        RxSchedulers.subscribeWithSchedulers(ApiProvider.getApi().getAppVersion(), object : BaseHttpObserver<AppVersionEntity>() {
            override fun onSuccess(latest: AppVersionEntity?) {
                onDone()
                val current = DeviceInfo(BaseContextApplication.getAppContext()).appVersionCode
                if (latest == null || latest.version_code <= current) {
                    ToastUtils2.showToastRes(R.string.version_is_newest)
                } else {
                    MessageDialog.build()
                        .setTitle(R.string.check_new_version)
                        .setMessage(latest.version_name + "\n" + latest.desc + "\n" + UrlBuilder.buildUrl(latest.download_url))
                        .show()
                }
            }

            override fun onApiError(e: ApiErrorException) {
                onDone()
                ToastUtils2.showErrorMessage(e.message)
            }
        })
    }
}
