package com.ss.base.bean

/**
 * The newest published version of the app, as the backend answers it.
 */
data class AppVersionEntity(
    var version_code: Int = 0,
    var version_name: String = "",
    var download_url: String = "",
    var desc: String = ""
)
