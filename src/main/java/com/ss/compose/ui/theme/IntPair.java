/*
 * Mutable pair of ints; both fields are public and settable after construction.
 */
package com.ss.compose.ui.theme;

public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
