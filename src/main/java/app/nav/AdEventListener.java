/*
 * Event receiver that accepts every event and reacts to none of them.
 */
package app.nav;

import app.events.EventReceiver;
import app.events.ReceivedEvent;

public final class AdEventListener implements EventReceiver {
    @Override
    public final void onEventReceived(ReceivedEvent event) {
        // Intentionally ignored.
    }
}
