/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk;

import com.getjar.sdk.listener.EnsureUserAuthListener;

public class UserAuth {
	private final GetJarContext context;

	public UserAuth(GetJarContext context) {
		this.context = context;
	}

	/** Sign-in always completes, with a user who has not paid. */
	public void ensureUserAsync(String title, final EnsureUserAuthListener listener) {
		context.post(new Runnable() {
			public void run() {
				listener.userAuthCompleted(new User());
			}
		});
	}
}
