// Part of the stand-in for Google Play Billing 1.x, written from the project's callers.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
