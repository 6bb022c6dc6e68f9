/*
 * Serializable holder of app configuration values: ad image, link and text, plus enabled and
 * disable flags.
 */
package com.ss.base.bean

import java.io.Serializable

data class AppConfigEntity (
    var id: Long = 0,
    var version: Int = 0,
    var ad_image_url: String = "",
    var ad_link_url: String = "",
    var ad_link_text: String = "",
    var enabled: Int = 0,
    var disable_app: Int = 0 // app开关
) : Serializable
