/*
 * Two-value toast visibility state: Shown at ordinal zero, Hidden at one.
 */
package com.ss.compose.stores;

public enum ToastViewModel$ToastState {
    Shown,
    Hidden
}
