/*
 * Card item for one navigation link, identified to the card list by its English name.
 */
package com.ss.feature.modules.nav.bean

import com.ss.baseui.card.bean.ItemEntity

class NavEntity : ItemEntity {

    var id = 0
    var name_zh: String = ""
    var name_en: String = ""
    var category_id: Int = 0
    var frequency: Int = 0
    var liked: Int = 0
    var collected: Int = 0

    override fun cid(): String {
        return name_en
    }
}
