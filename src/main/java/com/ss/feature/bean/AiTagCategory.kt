/*
 * Groups NavEntity items under a display name, one category per instance.
 */
package com.ss.feature.bean

import com.ss.feature.modules.nav.bean.NavEntity

data class AiTagCategory(
    val name : String,
    val items : List<NavEntity>,
)
