/*
 * Sets up AdMob ads for MainActivity. It initializes the SDK, loads the banner only when a
 * connection is available, and preloads an interstitial that is kept in a public field.
 */
package in.co.obtato.structuralsteelmembers;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SetupGoogleAd {

    public InterstitialAd mInterstitialAd;

    private MainActivity activity;

    public SetupGoogleAd(MainActivity activity) {
        this.activity = activity;
    }

    public void setupGoogleAd() {
        MobileAds.initialize(activity.getApplicationContext(), activity.getString(R.string.admob_app_id));

        AdView mAdView = (AdView) activity.findViewById(R.id.adView);

        // With no connection, the banner is set to GONE instead of loading, so it takes no space
        // in the layout.
        if (!CheckNetworkConnection.isConnectionAvailable(activity)) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(activity.getString(R.string.admob_ad_interstitial_id));
        // Closing the interstitial finishes the activity, so showing it acts as the exit step.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                activity.finish();
            }
        });
        // The interstitial is requested whether or not a connection was found.
        requestInterstitial();

    }

    private void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

}
