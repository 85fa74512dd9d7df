package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selravan.game.sdk.auth.SelravanUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void signOut() {
        SelravanUserInfo.setSession(null, null);
    }

    @Test
    public void startSignsPlayerIn() {
        assertTrue(activity.getApplication() instanceof SdkApplication);
        assertSame(activity, AppActivity.app);
        // No login call is made here, so launch alone must open the session.
        assertNotNull(SelravanUserInfo.getUserId());
    }

    @Test
    public void loginHandsPlayerToScript() throws Exception {
        SelravanSdk.login();
        GameExample.settle();
        // With user id abc and token t, the expected first bridge log is
        // window['startGame']('abc-selravan','t');.
        assertEquals("window['startGame']('" + SelravanUserInfo.getUserId() + "-selravan','"
                        + SelravanUserInfo.getAutoLoginToken() + "');",
                ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
    }

    @Test
    public void payKeepsIdAndShowsDialog() throws Exception {
        // paymentId is static, so it is cleared first to prove that this pay call set it.
        SelravanSdk.paymentId = null;
        GameExample.pay(GameExample.SAMPLE);
        assertNotNull(SelravanSdk.paymentId);
        assertEquals("100 Gems", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void payDropsBadData() throws Exception {
        SelravanSdk.paymentId = "before";
        // The three variants are a missing itemId key, a fractional price of 3.5 and a zero price.
        // None of them may replace paymentId or open a dialog.
        GameExample.pay(GameExample.SAMPLE.replace("itemId", "id"));
        GameExample.pay(GameExample.SAMPLE.replace("300", "3.5"));
        GameExample.pay(GameExample.SAMPLE.replace("300", "0"));
        assertEquals("before", SelravanSdk.paymentId);
        // A null latest dialog means none of the three calls showed one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void logoutEndsSessionAndFinishes() throws Exception {
        SelravanSdk.logout();
        // The state is read only after settle, so whatever logout queued on the GL thread or the
        // main looper has already run.
        GameExample.settle();
        assertNull(SelravanUserInfo.getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyFillsClipboard() {
        // The clipboard is read with no settle, so copy must write it on the calling thread.
        UtilSdk.copy("code-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mobileTypeIsModelThenBrand() {
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setBrand("Google");
        // Model comes first, then brand, joined by one space.
        assertEquals("Pixel 7 Google", UtilSdk.getMobileType());
    }

    @Test
    public void networkStateFollowsActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, the network type, subtype 0, available, and the
        // coarse state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isConnected() && NetworkUtils.isWifi() && !NetworkUtils.isMobile());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTING));
        // The mobile check follows the network type even while it is still connecting, but
        // isConnected needs CONNECTED.
        assertTrue(!NetworkUtils.isConnected() && !NetworkUtils.isWifi() && NetworkUtils.isMobile());
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network, all three checks are false.
        assertFalse(NetworkUtils.isConnected() || NetworkUtils.isWifi() || NetworkUtils.isMobile());
    }

    @Test
    public void openSettingStartsWifiPicker() {
        NetworkUtils.openSetting();
        // The expected action is the one for the wifi network picker, started from this activity.
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK",
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
