/*
 * Fills a summary panel for one HTTP transaction: URL, method, status, status line, request and
 * response times and duration. newInstance stores the transaction in the arguments bundle, and
 * onCreate reads it back. onCreateView looks up the text views, and onViewCreated copies the
 * transaction's values into them. The lifecycle order matters: onViewCreated relies on both the
 * transaction from onCreate and the views found in onCreateView.
 */
package com.misavan.android.chuck.logdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misavan.android.chuck.ChuckIds;
import com.misavan.android.chuck.ChuckLayouts;
import com.misavan.android.chuck.model.HttpTransaction;

import java.io.Serializable;

public class OverViewFragment extends Fragment {


    private HttpTransaction httpLog;

    private TextView urlView;
    private TextView methodView;
    private TextView statusView;
    private TextView responseView;
    private TextView requestTimeView;
    private TextView responseTimeView;
    private TextView durationView;

    /**
     * Passing the transaction through arguments rather than a constructor lets the system rebuild
     * the fragment with the same transaction after it is destroyed and restored.
     */
    public static Fragment newInstance(HttpTransaction httpLog) {

        Fragment fragment = new OverViewFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("http_log", httpLog);

        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // getArguments is assumed non-null, so the fragment must be made through newInstance; a
        // bare constructor would make the next line throw.
        Bundle arguments = getArguments();

        Serializable serializable = arguments.getSerializable("http_log");

        if (serializable != null) {
            httpLog = (HttpTransaction) serializable;
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ChuckLayouts.fragment_over_view, container, false);

        urlView = view.findViewById(ChuckIds.tv_url);
        methodView = view.findViewById(ChuckIds.tv_method);
        statusView = view.findViewById(ChuckIds.tv_status);
        responseView = view.findViewById(ChuckIds.tv_response);
        requestTimeView = view.findViewById(ChuckIds.tv_request_time);
        responseTimeView = view.findViewById(ChuckIds.tv_response_time);
        durationView = view.findViewById(ChuckIds.tv_duration);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // With no transaction, every view stays as the layout inflated it.
        if (httpLog == null) {
            return;
        }

        urlView.setText(httpLog.url);
        methodView.setText(httpLog.method);
        statusView.setText(httpLog.getStatus());
        responseView.setText(httpLog.getStatusLine());
        requestTimeView.setText(httpLog.getRequestDateString());
        responseTimeView.setText(httpLog.getResponseDateString());
        durationView.setText(httpLog.getDurationString());

    }
}
