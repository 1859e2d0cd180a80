/*
 * Defines the contract for choosing which crash log files to delete, plus the file name pattern
 * the strategies parse. Group 1 is the optional version code and group 2 is the 13-digit
 * millisecond timestamp. SizeSortStrategy returns every file, ordered largest first.
 */
package com.misavan.android.chuck.crash;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface CrashLogCleanStrategy {
  Pattern CRASH_FILE_PATTERN =
      Pattern.compile("crash-(?:(\\d+)-)?\\d{4}-\\d{2}-\\d{2} \\d{2}-\\d{2}-\\d{2} \\d{3}-(\\d{13})\\.log");

  /**
   * A shared matcher; each user resets it with a file name before reading its groups.
   */
  Matcher PATTERN_MATCHER = CRASH_FILE_PATTERN.matcher("");

  List<File> selectFilesToDelete(List<? extends File> logFiles);

  class SizeSortStrategy implements CrashLogCleanStrategy {
    @Override public List<File> selectFilesToDelete(List<? extends File> logFiles) {
      final List<File> logFilesList = new ArrayList<>(logFiles);
      Collections.sort(logFilesList, new FileSizeComparator(this));
      return logFilesList;
    }
  }
}
