/*
 * One class used in two ways. As an Rx Consumer, its tag picks the action: with tag 0 the target
 * is the main activity and accept opens the premium screen unless the user is already premium; any
 * other tag treats the target as the sketch fragment and asks its view model to show the
 * clear-canvas dialog. As a LiveData Observer, onChanged ignores the tag and reacts to ad status
 * on an unlock fragment, so it must only be registered with such a target.
 */
package app.nav;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.functions.Consumer;

import app.ui.clicks2.OpenClearCanvasDialogAction;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ads.AdStatus;
import com.privolor.wavesomeai.ui.main.MainActivity;
import com.privolor.wavesomeai.ui.main.UnlockBundleListener;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchViewModel;
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import preferences.AccountPreferences;

public final class EventHandler implements Consumer, Observer {
   /**
    * Picks the branch in accept: 0 for the main activity, any other value for the sketch screen.
    * It must match the runtime type of target, or the cast fails.
    */
   public final int tag;
   public final Object target;

   public EventHandler(int tag, Object target) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      // Used as the label when there is no current destination; a null label never equals the
      // class name, so no dialog opens.
      CharSequence noLabel = null;
      switch (tag) {
         case 0:
            MainActivity activity = (MainActivity) target;
            // Premium users get a toast instead of navigation.
            if (AccountPreferences.isAlwaysEnabled()) {
               Toast.makeText(activity, "Already premium user", Toast.LENGTH_LONG).show();
            } else {
               // Two arguments go to the premium screen: the source tag "GoPremiumTopBar" and a
               // new UnlockBundleListener.
               Pair[] pairs = new Pair[2];
               pairs[0] = new Pair("source", "GoPremiumTopBar");
               pairs[1] = new Pair("listener", new UnlockBundleListener());
               Bundle bundle = BundleKt.bundleOf(pairs);
               Navigation.findNavController(activity, R.id.fragmentContainer).navigate(R.id.action_open_getPremiumFragment, bundle, null);
            }
            break;
         default:
            // Every tag other than 0 lands here, so the target must be a SketchFragment.
            SketchFragment fragment = (SketchFragment) target;
            NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            // Only open the dialog while the sketch screen is the current destination.
            if (Intrinsics.areEqual(destination != null ? destination.getLabel() : noLabel, Reflection.getOrCreateKotlinClass(SketchFragment.class).getSimpleName())) {
               ((SketchViewModel) fragment.getViewModel()).openDialogEvent.setValue(new OpenClearCanvasDialogAction(fragment.clearCanvasListener));
            }
            break;
      }
   }

   @Override
   public final void onChanged(Object value) {
      // These casts ignore tag; a target that is not an UnlockFragment or a value that is not an
      // AdStatus throws ClassCastException.
      UnlockFragment fragment = (UnlockFragment) target;
      AdStatus status = (AdStatus) value;
      // Status becomes a code: CLOSED gives 2, ERROR gives 3, and null or any other status gives
      // -1, which leads to no action.
      int mapped;
      if (status == null) {
         mapped = -1;
      } else {
         mapped = status == AdStatus.CLOSED ? 2 : status == AdStatus.ERROR ? 3 : -1;
      }

      // ERROR only hides the loading dialog. CLOSED acts only when a reward was shown: for
      // example, CLOSED with rewardShown true dismisses, calls onReward, then clears the flag.
      // CLOSED with the flag false does nothing.
      if (mapped != 2) {
         if (mapped == 3) {
            fragment.dismissLoadingDialog();
         }
      } else if (fragment.rewardShown) {
         fragment.dismiss();
         UnlockFragment.Listener listener = fragment.rewardListener;
         if (listener != null) {
            listener.onReward();
         }

         // Clearing the flag stops a second CLOSED event from dismissing and rewarding again.
         fragment.rewardShown = false;
      }
   }
}
