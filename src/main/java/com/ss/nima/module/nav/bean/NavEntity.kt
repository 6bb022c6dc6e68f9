/*
 * Serializable navigation link whose card id is its name; isAddPoint defaults to false in every
 * constructor except the one-argument one.
 */
package com.ss.nima.module.nav.bean

import com.ss.baseui.card.bean.ItemEntity
import java.io.Serializable

class NavEntity(var name: String, var link: String, var isAddPoint: Boolean = false) : ItemEntity, Serializable {

    constructor() : this("","",false)

    constructor(isAddPoint: Boolean) : this("","",isAddPoint)

    override fun cid(): String {
        return name
    }
}
