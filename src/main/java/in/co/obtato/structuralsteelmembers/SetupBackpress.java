/*
 * Handles the Back button. On the front screen, the first press shows a loaded interstitial ad, or
 * a toast if none is loaded, and the second press finishes the activity. On any other screen it
 * reloads the screen named by the parent tag.
 */
package in.co.obtato.structuralsteelmembers;

import android.widget.Toast;

public class SetupBackpress {

    private MainActivity activity;

    public SetupBackpress(MainActivity activity) {

        this.activity = activity;
    }

    public void goBack() {

        // currentFragmentTag is set by whichever fragment most recently created its view.
        if (activity.currentFragmentTag.equals("mainfragment")) {

            if (activity.backpressCount == 1) {
                activity.finish();
            } else if (activity.googleAdSetup.mInterstitialAd.isLoaded()) {
                activity.googleAdSetup.mInterstitialAd.show();
            }
            else {
                Toast.makeText(activity, "Press Back again to quit.", Toast.LENGTH_SHORT).show();
            }

            activity.backpressCount++;

        } else {
            // Each reload goes through loadFragmentByName, so it adds a new back-stack entry
            // rather than popping one.
            switch (activity.parentFragmentTag) {
                case "mainfragment" : activity.loadFragment.loadFragmentByName(activity.getString(R.string.package_name) + ".MainFragment", "mainfragment", "mainfragment", "Steel Sections", null);
                    break;
                case "partslistfragment" : activity.loadFragment.loadFragmentByName(activity.getString(R.string.package_name) + ".PartsListFragment", "partslistfragment", "mainfragment", "Select Member Size", null);
                default:
            }
        }
    }
}
