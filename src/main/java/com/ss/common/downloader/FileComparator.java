package com.ss.common.downloader;

import java.io.File;

/**
 * Decides whether a file already on disk is the one being downloaded, from its hash and the
 * expected hash.
 */
public interface FileComparator {

    int compare(String name, File file, String fileHashCode, String hashCode);

    interface FileComparatorFactory {
        FileComparator newFileComparator();
    }
}
