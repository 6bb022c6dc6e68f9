/*
 * File-system helpers for recursive deletion, size lookup, parent-directory creation, copying and
 * stream saving, absorbing bad input and IO errors by returning false, 0 or nothing. Two deletion
 * paths exist: deleteFilesInDir and deleteDirectory call each other to walk a tree given as path
 * strings, while deleteRecursive walks File objects children-first and also removes the root.
 * Copying and saving both create the target's parent directories first and overwrite any existing
 * target.
 */
package com.ss.common.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import download.IoUtils;

public class FileUtils2 {

    /**
     * Deletes the files below the given directory and empties its sub-directories.
     * Returns true if at least one sub-directory was found.
     */
    public static boolean deleteFilesInDir(String path) {
        boolean flag = false;
        if (TextUtils.isEmpty(path)) {
            return flag;
        }
        File file = new File(path);
        if (!file.exists()) {
            return flag;
        }
        if (!file.isDirectory()) {
            return flag;
        }
        String[] tempList = file.list();
        if (tempList == null || tempList.length <= 0) {
            return flag;
        }
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // Avoids a doubled separator when the caller's path already ends with one.
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            // The sub-directory is emptied here, then deleteDirectory empties it again and deletes
            // it, so subfolders disappear entirely while the directory passed in is kept.
            if (temp.isDirectory()) {
                deleteFilesInDir(path + "/" + tempList[i]);
                deleteDirectory(path + "/" + tempList[i]);
                flag = true;
            }
        }
        return flag;
    }

    public static void deleteDirectory(String dir) {
        try {
            // File.delete only removes empty directories, so contents go first; a null dir fails
            // on toString and the catch swallows it.
            deleteFilesInDir(dir);
            String path = dir.toString();
            new File(path).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteRecursive(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            File fileOrDirectory = new File(path);
            if (fileOrDirectory.exists() && fileOrDirectory.isDirectory()) {
                File[] childs = fileOrDirectory.listFiles();
                if ((childs != null) && childs.length > 0) {
                    for (int i = 0; i < childs.length; i++) {
                        // Children are deleted before their parent for the same empty-directory
                        // reason; a plain file skips the loop and is deleted directly.
                        deleteRecursive(childs[i].getAbsolutePath());
                    }
                }
            }
            fileOrDirectory.delete();
        } catch (Exception e) {

        }
    }


    /**
     * Returns 0 for an empty path, a missing file or any exception, so 0 cannot tell an empty file
     * from an absent one.
     */
    public static long getFileLength(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0L;
        }
        try {
            long fileSize = 0;
            File file = new File(path);
            if (file.exists()) {
                fileSize = file.length();
            }
            return fileSize;
        } catch (Exception e) {
        }
        return 0L;
    }


    /**
     * Does nothing when the file already exists or its parent is present; otherwise creates the
     * whole missing parent chain.
     */
    public static void createParentDirs(File file) {
        if (file == null) {
            return;
        }
        if (file.exists()) {
            return;
        }
        File parent = file.getParentFile();
        if (parent.exists()) {
            return;
        }
        parent.mkdirs();
    }


    public static boolean copyFile(String path, String storePath) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(storePath)) {
            return false;
        }
        File srcFile = new File(path);
        if (srcFile.isDirectory() || !srcFile.exists()) {
            return false;
        }
        InputStream in = null;
        FileOutputStream out = null;
        try {
            File dstFile = new File(storePath);
            createParentDirs(dstFile);
            in = new BufferedInputStream(new FileInputStream(srcFile));
            // Opening without append truncates an existing destination; data then moves in 1 KB
            // chunks until read returns -1.
            out = new FileOutputStream(dstFile);
            byte[] data = new byte[1024];
            int count = in.read(data);
            while (count != -1) {
                out.write(data, 0, count);
                count = in.read(data);
            }
            out.flush();

            // Returning inside try still runs the finally block, which closes both streams.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
        return false;
    }

    /**
     * Overwrites any existing file in 4 KB chunks, flushing after each; only fos is closed here,
     * so the caller owns inputStream and must close it.
     */
    public static boolean saveStream(String path, InputStream inputStream) {
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            createParentDirs(file);

            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[4096];
            int i;
            while ((i = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, i);
                fos.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            IoUtils.closeQuietly(fos);
        }
    }

}
