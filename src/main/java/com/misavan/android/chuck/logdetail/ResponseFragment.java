/*
 * Shows the response side of one HTTP transaction: headers, formatted body and getDecryptedBody
 * text, with buttons that copy the raw response body or the decrypted text. Like the request tab,
 * it takes the transaction from its arguments in onCreate, looks up views in onCreateView and
 * fills them in onViewCreated. httpLog is package-level so the copy listeners read it at click
 * time.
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

public class ResponseFragment extends Fragment {

    /**
     * Null when the arguments carried no transaction; the copy listeners are attached only when it
     * is set.
     */
    HttpTransaction httpLog;
    private TextView headersView;
    private TextView bodyView;
    private View copyBodyView;
    private View copyDecryptedView;
    private TextView decryptedBodyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        // getArguments is assumed non-null, so instances must come from newInstance.
        Serializable serializable = arguments.getSerializable("http_log");

        if (serializable != null) {
            httpLog = (HttpTransaction) serializable;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ChuckLayouts.fragment_response, container, false);
        bodyView = view.findViewById(ChuckIds.tv_body);
        headersView = view.findViewById(ChuckIds.tv_headers);
        copyBodyView = view.findViewById(ChuckIds.tv_copy_body);
        copyDecryptedView = view.findViewById(ChuckIds.tv_copy_decrypted);
        decryptedBodyView = view.findViewById(ChuckIds.tv_decrypted_body);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        if (httpLog == null) {
            return;
        }

        headersView.setText(httpLog.responseHeaders);

        // The copy button next to this body copies responseBody, not this formatted text.
        bodyView.setText(httpLog.getFormattedResponseBody());

        // The view shows getDecryptedBody, which the decrypted copy button copies too.
        decryptedBodyView.setText(httpLog.getDecryptedBody());

        copyBodyView.setOnClickListener(new CopyResponseBodyClickListener(this));

        copyDecryptedView.setOnClickListener(new CopyResponseDecryptedClickListener(this));

    }


    public static Fragment newInstance(HttpTransaction httpLog) {

        Fragment fragment = new ResponseFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("http_log", httpLog);

        fragment.setArguments(bundle);

        return fragment;
    }
}
