// Stand-in for the Adapty SDK's com.adapty.utils.AdaptyLogLevel (see com/adapty/Adapty.kt).
package com.adapty.utils

enum class AdaptyLogLevel { NONE }
