/*
 * Re-exports the TitleEditView styleable from the app's generated R class under fixed names in the
 * shared package.
 */
package common.shared.res;

import com.misavan.android.espw.R;

/**
 * Styleables of the shared views (TitleEditView).
 */
public final class StyleableIds {
    /**
     * The attribute array to pass to obtainStyledAttributes. Each int below is an index into the
     * TypedArray that call returns, not an attribute id.
     */
    public static final int[] TitleEditView = R.styleable.TitleEditView;
    public static final int TitleEditView_title = R.styleable.TitleEditView_title;
    public static final int TitleEditView_editHint = R.styleable.TitleEditView_editHint;
    public static final int TitleEditView_editTextCharSequence = R.styleable.TitleEditView_editTextCharSequence;
    public static final int TitleEditView_titleTextSize = R.styleable.TitleEditView_titleTextSize;
    public static final int TitleEditView_editTextSize = R.styleable.TitleEditView_editTextSize;
    public static final int TitleEditView_editHintTextSize = R.styleable.TitleEditView_editHintTextSize;
    public static final int TitleEditView_title_TextColor = R.styleable.TitleEditView_title_TextColor;
    public static final int TitleEditView_edit_TextColor = R.styleable.TitleEditView_edit_TextColor;
    public static final int TitleEditView_edit_HintTextColor = R.styleable.TitleEditView_edit_HintTextColor;
    public static final int TitleEditView_edit_MaxLength = R.styleable.TitleEditView_edit_MaxLength;
}
