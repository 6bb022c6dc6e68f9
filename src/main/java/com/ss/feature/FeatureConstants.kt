/*
 * Exposes an SDK token through a read-only companion property backed by a private constant.
 */
package com.ss.feature

class FeatureConstants {
    companion object {
        private val sdkToken = "YOUR_SDK_TOKEN"

        val token: String
            get() = sdkToken
    }
}
