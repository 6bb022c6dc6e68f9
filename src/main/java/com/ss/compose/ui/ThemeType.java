/*
 * Three theme choices; DefaultTheme has ordinal zero, then Theme1, Theme2.
 */
package com.ss.compose.ui;

public enum ThemeType {
    DefaultTheme,
    Theme1,
    Theme2
}
