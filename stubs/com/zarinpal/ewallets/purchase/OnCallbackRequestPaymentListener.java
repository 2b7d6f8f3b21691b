// Stand-in for com.zarinpal.ewallets.purchase.OnCallbackRequestPaymentListener (the ZarinPal SDK is
// not served by any registry here): the answer to ZarinPal.startPayment.
package com.zarinpal.ewallets.purchase;

import android.content.Intent;
import android.net.Uri;

public interface OnCallbackRequestPaymentListener {
    void onCallbackResultPaymentRequest(int status, String authority, Uri paymentGatewayUri, Intent intent);
}
