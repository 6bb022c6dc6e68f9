package com.ss.nima.server.bean

// 分类下的视频
class MovieEntity {
    var id: Long = 0
    var category_id: Long = 0
    var title: String = ""
    var image: String = ""
    var link: String = ""
}
