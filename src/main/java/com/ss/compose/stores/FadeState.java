/*
 * Two-value enum, Shown and Completed; Shown has ordinal zero.
 */
package com.ss.compose.stores;

public enum FadeState  {
    Shown, Completed
}
