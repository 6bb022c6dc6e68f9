/*
 * Six chat input selector values; NONE is first, with ordinal zero.
 */
package com.ss.compose.components.chat;

public enum InputSelector {
    NONE, MAP, DM, EMOJI, PHONE, PICTURE
}
