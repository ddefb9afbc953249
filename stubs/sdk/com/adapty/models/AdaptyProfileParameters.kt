// Stand-in for the Adapty SDK's com.adapty.models.AdaptyProfileParameters (see com/adapty/Adapty.kt).
package com.adapty.models

class AdaptyProfileParameters private constructor(internal val firebaseAppInstanceId: String?) {
    class Builder {
        private var firebaseAppInstanceId: String? = null

        fun withFirebaseAppInstanceId(id: String?): Builder = apply { firebaseAppInstanceId = id }

        fun build() = AdaptyProfileParameters(firebaseAppInstanceId)
    }
}
