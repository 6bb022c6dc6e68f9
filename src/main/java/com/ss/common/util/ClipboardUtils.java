/*
 * Writes plain text to the system clipboard, with or without a toast, and reads back the text of
 * its first item.
 */
package com.ss.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ClipboardUtils {

    /**
     * Copies text to the clipboard without a toast.
     */
    public static void copyToClipboard(Context context, String text){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("myLabel", text));
    }

    /**
     * The clipboard's current text, or null when it holds none.
     */
    public static String getText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first item is read; an item that holds just a URI or an intent has null text
        // and counts as none.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(Context context, String text){
        // 获取系统剪贴板（复制和粘贴都要用到）
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 新建一个剪贴数据
        ClipData clipData = ClipData.newPlainText("myLabel", text);
        // 把数据集设置到剪贴板
        clipboard.setPrimaryClip(clipData);
        // This toast is the only difference from copyToClipboard; Toast.makeText needs a thread
        // with a Looper, so call this from the UI thread.
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
