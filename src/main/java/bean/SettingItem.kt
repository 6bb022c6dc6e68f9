package bean

/**
 * One row of the setting list: its title, which is also its key, and whether the red point shows.
 */
data class SettingItem(val title: String, val showRedPoint: Boolean)
