/*
 * Holds one array resource ID, 2130903040, which is 0x7f030000.
 */
package com.bilibili.boxing;

public final class R$array {
  public static final int compose_chat_array_list = 2130903040;

  public R$array() {
  }
}
