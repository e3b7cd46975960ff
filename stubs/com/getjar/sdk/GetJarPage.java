/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk;

import android.os.Bundle;

import com.getjar.sdk.response.CloseResponse;

public class GetJarPage {
	private final GetJarContext context;

	public GetJarPage(GetJarContext context) {
		this.context = context;
	}

	/** No page is shown, so the product is not kept. */
	public void setProduct(Product product) {
	}

	/** The user leaves the rewards page without paying: a CloseResponse reaches the receiver. */
	public void showPage() {
		context.post(new Runnable() {
			public void run() {
				Bundle result = new Bundle();
				result.putSerializable("response", new CloseResponse());
				context.getResultReceiver().send(0, result);
			}
		});
	}
}
