/*
 * Holds a single array resource identifier as a compile-time constant.
 */
package com.yanzhenjie.andserver.sample;

public final class R$array {
    public static final int compose_chat_array_list=2130903040;
}
