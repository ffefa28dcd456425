/*
 * Runnable that refreshes the clock of the view that owns the receiver.
 */
package ads;

final class ShowAdTask implements Runnable {

	final TimeReceiver host;
	ShowAdTask(TimeReceiver host) {
		this.host = host;
	}
	@Override
	public final void run() {
		this.host.owner.refreshTime();
	}

}
