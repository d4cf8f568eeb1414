/*
 * Stand-in for the UltraViewPager library's com.tmall.ultraviewpager.UltraViewPager (not served
 * here): a ViewPager with a built-in row of dots that marks the page shown.
 */
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;

public class UltraViewPager extends ViewPager {

    public enum ScrollMode { HORIZONTAL }

    public enum Orientation { HORIZONTAL }

    /** The dots' style; build() shows them. */
    public class Indicator {
        private int focusColor;
        private int normalColor;
        private int radius;
        private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        public Indicator setOrientation(Orientation orientation) {
            return this;
        }

        public Indicator setFocusColor(int focusColor) {
            this.focusColor = focusColor;
            return this;
        }

        public Indicator setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Indicator setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Indicator setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public void build() {
            shown = this;
            invalidate();
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Indicator indicator;
    private Indicator shown;
    private boolean infiniteLoop;

    public UltraViewPager(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void initIndicator() {
        indicator = new Indicator();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    /** With the loop on, paging past the last page comes back to the first one. */
    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    @Override
    public boolean arrowScroll(int direction) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (infiniteLoop && count > 1 && direction == FOCUS_RIGHT && getCurrentItem() == count - 1) {
            setCurrentItem(0);
            return true;
        }
        return super.arrowScroll(direction);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (shown == null || count == 0) {
            return;
        }
        float step = shown.radius * 3f;
        float left = getScrollX() + (getWidth() - step * (count - 1)) / 2f;
        if ((shown.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            left = getScrollX() + shown.radius * 2f;
        }
        float y = (shown.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? shown.radius * 2f : getHeight() - shown.radius * 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == getCurrentItem() ? shown.focusColor : shown.normalColor);
            canvas.drawCircle(left + i * step, y, shown.radius, paint);
        }
    }
}
