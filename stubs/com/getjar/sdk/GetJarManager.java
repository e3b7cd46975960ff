/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk;

import android.content.Context;
import android.os.ResultReceiver;

public class GetJarManager {
	public static GetJarContext createContext(String appToken, String key, Context context, ResultReceiver resultReceiver) {
		return new GetJarContext(context, resultReceiver);
	}
}
