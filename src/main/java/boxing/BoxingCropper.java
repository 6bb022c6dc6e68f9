/*
 * Connects uCrop to Boxing's crop hook. startCrop opens the cropper on a local file path, and
 * getOutputUri reads the cropped file's Uri back out of the result Intent. The requestCode given
 * to startCrop is passed on to uCrop's start call from the fragment.
 */
package boxing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;
import com.yalantis.ucrop.UCrop;

import com.bilibili.boxing.loader.CropProvider;

/**
 * custom crop view generator.
 *
 */
public class BoxingCropper implements CropProvider {

    @Override
    public Uri getOutputUri(int resultCode, Intent result) {
        // A null Intent and an error recorded by uCrop both yield null, so callers get no Uri
        // instead of an exception. resultCode is not consulted.
        if (result == null) {
            return null;
        }
        final Throwable throwable = UCrop.getError(result);
        if (throwable != null) {
            return null;
        }
        return UCrop.getOutput(result);
    }

    @Override
    public void startCrop(Context context, Fragment fragment, BoxingCropOption cropOption, String url, int requestCode) {
        // The path is added to a file-scheme Uri, so url is expected to be a plain filesystem
        // path, not a Uri string.
        final Uri.Builder builder = new Uri.Builder()
                .scheme("file").appendPath(url);
        Uri uri = builder.build();
        UCrop.Options options = new UCrop.Options();
        // The output is PNG, capped at the option's maximum width and height, and held to its
        // aspect ratio.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.withMaxResultSize(cropOption.getMaxWidth(), cropOption.getMaxHeight());
        options.withAspectRatio(cropOption.getAspectRatioX(), cropOption.getAspectRatioY());

        UCrop uCrop = UCrop.of(uri, cropOption.getDestination())
                .withOptions(options);

        uCrop.start(context, fragment, requestCode);
    }
}
