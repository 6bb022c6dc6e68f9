/*
 * Orders files by last-modified time so that the most recently modified come first.
 */
package com.ss.nima.module.tools

import java.io.File
import java.util.Comparator

class ModifiedTimeComparator : Comparator<File> {
    override fun compare(file1: File, file2: File): Int {
        return file2.lastModified().compareTo(file1.lastModified())
    }
}
