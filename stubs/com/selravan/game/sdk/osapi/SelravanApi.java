// Stand-in for the platform SDK's server API: accepts a payment without taking money.
package com.selravan.game.sdk.osapi;

import com.selravan.game.sdk.auth.SelravanUserInfo;
import com.selravan.game.sdk.osapi.model.SelravanPayment;
import com.selravan.game.sdk.osapi.payment.SelravanPaymentResponse;

import java.util.UUID;

public class SelravanApi {

    public interface Request<T> {
        T execute();
    }

    public static Request<SelravanPaymentResponse> postPayment(final SelravanPayment payment) {
        return () -> {
            if (SelravanUserInfo.getUserId() == null || payment.getPaymentItem().getUnitPrice() <= 0) {
                return new SelravanPaymentResponse(null);
            }
            payment.setPaymentId(UUID.randomUUID().toString());
            return new SelravanPaymentResponse(payment);
        };
    }
}
