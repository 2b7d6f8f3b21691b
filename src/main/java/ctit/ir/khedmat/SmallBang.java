/*
 * Draws a one-off burst above an activity's content. attach2Window finds or adds one full-screen
 * overlay inside android.R.id.content. bang stores the target's centre and size in shared fields
 * and runs a 600 ms animator whose progress both scales the target and drives onDraw, which paints
 * eight fading dots on a growing ring. The animator's start and end flip the flag that gates
 * drawing and are passed on to an optional SmallBangListener.
 */
package ctit.ir.khedmat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * A transparent overlay on an activity's content that plays a short burst on a view: the view
 * pops (scales up and back) while a ring of dots flies out around it and fades.
 */
public class SmallBang extends View {

    /**
     * Dots are spaced 2π/DOTS apart, which is 45 degrees for 8.
     */
    private static final int DOTS = 8;
    /**
     * Colours are chosen by dot index modulo 4, so with 8 dots each colour appears twice, and dots
     * 0 and 4 share the first.
     */
    private static final int[] COLORS = {Color.parseColor("#E91E63"), Color.parseColor("#FF9800"),
            Color.parseColor("#03A9F4"), Color.parseColor("#4CAF50")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SmallBangListener mListener;
    /**
     * Written by bang and the animator and read by onDraw; a second bang before the first ends
     * overwrites them, so the dots follow the newest view.
     */
    private float centerX, centerY, viewRadius, progress;
    private boolean playing;

    public SmallBang(Context context) {
        super(context);
    }

    /**
     * Lays the overlay over the activity's content, match_parent, and returns it. An activity
     * keeps one overlay: a later call returns the one already laid.
     */
    public static SmallBang attach2Window(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // A content child that is already a SmallBang is returned, so repeated calls share one
        // overlay per activity.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof SmallBang) {
                return (SmallBang) content.getChildAt(i);
            }
        }
        SmallBang smallBang = new SmallBang(activity);
        // Added last, so it draws above the other content children; it is not clickable, so
        // touches fall through to the views beneath.
        content.addView(smallBang, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    public void setmListener(SmallBangListener mListener) {
        this.mListener = mListener;
    }

    public void bang(final View view) {
        int[] viewLocation = new int[2];
        int[] ownLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        getLocationInWindow(ownLocation);
        // The centre in overlay coordinates is the view's window position minus the overlay's,
        // plus half the view's size; a 100×60 view at window (50, 200) over an overlay at (0, 80)
        // gives centre (100, 150).
        centerX = viewLocation[0] - ownLocation[0] + view.getWidth() / 2f;
        centerY = viewLocation[1] - ownLocation[1] + view.getHeight() / 2f;
        viewRadius = Math.max(view.getWidth(), view.getHeight()) / 2f;

        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // Scale peaks halfway: progress 0.5 gives 1 + 0.4·sin(π/2) = 1.4, while 0 and 1
                // give about 1.0.
                float scale = 1f + 0.4f * (float) Math.sin(Math.PI * progress);
                view.setScaleX(scale);
                view.setScaleY(scale);
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                playing = true;
                if (mListener != null) {
                    mListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playing = false;
                view.setScaleX(1f);
                view.setScaleY(1f);
                // With playing now false, this redraw clears the dots.
                invalidate();
                if (mListener != null) {
                    mListener.onAnimationEnd();
                }
            }
        });
        // Started from the queue, so a listener set right after bang() hears both calls.
        post(new Runnable() {
            @Override
            public void run() {
                animator.start();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!playing) {
            return;
        }
        // The ring grows from viewRadius to 2.5 × viewRadius; with a radius of 50 it is 87.5 at
        // progress 0.5.
        float ringRadius = viewRadius + progress * viewRadius * 1.5f;
        // Dot size starts at a fifth of viewRadius, never less than 2 px, and shrinks to 0; a
        // radius of 50 gives 10, then 5 at progress 0.5.
        float dotRadius = Math.max(2f, viewRadius / 5f) * (1f - progress);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            paint.setColor(COLORS[i % COLORS.length]);
            // Alpha fades linearly: 255 at the start, 127 at progress 0.5 and 0 at the end.
            paint.setAlpha((int) (255 * (1f - progress)));
            canvas.drawCircle(centerX + (float) (ringRadius * Math.cos(angle)),
                    centerY + (float) (ringRadius * Math.sin(angle)), dotRadius, paint);
        }
    }
}
