package app.media.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.R;
import com.ss.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import boxing.BoxingConfigRes;

/**
 * The picker's grid: a camera tile first when the picker settings ask for one, then the media.
 * Each media cell's view holds its BaseMedia as tag.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_MEDIA = 1;

    private final Context context;
    private final List<BaseMedia> medias = new ArrayList<>();
    private final List<BaseMedia> selected = new ArrayList<>();
    private View.OnClickListener onMediaClickListener;
    private View.OnClickListener onCameraClickListener;

    public MediaAdapter(Context context) {
        this.context = context;
    }

    public void setOnMediaClickListener(View.OnClickListener listener) {
        this.onMediaClickListener = listener;
    }

    public void setOnCameraClickListener(View.OnClickListener listener) {
        this.onCameraClickListener = listener;
    }

    /** The media chosen so far, as a new list the caller may add to. */
    public List<BaseMedia> getSelectedMedias() {
        return new ArrayList<>(selected);
    }

    public List<BaseMedia> getAllMedias() {
        return medias;
    }

    public void addAllData(List<BaseMedia> data) {
        medias.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        medias.clear();
        selected.clear();
        notifyDataSetChanged();
    }

    private boolean hasCamera() {
        BoxingConfig config = BoxingManager.getInstance().getBoxingConfig();
        return config != null && config.isNeedCamera();
    }

    @Override
    public int getItemViewType(int position) {
        return hasCamera() && position == 0 ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        return medias.size() + (hasCamera() ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(context);
        // Square cells: a third of the grid's width.
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3
                : context.getResources().getDisplayMetrics().widthPixels / 3;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView cell = (ImageView) holder.itemView;
        if (holder.getItemViewType() == TYPE_CAMERA) {
            int cameraRes = BoxingConfigRes.getCameraRes2();
            cell.setImageResource(cameraRes != 0 ? cameraRes : R.drawable.ic_boxing_default_image);
            cell.setOnClickListener(onCameraClickListener);
            return;
        }
        BaseMedia media = medias.get(position - (hasCamera() ? 1 : 0));
        cell.setTag(media);
        BaseApplication.getAppManager().loadImage(media.getPath(), cell, R.drawable.ic_boxing_default_image);
        cell.setOnClickListener(onMediaClickListener);
    }
}
