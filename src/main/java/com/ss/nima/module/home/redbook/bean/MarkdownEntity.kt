/*
 * A key/value text entry with a replace flag and its own font style.
 */
package com.ss.nima.module.home.redbook.bean

class MarkdownEntity {
    var needReplace: Boolean = false
    var key: String = ""
    var value: String = ""
    var fontCacheEntity = FontCacheEntity()
}
