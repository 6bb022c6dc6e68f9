/*
 * Creates an empty `NavFolder` with the given title, ready for chained `addLink` calls.
 */
package com.ss.nima.module.nav

import com.ss.nima.module.nav.bean.NavFolder

object NavFolderFactory {
    fun createFolder(title: String): NavFolder {
        return NavFolder.create().title(title)
    }
}
