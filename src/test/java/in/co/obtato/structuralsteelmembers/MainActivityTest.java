/*
 * Robolectric tests that start MainActivity, act on it through the helpers below and check toolbar
 * titles, list rows, started intents, toasts and whether the activity finishes. AsyncTask work is
 * routed to a PausedExecutorService, so nothing runs in the background until settle() runs it;
 * every test calls start() first and settle() after each action before asserting. List rows are
 * built from the adapters rather than found on screen, so the checks don't depend on layout or
 * scrolling.
 */
package in.co.obtato.structuralsteelmembers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app from MainActivity, as its host starts it, by taps on the grid, the drawer, the
 * lists and the menu, and by back presses.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds every AsyncTask's background work until settle() runs it, so results arrive at a known
     * point.
     */
    private PausedExecutorService executor;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        executor = new PausedExecutorService();
        // Installed in @Before, ahead of any activity, so every AsyncTask the app starts waits in
        // this executor.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    private void start() {
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // normal launch does.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    /** Commits fragments, then runs the AsyncTasks' background work and their onPostExecute. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        executor.runAll();
        // onPostExecute is posted back to the main looper, so it runs only on this second idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int listId, int position) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
        Adapter adapter = list.getAdapter();
        // The row comes from the adapter, so positions beyond the visible rows can be tapped too.
        View row = adapter.getView(position, null, list);
        // Calls the list's item-click listener with this row, position and id, as a real tap does.
        list.performItemClick(row, position, adapter.getItemId(position));
        settle();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String rowText(int listId, int position, int textId) {
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
        return text(list.getAdapter().getView(position, null, list), textId);
    }

    private Intent nextStarted() {
        // Each call takes the intent off Robolectric's queue, so each started activity is checked
        // once and null means nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarGridDrawerAndBanner() {
        start();
        assertEquals("Steel Sections", activity.toolbar.getTitle().toString());
        GridView grid = (GridView) activity.findViewById(R.id.mainGridView);
        // Share sits at position 7 and buy at 8, the positions the tests below tap.
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("Universal Beams", rowText(R.id.mainGridView, 0, R.id.front_grid_item_title));
        assertEquals("Buy Ad-Free Version", rowText(R.id.mainGridView, 8, R.id.front_grid_item_title));
        // The tests below use drawer rows 0 and 6 for section types, 7 calculator, 8 separator, 9
        // share, 10 rate and 11 buy.
        assertEquals(12, ((ListView) activity.findViewById(R.id.drawerlistView)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // InterstitialAd never loads an ad here, so the interstitial that start requested stays
        // unloaded.
        assertFalse(activity.googleAdSetup.mInterstitialAd.isLoaded());
    }

    @Test
    public void gridItemListsThatTypesMembersAndRowOpensItsDetails() {
        start();
        // Grid position 1 opens the list whose rows carry the code UC.
        tap(R.id.mainGridView, 1);
        assertEquals("Select Member Size", activity.toolbar.getTitle().toString());
        ListView parts = (ListView) activity.findViewById(R.id.parts_list_view);
        assertEquals(3, parts.getAdapter().getCount());
        assertEquals("203x203x46", rowText(R.id.parts_list_view, 1, R.id.titleTextView));
        // Besides its size, each row holds its row id and part code in rowIDView and partCodeView.
        assertEquals("2", rowText(R.id.parts_list_view, 1, R.id.rowIDView));
        assertEquals("UC", rowText(R.id.parts_list_view, 1, R.id.partCodeView));

        tap(R.id.parts_list_view, 1);
        assertEquals("Member Details", activity.toolbar.getTitle().toString());
        // The designation sits outside the details list, so it is read from the whole content
        // view.
        assertEquals("203x203x46", text(activity.findViewById(android.R.id.content), R.id.designationView));
        ListView details = (ListView) activity.findViewById(R.id.dimDataListView);
        // Ten label and value rows for this UC; other types give other counts, as the next test
        // shows.
        assertEquals(10, details.getAdapter().getCount());
        assertEquals("Depth h (mm)", rowText(R.id.dimDataListView, 1, R.id.title_view));
        assertEquals("203.2", rowText(R.id.dimDataListView, 1, R.id.details_view));
        assertEquals("Second moment of area Iz (cm⁴)", rowText(R.id.dimDataListView, 9, R.id.title_view));
        assertEquals("1550", rowText(R.id.dimDataListView, 9, R.id.details_view));
    }

    @Test
    public void eachSectionTypeShowsItsOwnLabelsBesideItsValues() {
        start();
        // Equal angles have the fewest columns and asymmetric beams two flange widths.
        tap(R.id.mainGridView, 3);
        assertEquals("EA", rowText(R.id.parts_list_view, 0, R.id.partCodeView));
        tap(R.id.parts_list_view, 0);
        // The chosen designation is also kept on the activity in partDesignation.
        assertEquals("100x100x10", activity.partDesignation);
        assertEquals(8, ((ListView) activity.findViewById(R.id.dimDataListView)).getAdapter().getCount());
        // Row 7 is the last of the eight EA rows.
        assertEquals("177", rowText(R.id.dimDataListView, 7, R.id.details_view));

        // Drawer row 6 opens, straight from the EA details, the type whose bottom flange width
        // shows at row 3.
        tap(R.id.drawerlistView, 6);
        tap(R.id.parts_list_view, 1);
        assertEquals("Bottom flange width (mm)", rowText(R.id.dimDataListView, 3, R.id.title_view));
        assertEquals("300", rowText(R.id.dimDataListView, 3, R.id.details_view));
    }

    @Test
    public void drawerOpensSectionTypeWithItsOwnPartCode() {
        start();
        tap(R.id.mainGridView, 3);
        // Back from the EA list to the grid, so the drawer is used from the front screen.
        activity.onBackPressed();
        settle();
        tap(R.id.drawerlistView, 0);
        assertEquals("Select Member Size", activity.toolbar.getTitle().toString());
        assertEquals("203x133x25", rowText(R.id.parts_list_view, 0, R.id.titleTextView));
        // Drawer row 0 must give UB rows, not the EA code last chosen from the grid.
        assertEquals("UB", rowText(R.id.parts_list_view, 0, R.id.partCodeView));
    }

    @Test
    public void recreatedActivityKeepsTheOpenDetailsAndTheirWayBack() {
        start();
        tap(R.id.mainGridView, 1);
        tap(R.id.parts_list_view, 1);
        // The back stack count before recreation must come back unchanged from the saved state.
        int entries = activity.getFragmentManager().getBackStackEntryCount();
        // Destroys the activity and builds a new one from its saved instance state, as on
        // rotation.
        controller.recreate();
        // controller.get() now returns the new instance; the old reference points at the destroyed
        // one.
        activity = controller.get();
        settle();
        assertEquals(entries, activity.getFragmentManager().getBackStackEntryCount());
        assertEquals("Member Details", activity.toolbar.getTitle().toString());
        assertEquals("1550", rowText(R.id.dimDataListView, 9, R.id.details_view));
        activity.onBackPressed();
        settle();
        // Back from the restored details still reaches the UC list with its part codes.
        assertEquals("UC", rowText(R.id.parts_list_view, 1, R.id.partCodeView));
    }

    @Test
    public void backGoesDetailsToListToGridThenHintsAndQuits() {
        start();
        tap(R.id.mainGridView, 0);
        tap(R.id.parts_list_view, 0);
        activity.onBackPressed();
        settle();
        assertEquals("Select Member Size", activity.toolbar.getTitle().toString());
        assertEquals("203x133x25", rowText(R.id.parts_list_view, 0, R.id.titleTextView));
        activity.onBackPressed();
        settle();
        assertEquals("Steel Sections", activity.toolbar.getTitle().toString());
        // The grid is again the current fragment, so the next back is handled as on the front
        // screen.
        assertEquals("mainfragment", activity.currentFragmentTag);

        activity.onBackPressed();
        // No interstitial is loaded, so the first back on the grid only shows this hint and keeps
        // the activity running.
        assertEquals("Press Back again to quit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // A second back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackOnGridShowsLoadedInterstitialWhoseClosingEndsTheApp() {
        start();
        // Kept so that it can be shown later; the app set its listener when start requested it.
        InterstitialAd requested = activity.googleAdSetup.mInterstitialAd;
        final boolean[] shown = {false};
        // A subclass that reports a loaded ad and records show() without closing anything.
        activity.googleAdSetup.mInterstitialAd = new InterstitialAd(activity) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                shown[0] = true;
            }
        };
        // With a loaded ad, the first back shows the ad instead of the hint toast and leaves the
        // activity running.
        activity.onBackPressed();
        assertTrue(shown[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The stand-in closes the interstitial that start requested at once.
        requested.show();
        // Closing the ad finishes the activity, through the listener set on the requested
        // interstitial.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsHiddenWithoutConnection() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes CheckNetworkConnection report false; set before start() so it is
        // in place when the activity checks.
        shadowOf(manager).setActiveNetworkInfo(null);
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void calculatorOpensFromGridButtonAndDrawer() {
        start();
        activity.findViewById(R.id.showCalculatorButton).performClick();
        settle();
        // The grid button adds the calculator dialog fragment under the tag Calculator.
        assertTrue(activity.getFragmentManager().findFragmentByTag("Calculator") instanceof FeelComSimpleCalculator);
        ((FeelComSimpleCalculator) activity.getFragmentManager().findFragmentByTag("Calculator")).dismiss();
        settle();
        tap(R.id.drawerlistView, 7);
        // Drawer row 7 opens the calculator again under the same tag.
        FeelComSimpleCalculator calculator = (FeelComSimpleCalculator) activity.getFragmentManager().findFragmentByTag("Calculator");
        assertTrue(calculator.getDialog().isShowing());
    }

    private void assertStoreIntent(String packageName) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    private void assertShareIntent() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the share intent in EXTRA_INTENT of the chooser intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Eurocode Steel Members"));
        // The text ends with the store link built from package_name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=in.co.obtato.structuralsteelmembers"));
    }

    @Test
    public void shareFromGridDrawerAndMenu() {
        start();
        // Grid tile 7, drawer row 9 and the menu item must each queue their own chooser intent.
        tap(R.id.mainGridView, 7);
        assertShareIntent();
        tap(R.id.drawerlistView, 9);
        assertShareIntent();
        shadowOf(activity).clickMenuItem(R.id.menu_item_share);
        assertShareIntent();
    }

    @Test
    public void rateFromDrawerAndMenu() {
        start();
        tap(R.id.drawerlistView, 10);
        assertStoreIntent("in.co.obtato.structuralsteelmembers");
        shadowOf(activity).clickMenuItem(R.id.menu_item_rate);
        assertStoreIntent("in.co.obtato.structuralsteelmembers");
    }

    @Test
    public void buyAdFreeFromGridDrawerAndMenu() {
        start();
        // Read from resources, so the check follows whatever package the ad-free resource names.
        String adFree = activity.getString(R.string.adfree_package_name);
        tap(R.id.mainGridView, 8);
        assertStoreIntent(adFree);
        tap(R.id.drawerlistView, 11);
        assertStoreIntent(adFree);
        shadowOf(activity).clickMenuItem(R.id.menu_item_buy);
        assertStoreIntent(adFree);
    }

    @Test
    public void drawerSeparatorOnlyClosesTheDrawer() {
        start();
        tap(R.id.drawerlistView, 8);
        // nextStarted gives null, so the separator tap queued no intent.
        assertNull(nextStarted());
        assertEquals("Steel Sections", activity.toolbar.getTitle().toString());
    }
}
