package com.privolor.wavesomeai.utils.enums

/**
 * User Policy state
 */
enum class PolicyStatus {
    /**
     * Ordinals follow declaration order, so reordering changes them.
     */
    PENDING, ASK_USER_TOS, DONE
}
