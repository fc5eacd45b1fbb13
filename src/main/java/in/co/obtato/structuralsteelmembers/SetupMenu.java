/*
 * Routes options-menu taps for buy, share and rate to the activity's buyRateShare helper.
 */
package in.co.obtato.structuralsteelmembers;

import android.view.MenuItem;

public class SetupMenu {

    private MainActivity activity;

    public SetupMenu(MainActivity activity) {
        this.activity = activity;
    }

    public Boolean goMenu(MenuItem item){

        switch (item.getItemId()) {
            case R.id.menu_item_buy:
                activity.buyRateShare.buyAdfree();
                break;

            case R.id.menu_item_share:
                activity.buyRateShare.shareApp();
                break;

            case R.id.menu_item_rate:
                activity.buyRateShare.rateThisApp();
                break;
        }

        // Returns true for every item, including unmatched IDs, so the selection counts as
        // handled.
        return true;
    }
}
