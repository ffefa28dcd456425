/*
 * Animates a five-character coloured band across a string resource in the host layout, re-posting
 * itself every 100 ms. Each run colours positions bandStart to bandStart+4 with colours 1 to 5,
 * sets the text and advances bandStart.
 */
package ads;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.birthjoketill.declare.R;

final class ShimmerTask implements Runnable {
	ShimmerTask(AnimatedTextLayout host) {
		this.layout = host;
	}
	
	final AnimatedTextLayout layout;
	@Override
	public final void run() {
		String text = this.layout.getResources().getString(R.string.ehgnagqvwy);
		int length = text.length();
		// With length 10, the run at bandStart 9 colours only index 9. The next run sees 10 and
		// restarts at -4, so the band re-enters from the left one character at a time.
		if (this.layout.bandStart == length) this.layout.bandStart = -4;
		SpannableString span = new SpannableString(text);
		// Offset k is applied only while bandStart+k lies in [0, length). For example, with length=10 and
		// bandStart=-2, only offsets 2 to 4 are coloured, at indices 0 to 2.
		if (this.layout.bandStart >= 0 && this.layout.bandStart < length) {
			ForegroundColorSpan s = new ForegroundColorSpan(AnimatedTextLayout.colorAt(1));
			// A one-character range with SPAN_EXCLUSIVE_EXCLUSIVE colours exactly the character at
			// that index.
			span.setSpan(s, this.layout.bandStart, this.layout.bandStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.bandStart >= -1 && this.layout.bandStart < length - 1) {
			ForegroundColorSpan s1 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(2));
			span.setSpan(s1, this.layout.bandStart + 1, this.layout.bandStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.bandStart >= -2 && this.layout.bandStart < length - 2) {
			ForegroundColorSpan s2 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(3));
			span.setSpan(s2, this.layout.bandStart + 2, this.layout.bandStart + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.bandStart >= -3 && this.layout.bandStart < length - 3) {
			ForegroundColorSpan s3 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(4));
			span.setSpan(s3, this.layout.bandStart + 3, this.layout.bandStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		if (this.layout.bandStart >= -4 && this.layout.bandStart < length - 4) {
			ForegroundColorSpan s4 = new ForegroundColorSpan(AnimatedTextLayout.colorAt(5));
			span.setSpan(s4, this.layout.bandStart + 4, this.layout.bandStart + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		this.layout.label.setText(span);
		this.layout.bandStart ++;
		// The task reschedules itself on the layout's handler and keeps running until its
		// callbacks are removed from that handler.
		this.layout.handler.postDelayed(this, 100);
	}
	
}
