/*
 * Relays the outcome of an ad load to an AdLoadHelper. The E override hands its string to onError,
 * and the J override hands the stored adUnitId, the result and result.a.a to onLoaded.
 */
package app.ads3;

import androidx.fragment.app.w_2;

import app.ads4.AdLoadHelper;

public final class AdLoadCallback extends w_2 {
    public String adUnitId;
    public AdLoadHelper callback;

    public AdLoadCallback(String str, AdLoadHelper adLoadHelper) {
        this.adUnitId = str;
        this.callback = adLoadHelper;
    }

    @Override // androidx.fragment.app.w_2
    public final void E(String str) {
        this.callback.onError(str);
    }

    @Override // androidx.fragment.app.w_2
    public final void J(e6.b_2 result) {
        this.callback.onLoaded(this.adUnitId, result, result.a.a);
    }
}
