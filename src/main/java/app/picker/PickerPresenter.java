/*
 * Presenter contract: it attaches and detaches a view, receives loaded albums and media with their
 * cursor count, and supplies a ContentResolver.
 */
package app.picker;

import android.content.ContentResolver;

import com.bilibili.boxing.model.entity.AlbumEntity;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public interface PickerPresenter {
    void attachView(PickerView view);
    void detachView();
    void onAlbumsLoaded(List<AlbumEntity> entities);
    void onMediaLoaded(List<BaseMedia> medias, int cursorCount);
    ContentResolver getContentResolver();
}
