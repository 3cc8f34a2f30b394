/*
 * Draws a solid square over the middle half of the view and spins the whole view about its centre
 * by animating its rotation property from 0 to 360 degrees. start runs a one-second turn that
 * repeats without end. pauseAnimation cancels the animator, which leaves the view at whatever
 * angle it had reached.
 */
package io.quamedor.fabloading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Placeholder loading indicator: one solid square that turns while the screen loads.
 */
public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(33, 150, 243));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square runs from a quarter to three quarters of each side, for example 40 to 120 on
        // a 160-pixel-wide view.
        canvas.drawRect(getWidth() / 4f, getHeight() / 4f, getWidth() * 3 / 4f, getHeight() * 3 / 4f, paint);
    }

    public void start() {
        animator.start();
    }

    public void pauseAnimation() {
        animator.cancel();
    }
}
