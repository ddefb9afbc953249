/*
 * Connects an EventSource to a sink by registering a ParamEventForwarder, which logs each accepted
 * event together with its timestamp and params.
 */
package app.analytics;

import app.reporting.AnalyticsEventListener;
import connector.EventSinks;
import measurement.EventSource;

public final class EventRegistration {

    public final EventSinks.Sink sink;

    public EventRegistration(EventSource eventSource, AnalyticsEventListener listener) {
        this.sink = listener;
        eventSource.register(new ParamEventForwarder(this));
    }
}
