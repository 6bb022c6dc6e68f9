package com.ss.files.content

import android.util.ArrayMap

/**
 * The tabs of a picker that lists files by kind: each tab's title, the extensions it lists and
 * the folders it looks in, keyed by the tab's code.
 */
class ZFileQWData {
    var titles: Array<String> = arrayOf()
    var filterArrayMap: ArrayMap<Int, Array<String>> = ArrayMap()
    var qqFilePathArrayMap: ArrayMap<Int, List<String>> = ArrayMap()
}
