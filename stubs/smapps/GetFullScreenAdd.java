/*
 * Stand-in for the full-screen ad SDK (the ad service is not to be had here): it shows no ad and
 * hands control straight back to the observer, at the start and at the end.
 */
package smapps;

import javax.microedition.midlet.MIDlet;

public class GetFullScreenAdd {
	private FullScreenAdsObserver observer;

	public GetFullScreenAdd(MIDlet midlet, int smid, String stats, FullScreenAdsObserver observer) {
		this.observer = observer;
	}

	public void showAtStart() {
		observer.constructorMainApp();
		observer.startMainApp();
	}

	public void showAtEnd() {
		observer.ExisMainApp();
	}
}
