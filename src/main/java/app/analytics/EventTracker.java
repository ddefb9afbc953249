/*
 * Holds the sink and the set of event names that its registered EventForwarder lets through. The
 * set starts empty, so nothing is forwarded until names are added to it.
 */
package app.analytics;

import java.util.HashSet;

import app.reporting.AnalyticsEventListener;
import connector.EventSinks;
import measurement.EventSource;

public final class EventTracker {

    public final EventSinks.Sink sink;

    public final HashSet trackedEvents;

    public EventTracker(EventSource eventSource, AnalyticsEventListener listener) {
        this.sink = listener;
        eventSource.register(new EventForwarder(this));
        this.trackedEvents = new HashSet();
    }
}
