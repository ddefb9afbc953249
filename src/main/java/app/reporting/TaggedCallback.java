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
import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.main.MainViewModel;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment;
import com.privolor.wavesomeai.ui.screens.splash.SplashViewModel;

import ads.CallbackDispatcher;

import java.util.concurrent.ScheduledFuture;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback shared by several call sites; {@link #target} holds the captured object and
 * {@link #tag} selects the behaviour of {@link #accept(Object)}.
 */
public final class TaggedCallback implements
        l9.b_2,
        n7.c_2,
        le.c_2,
        ResultCallback,
        le.a_2 {
    /**
     * Only accept() reads tag. The other interface methods ignore it and cast target to the type
     * they need, so each instance suits just the method that matches its target.
     */
    public final int tag;
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void a(l9.a_2 event) {
        // The lock makes the placeholder check and the append one step for callers that also lock
        // on the bridge. The event still reaches the current listener.
        AnalyticsBridge bridge = (AnalyticsBridge) target;
        synchronized (bridge) {
            // Events are queued only while the listener is still the initial placeholder type.
            if (bridge.analyticsListener instanceof l9.c_2) {
                bridge.pendingEvents.add(event);
            }
            bridge.analyticsListener.a(event);
        }
    }

    @Override
    public final void accept(Object event) {
        // Any tag other than 2 or 4 falls to the default branch, which needs an
        // ImageGeneratorFragment target.
        switch (tag) {
            case 2: {
                String message = (String) target;
                xg.a_2.a.a("AdmobNativeBuffered " + message);
                break;
            }
            case 4: {
                SketchFragment sf = (SketchFragment) target;
                // The options dialog opens only when generating is enabled. Any other button state
                // shows the empty-canvas warning instead.
                if (sf.generateButtonState == PromptFragment.GenerateButtonState.ENABLED) {
                    String lastPromptUrl = sf.lastPrompt;
                    String prompt = sf.prompt;
                    SketchOptionsFragment sketchOptionsFragment = new SketchOptionsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_SKETCH_ENCODED", lastPromptUrl);
                    bundle.putString("ARG_PROMPT", prompt);
                    sketchOptionsFragment.l0(bundle);
                    SketchOptionsFragment.RewardListener rewardListener = sf.sketchOptionsListener;
                    sketchOptionsFragment.rewardListener = rewardListener;
                    sketchOptionsFragment.v0(sf.u(), "SketchOptionsFragment");
                } else {
                    // With no toast set, nothing is shown.
                    if (sf.toast == null) {
                        return;
                    }
                    TextView textView = null;
                    View view = sf.toast.getView();
                    if (view != null) {
                        textView = view.findViewById(R.id.message);
                    }
                    // The warning text is set only if the toast view has a message TextView. The
                    // toast is shown either way.
                    if (textView != null) {
                        textView.setText((CharSequence) sf.B().getText(R.string.sketch_canvas_empty_warning));
                    }
                    sf.toast.show();
                }
                break;
            }
            default: {
                ImageGeneratorFragment igf = (ImageGeneratorFragment) target;
                Bundle bundle = d.b_2.e(
                        new Pair<>("source", "GoPremiumTopBar"));
                NavHostFragment.Companion.findNavController(igf).navigate(R.id.action_open_getPremiumFragment, bundle, null);
                break;
            }
        }
    }

    @Override
    public final void e(n7.g_2 event) {
        ScheduledFuture<?> future = (ScheduledFuture<?>) target;
        // Passing false lets a task that is already running finish. Only a pending run is stopped.
        future.cancel(false);
    }

    @Override
    public final void onResult(AdaptyResult event) {
        MainViewModel mainViewModel = (MainViewModel) target;
        AdaptyResult result = (AdaptyResult) event;
        if (result instanceof AdaptyResult.Success) {
            mainViewModel.paywall = (AdaptyPaywall) ((AdaptyResult.Success<?>) result).getValue();
            xg.a_2.a.e("Adapty fetch paywall paywall-premium-2options-android success");
            AdaptyPaywall paywall = mainViewModel.paywall;
            // A null success value throws here, before any product request is made.
            Intrinsics.checkNotNull(paywall);
            Adapty.getPaywallProducts(paywall, new CallbackDispatcher(mainViewModel));
        } else if (result instanceof AdaptyResult.Error) {
            AdaptyError error = ((AdaptyResult.Error) result).getError();
            xg.a_2.a.e("Adapty fetch paywall error " + error.getAdaptyErrorCode() + ' ' + error.getMessage());
        }
    }

    @Override
    public final void run() {
        SplashViewModel viewModel = (SplashViewModel) target;
        viewModel.consentEvent.j(Boolean.TRUE);
        viewModel.loadingEvent.j(Boolean.TRUE);
        // Navigation happens only when the geo step was skipped. isRatingShown is set in both
        // cases.
        if (viewModel.isGeoSkipped) {
            viewModel.navigateFromSplash();
        }
        viewModel.isRatingShown = true;
    }
}
