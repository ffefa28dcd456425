/*
 * Runnable whose run method does nothing.
 */
package ads;

final class NoOpTask implements Runnable {

	@Override
	public final void run() {
		//Do nothing
	}

}
