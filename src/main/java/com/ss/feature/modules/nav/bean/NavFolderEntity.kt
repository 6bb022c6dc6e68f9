package com.ss.feature.modules.nav.bean

import java.io.Serializable

/**
 * The nav folders body: {"results": [folder, ...]}.
 */
class NavFolderEntity(var results: MutableList<NavFolder> = ArrayList()) : Serializable
