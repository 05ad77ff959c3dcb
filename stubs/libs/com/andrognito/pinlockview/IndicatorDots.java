// Stand-in for the PinLockView library (com.andrognito.pinlockview), written for this app.
package com.andrognito.pinlockview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of one dot per PIN digit; a dot fills as its digit is typed. Type 2 grows the newest
 * dot in; the other types fill it at once.
 */
public class IndicatorDots extends View {
    /**
     * Unlike the library's IndicatorDots, this stub reads nothing from attrs, so the dot diameter,
     * spacing and indicator type set in XML have no effect here.
     */
    private final float dotSize;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorType;
    private int pinLength = 4;
    private int filled;
    private float newestScale = 1f;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 14 * density;
        spacing = 12 * density;
        paint.setColor(0xFF424242);
        paint.setStrokeWidth(1.5f * density);
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(int type) {
        indicatorType = type;
    }

    void setPinLength(int length) {
        pinLength = length;
        requestLayout();
        invalidate();
    }

    void showFilled(int count) {
        boolean grew = count > filled;
        filled = count;
        newestScale = 1f;
        if (grew && indicatorType == 2) {
            ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
            grow.setDuration(150);
            grow.addUpdateListener(a -> {
                newestScale = (float) a.getAnimatedValue();
                invalidate();
            });
            newestScale = 0f;
            grow.start();
        }
        invalidate();
    }

    private float rowWidth() {
        return pinLength * dotSize + Math.max(pinLength - 1, 0) * spacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) rowWidth() + getPaddingLeft() + getPaddingRight();
        int h = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = (getWidth() - rowWidth()) / 2 + dotSize / 2;
        float cy = getHeight() / 2f;
        float r = dotSize / 2 - paint.getStrokeWidth();
        for (int i = 0; i < pinLength; i++) {
            if (i < filled) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, i == filled - 1 ? r * newestScale : r, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, r, paint);
            }
            cx += dotSize + spacing;
        }
    }
}
