/*
 * Serializable holder for a list of nav folders, empty by default.
 */
package com.ss.feature.modules.nav.bean

import java.io.Serializable

class NavCacheData(var folderList: List<NavFolder>) : Serializable {
    constructor() : this(ArrayList())
}
