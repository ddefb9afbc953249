/*
 * Handles cancellation of an ad overlay dialog. It always submits a close event for the ad unit to
 * the controller. When a close callback is configured, it also reports a dialog_click action with
 * dialog_action set to dismiss. It then calls the overlay listener if one was given. All of these
 * collaborators are fixed at construction and never change.
 */
package app.ads4;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

public final class OverlayCancelListener implements DialogInterface.OnCancelListener {
    public final AdController controller;
    public final String adUnitId;
    public final AdConfig closeCallback;
    public final Activity activity;
    public final AdEventLogger eventSink;
    public final com.google.android.gms.ads.internal.overlay.b_2 overlayListener;

    public OverlayCancelListener(AdController controller, String adUnitId, AdConfig closeCallback, Activity activity, AdEventLogger eventSink,
                                 com.google.android.gms.ads.internal.overlay.b_2 overlayListener) {
        this.controller = controller;
        this.adUnitId = adUnitId;
        this.closeCallback = closeCallback;
        this.activity = activity;
        this.eventSink = eventSink;
        this.overlayListener = overlayListener;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The close event is submitted before either optional step, so it still happens when
        // closeCallback and overlayListener are both null.
        this.controller.execute(new AdCloseEvent(this.controller, this.adUnitId));
        if (this.closeCallback != null) {
            // The map carries the single extra field attached to the reported dialog_click action.
            HashMap customFields = new HashMap();
            customFields.put("dialog_action", "dismiss");
            OverlayLauncher.reportDialogAction(this.activity, this.closeCallback, this.eventSink, this.controller, this.adUnitId, "dialog_click", customFields);
        }
        if (this.overlayListener != null) {
            this.overlayListener.f();
        }
    }
}
