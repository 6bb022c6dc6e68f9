package com.ss.feature.delegate

import androidx.lifecycle.ViewModelProvider
import app.base.ActivityDelegate
import com.ss.base.common.BaseActivity
import com.ss.feature.viewmodel.AppConfigViewModel
import com.ss.nima.delegate.HomeActivityDelegateRequestAppConfigCallback

/**
 * Loads the home activity config (/api/public/home_activity) when the home page starts. The
 * callback posts it to subscribers as event 57361.
 */
class HomeActivityDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {

    private val appConfigViewModel = ViewModelProvider(baseActivity)[AppConfigViewModel::class.java]

    fun start() {
        appConfigViewModel.loadAppConfig(HomeActivityDelegateRequestAppConfigCallback(this))
    }
}
