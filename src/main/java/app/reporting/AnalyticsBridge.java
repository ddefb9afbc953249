package app.reporting;

import h9.s_2;

import j7.h0_2;

import java.util.ArrayList;

/**
 * Collects events in {@link #pendingEvents} while {@link #analyticsListener} is still the
 * initial placeholder, and subscribes to the deferred analytics connector.
 */
public final class AnalyticsBridge {
    public volatile l9.b_2 analyticsListener;
    public final ArrayList<Object> pendingEvents;
    public volatile k9.a_2 analyticsHandler;

    public AnalyticsBridge(ea.a_2<f9.a_2> deferred) {
        // Starting with a placeholder listener means events are buffered until it is replaced.
        this.analyticsListener = new l9.c_2();
        this.pendingEvents = new ArrayList<>();
        this.analyticsHandler = new h0_2();

        s_2 deferred1 = (s_2) deferred;
        // The subscription callback captures this bridge.
        deferred1.a(new i5.h_2(this));

    }

}
