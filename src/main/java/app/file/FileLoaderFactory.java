package app.file;

import com.bumptech.glide.load.engine.s_2;

import java.io.File;

import u4.d_2;
import u4.e_2;

/**
 * Glide model loader factory for File models. It hands the File straight to FileFetcher.
 */
public class FileLoaderFactory implements e_2<File, File> {
    @Override
    public s_2<File> a(File model, int width, int height, d_2 options) {
        return new FileFetcher(model);
    }

    /**
     * Accepts every File model, whatever the options.
     */
    @Override
    public boolean b(File model, d_2 options) {
        return true;
    }
}
