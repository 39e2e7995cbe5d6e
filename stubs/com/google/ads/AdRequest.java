// Stand-in for the AdRequest class of the old Google AdMob SDK, which no registry serves: it shows
// no ad and makes no network call.
package com.google.ads;

public class AdRequest {
}
