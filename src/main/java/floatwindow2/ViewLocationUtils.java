/*
 * Tests whether a point in screen coordinates falls on a view, using the view's on-screen position
 * and measured size.
 */
package floatwindow2;

import android.view.View;

public class ViewLocationUtils {

    /**
     * 判断该点是否在该view的位置上
     */
    public static boolean isPointOnView(View view, float x, float y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Edges count as inside: a view at left 100 with width 50 accepts x from 100 through 150.
        if (x < left || x > right || y < top || y > bottom) {
            return false;
        }
        return true;
    }

}
