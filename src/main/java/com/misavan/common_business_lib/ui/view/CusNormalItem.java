/*
 * A navigation item that shows an optional icon above an optional title, plus a badge that is
 * either a small dot or a pill with text, all held in a private vertical LinearLayout added to the
 * item. The constructor reads the item's XML attributes and pushes them through the same public
 * setters used at run time. The badge is a GradientDrawable painted by the container over its
 * children; its size follows its text, and its position and final visibility are worked out on
 * each measure pass. Badge text survives instance-state save and restore, where null means hidden
 * and an empty string means the dot.
 */
package com.misavan.common_business_lib.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.commonui.R;
import com.android.commonui.weidget.navigation.NavigationItem;

public class CusNormalItem extends NavigationItem {

    /**
     * Created in the constructor before the setters that read it.
     */
    private ItemContainer container;
    /**
     * Shared by icon tinting and the title's text color.
     */
    private ColorStateList colorTint;

    public CusNormalItem(Context context) {
        this(context, null);
    }

    public CusNormalItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusNormalItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalItem);
        final Drawable iconDrawable = a.getDrawable(R.styleable.NormalItem_ni_icon);
        final String title = a.getString(R.styleable.NormalItem_ni_title);
        // Defaults to R.color.ui_selector_navi_item when the attribute is absent.
        final int colorTintResId =
                a.getResourceId(R.styleable.NormalItem_ni_colorTint, R.color.ui_selector_navi_item);
        final boolean showBadge = a.getBoolean(R.styleable.NormalItem_ni_showBadge, false);
        final String badgeContent = a.getString(R.styleable.NormalItem_ni_badgeContent);
        final boolean isIconTint = a.getBoolean(R.styleable.NormalItem_ni_isIconTint, false);
        a.recycle();

        colorTint = ResourcesCompat.getColorStateList(getResources(), colorTintResId, context.getTheme());

        container = new ItemContainer(context);
        // Besides the icon, this also sets the title size: 12 when an icon is visible, 14 when
        // not.
        setIconDrawable(iconDrawable, isIconTint);
        setTitle(title);
        // applyColorTint with false leaves the icon untinted beyond what setIconDrawable already
        // did and only recolors the title, so the icon is tinted only when ni_isIconTint is true.
        setColorTint(colorTint);
        // showBadge false hides the badge; true with no content gives the empty dot; otherwise a
        // pill with the text.
        if (!showBadge) {
            hideBadge();
        } else if (TextUtils.isEmpty(badgeContent)) {
            showEmptyBadge();
        } else {
            setBadgeText(badgeContent);
        }
        addView(container);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        // visible is recomputed on each measure pass, so a requested badge whose item had neither
        // an icon nor a laid-out title at the last measure is saved as hidden.
        if (container.badge.visible) {
            // An empty string here records the dot badge.
            savedState.badgeText = container.badge.text;
        } else {
            savedState.badgeText = null;
        }
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state having come from onSaveInstanceState above.
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (savedState.badgeText == null) {
            hideBadge();
        } else if (savedState.badgeText.equals("")) {
            showEmptyBadge();
        } else {
            setBadgeText(savedState.badgeText);
        }
    }

    public void setColorTint(ColorStateList colorTint) {
        applyColorTint(colorTint, false);
    }

    public void setIcon(Drawable icon) {
        this.setIconDrawable(icon, false);
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            container.setTitleVisible(false);
        } else {
            container.titleView.setText(title);
            container.setTitleVisible(true);
        }
    }

    /**
     * mutate keeps the tint from reaching other drawables loaded from the same resource, and
     * DrawableCompat.wrap lets setTintList work on older platform versions. A null icon is
     * returned unchanged.
     */
    private Drawable tintIcon(Drawable icon) {
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTintList(icon, colorTint);
        }
        return icon;
    }

    /**
     * Goes straight to the container because the public setBadgeText ignores empty text;
     * requestLayout makes onMeasure place the badge and recompute its visibility.
     */
    public void showEmptyBadge() {
        container.setBadgeText("");
        requestLayout();
    }

    /**
     * With isTint true the current colorTint is applied first. A null drawable hides the icon
     * view, and the title size is updated last because it depends on icon visibility.
     */
    public void setIconDrawable(Drawable iconDrawable, boolean isTint) {
        if (isTint) {
            iconDrawable = tintIcon(iconDrawable);
        }
        if (iconDrawable == null) {
            container.setIconVisible(false);
        } else {
            container.iconView.setImageDrawable(iconDrawable);
            container.setIconVisible(true);
        }
        container.updateTextSize();
    }

    /**
     * Stores the tint first so tintIcon uses it, then reapplies the current icon; the title color
     * always follows the new tint.
     */
    public void applyColorTint(ColorStateList tint, boolean isTint) {
        this.colorTint = tint;
        this.setIconDrawable(container.iconView.getDrawable(), isTint);
        container.titleView.setTextColor(tint);
    }

    /**
     * Empty or null text is ignored and leaves the badge as it was; showEmptyBadge gives the dot
     * and hideBadge removes it.
     */
    public void setBadgeText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        container.setBadgeText(text);
        requestLayout();
    }

    public void hideBadge() {
        container.hideBadge();
    }

    /**
     * Adds only the badge text to the superclass state; writeValue keeps a null value intact, and
     * the Parcel constructor reads it back in the same order.
     */
    static class SavedState extends BaseSavedState {

        String badgeText;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            badgeText = (String) in.readValue(SavedState.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(badgeText);
        }

        /**
         * Parcelable needs this static CREATOR to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    }

    /**
     * Lays out the icon above the title, both centered, and paints the badge itself; the outer
     * item only calls its setters.
     */
    private final class ItemContainer extends LinearLayout {

        private ImageView iconView;
        private TextView titleView;
        private BadgeDrawable badge;

        @Override
        public void draw(Canvas canvas) {
            // The badge is painted after super.draw so it sits over the icon and title.
            super.draw(canvas);
            badge.draw(canvas);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // The badge is centered on the right edge of the centered icon, or of the title's
            // first line when there is no icon drawable, e.g. a 100px-wide container with a 36px
            // icon gives (100 + 36) / 2 = 68. With neither, the position is left alone.
            final int parentWidth = getMeasuredWidth();
            final Drawable iconDrawable = iconView.getDrawable();
            if (iconDrawable != null) {
                int drawableWidth = iconView.getMeasuredWidth();
                badge.updatePosition((parentWidth + drawableWidth) / 2, getPaddingTop(), parentWidth);
            } else if (titleView.getLayout() != null) {
                float titleWidth = titleView.getLayout().getLineWidth(0);
                badge.updatePosition((parentWidth + (int) titleWidth) / 2, getPaddingTop(), parentWidth);
            }
            // The badge shows only if it was requested and there is an icon or a laid-out title to
            // pin it to.
            badge.visible = badge.requested && (titleView.getLayout() != null || iconView.getDrawable() != null);
        }

        private ItemContainer(Context context) {
            this(context, null);
        }

        private ItemContainer(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        private ItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            // ViewGroups skip draw by default; clearing this flag lets the overridden draw, and so
            // the badge, run.
            this.setWillNotDraw(false);
            this.setOrientation(LinearLayout.VERTICAL);
            this.setGravity(Gravity.CENTER);

            iconView = new ImageView(context);
            iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Fixed icon box of 18 by 25 dp; CENTER_INSIDE scales larger images down to fit it.
            iconView.setLayoutParams(new LayoutParams(CusNormalItem.this.dp2px(18), CusNormalItem.this.dp2px(25)));
            iconView.setVisibility(GONE);
            this.addView(iconView);

            titleView = new TextView(context);
            // Replaced by updateTextSize as soon as setIconDrawable runs.
            titleView.setTextSize(10);
            titleView.setGravity(Gravity.CENTER);
            titleView.setVisibility(View.GONE);
            this.addView(titleView);

            // size is the badge height in pixels for text badges; the badge starts hidden.
            badge = new BadgeDrawable(CusNormalItem.this.dp2px(14), 0xFFFF4845);
            badge.setBadgeVisible(false);
        }

        private boolean isIconVisible() {
            return iconView.getVisibility() == View.VISIBLE;
        }

        private void updateTextSize() {
            titleView.setTextSize(isIconVisible() ? 12 : 14);
        }

        private void setIconVisible(boolean visible) {
            iconView.setVisibility(visible ? VISIBLE : GONE);
            invalidate();
        }

        private void setTitleVisible(boolean visible) {
            titleView.setVisibility(visible ? VISIBLE : GONE);
            invalidate();
        }

        /**
         * Sets both visible and requested; onMeasure may still clear visible later.
         */
        private void setBadgeText(String text) {
            badge.setText(text);
            badge.setBadgeVisible(true);
            invalidate();
        }

        private void hideBadge() {
            badge.setBadgeVisible(false);
            invalidate();
        }
    }

    private final class BadgeDrawable extends GradientDrawable {

        private String text;
        private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private boolean visible;
        /**
         * requested records what the caller asked for, while visible is what draw obeys once
         * onMeasure has checked there is content to attach to.
         */
        private boolean requested;
        private int size;

        @Override
        public void draw(Canvas canvas) {
            // When hidden, nothing is painted, not even the shape; with empty text only the shape
            // is drawn, which gives the dot.
            if (!visible) {
                return;
            }
            super.draw(canvas);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // The baseline is shifted so the glyphs center vertically: with ascent -10 and descent
            // 3 it lands 3.5px below the center.
            canvas.drawText(
                    text, getBounds().exactCenterX(), getBounds().exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint);
        }

        private BadgeDrawable(int size, int color) {
            this.setColor(color);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The text is 60 percent of the badge height.
            textPaint.setTextSize(size * 0.6f);
            this.size = size;
        }

        /**
         * Keeps the left and top corner and changes only width and height; updatePosition moves it
         * later.
         */
        private void resize(int width, int height) {
            final Rect rect = getBounds();
            setBounds(rect.left, rect.top, width + rect.left, height + rect.top);
            invalidateSelf();
        }

        private void setText(String text) {
            this.text = text;
            // Empty text gives a square dot 65 percent of size, e.g. size 28 gives 18 by 18.
            // Otherwise the height is size and the width is the text width plus 40 percent of
            // size, at least size: 10px of text gives 21, raised to 28 for a circle, and 30px
            // gives a 41 by 28 pill.
            if (TextUtils.isEmpty(this.text)) {
                resize((int) (size * 0.65), (int) (size * 0.65));
            } else {
                double textWidth = textPaint.measureText(this.text);
                resize(Math.max((int) (size * 0.4 + textWidth), size), size);
            }
        }

        /**
         * Centers the badge on parentCenterX but caps its left so its right edge stays 20 percent
         * of size inside the container, and centers it on parentTop but never higher than 4dp.
         * E.g. width 100, a 28px badge, size 28 and center 90 give min(76, 100 - 28 - 5) = 67.
         */
        private void updatePosition(int parentCenterX, int parentTop, int parentWidth) {
            final Rect rect = new Rect(getBounds());
            rect.offsetTo(
                    Math.min(parentCenterX - rect.width() / 2, parentWidth - rect.width() - (int) (size * 0.2f)),
                    Math.max(dp2px(4f), parentTop - rect.height() / 2));
            setBounds(rect);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // A radius of half the height makes any bounds a circle or a pill, whatever resize or
            // updatePosition chose.
            setCornerRadius(bounds.height() / 2f);
        }

        private void setBadgeVisible(boolean visible) {
            // Redraws only on an actual change; requested is set along with visible so onMeasure
            // can tell the badge was asked for.
            if (this.visible != visible) {
                invalidateSelf();
            }
            this.visible = visible;
            this.requested = visible;
        }
    }
}
