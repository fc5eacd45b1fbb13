/*
 * Builds the intents for sharing the app's store link, rating the app and opening the ad-free
 * version's store page, and starts them through the activity given at construction. Rate and buy
 * share openStorePage and differ only in the package-name resource they pass.
 */
package in.co.obtato.structuralsteelmembers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The share, rate and buy actions of the grid, the drawer and the menu. The constructor runs
 * during MainActivity's field initialisation, so resources are read only when an action runs.
 */
public class BuyRateShare {

    private Activity activity;

    public BuyRateShare(Activity activity) {
        this.activity = activity;
    }

    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": "
                + "https://play.google.com/store/apps/details?id=" + activity.getString(R.string.package_name));
        // The chooser asks the user for a target app each time, even if a default handler for
        // text/plain sends is set.
        activity.startActivity(Intent.createChooser(shareIntent, "Share App"));
    }

    public void rateThisApp() {
        openStorePage(activity.getString(R.string.package_name));
    }

    public void buyAdfree() {
        openStorePage(activity.getString(R.string.adfree_package_name));
    }

    private void openStorePage(String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
