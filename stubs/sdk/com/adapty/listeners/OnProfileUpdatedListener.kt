// Stand-in for the Adapty SDK's com.adapty.listeners.OnProfileUpdatedListener (see com/adapty/Adapty.kt).
package com.adapty.listeners

import com.adapty.models.AdaptyProfile

fun interface OnProfileUpdatedListener {
    fun onProfileReceived(profile: AdaptyProfile)
}
