/*
 * Declares the injection hook that HiltBaseDialogFragment calls once, on first attach.
 */
package app.premium;

public interface AfterResultEntryPoint {
    void injectGetPremiumAfterResultFragment();
}
