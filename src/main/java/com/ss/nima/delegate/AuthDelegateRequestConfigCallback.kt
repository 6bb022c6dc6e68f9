/*
 * Callback that turns a non-null PHPConfig into JSON with Gson and puts it in the AppModuleSp
 * preferences; a null config is ignored.
 */
package com.ss.nima.delegate

import com.ss.base.bean.PHPConfig
import prefs.PrefsStore
import util.JsonUtils

internal class AuthDelegateRequestConfigCallback(val authDelegate: AuthDelegate) : (PHPConfig?) -> Unit {
    override fun invoke(config: PHPConfig?) {
        if (config != null) {
            val json = JsonUtils.getGson().toJson(config)
            PrefsStore.getInstance("AppModuleSp").put(json, "DB_PHP_CONFIG")
        }
    }
}
