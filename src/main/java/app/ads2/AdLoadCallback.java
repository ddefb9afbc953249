/*
 * Relays ad load results to an AdLoadHelper: E reports the error message as a failure, and J
 * reports success with the stored unit id, the ad and its details value.
 */
package app.ads2;

import androidx.fragment.app.w_2;

import adinfo.AdKey;
import app.ads4.AdLoadHelper;

public final class AdLoadCallback extends w_2 {
    public String adUnitId;
    public AdLoadHelper helper;

    public AdLoadCallback(String adUnitId, AdLoadHelper helper) {
        this.adUnitId = adUnitId;
        this.helper = helper;
    }

    @Override
    public final void E(String errorMessage) {
        helper.onFailure(errorMessage);
    }

    @Override
    public final void J(AdKey ad) {
        helper.onSuccess(adUnitId, ad, ad.details.value);
    }
}
