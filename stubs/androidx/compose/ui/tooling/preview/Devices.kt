// Stands in for Jetpack Compose's preview Devices (ui-tooling-preview): device names for @Preview(device = ...).
package androidx.compose.ui.tooling.preview

object Devices {
    const val DEFAULT = ""
    const val NEXUS_4 = "id:Nexus 4"
    const val NEXUS_5 = "id:Nexus 5"
    const val NEXUS_7 = "id:Nexus 7"
    const val PIXEL = "id:pixel"
    const val PIXEL_2 = "id:pixel_2"
    const val PIXEL_3 = "id:pixel_3"
    const val PIXEL_4 = "id:pixel_4"
    const val PIXEL_C = "id:pixel_c"
    const val PIXEL_XL = "id:pixel_xl"
    const val TABLET = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240"
    const val PHONE = "spec:id=reference_phone,shape=Normal,width=411,height=891,unit=dp,dpi=420"
}
