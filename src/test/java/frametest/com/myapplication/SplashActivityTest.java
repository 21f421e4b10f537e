/*
 * Robolectric tests of the splash screen against the stub feeds served by Feeds. They cover a
 * normal start, a start with no network, a radio feed that answers 404, and the messaging topic.
 * Each test builds SplashActivity directly and then waits through Feeds for the next started
 * activity or for a dialog, because requests finish on other threads.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.Activity.SplashActivity;
import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.MusicDao;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.app.AppConstants;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        // Must run before the splash is built, so that its requests reach the mock server through
        // api.host.
        Feeds.serve();
    }

    @Test
    public void startLoadsFeedsRefillsMusicAndOpensHome() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("DATA_TITLE", "Aarti").putExtra("DATA_IMAGE", "aarti.png").putExtra("DATA_ID", "7");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        Intent next = Feeds.nextActivity(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The three DATA_ extras of the starting intent must reach MainActivity unchanged.
        assertEquals(Arrays.asList("Aarti", "aarti.png", "7"), Arrays.asList(next.getStringExtra("DATA_TITLE"),
                next.getStringExtra("DATA_IMAGE"), next.getStringExtra("DATA_ID")));
        assertTrue(splash.isFinishing());
        HomeModel home = next.<HomeModel>getParcelableArrayListExtra(AppConstants.FATCH_DATA).get(0);
        assertEquals("stub-youtube-key", home.getYtKey());
        // get(2) is the third entry of the stub config's extra list, so this check also shows that
        // the order is kept.
        assertEquals("PLgitasaar", home.getExtraHomeVideosList().get(2).getVideosListId());

        for (String[] ad : new String[][]{{"adsAppId", "~0000000001"}, {"adsFullScreen", "/0000000002"},
                {"adsRewardVideos", "/0000000003"}, {"bottomBannerAds", "/0000000004"}}) {
            // The ad ids have no getters, so each AppController field is read by name.
            assertEquals("ca-app-pub-0000000000000000" + ad[1], ReflectionHelpers.getField(AppController.getInstance(), ad[0]));
        }
        MusicDao music = DatabaseClient.getInstance(splash).getAppDatabase().musicDao();
        // This expects the categories in insertion order, although DISTINCT without ORDER BY does
        // not promise any order.
        assertEquals(Arrays.asList("Bhakti", "Bollywood", "Gazal"), music.getCategories());
        assertEquals(5, music.getAllMusic().size());
        MusicDb row = music.getAllMusic().get(1);
        // Row 1 is the second station inserted; its Hindi name, stream and image show each feed
        // field landing in its own column.
        assertEquals("कृष्ण भजन https://stream.example/bhajan bhajan.png", row.titleHindi + " " + row.feedUrl + " " + row.thumbnail);
    }

    @Test
    public void noConnectionShowsAlertWhoseRetryChecksAgainAndLoads() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes UtilityClass.checkInternetConnection return false.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The alert is already showing after setup, with no wait in between.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());

        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Retry calls back into the splash through AlertInterface. While still offline it shows a
        // new alert, so the wait ends when the latest dialog is a different instance.
        Feeds.waitFor(() -> ShadowDialog.getLatestDialog() != alert);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());

        // Restoring the saved network info lets the second retry find a connection and go on to
        // load.
        shadowOf(cm).setActiveNetworkInfo(online);
        ((AlertDialog) again).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), Feeds.nextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void missingRadioListShowsAlertAndStays() throws Exception {
        // Only the radio feed fails, and the splash must show an alert and start no activity.
        Feeds.failing.add("/feeds/Jaishreefeed/hindi_radio.json");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Feeds.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void subscribesTopicOfAppName() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The first log under this tag must be the subscription, so any earlier log with that tag
        // would break this check.
        assertEquals("subscribed to topic Ramayana_new", ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }
}
