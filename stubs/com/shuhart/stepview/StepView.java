// Stand-in for com.shuhart.stepview.StepView (not served by any registry here): draws a row of
// numbered circles with their labels (the layout's android:entries string array), each shrunk to
// fit its step's share of the width, and marks the steps up to the current one.
package com.shuhart.stepview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws everything in onDraw from the fields that go, done and the State setters change, each of
 * which calls invalidate so the row is redrawn; onMeasure takes the full width it is offered and
 * asks for a height of one circle, a gap and one line of label text at the current typeface.
 */
public class StepView extends View {

    private static final int COLOR_DONE = Color.rgb(0x4C, 0xAF, 0x50);
    private static final int COLOR_CURRENT = Color.rgb(0xFF, 0x98, 0x00);
    private static final int COLOR_NEXT = Color.LTGRAY;

    /** Style of the step labels; each change shows at once. */
    public class State {
        private int doneTextColor = Color.BLACK;
        private Typeface typeface = Typeface.DEFAULT;

        public State doneTextColor(int color) {
            doneTextColor = color;
            invalidate();
            return this;
        }

        public State typeface(Typeface typeface) {
            this.typeface = typeface;
            requestLayout();
            invalidate();
            return this;
        }
    }

    private final CharSequence[] steps;
    private final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int currentStep;
    private boolean done;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = array.getTextArray(0);
        array.recycle();
        steps = entries == null ? new CharSequence[0] : entries;
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Makes the step at this zero-based index the current one; the stand-in does not animate. */
    public void go(int step, boolean animate) {
        currentStep = step;
        invalidate();
    }

    /** Marks the current step as done (true) or only as current (false). */
    public void done(boolean isDone) {
        done = isDone;
        invalidate();
    }

    public State getState() {
        return state;
    }

    private float radius() {
        return 14 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(12 * density);
        paint.setTypeface(state.typeface);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = (int) (2 * radius() + 8 * density + metrics.descent - metrics.ascent)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (steps.length == 0) {
            return;
        }
        float radius = radius();
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) steps.length;
        float circleY = getPaddingTop() + radius;
        boolean rightToLeft = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        paint.setTypeface(state.typeface);
        for (int i = 0; i < steps.length; i++) {
            int cell = rightToLeft ? steps.length - 1 - i : i;
            float x = getPaddingLeft() + cellWidth * (cell + 0.5f);
            boolean isDone = i < currentStep || (i == currentStep && done);
            boolean marked = i <= currentStep;
            if (i > 0) {
                float previousX = getPaddingLeft() + cellWidth * ((rightToLeft ? cell + 1 : cell - 1) + 0.5f);
                paint.setColor(marked ? COLOR_DONE : COLOR_NEXT);
                paint.setStrokeWidth(2 * density);
                float direction = Math.signum(x - previousX);
                canvas.drawLine(previousX + direction * radius, circleY, x - direction * radius, circleY, paint);
            }
            paint.setColor(isDone ? COLOR_DONE : i == currentStep ? COLOR_CURRENT : COLOR_NEXT);
            canvas.drawCircle(x, circleY, radius, paint);

            paint.setTextSize(12 * density);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), x,
                    circleY - (metrics.ascent + metrics.descent) / 2, paint);
            paint.setColor(marked ? state.doneTextColor : Color.GRAY);
            String label = steps[i].toString();
            float room = cellWidth - 4 * density;
            float labelWidth = paint.measureText(label);
            if (labelWidth > room) {
                paint.setTextSize(paint.getTextSize() * room / labelWidth);
            }
            canvas.drawText(label, x, circleY + radius + 8 * density - metrics.ascent, paint);
        }
    }
}
