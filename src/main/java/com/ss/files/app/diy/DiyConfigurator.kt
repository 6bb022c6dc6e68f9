package com.ss.files.app.diy

import com.ss.files.content.ZFileConfiguration

/**
 * The module's default list settings: the app's own file folder first, sorted by name.
 */
open class DiyConfigurator {
    open fun createConfiguration(): ZFileConfiguration {
        return ZFileConfiguration.Builder()
            .sortType(ZFileConfiguration.BY_NAME)
            .sortOrder(ZFileConfiguration.ASC)
            .viewStyle(ZFileConfiguration.STYLE_LIST)
            .build()
    }
}
