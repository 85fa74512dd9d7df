// Stand-in for the platform SDK: a payment, never paid; its dialog only shows the item.
package com.selravan.game.sdk.osapi.model;

import android.app.Activity;
import android.app.AlertDialog;

public class SelravanPayment {

    private String callbackUrl, message, paymentId;
    private SelravanPaymentItem paymentItem;

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentItem(SelravanPaymentItem paymentItem) {
        this.paymentItem = paymentItem;
    }

    public SelravanPaymentItem getPaymentItem() {
        return paymentItem;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void openTransactionDialog(final Activity activity) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(paymentItem.getItemName())
                .setMessage(paymentItem.getDescription() + "\n" + paymentItem.getUnitPrice())
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }
}
