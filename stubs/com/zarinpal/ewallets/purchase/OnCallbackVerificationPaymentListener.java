// Stand-in for com.zarinpal.ewallets.purchase.OnCallbackVerificationPaymentListener (the ZarinPal SDK
// is not served by any registry here): the answer to ZarinPal.verificationPayment.
package com.zarinpal.ewallets.purchase;

public interface OnCallbackVerificationPaymentListener {
    void onCallbackResultVerificationPayment(boolean isPaymentSuccess, String refID, PaymentRequest paymentRequest);
}
