/*
 * Tracks consecutive failed responses and works out when the next request may be made. Statuses
 * treated as success clear the count, 429 and 5xx set a capped, jittered exponential wait, and any
 * other status pushes the retry a day out. Both mutable fields change only inside the synchronized
 * handleStatusCode.
 */
package app.network;

import fa.m_2;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import p4.b_2;

public final class RetryPolicy {
    public final m_2 service;
    public int failureCount;
    public long nextRetryTime;
    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);

    /**
     * Reuses the shared m_2 instance, creating it and its b_2 argument on first use.
     */
    public RetryPolicy() {
        if (b_2.c == null) {
            b_2.c = new b_2();
        }
        b_2 clock = b_2.c;
        if (m_2.d == null) {
            m_2.d = new m_2(clock);
        }
        this.service = m_2.d;
    }

    public final synchronized void handleStatusCode(int statusCode) {

        // 2xx, 401 and 404 reset the count and leave nextRetryTime unchanged.
        boolean shouldRetryNow = statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_MULT_CHOICE || statusCode == RetryPolicy.HTTP_CLIENT_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_NOT_FOUND;

        if (shouldRetryNow) {
            failureCount = 0;
            return;
        }
        failureCount += 1;

        long backoffMillis;

        // 429 (too many requests) and server errors back off exponentially
        boolean useExponentialBackoff = statusCode == 429 || (statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR && statusCode < 600);

        if (useExponentialBackoff) {
            // Example: failureCount 3 with a random draw of 0.5 gives 8 + 500 = 508, which is then
            // capped at thirty minutes.
            double totalBackoffSeconds = Math.pow(2.0, failureCount);
            double random = Math.random();
            long miliseconds = (long) (random * 1000);
            long milisecondsTotal = (long) (totalBackoffSeconds + miliseconds);
            backoffMillis = Math.min(milisecondsTotal, HALF_HOUR_MILLIS);
        } else {
            backoffMillis = ONE_DAY_MILLIS;
        }

        nextRetryTime = System.currentTimeMillis() + backoffMillis;
    }

    private static final int HTTP_CLIENT_UNAUTHORIZED = 401;
}
