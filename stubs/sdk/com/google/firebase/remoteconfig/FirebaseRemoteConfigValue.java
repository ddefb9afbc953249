// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (see FirebaseRemoteConfig.java): where
// a value came from.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    private final int source;

    FirebaseRemoteConfigValue(int source) {
        this.source = source;
    }

    /** One of FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT or _REMOTE. */
    public int getSource() {
        return source;
    }
}
