// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network is reached
// here; see rewarded/RewardedAd.java and AdLoader.java for what loading and showing do.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
