// Stand-in for the platform SDK: a payment request's answer, a success when it holds the payment.
package com.selravan.game.sdk.osapi.payment;

import com.selravan.game.sdk.osapi.model.SelravanPayment;

public class SelravanPaymentResponse {

    private final SelravanPayment payment;

    public SelravanPaymentResponse(SelravanPayment payment) {
        this.payment = payment;
    }

    public boolean isSuccess() {
        return payment != null;
    }

    public SelravanPayment getPayment() {
        return payment;
    }
}
