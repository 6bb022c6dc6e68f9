/*
 * Runs a media picker that shows images in a three-column grid, loads more pages as the user
 * scrolls, and finishes with the chosen media. onCreate builds the adapter before onViewCreated
 * wires it to the RecyclerView along with the click and scroll listeners. Loaded pages arrive
 * through showMedia, which switches between the list, the empty view and the loading spinner. A
 * camera tap sets the capturing flag and opens a progress dialog when the result comes back; both
 * are cleared in onCameraError or onCameraFinish.
 */
package app.media.picker;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.AbsBoxingViewFragment;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.R;
import com.bilibili.boxing_impl.view.HackyGridLayoutManager;
import com.bilibili.boxing_impl.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.media.adapter.MediaAdapter;

public class BoxingPickerFragment extends AbsBoxingViewFragment implements View.OnClickListener {


    /**
     * True from a camera tap until the capture finishes or fails, so repeated taps cannot start a
     * second capture.
     */
    public boolean capturing;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public MediaAdapter adapter;
    /**
     * Created lazily on first use and reused after that.
     */
    public ProgressDialog progressDialog;
    public ProgressBar loadingView;

    public static BoxingPickerFragment newInstance() {
        return new BoxingPickerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boxing_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyText = (TextView) view.findViewById(R.id.empty_txt);
        recyclerView = (RecyclerView) view.findViewById(R.id.media_recycleview);
        recyclerView.setHasFixedSize(true);
        loadingView = (ProgressBar) view.findViewById(R.id.loading);

        // The span count of 3 must match the one given to SpacesItemDecoration on the next lines,
        // or the spacing will not line up with the columns.
        HackyGridLayoutManager layoutManager = new HackyGridLayoutManager(getActivity(), 3);
        layoutManager.setSmoothScrollbarEnabled(true);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelOffset(R.dimen.boxing_media_margin), 3));
        // The adapter is non-null here because onCreate has already run.
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener());
        adapter.setOnMediaClickListener(new MediaClickListener());
        adapter.setOnCameraClickListener(new CaptureClickListener());
        view.findViewById(R.id.finish_txt).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.finish_txt == id) {
            // Finishing with null means the picker closes without passing a list of chosen media.
            onFinish(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, not in onViewCreated, so the same instance, along with its
        // data, outlives a recreated view.
        adapter = new MediaAdapter(getActivity());
    }

    @Override
    public void startLoading() {
        loadMedias();
    }

    @Override
    public void onCameraActivityResult(int requestCode, int resultCode) {
        // The dialog is closed again through dismissProgressDialog in onCameraError or onCameraFinish.
        showProgressDialog();
        super.onCameraActivityResult(requestCode, resultCode);
    }

    @Override
    public void onCameraError() {
        capturing = false;
        dismissProgressDialog();
    }

    @Override
    public void onCameraFinish(BaseMedia baseMedia) {
        dismissProgressDialog();
        // A null result only resets the state. Otherwise the captured item is appended to the
        // current selection and the picker finishes with it.
        capturing = false;
        if (baseMedia != null) {
            List<BaseMedia> result = adapter.getSelectedMedias();
            result.add(baseMedia);
            onFinish(result);
        }
    }

    @Override
    public void showMedia(List<BaseMedia> result, int total) {
        // The null check comes first because isListEmptyWithoutCamera would fail on null. The list
        // counts as empty only if both the new page and the data already in the adapter are empty
        // while no camera cell is shown. For example, an empty first page with the camera enabled
        // still shows the list, so the camera cell stays reachable.
        if (result == null || (isListEmptyWithoutCamera(result) && isListEmptyWithoutCamera(adapter.getAllMedias()))) {
            showEmptyView();
        } else {
            showMediaList();
            adapter.addAllData(result);
        }
    }

    @Override
    public void onRequestPermissionSuc(int requestCode, String[] permissions, int[] grantResults) {
        // Only a grant for the first storage permission restarts loading.
        if (permissions[0].equals(AbsBoxingViewFragment.STORAGE_PERMISSIONS[0])) {
            startLoading();
        }
    }

    @Override
    public void onRequestPermissionError(String[] permissions, Exception e) {
        // On a storage permission denial, shows the empty view and a short toast explaining the
        // denial.
        if (permissions.length > 0 && permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showEmptyView();
            Toast.makeText(getContext(), R.string.boxing_storage_permission_deny, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void clearMedia() {
        adapter.clearData();
    }

    public final void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    public final boolean isListEmptyWithoutCamera(List<BaseMedia> result) {
        // A camera cell counts as content, so a list with no media is "empty" only when the camera
        // option is off.
        return result.isEmpty() && !BoxingManager.getInstance().getBoxingConfig().isNeedCamera();
    }

    public final void showMediaList() {
        loadingView.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public final void showEmptyView() {
        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    public final void showProgressDialog() {
        // The dialog is indeterminate, with a fixed message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.boxing_handling));
        }
        // The isShowing check stops a second show call when a capture result arrives while the
        // dialog is already open.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public class MediaClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            List<BaseMedia> result = new ArrayList<>();
            // The tapped cell's tag must hold a BaseMedia, or this cast throws. A single tap picks
            // exactly one item and finishes at once.
            result.add((BaseMedia) (v.getTag()));
            onFinish(result);
        }
    }

    public class CaptureClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ignore further taps while the camera is already being started
            if (!capturing) {
                // Set before starting the capture; onCameraError and onCameraFinish reset it.
                capturing = true;
                startCamera(getActivity(), BoxingPickerFragment.this, "/bili/boxing");
            }
        }
    }

    public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // getChildCount counts only attached views, not items. The childCount > 0 guard keeps
            // getChildAt from being asked for index -1.
            int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                View lastItem = recyclerView.getChildAt(childCount - 1);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // For example, with 30 items the next page loads once the last attached view sits
                // at adapter position 29 and the base class reports that another page exists and
                // can be loaded.
                if (recyclerView.getChildAdapterPosition(lastItem) == adapter.getItemCount() - 1) {
                    if (hasNextPage() && canLoadNextPage()) {
                        onLoadNextPage();
                    }
                }
            }
        }
    }
}
