/*
 * Stand-in for the GetJar rewards SDK, which no package registry serves. It answers as an unpaid
 * user would: no licence, sign-in completes, and the rewards page is left without paying.
 */
package com.getjar.sdk.response;

public class PurchaseSucceededResponse extends PurchaseResponse {
	private final String productName;
	private final long amount;

	public PurchaseSucceededResponse(String productName, long amount) {
		this.productName = productName;
		this.amount = amount;
	}

	public String getProductName() {
		return productName;
	}

	public long getAmount() {
		return amount;
	}
}
