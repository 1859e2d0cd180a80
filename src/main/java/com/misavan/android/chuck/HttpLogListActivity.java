/*
 * Shows the static TransactionInterceptor.transactions in a TransactionAdapter: a copy of all of
 * them at start, then a freshly filtered list on each edit of the filter field. The activity is
 * its own row click listener, opening JsonViewerActivity with the tapped transaction, and its own
 * TextWatcher, of which only afterTextChanged does work. The title comes from the extra pageName.
 */
package com.misavan.android.chuck;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.misavan.android.chuck.adapter.TransactionAdapter;
import com.misavan.android.chuck.interceptor.TransactionInterceptor;
import com.misavan.android.chuck.logdetail.JsonViewerActivity;
import com.misavan.android.chuck.model.HttpTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorded HTTP calls, newest first; the filter keeps the calls whose service or url holds
 * its text, "清空" forgets them all, and a row opens its details.
 */
public class HttpLogListActivity extends AppCompatActivity implements TransactionAdapter.OnItemClickListener, TextWatcher {

    private TransactionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ChuckLayouts.activity_http_log);
        ((TextView) findViewById(ChuckIds.pageNameTv)).setText(getIntent().getStringExtra("pageName"));
        RecyclerView rv = findViewById(ChuckIds.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A copy, so the adapter's rows stay fixed while the interceptor records more calls; new
        // calls show up when the filter is next edited.
        adapter = new TransactionAdapter(new ArrayList<>(TransactionInterceptor.transactions));
        adapter.setListener(this);
        rv.setAdapter(adapter);
        ((EditText) findViewById(ChuckIds.filterEt)).addTextChangedListener(this);
        findViewById(ChuckIds.tv_clear).setOnClickListener(v -> {
            // Empties the shared list itself, so the filter finds nothing afterwards either.
            TransactionInterceptor.transactions.clear();
            adapter.setTransactions(new ArrayList<HttpTransaction>());
        });
    }

    @Override
    public void onItemClick(int position, HttpTransaction current) {
        JsonViewerActivity.start(this, current);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed and case-sensitive: typing " login " keeps a call whose url holds login but not
        // one with Login; empty text keeps every call with a non-null service or url.
        String text = s.toString().trim();
        List<HttpTransaction> shown = new ArrayList<>();
        for (HttpTransaction t : TransactionInterceptor.transactions) {
            if ((t.service != null && t.service.contains(text)) || (t.url != null && t.url.contains(text))) {
                shown.add(t);
            }
        }
        adapter.setTransactions(shown);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
