// Stand-in for the Audience Network ad SDK, which no registry serves: it only lets the app's ad
// calls run, and shows no ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
