package com.ss.feature.compose.modules.me

/**
 * Data class representing an item in a profile.
 *
 * @param name The name of the profile item.
 * @param value The value or description of the profile item.
 */
data class ProfileItem(var name: String, var value: String)
