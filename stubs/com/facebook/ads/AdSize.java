// Stand-in for the Audience Network ad SDK, which no registry serves: the banner sizes the app asks
// for.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
