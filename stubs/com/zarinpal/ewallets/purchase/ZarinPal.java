// Stand-in for com.zarinpal.ewallets.purchase.ZarinPal (the ZarinPal SDK is not served by any
// registry here). No gateway is reached: a payment request leads straight back to its callback URL
// as unpaid, and verification answers unpaid unless a test has set the stand-in to paid.
package com.zarinpal.ewallets.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ZarinPal {

    /** ZarinPal's status code for a request that was given an authority. */
    private static final int STATUS_REQUEST_ACCEPTED = 100;

    private static boolean paid;
    private static int paymentCount;
    private static PaymentRequest lastRequest;

    private ZarinPal() {
    }

    public static ZarinPal getPurchase(Context context) {
        return new ZarinPal();
    }

    public static PaymentRequest getPaymentRequest() {
        return new PaymentRequest();
    }

    /**
     * For tests only: no app code calls this. Makes verificationPayment answer paid (true) or
     * unpaid (false, the default).
     */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /**
     * Gives the request an authority and answers with an ACTION_VIEW intent to the request's
     * callback URL carrying that authority and Status=NOK (unpaid).
     */
    public void startPayment(PaymentRequest request, OnCallbackRequestPaymentListener listener) {
        paymentCount++;
        lastRequest = request;
        String authority = String.format("%036d", paymentCount);
        Uri uri = Uri.parse(request.callbackURL).buildUpon()
                .appendQueryParameter("Authority", authority)
                .appendQueryParameter("Status", "NOK")
                .build();
        listener.onCallbackResultPaymentRequest(STATUS_REQUEST_ACCEPTED, authority, uri,
                new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Answers unpaid (false, no refID) unless a test set the stand-in to paid; hands back the last
     * request started in this process (null if none was).
     */
    public void verificationPayment(Uri uri, OnCallbackVerificationPaymentListener listener) {
        // The uri argument is ignored here, unlike the ZarinPal SDK, which reads the Authority and
        // Status from it and asks the gateway whether that payment went through.
        String refID = paid ? String.valueOf(1000000 + paymentCount) : null;
        listener.onCallbackResultVerificationPayment(paid, refID, lastRequest);
    }
}
