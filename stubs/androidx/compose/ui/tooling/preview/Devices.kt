// Stands in for Jetpack Compose's preview Devices (ui-tooling-preview): the default device name of @Preview(device = ...).
package androidx.compose.ui.tooling.preview

object Devices {
    const val DEFAULT = ""
}
