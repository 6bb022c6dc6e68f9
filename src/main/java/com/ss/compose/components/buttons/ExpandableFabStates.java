/*
 * Two package-private states, collapsed and extended, for the buttons package.
 */
package com.ss.compose.components.buttons;

enum ExpandableFabStates {
    Collapsed,
    Extended
}
