/*
 * Handles the outcome of an Adapty purchase of a chosen paywall product. On success it reports
 * revenue to Singular, logs a purchase_success event with product details, source and day count
 * through the view model's throttle, updates premium status from the returned profile, and
 * notifies the unlock listener. On error it logs either a cancel event or an error event with the
 * error code's ordinal, and writes the error to Timber in both cases. Any other result type is
 * ignored.
 */
package app.nav;

import android.os.Bundle;

import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyProductSubscriptionPeriod;
import com.adapty.models.AdaptyProfile;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;
import com.android.billingclient.api.SkuDetails;
import com.singular.sdk.Singular;
import com.privolor.wavesomeai.ui.main.MainViewModel;
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener;

import timber.log.Timber;

import preferences.AccountPreferences;

public final class PurchaseResultCallback implements ResultCallback {
   /**
    * May be null; then no unlock notification is sent.
    */
   public final UnlockListener listener;
   public final MainViewModel viewModel;
   public final AdaptyPaywallProduct product;
   /**
    * May be null; then the success event has no source key.
    */
   public final String source;

   public PurchaseResultCallback(MainViewModel viewModel, AdaptyPaywallProduct product, String source, UnlockListener listener) {
      this.viewModel = viewModel;
      this.product = product;
      this.source = source;
      this.listener = listener;
   }

   @Override
   public final void onResult(AdaptyResult value) {
      MainViewModel model = viewModel;
      AdaptyPaywallProduct selectedProduct = product;
      String purchaseSource = source;
      UnlockListener unlockListener = listener;
      AdaptyResult result = (AdaptyResult) value;
      if (result instanceof AdaptyResult.Success) {
         // The same price is passed twice, with the count 1 between them. SKU, title and type come
         // from the product's SkuDetails, so a product without SkuDetails throws
         // NullPointerException here.
         Singular.revenue(
               selectedProduct.getCurrencyCode(),
                    selectedProduct.getPrice().doubleValue(),
                    selectedProduct.getSkuDetails().getSku(),
                    selectedProduct.getSkuDetails().getTitle(),
                    selectedProduct.getSkuDetails().getType(),
               1,
                    selectedProduct.getPrice().doubleValue());
         Bundle params = new Bundle();
         SkuDetails skuDetails = selectedProduct.getSkuDetails();
         String skuValue = skuDetails.getSku();
         params.putString("sku", skuValue);
         // skuValue is reused to hold the product type.
         skuValue = skuDetails.getType();
         params.putString("type", skuValue);
         // When the product has no subscription period, the period key is left out of the event.
         AdaptyProductSubscriptionPeriod period = selectedProduct.getSubscriptionPeriod();
         if (period != null) {
            params.putString("period", period.getUnit().name());
         }

         params.putString("currency", selectedProduct.getCurrencyCode());
         params.putDouble("value", selectedProduct.getPrice().doubleValue());
         if (purchaseSource != null) {
            params.putString("source", purchaseSource);
         }

         // day holds the value of the account preferences' day counter at the moment of purchase.
         params.putInt("day", AccountPreferences.INSTANCE.getDayCount());
         model.throttle.logEvent(params, "purchase_success");
         // The success value is cast to AdaptyProfile, and premium status is updated before the
         // unlock listener is notified.
         model.updatePremiumStatus((AdaptyProfile) ((AdaptyResult.Success) result).getValue());
         if (unlockListener != null) {
            unlockListener.onUnlocked();
         }
      } else if (result instanceof AdaptyResult.Error) {
         AdaptyError error = ((AdaptyResult.Error) result).getError();
         // A user cancel is logged without parameters. Every other code is logged as its enum
         // ordinal, so reordering the error-code enum changes the reported numbers.
         switch (error.getAdaptyErrorCode()) {
            case USER_CANCELED:
               model.throttle.logEvent("purchase_canceled_by_user");
               break;
            default:
               Bundle errorParams = new Bundle();
               errorParams.putInt("error_code", error.getAdaptyErrorCode().ordinal());
               model.throttle.logEvent(errorParams, "purchase_error");
         }

         // Written for every error, cancels included, as the code name followed by the message,
         // e.g. "Adapty purchase error USER_CANCELED " followed by the error text.
         StringBuilder message = new StringBuilder("Adapty purchase error ");
         message.append(error.getAdaptyErrorCode());
         message.append(' ');
         message.append(error.getMessage());
         Timber.e(message.toString());
      }

   }
}
