/*
 * Shows the full text of one crash log file, whose path comes from the "path" intent extra, and
 * lets the user copy it. The text is read once in onCreate and kept in logContent, which the copy
 * listener reads later. If the file is missing, is a directory or cannot be read, the screen shows
 * an empty string.
 */
package com.misavan.android.chuck.crash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import com.misavan.android.chuck.ChuckIds;
import com.misavan.android.chuck.ChuckLayouts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class CrashLogDetailActivity extends AppCompatActivity {

  private TextView bodyView;
  private TextView copyButton;
  String logContent;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ChuckLayouts.activity_crash_detail);
    // Configure the views.
    bodyView = findViewById(ChuckIds.tv_body);
    copyButton = findViewById(ChuckIds.tv_copy_decrypted);
    // The listener reads logContent when tapped, and it is assigned two lines later, before any
    // tap can happen.
    copyButton.setOnClickListener(new CopyClickListener(this));
    String path = getIntent().getStringExtra("path");
    logContent = readFile(path);
    bodyView.setText(logContent);
  }

  private String readFile(String path) {
    StringBuilder content = new StringBuilder();
    File file = new File(path);
    // A missing file gives an empty body rather than an error.
    if (!file.exists()) return "";
    if (file.isDirectory()) {
      Log.e("TestFile", "The File doesn't not exist.");
      return "";
    }
    try {
      FileInputStream instream = new FileInputStream(file);
      // The reader uses the platform default charset.
      InputStreamReader inputreader = new InputStreamReader(instream);
      BufferedReader buffreader = new BufferedReader(inputreader);
      String line;
      //分行读取
      while ((line = buffreader.readLine()) != null) {
        // readLine strips line endings, so every line, including the last, gets a '\n' added back.
        content.append(line).append('\n');
      }
      instream.close();//关闭输入流
    } catch (FileNotFoundException e) {
      Log.e("TestFile", "The File doesn't not exist.");
      return "";
    } catch (IOException e) {
      Log.e("TestFile", e.getMessage());
      return "";
    }
    return content.toString();
  }
}
