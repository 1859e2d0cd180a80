package com.android.library.core.utils.file.helper;

import java.io.File;

public class FileHelper {
    /** Deletes the file, or the folder with everything in it. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
