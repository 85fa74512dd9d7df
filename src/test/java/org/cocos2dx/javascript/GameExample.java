/*
 * Drives one pass through the game's Java-side calls under Robolectric and prints what they
 * report. Its two static helpers, settle and pay, are also used by JobsTest to wait for
 * asynchronous work. Work that the calls post to the GL thread, to new threads or to the main
 * looper must finish before results are read. So play calls settle only after the posting calls,
 * and pay joins the threads that pay started. A pay system property replaces the sample purchase.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

/** The start: Robolectric hosts the app, this plays the game's script. mvn -B test -Dtest=GameExample */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * JobsTest builds its bad purchases from this text by plain string replacement, so renaming
     * the itemId key or changing the 300 price changes those tests too.
     */
    static final String SAMPLE = "{itemId:'gem100',price:300,itemName:'100 Gems',description:'Gems',"
            + "notify_url:'http://localhost/n',imgUrl:'http://localhost/g.png'}";

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        SelravanSdk.login();
        pay(System.getProperty("pay", SAMPLE));
        UtilSdk.copy("hello");
        System.out.println("mobileType: " + UtilSdk.getMobileType() + ", isTest: " + UtilSdk.checkIsTest());
        System.out.println("connected: " + NetworkUtils.isConnected() + ", wifi: " + NetworkUtils.isWifi()
                + ", mobile: " + NetworkUtils.isMobile());
        // Runs after every call above, so the work they queued and any dialog they posted are done
        // before paymentId and the dialog are read.
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("paymentId: " + SelravanSdk.paymentId
                + ", dialog: " + (dialog == null ? null : shadowOf(dialog).getTitle()));
    }

    /** Waits for what was posted to the GL thread, then runs the main looper. */
    static void settle() throws InterruptedException {
        // The latch has no timeout, so a GL thread that never runs this task leaves the test
        // blocked.
        CountDownLatch done = new CountDownLatch(1);
        // The countdown is queued behind earlier GL work, and the wait ends only when the GL
        // thread reaches it.
        AppActivity.app.runOnGLThread(done::countDown);
        done.await();
        // Idling afterwards handles what the GL work posted to the UI thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls pay and waits for its worker thread. */
    static void pay(String json) throws InterruptedException {
        // Snapshots the live threads so that any thread started during the call can be told apart.
        // A thread started elsewhere in that window is also joined.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        SelravanSdk.pay(json);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A join that times out after 5 seconds does not fail; the test just goes on.
            if (!before.contains(thread)) thread.join(5000);
        }
        // Idling the main looper runs anything the worker posted with runOnUiThread, such as the
        // payment dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
