/*
 * Two public constants telling emoji selection apart from sticker selection.
 */
package com.ss.compose.components.chat;

public enum EmojiStickerSelector {
    EMOJI,
    STICKER
}
