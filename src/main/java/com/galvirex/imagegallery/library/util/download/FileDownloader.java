/*
 * Downloads a URL with Glide and places the result in a cache file named from the URL. A
 * FileDownloadTarget does the copy and reports to the shared callback, which may be null. Results
 * reach the callback later through Glide; the one exception is an error thrown while starting the
 * load, which is reported at once.
 */
package com.galvirex.imagegallery.library.util.download;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.galvirex.imagegallery.library.util.FileNameUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileDownloader {
    private Context context;
    private File cacheDir;
    DownloadCallback callback;

    
    public FileDownloader(Context context, File cacheDir, DownloadCallback callback) {
    	this.context = context;
    	// Null means the context's external cache directory.
    	this.cacheDir = cacheDir != null ? cacheDir : context.getExternalCacheDir();
        this.callback = callback;
    }
    
    protected void download(String url) {
		// The directory string and file name are joined with no separator added, which matches the
		// cache lookup in DownloadUtils.
		File cachedFile = new File(cacheDir + FileNameUtils.fileName(url));

        try {
        	FileDownloadTarget target = new FileDownloadTarget(this, url, cachedFile);
			Glide.with(context).downloadOnly().load(url).into(target);
		} catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }
    
    public void copyFile(String src, String dest) {
        try {
        	File srcFile = new File(src);
            if (srcFile.exists()) {
			    // Copies in 1024-byte chunks; try-with-resources closes both streams before
			    // onSuccess reports the destination.
			    try (FileInputStream inStream = new FileInputStream(src);
			         FileOutputStream fs = new FileOutputStream(dest)) {
			        byte[] buffer = new byte[1024];
			        int length;
			        while ( (length = inStream.read(buffer)) != -1) {
			            fs.write(buffer,0,length);
			        }
			    }
				if (callback != null) {
					callback.onSuccess(dest);
				}
            } else if (callback != null) {
                callback.onFailure(new NullPointerException("没有找到源文件"));
            }

        } catch (Exception e) {
            // Any error during the copy goes to onFailure and is also printed.
            if (callback != null) {
                callback.onFailure(e);
            }
			System.out.println("复制文件操作出错");
			e.printStackTrace();
		}
        
    }
}
