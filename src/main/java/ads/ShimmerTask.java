package ads;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.birthjoketill.declare.R;

/**
 * Draws a five-letter colour band that moves one character per run and loops over the string.
 */
final class ShimmerTask implements Runnable {
	ShimmerTask(AnimatedTextLayout host) {
		this.layout = host;
	}
	
	final AnimatedTextLayout layout;
	@Override
	public final void run() {
		String localValue = this.layout.getResources().getString(R.string.ehgnagqvwy);
		int l = localValue.length();
		// Past the end, restart at -4 so the band slides in from the left edge.
		if (this.layout.pendingValue == l) this.layout.pendingValue = -4;
		SpannableString span = new SpannableString(localValue);
		// Offset k is applied only while pendingValue+k lies in [0, l). For example, with l=10 and
		// pendingValue=-2, only offsets 2 to 4 are coloured, at indices 0 to 2.
		if (this.layout.pendingValue >= 0 && this.layout.pendingValue < l) {
			ForegroundColorSpan s = new ForegroundColorSpan(AnimatedTextLayout.colorAt(1));
			span.setSpan(s, this.layout.pendingValue, this.layout.pendingValue + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.pendingValue >= -1 && this.layout.pendingValue < l - 1) {
			ForegroundColorSpan s1 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(2));
			span.setSpan(s1, this.layout.pendingValue + 1, this.layout.pendingValue + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.pendingValue >= -2 && this.layout.pendingValue < l - 2) {
			ForegroundColorSpan s2 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(3));
			span.setSpan(s2, this.layout.pendingValue + 2, this.layout.pendingValue + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.pendingValue >= -3 && this.layout.pendingValue < l - 3) {
			ForegroundColorSpan s3 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(4));
			span.setSpan(s3, this.layout.pendingValue + 3, this.layout.pendingValue + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.pendingValue >= -4 && this.layout.pendingValue < l - 4) {
			ForegroundColorSpan s4 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(5));
			span.setSpan(s4, this.layout.pendingValue + 4, this.layout.pendingValue + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		this.layout.label.setText(span);
		this.layout.pendingValue ++;
		// Reposts itself every 100 ms, so it keeps running until removed from layout.handler.
		this.layout.handler.postDelayed(this, 100);
	}
	
}
