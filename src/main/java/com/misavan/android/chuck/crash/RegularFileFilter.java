/*
 * Accepts any regular file, which leaves out subdirectories when deleting all logs.
 */
package com.misavan.android.chuck.crash;

import java.io.File;
import java.io.FileFilter;

class RegularFileFilter implements FileFilter {
  final CrashLogManager crashLogManager;

  RegularFileFilter(CrashLogManager crashLogManager) {
    this.crashLogManager = crashLogManager;
  }

  @Override public boolean accept(File pathname) {
    return pathname.isFile();
  }
}
