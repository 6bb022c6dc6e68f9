package com.ss.nima.server.bean

// dy 页的短视频
class DyEntity {
    var id: Long = 0
    var title: String = ""
    var image: String = ""
    var link: String = ""
}
