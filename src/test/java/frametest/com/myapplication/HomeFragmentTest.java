/*
 * Robolectric tests of the home screen, reached the way a user reaches it. Feeds serves the stub
 * feeds, the splash runs, and MainActivity is built from the intent the splash starts. start waits
 * until the music row has stations. The tests then drive tabs, clicks and pull-to-refresh, and
 * wait on what the views show.
 */
package frametest.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.Fragment.HomeFragment;
import frametest.com.myapplication.Fragment.MusicFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // Clears the paths that an earlier test marked as failing, and starts the server only if
        // none is running yet.
        Feeds.serve();
    }

    @After
    public void tearDown() {
        // Stopping the activity also unregisters MainActivity from the default EventBus, so its
        // subscriber is gone before the next test.
        controller.pause().stop().destroy();
    }

    private void start() throws Exception {
        controller = Feeds.startHome();
        home = controller.get();
        // The music row fills later, so any assertion made before this wait would see an empty
        // adapter.
        Feeds.waitFor(() -> musicRow().getAdapter().getItemCount() > 0);
    }

    private TabLayout tabs() {
        return home.findViewById(R.id.tabLayout);
    }

    private RecyclerView musicRow() {
        // Two views share the id mRecyclerView. Searching from the tabs' parent picks the music
        // row, while homeList searches from the activity root and finds the home list.
        return ((View) tabs().getParent()).findViewById(R.id.mRecyclerView);
    }

    private RecyclerView homeList() {
        return home.findViewById(R.id.mRecyclerView);
    }

    @Test
    public void homeShowsMusicTabsAndAllStations() throws Exception {
        start();
        assertEquals(Arrays.asList("All", "Bhakti", "Bollywood", "Gazal"), Feeds.texts(tabs()));
        assertEquals(Arrays.asList("Bhakti Radio", "Krishna Bhajan", "Old Hindi Hits", "Filmi Beats", "Gazal Nights"),
                Feeds.texts(musicRow()));

        // Recreated, as on rotation, it shows them again.
        controller.recreate();
        home = controller.get();
        Feeds.waitFor(() -> tabs() != null && Feeds.texts(musicRow()).size() == 5);
    }

    @Test
    public void tabShowsItsCategoryAndAllShowsEverything() throws Exception {
        start();
        // Tab 2 is Bollywood, after All and Bhakti, so its two stations replace the five.
        tabs().getTabAt(2).select();
        Feeds.waitFor(() -> Feeds.texts(musicRow()).equals(Arrays.asList("Old Hindi Hits", "Filmi Beats")));
        tabs().getTabAt(0).select();
        Feeds.waitFor(() -> Feeds.texts(musicRow()).size() == 5);

        // A category with no rows leaves the list as it was.
        DatabaseClient.getInstance(home).getAppDatabase().musicDao().deleted();
        // Tab 3 is Gazal, which now has no rows because the table was just emptied.
        tabs().getTabAt(3).select();
        Feeds.waitFor(() -> musicRow().getVisibility() == View.VISIBLE);
        assertEquals(5, Feeds.texts(musicRow()).size());
    }

    @Test
    public void moreOpensMusicScreenAndBackReturnsHome() throws Exception {
        start();
        home.findViewById(R.id.musicNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentById returns the fragment added last to the container, which is the music
        // screen, even though the hidden home fragment is still attached.
        MusicFragment music = (MusicFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(5, ((RecyclerView) music.getView()).getAdapter().getItemCount());

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HomeFragment);
    }

    @Test
    public void pullToRefreshStopsSpinner() throws Exception {
        start();
        SwipeRefreshLayout pull = home.findViewById(R.id.pullToRefresh);
        pull.setRefreshing(true);
        // The listener is a private field of SwipeRefreshLayout, so the test fetches it by name
        // and calls it directly, as a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void endOfListLoadsEachPlaylistOnce() throws Exception {
        start();
        // The list settles at five items once both playlist pages are in; the test below stays at
        // two items when every playlist request fails.
        Feeds.waitFor(() -> homeList().getAdapter().getItemCount() == 5);
        Feeds.waitFor(() -> Feeds.texts(homeList()).containsAll(Arrays.asList(
                "Krishna Leela", "PLkrishnaleela video", "Gita Saar", "PLgitasaar video")));
        assertFalse(Feeds.texts(homeList()).contains("Dailymotion Bhajans"));

        // The sections shown lay the list out again with its end in view: no second load.
        shadowOf(Looper.getMainLooper()).idle();
        // If the relayout had started another load, the added sections would push the count above
        // 5.
        assertEquals(5, homeList().getAdapter().getItemCount());
    }

    @Test
    public void failedPlaylistRequestShowsToastAndAddsNoSection() throws Exception {
        // Set before start, so that the very first playlist request already answers 404.
        Feeds.failing.add("/youtube/v3/playlistItems");
        start();
        Feeds.waitFor(() -> "Test failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, homeList().getAdapter().getItemCount());
    }
}
