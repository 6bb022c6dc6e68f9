/*
 * Serializable titled group of navigation links, built fluently: create() returns an empty folder,
 * and title() and addLink() change it in place and return the same instance for chaining.
 */
package com.ss.nima.module.nav.bean

import java.io.Serializable
import java.util.ArrayList

class NavFolder : Serializable {

    var title: String = ""
    var list: MutableList<NavEntity> = ArrayList()

    companion object {

        fun create(): NavFolder {
            return NavFolder()
        }
    }

    fun addLink(name: String, link: String): NavFolder {
        list.add(NavEntity(name, link))
        return this
    }

    fun title(title: String): NavFolder {
        this.title = title
        return this
    }
}
