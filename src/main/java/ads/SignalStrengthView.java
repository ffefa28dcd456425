/*
 * Layout whose label shows text from the shared PhoneStateMonitor instance. While attached to a
 * window, it registers itself as the monitor's listener and starts the monitor; detaching stops
 * it. Signal callbacks become messages on a handler, so label updates run on the handler's thread
 * rather than the caller's.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.telephony.SignalStrength;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.birthjoketill.declare.R;

public class SignalStrengthView extends RelativeLayout implements SignalStrengthCallback {
    private Handler handler;
    private Context context;
    TextView label;
    PhoneStateMonitor signalManager;

    public SignalStrengthView(final Context context_, final AttributeSet attributeSet) {
        super(context_, attributeSet);
        // A Handler created here binds to the constructing thread's looper, normally the UI
        // thread.
        this.handler = new MessageHandler(this);
        this.signalManager = PhoneStateMonitor.getInstance();
        this.context = context_;
    }

    // Shows the monitor's current signal text; called from the message handler.
    static void updateLabel(final SignalStrengthView view) {
        // Takes no SignalStrength; the text comes from the monitor's getOperatorName.
        view.label.setText(view.signalManager.getOperatorName());
    }

    @Override
    public final void onSignalStrengthChanged(final SignalStrength signalStrength) {
        if (signalStrength != null) {
            // Dropping any queued 101 message first keeps at most one pending update, and that one
            // carries the newest reading.
            this.handler.removeMessages(101);
            this.handler.obtainMessage(101, signalStrength).sendToTarget();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is set before start, so the monitor already has its target when it begins.
        this.signalManager.setListener(this);
        this.signalManager.start(this.context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.signalManager.stop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // label stays null until inflation finishes, so updateLabel relies on this having run.
        this.label = this.findViewById(R.id.yzayfkiweg);
    }
}
