/*
 * Forwards events from an EventSource to the tracker's sink, but only when the owning EventTracker
 * lists the event name. The name is run through ToastUtils.translate with the EventNameParts
 * prefix and suffix, and is logged with code 2 under the key "events".
 */
package app.analytics;

import android.os.Bundle;

import java.util.HashSet;

import app.reporting.AnalyticsEventListener;
import eventnames.EventNameParts;
import measurement.EventSource;
import util.ToastUtils;

public final class EventForwarder implements EventSource.Listener {

    public final EventTracker owner;

    @Override // measurement.EventSource.Listener
    public final void onEvent(long timestampInMillis, Bundle params, String source, String name) {
        // The name alone decides; timestamp, params and source play no part in this listener.
        if (!this.owner.trackedEvents.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        HashSet ignoredEvents = EventFilters.ignoredEvents;
        String translated = ToastUtils.translate(name, EventNameParts.prefix, EventNameParts.suffix);
        // A null from translate keeps the raw name, so the bundle never holds a null string here.
        eventBundle.putString("events", translated == null ? name : translated);
        ((AnalyticsEventListener) this.owner.sink).log(2, eventBundle);
    }

    public EventForwarder(EventTracker eventTracker) {
        this.owner = eventTracker;
    }
}
