/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk;

import com.getjar.sdk.listener.IsUnmanagedProductLicensedListener;

public class Licensing {
	private final GetJarContext context;

	public Licensing(GetJarContext context) {
		this.context = context;
	}

	/** No licence is ever granted here. */
	public void isUnmanagedProductLicensedAsync(final String productId, final IsUnmanagedProductLicensedListener listener) {
		context.post(new Runnable() {
			public void run() {
				listener.isUnmanagedProductLicensedEvent(productId, false);
			}
		});
	}
}
