/*
 * Enumerates three theme choices: a default theme and two numbered alternatives.
 */
package com.ralranix.agri.v4.operation.app.ui;

public enum ThemeType {
    DefaultTheme,
    Theme1,
    Theme2
}
