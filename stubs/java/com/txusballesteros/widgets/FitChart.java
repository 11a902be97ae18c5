/*
 * Stand-in for the FitChart library, which no registry here serves: a ring whose filled arc is the
 * value's share of the range between the minimum and the maximum.
 */
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FitChart extends View {
    private float minValue = 0, maxValue = 100, value = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FitChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /** The filled part of the ring, from 0 to 360 degrees. */
    public float getSweepAngle() {
        if (maxValue <= minValue) return 0;
        return 360f * Math.max(0, Math.min(1, (value - minValue) / (maxValue - minValue)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStrokeWidth(stroke);
        RectF ring = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(46, 125, 50));
        canvas.drawArc(ring, -90, getSweepAngle(), false, paint);
    }
}
