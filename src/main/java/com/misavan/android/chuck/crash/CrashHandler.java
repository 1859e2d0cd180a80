/*
 * Installs itself as the process-wide handler for uncaught exceptions, keeping the previous
 * handler. On a crash it collects package and Build fields into a map and, in debug builds only,
 * shows a toast and writes the stack trace to a timestamped file under external storage. After
 * writing, it asks CrashLogManager to trim older logs. init must run before a crash, because it
 * supplies the context and package name that the later steps use.
 */
package com.misavan.android.chuck.crash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.android.library.tools.domain.base.ApplicationInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * desc :全局异常捕获，记录错误日志
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

  /**
   * Created eagerly when the class loads, so getInstance never returns null.
   */
  private static CrashHandler instance = new CrashHandler();
  /**
   * 包名
   */
  private String packageName;
  private String logDir;
  private Thread.UncaughtExceptionHandler defaultHandler;
  Context context;
  private Map<String, String> deviceInfo = new HashMap<>();
  private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss SSS");

  /**
   * 单例CrashHandler
   */
  private CrashHandler() {
  }

  public void init(Context context) {
    this.context = context;
    // Saves the previous handler before replacing it, so crashes can still be passed on to it.
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);
    packageName = this.context.getPackageName();            //获取包名
  }

  @SuppressLint("LogNotTimber") @Override public void uncaughtException(Thread thread, Throwable throwable) {
    // handleException returns false on every path, so the crash goes to the saved handler whenever
    // one existed; the sleep and kill branch runs only when no previous handler was set.
    if (!handleException(throwable) && null != defaultHandler) {
      //如果自定义异常没有处理异常，传递给系统默认处理
      defaultHandler.uncaughtException(thread, throwable);
    } else {
      // The pause gives the debug ToastThread started in handleException time to show its message
      // before the process is killed.
      try {
        //暂停3秒，扑捉异常信息
        Thread.sleep(3000);
      } catch (InterruptedException e) {
        Log.e("CrashHandler", "error : ", e);
      }
      //退出
      android.os.Process.killProcess(android.os.Process.myPid());
      System.exit(1);
    }
  }

  public static CrashHandler getInstance() {
    return instance;
  }

  /**
   * 自定义异常处理 收集错误信息，写入错误日志
   */
  @SuppressLint("LogNotTimber") private boolean handleException(Throwable ex) {
    if (ex == null) return false;
    if (ApplicationInitializer.isDebug) {
      new ToastThread(this, ex).start();
    }
    collectDeviceInfo(context);
    writeCrashLog(ex);
    return false;
  }

  /**
   * Builds a name of the form crash-<versionCode>-<yyyy-MM-dd HH-mm-ss SSS>-<13-digit millis>.log,
   * which fits CRASH_FILE_PATTERN so the cleaning strategies can read back the version and
   * timestamp groups.
   */
  @SuppressLint("LogNotTimber") private String writeCrashLog(Throwable ex) {
    //只在debug环境打印，其他不打印
    if (!ApplicationInitializer.isDebug) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    Writer writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    ex.printStackTrace(printWriter);
    printWriter.close();
    sb.append(writer.toString());
    try {
      long timestamp = System.currentTimeMillis();
      String time = dateFormat.format(new Date());
      PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      if (pi == null) {
        return null;
      }
      String fileName = "crash-" + pi.versionCode + "-" + time + "-" + timestamp + ".log";
      // The name is returned even when storage is not mounted and nothing was written.
      if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        logDir = Environment.getExternalStorageDirectory() + "/" + packageName + "/" + "log/";
        File dir = new File(logDir);
        if (!dir.exists()) {
          dir.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(logDir + fileName);
        // getBytes uses the platform default charset.
        fos.write(sb.toString().getBytes());
        fos.close();
        // Passing the new file's name keeps the log just written out of the trim.
        CrashLogManager.getInstance().trimLogs(fileName);
      }
      return fileName;
    } catch (Exception e) {
      Log.e("CrashHandler", "an error occured while writing file..." + e);
    }
    return null;
  }

  /**
   * 收集设备信息
   */
  @SuppressLint("LogNotTimber") public void collectDeviceInfo(Context ctx) {
    try {
      PackageManager pm = ctx.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
      if (pi != null) {
        String versionName = pi.versionName == null ? "null" : pi.versionName;
        String versionCode = pi.versionCode + "";
        deviceInfo.put("versionName", versionName);
        deviceInfo.put("versionCode", versionCode);
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e("CrashHandler", "an error occured when collect package info", e);
    }
    // Each Build field is read reflectively in its own try, so a field that fails to read is
    // skipped without stopping the rest.
    Field[] fields = Build.class.getDeclaredFields();
    for (Field field : fields) {
      try {
        field.setAccessible(true);
        deviceInfo.put(field.getName(), field.get(null).toString());
        Log.d("CrashHandler", field.getName() + " : " + field.get(null));
      } catch (Exception e) {
        Log.e("CrashHandler", "an error occured when collect crash info", e);
      }
    }
  }
}
