/*
 * Lists the files of the crash log folder in a RecyclerView. showLogs reads the folder afresh and
 * sets a new adapter, both at start and after the clear button has deleted the logs through
 * CrashLogManager.
 */
package com.misavan.android.chuck;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.misavan.android.chuck.adapter.CrashLogAdapter;
import com.misavan.android.chuck.crash.CrashLogManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The crash logs CrashHandler wrote to &lt;external&gt;/&lt;package&gt;/log/, newest first; "清空" deletes them.
 */
public class CrashLogListActivity extends AppCompatActivity {

    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ChuckLayouts.activity_crash_log);
        rv = findViewById(ChuckIds.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The list is rebuilt right after deleting, so it shows whatever the manager left behind.
        findViewById(ChuckIds.tv_clear).setOnClickListener(v -> {
            CrashLogManager.getInstance().deleteAllLogs();
            showLogs();
        });
        showLogs();
    }

    private void showLogs() {
        // listFiles gives null when the folder is missing or unreadable, which becomes an empty
        // list.
        File[] files = new File(Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/log/").listFiles();
        List<File> logs = files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
        // Comparing b before a puts the latest lastModified first.
        Collections.sort(logs, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        rv.setAdapter(new CrashLogAdapter(logs, this));
    }
}
