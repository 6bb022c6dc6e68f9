/*
 * Holds an article's title and content and round-trips it as JSON: read parses the string stored
 * through AppSettings with Gson, and save serializes and stores it.
 */
package com.ss.nima.module.home.redbook.bean

import com.ss.common.util.GsonUtils
import app.player2.AppSettings

data class ArticleEntity(var title: String = "", var content: String = "") {
    companion object {
        fun read(): ArticleEntity? {
            val json = AppSettings.getArticleJson()
            return GsonUtils.getGson().fromJson(json, ArticleEntity::class.java)
        }

        fun save(articleEntity: ArticleEntity) {
            val json = GsonUtils.getGson().toJson(articleEntity)
            AppSettings.saveArticleJson(json)
        }
    }
}
