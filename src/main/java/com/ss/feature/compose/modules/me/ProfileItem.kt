/*
 * Holds one label and value pair shown as a profile row.
 */
package com.ss.feature.compose.modules.me

data class ProfileItem(
    val name: String,
    val value: String,
)
