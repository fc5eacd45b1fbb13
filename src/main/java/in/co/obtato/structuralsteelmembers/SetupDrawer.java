/*
 * Wires the navigation drawer of MainActivity and handles taps on its rows. setupDrawer looks up
 * the drawer views, loads row titles and icons from resources into a DrawerListViewAdapter, and
 * binds a drawer toggle to the activity's toolbar. Everything it builds is stored in fields of the
 * activity, which it shares with the activity's loadFragment and buyRateShare helpers. A row tap
 * closes the drawer, records the position and dispatches by it: rows 0 to 6 open a parts list, and
 * later rows open a calculator or share, rate or buy actions.
 */
package in.co.obtato.structuralsteelmembers;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class SetupDrawer {

    /**
     * Table names indexed by drawer position; they line up with the first seven drawer rows.
     */
    String[] tableNames;

    private MainActivity activity;

    public SetupDrawer(MainActivity activity) {
        this.activity = activity;
    }

    public void setupDrawer() {

        activity.drawerListView = (ListView) activity.findViewById(R.id.drawerlistView);

        activity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

        tableNames = activity.getResources().getStringArray(R.array.TableNames);

        activity.drawerItemTitles = activity.getResources().getStringArray(R.array.navDrawerItems);
        activity.drawerItemIcons = activity.getResources().obtainTypedArray(R.array.navDrawerIcons);

        activity.drawerListAdapter = new DrawerListViewAdapter(activity, activity.drawerItemTitles, activity.drawerItemIcons);
        activity.drawerListView.setAdapter(activity.drawerListAdapter);

        activity.drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onDrawerItemClicked(position);
            }
        });

        // Uses activity.toolbar, so the toolbar must be assigned before setupDrawer runs.
        activity.drawerToggle = new ActionBarDrawerToggle(activity, activity.drawerLayout,
                activity.toolbar, R.string.app_name, R.string.app_name);

        activity.drawerLayout.addDrawerListener(activity.drawerToggle);

        // Matches the toggle icon to the drawer's current open or closed state.
        activity.drawerToggle.syncState();
    }

    private void onDrawerItemClicked(int position) {
        activity.drawerLayout.closeDrawers();
        activity.partTypeIndex = position;
        // Titles are indexed by row position, so the title array must cover every row.
        activity.selectedGridMenu = activity.drawerItemTitles[position];
        // For example, position 3 takes tableNames[3] and PartCodes[3] before loading the parts
        // list. Position 8, and any position above 11, only closes the drawer and records the
        // index and title.
        if (position < 7) {
            activity.currentTableName = tableNames[position];
            activity.partCode = activity.getResources().getStringArray(R.array.PartCodes)[position];
            activity.loadFragment.loadFragmentByName(activity.getString(R.string.package_name) + ".PartsListFragment", "partslistfragment", "mainfragment", "Select Member Size", null);
        } else if (position == 7) {
            FeelComSimpleCalculator simpleCalculator = new FeelComSimpleCalculator();
            simpleCalculator.show(activity.getFragmentManager(), "Calculator");
        } else if (position == 9) {
            activity.buyRateShare.shareApp();
        } else if (position == 10) {
            activity.buyRateShare.rateThisApp();
        } else if (position == 11) {
            activity.buyRateShare.buyAdfree();
        }
    }
}
