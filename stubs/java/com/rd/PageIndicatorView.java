// Stand-in for the PageIndicatorView library's com.rd.PageIndicatorView, written from the project's
// callers: one dot per page, the selected one highlighted.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Reads no attributes of its own, unlike the library, which takes count, radius, colours and
     * animation from its XML attributes.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        invalidate();
    }

    private float radius() {
        return 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float r = radius();
        int w = (int) (count * 4 * r) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * r) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float x = (getWidth() - count * 4 * r) / 2 + 2 * r;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * 4 * r, y, r, paint);
        }
    }
}
