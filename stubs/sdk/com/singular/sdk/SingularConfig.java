// Stand-in for the Singular attribution SDK (com.singular.sdk), not served by any registry:
// holds the key and secret the app starts Singular with.
package com.singular.sdk;

public class SingularConfig {
    final String apiKey;
    final String secret;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
