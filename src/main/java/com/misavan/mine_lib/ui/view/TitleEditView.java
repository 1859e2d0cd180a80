/*
 * Builds a one-line form row in code: a title on the left, and on the right an edit field with an
 * optional suffix label. The row is styled from XML attributes, with defaults where none are
 * given. A TextStyle holds the current sizes and colours, and each setter writes to it before
 * applying the value. The view listens to its own edit field. While the field is empty, it uses
 * the hint size and hides the suffix. Once text is entered, it switches to the text size, shows
 * the suffix and pads the field's right side by the suffix width so the two do not overlap.
 */
package com.misavan.mine_lib.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misavan.common_business_lib.ColorIds;
import app.res4.ResourceIds;
import common.shared.res.StyleableIds;

/**
 * description : 标题输入控件
 */


public class TitleEditView extends RelativeLayout implements TextWatcher{
    /**
     * The setters write here first, so onTextChanged later picks up the current sizes.
     */
    private TextStyle style = new TextStyle();

    private TextView titleView;
    private TextView  suffixView;
    private EditText  editView;

    public TitleEditView(Context context) {
        this(context, null);
    }

    public TitleEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleEditView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TitleEditView);
        style.title = typedArray.hasValue(StyleableIds.TitleEditView_title) ? typedArray.getString(StyleableIds.TitleEditView_title) : "";
        style.editHint = typedArray.hasValue(StyleableIds.TitleEditView_editHint) ? typedArray.getString(StyleableIds.TitleEditView_editHint) : "";
        style.editText = typedArray.hasValue(StyleableIds.TitleEditView_editTextCharSequence) ? typedArray.getString(StyleableIds.TitleEditView_editTextCharSequence) : "";

        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // getDimension returns pixels, and dividing by scaledDensity gives sp, the unit
        // setTextSize(float) uses. With scaledDensity 3, the default 15 becomes 45px and then 15sp
        // again.
        style.titleTextSize = typedArray.getDimension(StyleableIds.TitleEditView_titleTextSize, 15 * scaledDensity) / scaledDensity;
        style.editTextSize = typedArray.getDimension(StyleableIds.TitleEditView_editTextSize,15 * scaledDensity) / scaledDensity;
        style.editHintTextSize = typedArray.getDimension(StyleableIds.TitleEditView_editHintTextSize,14 * scaledDensity) / scaledDensity;

        style.titleTextColor = typedArray.getColor(StyleableIds.TitleEditView_title_TextColor,ContextCompat.getColor(context,ColorIds.colorTextG4));
        style.editTextColor = typedArray.getColor(StyleableIds.TitleEditView_edit_TextColor,ContextCompat.getColor(context,ColorIds.colorTextG4));
        style.editHintTextColor = typedArray.getColor(StyleableIds.TitleEditView_edit_HintTextColor,ContextCompat.getColor(context,ColorIds.colorTextG2));
        // Integer.MAX_VALUE is the default, so when unset the LengthFilter below sets no practical
        // limit.
        style.maxLength=typedArray.getColor(StyleableIds.TitleEditView_edit_MaxLength,Integer.MAX_VALUE);
        typedArray.recycle();

        //标题
        titleView = new TextView(context);
        titleView.setId(ResourceIds.tv_card_item_title);
        applyTextSize(style.titleTextSize,titleView);
        applyTextColor(style.titleTextColor,titleView);
        titleView.setText(style.title);
        titleView.setMaxLines(1);

        titleView.setBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.transparent));

        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        titleLp.addRule(ALIGN_PARENT_LEFT);
        titleLp.addRule(CENTER_VERTICAL);
        addView(titleView,titleLp);

        //输入内容
        editView = new EditText(context);
        editView.setId(ResourceIds.et_card_item_edit);
        // Starts at the hint size. The text listener is added further down, so setting the initial
        // text here does not switch to editTextSize.
        applyTextSize(style.editHintTextSize, editView);
        applyTextColor(style.editTextColor, editView);
        applyHintColor(style.editHintTextColor, editView);
        editView.setText(style.editText);
        editView.setHint(style.editHint);
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(style.maxLength)});
        editView.setMaxLines(1);
        editView.setEllipsize(TextUtils.TruncateAt.END);

        // Registered after setText, so the initial text does not trigger onTextChanged.
        editView.addTextChangedListener(this);
        editView.setBackgroundColor(ContextCompat.getColor(getContext(),ColorIds.transparent));
        editView.setGravity(Gravity.END);

        LayoutParams etLp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        etLp.addRule(ALIGN_PARENT_RIGHT);
        etLp.addRule(CENTER_VERTICAL);
        addView(editView,etLp);

        // Pinned to the same right edge as editView and drawn over it because it is added later.
        // It stays hidden until text is entered.
        suffixView = new TextView(context);
        suffixView.setId(ResourceIds.et_card_item_suffix);
        applyTextSize(style.editTextSize,suffixView);
        applyTextColor(style.editTextColor,suffixView);
        suffixView.setMaxLines(1);

        suffixView.setBackgroundColor(ContextCompat.getColor(getContext(),ColorIds.transparent));

        LayoutParams suffixLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        suffixLp.addRule(ALIGN_PARENT_RIGHT);
        suffixLp.addRule(CENTER_VERTICAL);
        suffixView.setVisibility(GONE);
        addView(suffixView, suffixLp);
    }


    public CharSequence getEditTextCharSequence(){
        return editView.getText();
    }

    public EditText getEtCardItemEdit() {
        return editView;
    }

    public TextView getTvCardItemTitle() {
        return titleView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called on every change. Empty text returns the field to its hint state, with the hint
        // size, no suffix and no padding.
        if(TextUtils.isEmpty(s)){
            editView.setTextSize(style.editHintTextSize);
            suffixView.setVisibility(GONE);
            editView.setPadding(0,0,0,0);
        }else{
            suffixView.setVisibility(VISIBLE);
            editView.setTextSize(style.editTextSize);
            // The right padding equals the measured suffix width: a suffix 40px wide keeps the
            // typed text 40px from the edge, under the suffix. The width is measured only here, so
            // a suffix set after typing first affects the padding on the next edit.
            editView.setPadding(0,0,(int) suffixView.getPaint().measureText(suffixView.getText().toString()),0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setEditHint(CharSequence sequence){
        editView.setHint(sequence);
    }

    public void setEditHint(int resourceId){
        setEditHint(getContext().getResources().getText(resourceId));
    }

    public void setEditHintTextColor(int editHintTextColor){
        this.style.editHintTextColor = editHintTextColor;
        applyHintColor(style.editHintTextColor, editView);
    }

    /**
     * Applied right away only while the field is empty. Otherwise it is stored until onTextChanged
     * sees empty text.
     */
    public void setEditHintTextSize(float editHintTextSize){
        this.style.editHintTextSize = editHintTextSize;
        if(TextUtils.isEmpty(getEditTextCharSequence()))
            applyTextSize(style.editHintTextSize, editView);
    }

    public void setEditTextCharSequence(CharSequence charSequence){
        editView.setText(charSequence);
        // Runs after setText has fired onTextChanged, so editTextSize is applied even when the new
        // text is empty.
        editView.setTextSize(style.editTextSize);
    }

    public void setEditTextColor(int editTextColor){
        this.style.editTextColor = editTextColor;
        applyTextColor(style.editTextColor, editView);
    }

    public void setEditTextSize(float editTextSize){
        this.style.editTextSize = editTextSize;
        // Applied right away only when the field has text. Otherwise onTextChanged uses it once
        // text arrives.
        if(getEditTextCharSequence().length() > 0)
            applyTextSize(style.editTextSize ,editView);
    }

    /**
     * Only sets the label text. Visibility and edit padding follow on the next text change.
     */
    public void setEtSuffix(String suffix) {
        suffixView.setText(suffix);
    }


    public void setTitle(CharSequence charSequence){
        titleView.setText(charSequence);
    }

    public void setTitleTextColor(int titleTextColor){
        this.style.titleTextColor = titleTextColor;
        applyTextColor(style.titleTextColor ,titleView);
    }

    public void setTitleTextSize(float titleTextSize){
        this.style.titleTextSize = titleTextSize;
        applyTextSize(style.titleTextSize, titleView);
    }

    public void setInputType(int inputType){
        editView.setInputType(inputType);

    }

    /**
     * A size of 0 is skipped and the view keeps its current size. The colour helpers below skip 0
     * the same way, so a fully transparent colour (0) can never be applied.
     */
    private void applyTextSize(float fontSize, TextView textView){
        if(fontSize != 0)
            textView.setTextSize(fontSize);
    }

    private void applyTextColor(int textColor, TextView textView){
        if(textColor != 0)
            textView.setTextColor(textColor);
    }

    private void applyHintColor(int textColor, TextView textView){
        if(textColor != 0)
            textView.setHintTextColor(textColor);
    }


    /**
     * Sizes are in sp, as used by setTextSize(float), and colours are ARGB ints.
     */
    static class TextStyle{
        String title;
        String editHint;
        String editText;
        float titleTextSize;
        float editTextSize;
        float editHintTextSize;
        int titleTextColor;
        int editTextColor;
        int editHintTextColor;
        int maxLength;
    }
}
