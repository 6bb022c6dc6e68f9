/*
 * Does nothing and returns Unit, for use where a callback is required.
 */
package com.ss.feature.compose.widget

private fun MyLoadingDialogNoOp() = Unit
