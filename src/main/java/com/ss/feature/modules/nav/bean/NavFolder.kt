/*
 * Named group of navigation links built fluently: create(), then title(...) and addLink(...)
 * calls, each of which returns the same folder so they chain.
 */
package com.ss.feature.modules.nav.bean

import java.io.Serializable

class NavFolder : Serializable {
    var title: String = ""
    /**
     * Links are appended in call order and duplicates are kept.
     */
    var list: MutableList<NavEntity> = ArrayList()

    companion object {
        fun create(): NavFolder {
            return NavFolder()
        }
    }

    fun title(title: String): NavFolder {
        this.title = title
        return this
    }

    /**
     * Adds a link with only its names set, so id, category, liked and collected stay zero.
     */
    fun addLink(name_zh: String, name_en: String): NavFolder {
        list.add(
            NavEntity().apply {
                this.id = 0
                this.name_zh = name_zh
                this.name_en = name_en
                this.category_id = 0
                this.liked = 0
                this.collected = 0
            }
        )
        return this
    }

    /**
     * Adds a fully specified link, though frequency is not set and keeps its default of zero.
     */
    fun addLink(
        id: Int,
        name_zh: String,
        name_en: String,
        category_id: Int,
        liked: Int,
        collected: Int
    ): NavFolder {
        list.add(
            NavEntity().apply {
                this.id = id
                this.name_zh = name_zh
                this.name_en = name_en
                this.category_id = category_id
                this.liked = liked
                this.collected = collected
            }
        )
        return this
    }


}
