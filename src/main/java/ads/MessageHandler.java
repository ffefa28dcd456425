/*
 * Handler that refreshes the owner's signal strength label on message code 101 and ignores every
 * other code.
 */
package ads;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
	final SignalStrengthView owner;
	MessageHandler(SignalStrengthView owner) {
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			SignalStrengthView.updateLabel(this.owner);
			break;
		}
	}
}
