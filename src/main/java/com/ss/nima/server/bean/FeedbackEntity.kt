package com.ss.nima.server.bean

//反馈
data class FeedbackEntity(
    val id: Long = 0,
    val message: String = "",       // 反馈内容
    val qq: String = "",            // QQ号码
    val guestId: String = "",            // 游客ID
    val createTime: Long = 0L,     // 创建时间
    val updateTime: Long = 0L      // 更新时间
)
