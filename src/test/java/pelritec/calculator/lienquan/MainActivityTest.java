/*
 * Robolectric tests that build MainActivity and drive its fields and hack button. They check the
 * status text, the saved preferences, the rate and error dialogs, and the ad helpers against the
 * stubbed ad SDKs. start() builds a fresh activity. submit() fills kc, vang and theluc with 10, 20
 * and 30, clicks hack, and returns the newest dialog, or null if none opened.
 */
package pelritec.calculator.lienquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.support.v4.content.ContextCompat;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelritec.calculator.lienquan.ads.AdConfig;
import pelritec.calculator.lienquan.ads.MyInterstitial;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Dialog submit() {
        start();
        view(R.id.kc).setText("10");
        view(R.id.vang).setText("20");
        view(R.id.theluc).setText("30");
        view(R.id.hack).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsMainScreenWithBanner() {
        start();
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("ONLINE", view(R.id.tv_status).getText().toString());
        // One child in adContainer means a banner loaded and was added by MyBanner.
        assertEquals(1, ((RelativeLayout) activity.findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void offlineStartShowsRedNoticeAndButtonDoesNothing() {
        // Clearing the active network makes ConnectionUlti.isOnline return false before the
        // activity starts.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(submit());
        assertEquals("Please turn on the network connection", view(R.id.tv_status).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.red), view(R.id.tv_status).getCurrentTextColor());
    }

    @Test
    public void submitSavesValuesAndOpensRateDialogUnlessOffline() {
        assertTrue(submit().isShowing());
        assertEquals("Calculating", view(R.id.tv_status).getText().toString());
        assertTrue(PreferenceUtils.getBoolean(app, "ok"));
        assertEquals("10", PreferenceUtils.getString(app, "kc"));
        assertEquals("30", PreferenceUtils.getString(app, "theluc"));

        // Setting the status text to OFFLINE by hand makes the button refuse with a toast. The new
        // vang value 5 is then not saved, so the stored value stays 20.
        view(R.id.tv_status).setText("OFFLINE");
        view(R.id.vang).setText("5");
        view(R.id.hack).performClick();
        assertEquals("Error connecting to server.", ShadowToast.getTextOfLatestToast());
        assertEquals("20", PreferenceUtils.getString(app, "vang"));
    }

    @Test
    public void rateDialogOpensMarketOrCloses() {
        Dialog rate = submit();
        rate.findViewById(R.id.btnRate).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=pelritec.calculator.lienquan",
                shadowOf(activity).getNextStartedActivity().getDataString());

        view(R.id.hack).performClick();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.btnrateCancel).performClick();
        assertFalse(rate.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With checkActivities on, Robolectric throws when a started intent matches no activity.
        // This click passes only if the activity copes with having no market app.
        shadowOf(app).checkActivities(true);
        view(R.id.hack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRate).performClick();
    }

    @Test
    public void startAfterSubmitRestoresFieldsOrShowsErrorDialogAfter32Hours() {
        submit().dismiss();
        start();
        assertEquals("Calculating", view(R.id.tv_status).getText().toString());
        assertEquals("20", view(R.id.vang).getText().toString());

        for (int button : new int[] {R.id.btnOk, R.id.btnhuy}) {
            PreferenceUtils.putBoolean(app, "ok", true);
            // A time 33 hours back exceeds the 32 hours in the test name, so start() opens the
            // error dialog. Each of btnOk and btnhuy must close it, set ok to false and leave hack
            // empty.
            PreferenceUtils.putLong(app, "time", System.currentTimeMillis() - 33 * 3600 * 1000L);
            start();
            Dialog error = ShadowDialog.getLatestDialog();
            error.findViewById(button).performClick();
            assertFalse(error.isShowing());
            assertFalse(PreferenceUtils.getBoolean(app, "ok"));
            assertEquals("", PreferenceUtils.getString(app, "hack"));
        }
    }

    @Test
    public void interstitialTriesBothNetworksThenGoesOnWithoutAd() {
        start();
        // The single counted callback expects both stub networks to fail with this config. showAd
        // then finds nothing loaded and runs the callback at once.
        AdConfig adConfig = new AdConfig();
        adConfig.showAdmobFirst = true;
        MyInterstitial interstitial = new MyInterstitial(activity, adConfig);
        interstitial.loadAd();
        final int[] calls = {0};
        interstitial.showAd(() -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
