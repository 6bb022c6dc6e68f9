/*
 * Holds one drawable resource identifier as a compile-time constant int.
 */
package com.ss.compose.export;

public final class R$drawable {
    public static final int ic_nia_notification = 0x7f0800d3;
}
