/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk;

import com.getjar.sdk.listener.RecommendedPriceListener;

public class Localization {
	private final GetJarContext context;

	public Localization(GetJarContext context) {
		this.context = context;
	}

	/** The recommended price is the amount asked about. */
	public void getRecommendedPriceAsync(final long amount, final RecommendedPriceListener listener) {
		context.post(new Runnable() {
			public void run() {
				listener.recommendedPriceEvent(amount);
			}
		});
	}
}
