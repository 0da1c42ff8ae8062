// Stand-in for the Audience Network ad SDK, which no registry serves: a banner view that takes its
// place in the container, loads nothing and so takes no room.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setVisibility(GONE);
    }

    public void loadAd() {
    }
}
