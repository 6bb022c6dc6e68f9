/*
 * Serializable holder for a list of navigation folders, empty by default.
 */
package com.ss.nima.module.nav.bean

import java.io.Serializable
import java.util.ArrayList

class NavCacheData(var folderList: List<NavFolder> = ArrayList()) : Serializable
