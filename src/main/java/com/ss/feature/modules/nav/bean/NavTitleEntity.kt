/*
 * Card header whose displayed title is the mutable title property.
 */
package com.ss.feature.modules.nav.bean

import com.ss.baseui.card.bean.HeaderEntity

class NavTitleEntity(var title: String) : HeaderEntity {
    override fun title(): String {
        return title
    }
}
