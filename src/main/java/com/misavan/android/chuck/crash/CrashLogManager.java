/*
 * Keeps the crash log folder under external storage below a size limit. trimLogs lists the other
 * log files whose names match the pattern and sums their sizes, then does nothing while the total
 * stays under 100 MiB. Otherwise it runs the version, age and size strategies in that order,
 * deleting files until the total falls to 75% of the limit. When storage is not mounted, logDir
 * stays null and both public operations do nothing.
 */
package com.misavan.android.chuck.crash;

import android.os.Environment;
import android.text.TextUtils;

import com.android.library.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * desc :清除异常日志.
 */
public class CrashLogManager {

  /**
   * 104857600 × 0.75 = 78643200 bytes, which is the target size after a trim.
   */
  private float ratio = 0.75f;
  private static final Pattern CRASH_FILE_PATTERN =
      Pattern.compile("crash-(?:(\\d+)-)?\\d{4}-\\d{2}-\\d{2} \\d{2}-\\d{2}-\\d{2} \\d{3}-(\\d{13})\\.log");

  /**
   * Used by OtherCrashLogFilter, which needs the whole name to match.
   */
  static final Matcher PATTERN_MATCHER = CRASH_FILE_PATTERN.matcher("");
  private List<CrashLogCleanStrategy> strategies;
  private File    logDir;

  private CrashLogManager() {
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      String logDirString = Environment.getExternalStorageDirectory() + "/" + BaseApplication
          .getAppContext()
          .getPackageName() + "/" + "log/";
      logDir = new File(logDirString);
      if (!logDir.exists()) {
        logDir.mkdirs();
      }
    }
    strategies = new ArrayList<>();
    strategies.add(new VersionStrategy());
    strategies.add(new AgeStrategy());
    strategies.add(new CrashLogCleanStrategy.SizeSortStrategy());
  }

  /**
   * The holder class creates the instance lazily, on the first getInstance call.
   */
  private static class SingletonHolder {
    private static final CrashLogManager INSTANCE = new CrashLogManager();
  }

  public static CrashLogManager getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Cleans the logs per cleaning strategy, the limit size and the version of
   * the application. The application's most recent log is excluded and it
   * remains untouched by this process.
   *
   * @param currentLogFileName The file name of the app's most recent log. Can be null.
   */
  void trimLogs(String currentLogFileName) {
    if (logDir == null) return;
    final File[] oldLogFiles = logDir.listFiles(new OtherCrashLogFilter(this, currentLogFileName));
    if (oldLogFiles == null || oldLogFiles.length <= 0) {
      return;
    }
    final List<File> oldFiles = new ArrayList<>(oldLogFiles.length);
    Collections.addAll(oldFiles, oldLogFiles);
    long currentSize = 0;
    for (File f : oldFiles) {
      currentSize += f.length();
    }
    // 104857600 bytes is 100 MiB; below that nothing is deleted.
    if (currentSize < 104857600L) {
      return;
    }
    // 100MB limit, trimmed down to 75MB
    final float limitRatio = 104857600.0F * ratio;
    for (CrashLogCleanStrategy strategy : strategies) {
      if (currentSize < limitRatio) {
        break;
      }
      // Every strategy gets the same full list. A file deleted by an earlier strategy fails
      // delete() again, so its size is not subtracted twice.
      List<File> filesToDelete = strategy.selectFilesToDelete(oldFiles);
      // Ensure the app's recent log is not deleted
      Iterator<File> iterator = filesToDelete.iterator();
      while (iterator.hasNext()) {
        if (TextUtils.equals(iterator.next().getName(), currentLogFileName)) {
          iterator.remove();
          break;
        }
      }
      currentSize = deleteToLimit(filesToDelete, currentSize);
    }
  }

  private long deleteToLimit(List<File> files, long currentSize) {
    final Iterator<File> fileIterator = files.iterator();
    // 100MB limit, trimmed down to 75MB
    final long limit = (long) (104857600.0F * ratio);
    // Deletes in list order and stops once the total is at or below the limit. For example, with
    // 110 MiB of logs and a largest-first list of 20 MiB then 16 MiB files: 90 MiB is still over
    // 75 MiB, then 74 MiB stops. A failed delete does not lower the total.
    while (currentSize > limit && fileIterator.hasNext()) {
      File nextFileToDelete = fileIterator.next();
      long fLength = nextFileToDelete.length();
      if (nextFileToDelete.delete()) {
        currentSize -= fLength;
      }
    }
    return currentSize;
  }

  /**
   * 删除所有异常文件
   */
  public void deleteAllLogs() {
    if (logDir == null) return;
    File[] logFiles = logDir.listFiles(new RegularFileFilter(this));
    if (logFiles != null && logFiles.length > 0) {
      for (File f : logFiles) {
        f.delete();
      }
    }
  }
}
