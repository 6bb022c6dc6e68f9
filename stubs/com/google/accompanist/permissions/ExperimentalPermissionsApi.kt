// Stands in for Accompanist's ExperimentalPermissionsApi opt-in marker.
package com.google.accompanist.permissions

@RequiresOptIn(message = "Accompanist Permissions is experimental. The API may be changed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPermissionsApi
