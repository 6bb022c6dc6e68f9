/*
 * Holds a title and a link as plain strings, both starting empty.
 */
package com.ss.feature.compose.modules.google.bean

class GoogleEntity {
    var title: String = ""
    var link: String = ""
}
