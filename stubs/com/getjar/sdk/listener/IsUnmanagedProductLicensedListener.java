/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk.listener;

public interface IsUnmanagedProductLicensedListener {
	void isUnmanagedProductLicensedEvent(String productId, Boolean isLicensed);
}
