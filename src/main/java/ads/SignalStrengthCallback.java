package ads;

import android.telephony.SignalStrength;

/**
 * What SignalStrengthListener calls with each new SignalStrength it receives.
 */
public interface SignalStrengthCallback {
    void onSignalStrengthChanged(SignalStrength signalStrength);
}
