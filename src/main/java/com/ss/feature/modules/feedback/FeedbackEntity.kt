package com.ss.feature.modules.feedback

/**
 * 反馈信息
 */
data class FeedbackEntity(

    val id: Long = 0L,

    /**
     * 反馈信息
     */
    val message: String = "",

    val qq: String = "",

    val guestId: String = "",

    val createTime: Long = 0L,

    val updateTime: Long = 0L

)
