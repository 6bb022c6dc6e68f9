package com.ss.compose.bean;

/**
 * This type represents different panes that can be displayed on the screen
 */
public enum XContentType {
    // The items are displayed in a single pane.
    SINGLE_PANE,
    // The items are displayed in double pane.
    DUAL_PANE
}
