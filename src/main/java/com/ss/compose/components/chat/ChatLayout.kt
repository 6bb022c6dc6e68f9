/*
 * Declares a composable named ChatLayout whose body currently emits nothing.
 */
package com.ss.compose.components.chat

import androidx.compose.runtime.Composable

@Composable
fun ChatLayout()
{

}
