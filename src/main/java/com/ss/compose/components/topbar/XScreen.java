/*
 * Three screen identifiers, Screen1 to Screen3, for the top bar package.
 */
package com.ss.compose.components.topbar;

public enum XScreen {
    Screen1,
    Screen2,
    Screen3
}
