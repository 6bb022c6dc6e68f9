/*
 * Compares a stored hash with an expected one, ignoring case and trimming whitespace on the stored
 * side only. It returns 1 on a match and 3 otherwise, with a null stored hash counted as empty.
 * The nested factory returns a new comparator on each call.
 */
package com.ss.common.downloader;

import java.io.File;

public class DefaultFileComparator implements FileComparator {
    @Override
    public int compare(String name, File file, String fileHashCode, String hashCode) {
        if (fileHashCode == null) {
            fileHashCode = "";
        }
        if (fileHashCode.trim().equalsIgnoreCase(hashCode)) {
            return 1;
        }
        return 3;
    }

    public static class DefaultFileComparatorFactory implements FileComparatorFactory {
        @Override
        public FileComparator newFileComparator() {
            return new DefaultFileComparator();
        }
    }
}
