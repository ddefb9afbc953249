/*
 * Wraps one object and exposes four unrelated callbacks over it. Each callback casts target to the
 * type it needs: a SQLite database, an image-generator fragment, a Kotlin one-argument function or
 * a native ad buffer. The object passed to the constructor therefore decides which method may be
 * called, and any other method fails with a ClassCastException. None of the methods keeps state
 * beyond the target.
 */
package app.models;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment;

import ads.LoadResult;
import ads.NativeAdBuffer;

import io.reactivex.FlowableEmitter;
import app.ui.binding.EditorLayoutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import timber.log.Timber;

public final class CallbackAdapter implements Consumer, Function {
    /**
     * Set once in the constructor and cast again in every method; nothing checks its type up
     * front.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Starts a transaction on the target database and always returns null; nothing here ends the
     * transaction, so the caller must do that.
     */
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        database.beginTransaction();
        return null;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ImageGeneratorFragment imageGeneratorFragment = (ImageGeneratorFragment) this.target;
        Intrinsics.checkNotNullParameter(imageGeneratorFragment, "this$0");
        imageGeneratorFragment.isBusy = false;
        // Surrounding whitespace is trimmed, so a prompt of "  a cat  " is passed back as "a cat".
        String string2 = kotlin.text.StringsKt.trim((CharSequence) ((EditorLayoutBinding) imageGeneratorFragment.getBinding()).promptEditText.getText().toString()).toString();
        NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(imageGeneratorFragment).getPreviousBackStackEntry();
        if (currentBackStackEntry != null) {
            SavedStateHandle handle = currentBackStackEntry.getSavedStateHandle();
            if (handle != null) {
                handle.set("event", "");
            }
        }
        NavBackStackEntry currentBackStackEntry2 = NavHostFragment.findNavController(imageGeneratorFragment).getPreviousBackStackEntry();
        if (currentBackStackEntry2 != null) {
            SavedStateHandle handle = currentBackStackEntry2.getSavedStateHandle();
            if (handle != null) {
                handle.set("prompt", string2);
            }
        }
        NavBackStackEntry currentBackStackEntry3 = NavHostFragment.findNavController(imageGeneratorFragment).getPreviousBackStackEntry();
        if (currentBackStackEntry3 != null) {
            SavedStateHandle handle = currentBackStackEntry3.getSavedStateHandle();
            if (handle != null) {
                handle.set("shouldRefreshNativeAd", Boolean.TRUE);
            }
        }
        NavBackStackEntry currentBackStackEntry4 = NavHostFragment.findNavController(imageGeneratorFragment).getPreviousBackStackEntry();
        if (currentBackStackEntry4 != null) {
            SavedStateHandle handle = currentBackStackEntry4.getSavedStateHandle();
            if (handle != null) {
                handle.set("shouldSetSketch", Boolean.TRUE);
            }
        }
        NavHostFragment.findNavController(imageGeneratorFragment).popBackStack();
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Function1 unaryCallback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        // If the wrapped function returns anything other than a Boolean, the cast fails with a
        // ClassCastException.
        return (Boolean) unaryCallback.invoke(obj);
    }

    public final void emitFreshNative(FlowableEmitter emitter) {
        NativeAdBuffer nativeAdBuffer = (NativeAdBuffer) this.target;
        Intrinsics.checkNotNullParameter(nativeAdBuffer, "this$0");
        try {
            // takeFirst blocks until an ad is queued. offerFirst then puts that ad back at the
            // head, so it stays available to later callers while one copy is emitted.
            Object objTakeFirst = nativeAdBuffer.getPending().takeFirst();
            Intrinsics.checkNotNullExpressionValue(objTakeFirst, "freshAdsQueue.takeFirst()");
            LoadResult loadResult = (LoadResult) objTakeFirst;
            nativeAdBuffer.getPending().offerFirst(loadResult);
            Timber.d("AdmobNativeBuffered getFreshNativeWhenAvailable() - Ad received", new Object[0]);
            // At most one item is emitted, followed by completion; a cancelled subscriber receives
            // nothing.
            if (emitter.isCancelled()) {
                Timber.w("AdmobNativeBuffered getFreshNativeWhenAvailable() - Emitter disposed. Skipping.", new Object[0]);
            } else {
                emitter.onNext(loadResult);
                emitter.onComplete();
            }
        } catch (InterruptedException e) {
            // If the wait is interrupted, the stream completes without an item unless it was
            // already cancelled.
            Timber.e(e);
            e.printStackTrace();
            if (emitter.isCancelled()) {
                return;
            }
            emitter.onComplete();
        }
    }
}
