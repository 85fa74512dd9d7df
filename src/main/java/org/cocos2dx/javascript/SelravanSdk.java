/*
 * Links the game's JavaScript layer to the Selravan platform SDK for login, logout and purchases.
 * login and logout post their work to the GL thread through AppActivity.app, and login passes the
 * user id and auto-login token back into JavaScript by calling window['startGame']. pay parses a
 * JSON order on a new background thread and posts it to the platform. On success it records the
 * returned payment id in the shared static paymentId, then opens the transaction dialog.
 */
package org.cocos2dx.javascript;

import com.selravan.game.sdk.auth.SelravanUserInfo;
import com.selravan.game.sdk.osapi.SelravanApi;
import com.selravan.game.sdk.osapi.model.SelravanPayment;
import com.selravan.game.sdk.osapi.model.SelravanPaymentItem;
import com.selravan.game.sdk.osapi.payment.SelravanPaymentResponse;
import com.selravan.game.sdk.util.SelravanUtil;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class SelravanSdk {

    /**
     * Null until a pay call succeeds; afterwards holds the id of the most recent payment.
     */
    public static String paymentId;


    /**
     * Does nothing; SDK initialization happens in SdkApplication.onCreate.
     */
    public static void init() {
    }

    public static void login() {
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String key = SelravanUserInfo.getAutoLoginToken();
                // The suffix tags the platform, e.g. user id 12345 becomes "12345-selravan".
                String uid = SelravanUserInfo.getUserId() + "-selravan";
                // The JavaScript evaluation runs on the GL thread, which is why login posts
                // through runOnGLThread; both values are wrapped in single quotes, giving a call
                // of the form window['startGame']('12345-selravan','<token>').
                Cocos2dxJavascriptJavaBridge.evalString("window['startGame']" + "(" + "'" + uid + "'" + "," + "'" + key + "'" + ")" + ";");
            }
        });
    }

    public static void logout() {
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                SelravanUtil.logoutAndExit(AppActivity.app);
            }
        });
    }



    public static void pay(final String data) {
        System.out.println("pay data is " + data);
        // A separate thread is used because postPayment(...).execute() returns its response
        // synchronously, blocking until the request completes.
        new Thread(new Runnable() {
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // JSONObject.get throws when a key is absent, so itemId, price, itemName,
                    // description, notify_url and imgUrl are all required, and a missing key ends
                    // the order in the outer catch.
                    String itemId = jsonObject.get("itemId").toString();
                    // price must be a whole number, e.g. 600 or "600"; a value like "6.00" makes
                    // parseInt throw and no dialog opens.
                    int price = Integer.parseInt(jsonObject.get("price").toString());
                    System.out.println("unit price: " + price);
                    String itemName = jsonObject.get("itemName").toString();
                    String description = jsonObject.get("description").toString();

                    String notifyUrl = jsonObject.get("notify_url").toString();
                    String imgUrl = jsonObject.get("imgUrl").toString();
                    SelravanPayment payment = new SelravanPayment();

                    // The order's notify_url becomes the payment callback URL, and the message is
                    // left empty.
                    payment.setCallbackUrl(notifyUrl);
                    payment.setMessage("");
                    SelravanPaymentItem paymentItem = new SelravanPaymentItem();
                    paymentItem.setItemId(itemId);
                    paymentItem.setItemName(itemName);
                    paymentItem.setUnitPrice(price);
                    paymentItem.setImageUrl(imgUrl);
                    paymentItem.setDescription(description);
                    payment.setPaymentItem(paymentItem);
                    SelravanPaymentResponse resp = SelravanApi.postPayment(payment).execute();
                    if (resp.isSuccess()) {
                        try {
                            SelravanPayment selravanPayment = resp.getPayment();
                            // The id is recorded before the dialog opens, so it stays set even if
                            // openTransactionDialog throws.
                            paymentId = selravanPayment.getPaymentId();
                            selravanPayment.openTransactionDialog(AppActivity.app);
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

}
