/*
 * Keeps one Custom Tabs client and session in companion state, so every connection instance and
 * PrefetchHelper see the same objects. The service callback warms up the browser and creates the
 * session if none exists. PrefetchHelper later reuses that session to hint a URL that may be
 * opened. A single ReentrantLock guards creation and use of the session.
 */
package session.login

import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import java.util.concurrent.locks.ReentrantLock

class CustomTabsSessionConnection : CustomTabsServiceConnection() {
    public override fun onCustomTabsServiceConnected(
        name: ComponentName,
        customTabsClient: CustomTabsClient,
    ) {
        customTabsClient.warmup(0L)
        client = customTabsClient
        lock.lock()
        if (session == null) {
            client?.let { session = it.newSession(null) }
        }
        lock.unlock()
    }

    public override fun onServiceDisconnected(componentName: ComponentName) {
    }

    object PrefetchHelper {
        /**
         * Creates the session lazily if the service has already connected. Before that the client
         * is null, no session exists and the URL hint is skipped.
         */
        fun mayLaunchUrl(prefetchUrl: Uri?) {
            lock.lock()
            if (session == null) {
                client?.let { session = it.newSession(null) }
            }
            lock.unlock()
            lock.lock()
            session?.mayLaunchUrl(prefetchUrl, null, null)
            lock.unlock()
        }
    }

    companion object {
        private var client: CustomTabsClient? = null
        private var session: CustomTabsSession? = null
        private val lock: ReentrantLock = ReentrantLock()
    }
}
