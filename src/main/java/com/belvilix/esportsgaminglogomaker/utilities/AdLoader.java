/*
 * Static helpers that place Facebook Audience Network ads. loadBannerAd adds a 50-dp-high banner
 * to the given layout and starts loading it. loadInterstitialAd starts a load whose listener shows
 * the ad the moment it arrives, so the ad appears over the calling screen with no further call.
 */
package com.belvilix.esportsgaminglogomaker.utilities;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdLoader {

    public static void loadBannerAd(LinearLayout linearLayout, Context context){
        AdView adView = new AdView(context, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The view is added before loadAd so that the ad fills in place once it has loaded.
        linearLayout.addView(adView);
        adView.loadAd();

    }
    public static void loadInterstitialAd(Context context){
        InterstitialAd interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Only onAdLoaded acts. Errors and dismissal are ignored, and clicks and impressions are
        // just logged.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("ContentValues", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("ContentValues", "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
}
