// Stand-in for the Adapty SDK's com.adapty.models.AdaptyProfile (see com/adapty/Adapty.kt).
package com.adapty.models

class AdaptyProfile internal constructor(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel internal constructor(val isActive: Boolean)
}
