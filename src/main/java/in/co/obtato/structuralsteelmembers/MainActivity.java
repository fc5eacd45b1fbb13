/*
 * Hosts the toolbar, navigation drawer, ad and a single fragment container, and holds the state
 * shared across the app. Fragments write their tag, parent tag and title into these public fields.
 * The member choice (table, grid position, part code, menu title, designation) passes through them
 * from MainFragment to PartsListFragment to DimensionsFragment. Helper objects built with this
 * activity handle the drawer, menu, back button, ads and sharing.
 */
package in.co.obtato.structuralsteelmembers;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public String currentTitle = "Eurocode Steel Members";
    public String currentFragmentTag = "mainfragment", parentFragmentTag = "mainfragment";
    public DrawerLayout drawerLayout;
    public ListView drawerListView;
    public ActionBarDrawerToggle drawerToggle;
    public TypedArray drawerItemIcons;
    public String[] drawerItemTitles;
    public DrawerListViewAdapter drawerListAdapter;
    public String selected_drawer_menu;
    public static final String DB_NAME = "civildata.sqlite";
    /**
     * These helpers are built during field initialisation, before onCreate runs, so no view exists
     * yet when they are created. setupDrawer and setupGoogleAd are called later, from onCreate.
     */
    SetupDrawer drawersetup = new SetupDrawer(this);
    public LoadFragmentByName loadFragment = new LoadFragmentByName(this);
    public SetupBackpress backpressSetup = new SetupBackpress(this);
    public SetupMenu setupMenu = new SetupMenu(this);
    /**
     * Counts Back presses on the front screen. SetupBackpress finishes the activity when the count
     * is already 1, which is the second press there.
     */
    public int backpressCount = 0;
    public String currentTableName = "", currentRecordID = "0";
    public int partTypeIndex = 0;
    public String partDesignation = "", selectedGridMenu = "";
    public String partCode = "UB";
    public BuyRateShare buyRateShare = new BuyRateShare(this);
    public SetupGoogleAd googleAdSetup = new SetupGoogleAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_drawer_toolbar_container_ad);

        toolbar = (Toolbar) findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setTitle(currentTitle);

        drawersetup.setupDrawer();

        googleAdSetup.setupGoogleAd();

        // Only a fresh start loads the front fragment. After recreation, the fragment manager
        // restores the previous fragments itself.
        if (savedInstanceState == null) {
            loadFragment.loadFragmentByName(getString(R.string.package_name) + ".MainFragment", "mainfragment", "mainfragment", "Steel Sections", null);
        } else {
            // The restored fragments read the member choice from here when their views are made.
            currentTableName = savedInstanceState.getString("currentTableName");
            partTypeIndex = savedInstanceState.getInt("partTypeIndex");
            partCode = savedInstanceState.getString("partCode");
            selectedGridMenu = savedInstanceState.getString("selectedGridMenu");
            partDesignation = savedInstanceState.getString("partDesignation");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The fields saved here are the ones read back in onCreate, under the same keys. Tags and
        // titles are not saved because each fragment sets them again when its view is made.
        super.onSaveInstanceState(outState);
        outState.putString("currentTableName", currentTableName);
        outState.putInt("partTypeIndex", partTypeIndex);
        outState.putString("partCode", partCode);
        outState.putString("selectedGridMenu", selectedGridMenu);
        outState.putString("partDesignation", partDesignation);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item is delegated to setupMenu and reported as handled.
        setupMenu.goMenu(item);
        return true;
    }

    @Override
    public void onBackPressed() {
        backpressSetup.goBack();
    }

}
