// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd, which the
// served play-services-ads 19.0.1 lacks. The app only declares a field of this type.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
