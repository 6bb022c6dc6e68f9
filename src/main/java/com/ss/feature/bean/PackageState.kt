/*
 * Sealed set of states: Empty, Loading, Error holding a message string, and Success holding a
 * PackageResult.
 */
package com.ss.feature.bean

sealed class PackageState{

    object Empty : PackageState()

    data class Error(val exception: String) : PackageState()

    object Loading : PackageState()

    data class Success(val result: PackageResult) : PackageState()
}
