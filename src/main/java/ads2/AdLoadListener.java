/*
 * Adapts ad-load outcomes to an AdLoadHelper: a failure passes its message through, and a success
 * passes the stored placement, the loaded ad and that ad's data query.
 */
package ads2;

import adquery.AdKey;

import app.ads4.AdLoadHelper;

import androidx.fragment.app.w_2;

public final class AdLoadListener extends w_2 {
    public String placement;
    public AdLoadHelper callback;

    public AdLoadListener(String str, AdLoadHelper adLoadHelper) {
        this.placement = str;
        this.callback = adLoadHelper;
    }

    @Override
    public final void E(String message) {
        callback.onFailure(message);
    }

    @Override
    public final void J(AdKey ad) {
        callback.onSuccess(placement, ad, ad.data.query);
    }
}
