// Stand-in for the ad service's request: nothing is sent.
package com.google.ads;

public class AdRequest {

	/**
	 * Ignored here; the ad SDK marks the request as a test request.
	 */
	public void setTesting(boolean testing) {
	}
}
