// Stand-in for the Audience Network ad SDK, which no registry serves: the stand-in never fails, so
// nothing creates one.
package com.facebook.ads;

public class AdError {
}
