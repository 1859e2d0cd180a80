/*
 * Accepts regular files whose whole name fits the crash pattern (matches, not find) and differs
 * from the current log's name; a null current name excludes nothing.
 */
package com.misavan.android.chuck.crash;

import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;

class OtherCrashLogFilter implements FileFilter {
  final CrashLogManager crashLogManager;
  final String currentFileName;

  OtherCrashLogFilter(CrashLogManager crashLogManager, String currentFileName) {
    this.crashLogManager = crashLogManager;
    this.currentFileName = currentFileName;
  }

  @Override public boolean accept(File pathname) {
    return pathname.isFile()
        && CrashLogManager.PATTERN_MATCHER.reset(pathname.getName()).matches()
        && !TextUtils.equals(currentFileName, pathname.getName());
  }
}
