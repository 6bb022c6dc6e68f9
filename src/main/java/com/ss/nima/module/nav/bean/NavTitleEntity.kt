/*
 * Header entity whose displayed title is its mutable title property.
 */
package com.ss.nima.module.nav.bean

import com.ss.baseui.card.bean.HeaderEntity

class NavTitleEntity(var title: String) : HeaderEntity {

    override fun title(): String {
        return title
    }
}
