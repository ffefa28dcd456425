/*
 * Passes owner.handler to ContentObserver, so changes arrive on that handler's thread, and the
 * handler must already exist when this is built.
 */
package ads;

import android.database.ContentObserver;

/**
 * Refreshes the owning ClockView when a system setting, such as 12/24-hour, changes.
 */
final class SettingsObserver extends ContentObserver {
	final ClockView owner;

	SettingsObserver(ClockView owner) {
		super(owner.handler);
		this.owner = owner;
	}

	@Override
	public final void onChange(boolean selfChange) {
		this.owner.refreshTime();
	}
}
