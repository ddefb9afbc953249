/*
 * Supplies the ad overlay creator through the dynamic RemoteCreator loader, which is named with
 * the creator implementation class.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class RemoteCreatorLoader extends RemoteCreator {
    public RemoteCreatorLoader() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder binder) {
        // A null binder yields null instead of a creator.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        // A local AdOverlayCreator is returned directly; any other binder is wrapped in a proxy.
        if (queryLocalInterface instanceof AdOverlayCreator) {
            return (AdOverlayCreator) queryLocalInterface;
        }
        return new AdOverlayCreatorProxy(binder);
    }
}
