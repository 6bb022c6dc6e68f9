/*
 * Holds one gathered card with message, link and link count, a local-collected flag and
 * timestamps; the message defaults to a localized empty-input text.
 */
package com.ss.nima.module.home.bean

import com.ss.common.BaseContextApplication
import com.ss.nima.R

class GatherCard(
    val id: Long = 0,
    var message: String = BaseContextApplication.getResourceString(R.string.gather_input_message_empty),
    var link: String = "",
    var linkCount: Int = 0,
    var localCollected: Boolean = false,
    var createTime: Long = 0,
    var updateTime: Long = 0
)
