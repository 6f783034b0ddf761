/*
 * Stand-in for the full-screen ad SDK's observer (the ad service is not to be had here): the calls
 * that GetFullScreenAdd makes back into the MIDlet.
 */
package smapps;

public interface FullScreenAdsObserver {
	void startMainApp();

	void constructorMainApp();

	void ExisMainApp();
}
