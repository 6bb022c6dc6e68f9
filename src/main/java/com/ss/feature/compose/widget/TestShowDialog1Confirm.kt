/*
 * Confirm handler that does nothing and returns Unit.
 */
package com.ss.feature.compose.widget

private fun TestShowDialog1Confirm() = Unit
