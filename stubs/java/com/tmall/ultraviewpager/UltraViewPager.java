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

public class UltraViewPager extends ViewPager {

    public enum ScrollMode { HORIZONTAL }

    public enum Orientation { HORIZONTAL }

    /** The dots' style; build() shows them. */
    public class Indicator {
        private int focusColor;
        private int normalColor;
        private int radius;

        public Indicator setOrientation(Orientation orientation) {
            // Ignored: the dots always run side by side.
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

        /** The dots sit at the bottom centre, where both callers put them. */
        public Indicator setGravity(int gravity) {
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

    /** Paging stays within the pages; the stand-in does not wrap round. */
    public void setInfiniteLoop(boolean infiniteLoop) {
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
        float y = getHeight() - shown.radius * 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == getCurrentItem() ? shown.focusColor : shown.normalColor);
            canvas.drawCircle(left + i * step, y, shown.radius, paint);
        }
    }
}
