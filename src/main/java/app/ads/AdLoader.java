/*
 * Base for ad loaders. loadAd wraps the stored request and the callback's ad string in a request
 * config and passes it to the subclass's startLoad. With no request it reports a missing-query
 * error instead and starts nothing. Subclass constructors must set adListener before loadAd runs.
 */
package app.ads;

import android.content.Context;

import aderrors.AdErrorHandler;
import aderrors.AdErrors;
import adlisteners.AdEventHandler;
import adquery.AdInfo;
import adquery.AdKey;
import mobileads.AdRequestConfig;
import scar.AdEventCallback;
import scar.AdLoadListener;
import scar.AdLoaderBase;

public abstract class AdLoader<T> implements AdLoaderBase {

    public Context context;
    public AdKey request;
    public AdErrorHandler errorHandler;
    public AdEventCallback callback;
    public AdEventHandler adListener;
    /**
     * Null until the load listener stores the loaded ad; the subclasses' show methods check it.
     */
    public T ad;

    public AdLoader(Context context, AdEventCallback callback, AdKey request, AdErrorHandler errorHandler) {
        this.context = context;
        this.callback = callback;
        this.request = request;
        this.errorHandler = errorHandler;
    }

    public abstract void startLoad(AdRequestConfig config);

    public final void loadAd(AdLoadListener adLoadListener) {
        if (this.request != null) {
            AdInfo adInfo = new AdInfo(this.request, this.callback.adString);
            AdRequestConfig.AdRequestBuilder builder = new AdRequestConfig.AdRequestBuilder();
            builder.params.adInfo = adInfo;
            AdRequestConfig config = new AdRequestConfig(builder);
            // Stored before startLoad so that the listener already holds the caller's callback
            // when the load completes.
            this.adListener.loadCallback = adLoadListener;
            startLoad(config);
        } else {
            this.errorHandler.handleError(AdErrors.missingQueryError(this.callback));
        }
    }
}
