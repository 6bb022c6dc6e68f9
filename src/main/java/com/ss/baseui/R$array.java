/*
 * Holds a single named int identifier, a constant expression inlined into code that reads it.
 */
package com.ss.baseui;

public final class R$array {
    /* class com.ss.baseui.R$array */
    public static final int compose_chat_array_list = 2130903040;
}
