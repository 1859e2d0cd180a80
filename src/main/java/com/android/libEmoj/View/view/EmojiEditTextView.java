/*
 * An EditText that forwards every text change to one optional listener. A TextWatcher added in the
 * constructor passes the whole current text on each onTextChanged, and setInputChangeListener
 * replaces whatever listener is held.
 */
package com.android.libEmoj.View.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field for text with emoji (emoji are plain Unicode text here), telling one listener of each change.
 */
public class EmojiEditTextView extends EditText {

    private OnInputChangeListener inputChangeListener;

    public EmojiEditTextView(Context context) {
        this(context, null);
    }

    public EmojiEditTextView(Context context, AttributeSet attrs) {
        // Passes the platform's editTextStyle attribute, so a field created from XML keeps the
        // default EditText look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EmojiEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is checked on each change, so changes made before a listener is set
                // go unreported, and setting null stops the reports.
                if (inputChangeListener != null) {
                    inputChangeListener.onInputChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setInputChangeListener(OnInputChangeListener listener) {
        inputChangeListener = listener;
    }

    public interface OnInputChangeListener {
        void onInputChanged(CharSequence text);
    }
}
