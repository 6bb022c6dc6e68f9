// Stands in for the Boxing picker library's base picker fragment (com.bilibili:boxing, not served): storage permission, the device's media page by page, camera capture, and handing the chosen media back to its activity.
package com.bilibili.boxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AbsBoxingViewFragment extends Fragment {

    /** The storage permissions the picker asks for before listing. */
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final int PERMISSION_REQUEST = 0x2a1;
    private static final int CAMERA_REQUEST = 0x2a2;
    private static final int PAGE_SIZE = 60;
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private final Handler main = new Handler(Looper.getMainLooper());
    private List<BaseMedia> all = new ArrayList<>();
    private int loadedCount;
    private boolean loading;
    private File cameraFile;

    /** Starts listing (the storage permission is granted). */
    public abstract void startLoading();

    /** A page of media arrived; total is how many the device holds. */
    public abstract void showMedia(List<BaseMedia> medias, int total);

    /** The listing starts over: drop what is shown. */
    public abstract void clearMedia();

    /** The camera failed or was cancelled. */
    public abstract void onCameraError();

    /** The camera took this picture. */
    public abstract void onCameraFinish(BaseMedia media);

    /** The storage permission was granted. */
    public abstract void onRequestPermissionSuc(int requestCode, String[] permissions, int[] grantResults);

    /** The storage permission was refused. */
    public abstract void onRequestPermissionError(String[] permissions, Exception e);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings come with the activity's intent (Boxing.withIntent), else the app-wide ones.
        BoxingConfig config = null;
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null) {
            config = (BoxingConfig) activity.getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        }
        if (config == null) {
            config = BoxingManager.getInstance().getBoxingConfig();
        }
        BoxingManager.getInstance().setBoxingConfig(config != null ? config : new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(STORAGE_PERMISSIONS, PERMISSION_REQUEST);
                return;
            }
        }
        startLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                onRequestPermissionError(permissions, new SecurityException("storage permission refused"));
                return;
            }
        }
        if (permissions.length > 0) {
            onRequestPermissionSuc(requestCode, permissions, grantResults);
        }
    }

    /** Lists the device's media again from the first page. */
    public void loadMedias() {
        clearMedia();
        loading = true;
        boolean video = BoxingManager.getInstance().getBoxingConfig().getMode() == BoxingConfig.Mode.VIDEO;
        android.content.Context context = requireContext().getApplicationContext();
        LOADER.execute(() -> {
            List<BaseMedia> medias = BoxingManager.getInstance().listMedia(context, video);
            main.post(() -> {
                all = medias;
                loadedCount = 0;
                loading = false;
                if (isAdded()) {
                    onLoadNextPage();
                }
            });
        });
    }

    /** More pages than those shown. */
    public boolean hasNextPage() {
        return loadedCount < all.size();
    }

    /** No page is loading now. */
    public boolean canLoadNextPage() {
        return !loading;
    }

    /** Shows the next page. */
    public void onLoadNextPage() {
        int end = Math.min(loadedCount + PAGE_SIZE, all.size());
        List<BaseMedia> page = new ArrayList<>(all.subList(loadedCount, end));
        loadedCount = end;
        showMedia(page, all.size());
    }

    /** Hands the chosen media (null for none) back to the activity as Boxing's result and closes it. */
    public void onFinish(List<BaseMedia> medias) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        if (medias != null) {
            data.putExtra(Boxing.EXTRA_RESULT, new ArrayList<>(medias));
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** Asks the device's camera for a picture, saved under DCIM/subFolder. */
    public void startCamera(Activity activity, Fragment fragment, String subFolder) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), subFolder);
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        if (!dir.isDirectory() && !dir.mkdirs() || intent.resolveActivity(activity.getPackageManager()) == null) {
            onCameraError();
            return;
        }
        try {
            fragment.startActivityForResult(intent, CAMERA_REQUEST);
        } catch (RuntimeException e) {
            onCameraError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST) {
            onCameraActivityResult(requestCode, resultCode);
        }
    }

    /** The camera's answer: the saved picture, or an error. */
    public void onCameraActivityResult(int requestCode, int resultCode) {
        if (resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.length() > 0) {
            String path = cameraFile.getAbsolutePath();
            onCameraFinish(new ImageMedia(path, path, cameraFile.length()));
        } else {
            onCameraError();
        }
    }
}
