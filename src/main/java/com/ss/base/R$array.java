/*
 * Holds a single constant int identifier for the name compose_chat_array_list.
 */
package com.ss.base;

public final class R$array {
    public static final int compose_chat_array_list = 2130903040;

    public R$array() {
    }
}
