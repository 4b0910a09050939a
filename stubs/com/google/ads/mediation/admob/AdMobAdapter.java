// Stand-in for the AdMob mediation adapter, which no registry here serves. The app names only its
// class, as the key of its network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
