/*
 * Serializable snapshot of the floating window's last state: its x and y position plus flags for
 * the menu list, top chat message, video, audio and messages. Only the menu list starts false, and
 * toString prints every field.
 */
package com.ss.nima.module.desk_window.fw_ui;

import java.io.Serializable;

/**
 * 悬浮窗 上次显示保存的信息
 */
public class LastFloatViewInfo implements Serializable {
    public int x;
    public int y;

    public boolean isShowMenuList = false;

    public boolean isShowTopChatMessage = true;

    public boolean videoOn = true;

    public boolean audioOn = true;

    public boolean messageOn = true;

    @Override
    public String toString() {
        return "LastFloatViewInfo {" +
                "x=" + x +
                ", y=" + y +
                ", isShowMenuList=" + isShowMenuList +
                ", isShowTopChatMessage=" + isShowTopChatMessage +
                ", videoOn=" + videoOn +
                ", audioOn=" + audioOn +
                ", messageOn=" + messageOn +
                '}';
    }
}
