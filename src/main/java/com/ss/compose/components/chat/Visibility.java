/*
 * Package-private two-state flag, visible or gone, for chat components.
 */
package com.ss.compose.components.chat;

enum Visibility {
    VISIBLE,
    GONE
}
