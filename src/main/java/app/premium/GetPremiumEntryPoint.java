/*
 * Declares the injection hook that HiltBaseFragment calls once, on first attach.
 */
package app.premium;

public interface GetPremiumEntryPoint {
    void injectGetPremiumFragment();
}
