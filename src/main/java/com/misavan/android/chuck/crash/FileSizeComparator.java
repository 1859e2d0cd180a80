/*
 * Orders files largest first by negating Long.compare on their lengths; the strategy reference is
 * only stored.
 */
package com.misavan.android.chuck.crash;

import java.io.File;
import java.util.Comparator;

class FileSizeComparator implements Comparator<File> {
  final CrashLogCleanStrategy.SizeSortStrategy strategy;

  FileSizeComparator(CrashLogCleanStrategy.SizeSortStrategy strategy) {
    this.strategy = strategy;
  }

  @Override public int compare(File f1, File f2) {
    return -Long.compare(f1.length(), f2.length());
  }
}
