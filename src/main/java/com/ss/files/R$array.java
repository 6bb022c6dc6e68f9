/*
 * Holds the single array resource ID: package 0x7f, type 0x03, entry zero.
 */
package com.ss.files;

public final class R$array {
    public static final int compose_chat_array_list=0x7f030000;
}
