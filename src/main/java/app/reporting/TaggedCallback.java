/*
 * Packs several unrelated callbacks into one class. The interface method invoked decides which
 * type target must be, and for accept the tag also picks the branch. accept logs a String label
 * (tag 2), handles a SketchFragment's generate action (tag 4), or otherwise opens the premium
 * screen from an ImageGeneratorFragment. onComplete cancels a ScheduledFuture, onResult stores a
 * fetched Adapty paywall and requests its products, and run finishes the splash consent step.
 */
package app.reporting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywall;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.main.MainViewModel;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment;
import com.privolor.wavesomeai.ui.screens.splash.SplashViewModel;

import ads.CallbackDispatcher;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.ScheduledFuture;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Callback shared by several call sites; {@link #target} holds the captured object and
 * {@link #tag} selects the behaviour of {@link #accept(Object)}.
 */
public final class TaggedCallback implements
        OnCompleteListener,
        Consumer,
        ResultCallback,
        Action {
    public final int tag;
    /**
     * Cast to a different type in each method, so a target that does not match the method called
     * causes a ClassCastException.
     */
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        switch (tag) {
            case 2: {
                String message = (String) target;
                Timber.d("AdmobNativeBuffered " + message);
                break;
            }
            // When generation is enabled, opens the options dialog with the encoded sketch and
            // prompt; otherwise shows a warning toast.
            case 4: {
                SketchFragment sf = (SketchFragment) target;
                if (sf.generateButtonState == PromptFragment.GenerateButtonState.ENABLED) {
                    String lastPromptUrl = sf.lastPrompt;
                    String prompt = sf.prompt;
                    SketchOptionsFragment sketchOptionsFragment = new SketchOptionsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_SKETCH_ENCODED", lastPromptUrl);
                    bundle.putString("ARG_PROMPT", prompt);
                    sketchOptionsFragment.setArguments(bundle);
                    // The dialog gets the fragment's listener so that its reward outcome reaches
                    // the fragment.
                    SketchOptionsFragment.RewardListener rewardListener = sf.sketchOptionsListener;
                    sketchOptionsFragment.rewardListener = rewardListener;
                    sketchOptionsFragment.show(sf.getParentFragmentManager(), "SketchOptionsFragment");
                } else {
                    // With no toast prepared, the action does nothing.
                    if (sf.toast == null) {
                        return;
                    }
                    TextView textView = null;
                    // The text is replaced only if the toast has a custom view containing
                    // R.id.message; either way the toast is shown.
                    View view = sf.toast.getView();
                    if (view != null) {
                        textView = view.findViewById(R.id.message);
                    }
                    if (textView != null) {
                        textView.setText((CharSequence) sf.getResources().getText(R.string.sketch_canvas_empty_warning));
                    }
                    sf.toast.show();
                }
                break;
            }
            // Every tag other than 2 and 4 lands here, so this branch needs an
            // ImageGeneratorFragment target.
            default: {
                ImageGeneratorFragment igf = (ImageGeneratorFragment) target;
                // The "source" argument tells the premium screen that the top bar opened it.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(
                        new Pair<>("source", "GoPremiumTopBar"));
                NavHostFragment.Companion.findNavController(igf).navigate(R.id.action_open_getPremiumFragment, bundle, null);
                break;
            }
        }
    }

    @Override
    public final void onComplete(Task event) {
        ScheduledFuture<?> future = (ScheduledFuture<?>) target;
        // Passing false lets a scheduled job that is already running finish, and stops it only if
        // it has not started.
        future.cancel(false);
    }

    @Override
    public final void onResult(AdaptyResult event) {
        MainViewModel mainViewModel = (MainViewModel) target;
        AdaptyResult result = (AdaptyResult) event;
        if (result instanceof AdaptyResult.Success) {
            mainViewModel.setPaywall((AdaptyPaywall) ((AdaptyResult.Success<?>) result).getValue());
            Timber.i("Adapty fetch paywall paywall-premium-2options-android success");
            AdaptyPaywall paywall = mainViewModel.getPaywall();
            // Throws if the view model hands back null after the paywall was just set, before
            // products are requested.
            Intrinsics.checkNotNull(paywall);
            // The products request starts only after a successful paywall fetch, so errors never
            // trigger it.
            Adapty.getPaywallProducts(paywall, new CallbackDispatcher(mainViewModel));
        } else if (result instanceof AdaptyResult.Error) {
            AdaptyError error = ((AdaptyResult.Error) result).getError();
            Timber.i("Adapty fetch paywall error " + error.getAdaptyErrorCode() + ' ' + error.getMessage());
        }
    }

    @Override
    public final void run() {
        SplashViewModel viewModel = (SplashViewModel) target;
        // Consent and loading are set before any navigation, so observers see both even when the
        // splash is left right away.
        viewModel.consentEvent.setValue(Boolean.TRUE);
        viewModel.loadingEvent.setValue(Boolean.TRUE);
        if (viewModel.isGeoSkipped) {
            viewModel.navigateFromSplash();
        }
        // Set on every run, whether or not navigation happened.
        viewModel.isRatingShown = true;
    }
}
