/*
 * Callback that wraps each AppConfigEntity in an EventWrapper tagged 57361 and posts it on the
 * default EventBus, where any subscriber for EventWrapper can receive it.
 */
package com.ss.nima.delegate

import com.ss.base.bean.AppConfigEntity
import com.ss.base.common.EventWrapper
import com.ss.feature.delegate.HomeActivityDelegate
import org.greenrobot.eventbus.EventBus

internal class HomeActivityDelegateRequestAppConfigCallback(val homeActivityDelegate: HomeActivityDelegate) : (AppConfigEntity) -> Unit {
    override fun invoke(appConfigEntity: AppConfigEntity) {
        val eventWrapper = EventWrapper(57361, appConfigEntity)
        EventBus.getDefault().post(eventWrapper)
    }
}
