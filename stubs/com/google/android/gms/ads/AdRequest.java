// Stand-in for Google Mobile Ads (not rebuilt, no network): an ad request.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			// Ignores the id, unlike the real builder.
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
