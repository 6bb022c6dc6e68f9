/*
 * Touch geometry helpers for the float view: a slop test that tells taps from moves, and a test
 * for whether a screen point lies in a view.
 */
package floatwindow2;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

public class TouchUtils {

    /**
     * 判断是否是点击事件(两点在x、y方向的距离都不超过系统滑动最小阈值)
     */
    public static boolean isWithinSlop(Context context, float xStart, float yStart, float xEnd, float yEnd) {
        final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With a slop of 8, a movement of (5,8) is a tap and a movement of (9,0) is not.
        return Math.abs(xEnd - xStart) <= touchSlop && Math.abs(yEnd - yStart) <= touchSlop;
    }

    /**
     * 判断点击的点是在view内
     */
    public static boolean isTouchInView(View view,int x,int y){
        return ViewLocationUtils.isPointOnView(view,x,y);
    }

}
