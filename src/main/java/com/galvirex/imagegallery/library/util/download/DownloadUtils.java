/*
 * Static helpers that find a downloaded file in the external cache and start downloads through
 * FileDownloader.
 */
package com.galvirex.imagegallery.library.util.download;

import android.content.Context;

import com.galvirex.imagegallery.library.util.FileNameUtils;

import java.io.File;

public class DownloadUtils {

    public static String getCachedPath(Context context, String url) {
        File cacheDir = context.getExternalCacheDir();
        // The path is the cache directory's string with the name from FileNameUtils appended
        // directly; it is returned only when that file exists, and null otherwise.
        String path = cacheDir + FileNameUtils.fileName(url);
        return !isCached(context, url) ? null : path;
    }

    public static boolean isCached(Context context, String url) {
        File cacheDir = context.getExternalCacheDir();
        return (new File(cacheDir + FileNameUtils.fileName(url))).exists();
    }

    public static void download(String url, Context context, DownloadCallback callback) {
        // A null cache directory makes FileDownloader fall back to the context's external cache
        // directory.
        download(url, context, null, callback);
    }

    public static void download(String url, Context context, File cacheDir, DownloadCallback callback) {
        FileDownloader downloader = new FileDownloader(context, cacheDir, callback);
        downloader.download(url);
    }
}
