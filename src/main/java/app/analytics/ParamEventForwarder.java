/*
 * Passes each event that has a source and is not in EventFilters.ignoredEvents to its
 * EventRegistration's sink. It packs the name, timestamp and original params bundle, and logs them
 * with code 3.
 */
package app.analytics;

import android.os.Bundle;

import app.reporting.AnalyticsEventListener;
import measurement.EventSource;

public final class ParamEventForwarder implements EventSource.Listener {

    public final EventRegistration owner;

    @Override // measurement.EventSource.Listener
    public final void onEvent(long timestampInMillis, Bundle params, String source, String name) {
        // Events without a source are dropped before the ignore filter is checked.
        if (source == null) {
            return;
        }
        if (EventFilters.ignoredEvents.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        eventBundle.putString("name", name);
        eventBundle.putLong("timestampInMillis", timestampInMillis);
        eventBundle.putBundle("params", params);
        ((AnalyticsEventListener) this.owner.sink).log(3, eventBundle);
    }

    public ParamEventForwarder(EventRegistration eventRegistration) {
        this.owner = eventRegistration;
    }
}
