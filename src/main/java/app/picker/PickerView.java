/*
 * View contract for the picker: loading indicator, error and selection display, mode and finished
 * checks, and teardown.
 */
package app.picker;

import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public interface PickerView {
    void showLoading();
    void hideLoading();
    boolean isFinished();
    boolean isMultiMode();
    void showError(int type, String message);
    void showSelection(List<BaseMedia> selected, List<BaseMedia> all);
    void destroy();
}
