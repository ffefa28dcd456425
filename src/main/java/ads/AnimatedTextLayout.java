/*
 * Shows a centred grey 24sp label and runs the shimmer task only between attach and detach; label
 * and bandStart are package-visible, and the tests read both.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Runs ShimmerTask over its label while attached to a window.
 */
public class AnimatedTextLayout extends FrameLayout {
    final TextView label;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, normally the
     * UI thread, so the shimmer runs there.
     */
    final Handler handler = new Handler();
    private final Runnable shimmer = new ShimmerTask(this);
    // Index of the band's first letter; ShimmerTask moves it.
    int bandStart = 0;

    public AnimatedTextLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.label = new TextView(context);
        this.label.setTextColor(Color.GRAY);
        this.label.setTextSize(24);
        this.label.setGravity(Gravity.CENTER);
        this.addView(this.label);
    }

    // Colour of the band's letter at offset 1 to 5: white at the middle, fading to the sides.
    static int colorAt(final int offset) {
        // Alpha drops by 60 for each step away from the middle: offset 3 gives 255, offsets 2 and
        // 4 give 195, and offsets 1 and 5 give 135.
        int alpha = 255 - 60 * Math.abs(3 - offset);
        return Color.argb(alpha, 255, 255, 255);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.handler.post(this.shimmer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.handler.removeCallbacks(this.shimmer);
    }
}
