/*
 * Resolves the drawable ids for the Boxing picker's checked, unchecked and camera icons from the
 * shared BoxingManager config.
 */
package boxing;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing_impl.R;

public class BoxingConfigRes {
    public static int getCheckedRes() {
        int mediaCheckedRes = BoxingManager.getInstance().getBoxingConfig().getMediaCheckedRes();
        // Any id of zero or below counts as unset and falls back to the bundled drawable. The same
        // rule applies to the unchecked icon.
        return mediaCheckedRes <= 0 ? R.drawable.ic_boxing_checked : mediaCheckedRes;
    }

    public static int getUncheckedRes() {
        int mediaUnCheckedRes = BoxingManager.getInstance().getBoxingConfig().getMediaUnCheckedRes();
        return mediaUnCheckedRes <= 0 ? R.drawable.shape_boxing_unchecked : mediaUnCheckedRes;
    }

    public static int getCameraRes2() {
        // There is no fallback here: the configured camera id is returned as it is, even when it
        // is zero.
        return BoxingManager.getInstance().getBoxingConfig().getCameraRes();
    }
}
