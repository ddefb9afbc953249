/*
 * Lifecycle states an ad reports, from creation through loading, display and impression.
 */
package com.privolor.wavesomeai.ads

enum class AdStatus {
    CREATED, LOADING, READY, ERROR, OPENED, CLOSED, IMPRESSION
}
