package com.misavan.android.chuck.crash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * desc : Strategy that selects files that are older than the days specified through the
 * constructor.
 */
public class AgeStrategy implements CrashLogCleanStrategy {
  private long maxAgeMillis;

  public AgeStrategy() {
    this(7); // defaults to 1 week
  }

  /**
   * @param maxAgeDays The maximum age, in days, before a file is selected for deletion.
   */
  public AgeStrategy(int maxAgeDays) {
    maxAgeMillis = TimeUnit.DAYS.toMillis(maxAgeDays);
  }
  /**
   * Age comes from the millis in the file name, not the modified time. Default 7 days = 604800000
   * ms; older files are selected.
   */
  @Override public List<File> selectFilesToDelete(List<? extends File> logFiles) {
    List<File> filesToDelete = new ArrayList<>();
    long currentTime = System.currentTimeMillis();
    for (File logFile : logFiles) {
      if (CrashLogCleanStrategy.PATTERN_MATCHER.reset(logFile.getName()).find()) {
        String fileSaveTimestampString = CrashLogCleanStrategy.PATTERN_MATCHER.group(2);
        if (fileSaveTimestampString != null) {
          long fileSaveTimestamp = Long.parseLong(fileSaveTimestampString);
          if ((currentTime - fileSaveTimestamp) > maxAgeMillis) {
            filesToDelete.add(logFile);
          }
        }
      }
    }
    return filesToDelete;
  }
}
