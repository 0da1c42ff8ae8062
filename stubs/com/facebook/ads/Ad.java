// Stand-in for the Audience Network ad SDK, which no registry serves: an ad as its listeners see it.
package com.facebook.ads;

public interface Ad {
}
