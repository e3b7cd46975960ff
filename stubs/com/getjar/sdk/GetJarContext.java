/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

public class GetJarContext {
	private final ResultReceiver resultReceiver;

	GetJarContext(Context context, ResultReceiver resultReceiver) {
		this.resultReceiver = resultReceiver;
	}

	ResultReceiver getResultReceiver() {
		return resultReceiver;
	}

	/** Every SDK answer arrives after the call returns, on the main thread. */
	void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
