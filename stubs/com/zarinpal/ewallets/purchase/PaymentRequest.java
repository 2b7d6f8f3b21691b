// Stand-in for com.zarinpal.ewallets.purchase.PaymentRequest (the ZarinPal SDK is not served by any
// registry here): holds the fields the app sets on a payment.
package com.zarinpal.ewallets.purchase;

public class PaymentRequest {

    String merchantID;
    long amount;
    String description;
    String callbackURL;
    String mobile;
    String email;

    PaymentRequest() {
    }

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
