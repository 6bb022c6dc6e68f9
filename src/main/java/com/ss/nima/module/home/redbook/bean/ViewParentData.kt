/*
 * A mutable container that holds an ordered list of child view data entries.
 */
package com.ss.nima.module.home.redbook.bean

class ViewParentData {
    var childList = mutableListOf<ViewChildData>()
}
