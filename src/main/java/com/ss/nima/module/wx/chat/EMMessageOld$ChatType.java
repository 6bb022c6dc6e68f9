/*
 * Enumerates two chat kinds, Chat and GroupChat, with no fields or methods.
 */
package com.ss.nima.module.wx.chat;

public enum EMMessageOld$ChatType {
	Chat, GroupChat
}
