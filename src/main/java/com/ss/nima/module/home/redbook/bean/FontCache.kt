/*
 * A serializable wrapper that holds an ordered, mutable list of font style entries.
 */
package com.ss.nima.module.home.redbook.bean

import java.io.Serializable

class FontCache : Serializable {
    var list = mutableListOf<FontCacheEntity>()
}
