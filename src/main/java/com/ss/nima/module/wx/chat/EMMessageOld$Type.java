/*
 * Enumerates seven message kinds, from TXT through CMD, with no behavior.
 */
package com.ss.nima.module.wx.chat;

public enum EMMessageOld$Type {
	TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
}
