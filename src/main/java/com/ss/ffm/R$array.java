/*
 * Holds one array resource ID, type byte 0x03, for Resources array getters.
 */
package com.ss.ffm;

public final class R$array {
	public static final int compose_chat_array_list = 0x7f030000;
}
