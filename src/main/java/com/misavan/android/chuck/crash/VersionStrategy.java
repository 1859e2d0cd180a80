package com.misavan.android.chuck.crash;

import android.text.TextUtils;

import com.android.library.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * desc : Strategy to select the logs with a version code other than the runtime's and
 * that fit the crash log file name pattern for deletion.
 */
public class VersionStrategy implements CrashLogCleanStrategy {
  /**
   * Files without a version code are kept; if the running version cannot be read, nothing is
   * selected.
   */
  @Override public List<File> selectFilesToDelete(List<? extends File> logFiles) {
    int versionCode;
    List<File> filesToDelete = new ArrayList<>();
    try {
      versionCode = BaseApplication.getAppContext()
          .getPackageManager()
          .getPackageInfo(BaseApplication.getAppContext().getPackageName(), 0).versionCode;
    } catch (Exception ex) {
      return Collections.emptyList();
    }
    // Names hold the int written by string concatenation, so equal codes give equal strings.
    String localVersionCode = String.valueOf(versionCode);
    for (File logFile : logFiles) {
      if (CrashLogCleanStrategy.PATTERN_MATCHER.reset(logFile.getName()).find()) {
        String logVersionCode = CrashLogCleanStrategy.PATTERN_MATCHER.group(1);
        // The version code part of the file name is optional
        if (logVersionCode != null && !TextUtils.equals(logVersionCode, localVersionCode)) {
          filesToDelete.add(logFile);
        }
      }
    }
    return filesToDelete;
  }
}
