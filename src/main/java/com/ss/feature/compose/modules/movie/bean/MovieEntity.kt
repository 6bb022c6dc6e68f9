/*
 * Mutable movie record whose fields default to zero or empty strings.
 */
package com.ss.feature.compose.modules.movie.bean

class MovieEntity {
    var size: Int = 0

    var title: String = ""

    var desc: String = ""

    var image: String = ""

    var link: String = ""

    var path: String = ""
}
