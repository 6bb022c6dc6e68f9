package com.ss.nima.server.bean

// 视频分类
class CategoryEntity {
    var zj_category_id: Long = 0
    var title: String = ""
}
