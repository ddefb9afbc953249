package app.models;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.a0_2;
import androidx.navigation.NavBackStackEntry;

import com.facebook.appevents.ml.ModelManager;
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment;

import ads.LoadResult;
import ads.NativeAdBuffer;

import app.reactive.Emitter;
import app.support.MainThreadExecutor;
import app.ui.binding.EditorLayoutBinding;

import crashguard.CrashGuard;

import filedownload.FileDownloadTask;

import functions.UnaryCallback;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import runtime.Intrinsics;

import rxfunctions.RxConsumer;
import rxfunctions.RxFunction;

import text.TextCharsets;

/**
 * Each method casts target to its own type. A method works only when target is the type that
 * method expects; any other type throws ClassCastException.
 */
public final class CallbackAdapter implements FileDownloadTask.Callback, RxConsumer, RxFunction {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Always returns null.
     */
    public final Object beginTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) this.target;
        database.beginTransaction();
        return null;
    }

    /**
     * Parses the model file and renames its keys. It then builds one ModelRules and, for each
     * slave, loads or downloads that slave's rule file. Any failure before ModelRules is built
     * leaves every slave untouched.
     */
    @Override // filedownload.FileDownloadTask.Callback
    public final void loadModelFile(File file) {
        List list = (List) this.target;
        Intrinsics.checkNotNullParameter(list, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        ModelRules modelRules = null;
        HashMap hashMapParseModelFile = null;
        if (!CrashGuard.isDisabled(ModelFiles.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // The buffer size, and every bounds check below, comes from available().
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // layout: 4-byte little-endian header length, JSON header of shapes, then little-endian float weights
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // The first weight starts right after the header. A 20-byte header puts it at
                    // byte 24.
                    int position = headerLength + 4;
                    if (available >= position) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, TextCharsets.UTF_8));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int index = 0; index < count; index++) {
                            keys[index] = names.getString(index);
                        }
                        if (count > 1) {
                            // Weight blocks are read in sorted key order, so the file must store
                            // them in that order.
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            int size = 1;
                            for (int index = 0; index < dimensions; index++) {
                                shape[index] = shapeArray.getInt(index);
                                size *= shape[index];
                            }
                            // Four bytes per float. Shape [2, 3] gives size 6, which is 24 bytes.
                            int byteCount = size * 4;
                            int end = position + byteCount;
                            // If any tensor runs past the end, the whole parse is dropped rather
                            // than partly kept.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, position, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            Tensor tensor = new Tensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            parsed.put(key, tensor);
                            // The next tensor starts where this one ended.
                            position = end;
                        }
                        if (complete) {
                            hashMapParseModelFile = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                CrashGuard.handleError(ModelFiles.class, th);
            }
        }
        HashMap hashMapRemapModelFileKeys = null;
        if (hashMapParseModelFile != null) {
            hashMapRemapModelFileKeys = new HashMap<>();
            Map mapping;
            if (!CrashGuard.isDisabled(ModelRules.class)) {
                try {
                    mapping = ModelRules.keyMapping;
                } catch (Throwable th) {
                    CrashGuard.handleError(ModelRules.class, th);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) hashMapParseModelFile.entrySet()) {
                String key = (String) entry.getKey();
                // Keys not in the mapping are kept as they are. A key that maps to null discards
                // the whole result.
                if (mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        hashMapRemapModelFileKeys = null;
                        break;
                    }
                }
                hashMapRemapModelFileKeys.put(key, entry.getValue());
            }
        }
        if (hashMapRemapModelFileKeys != null) {
            try {
                // A constructor exception leaves modelRules null, which skips every slave.
                modelRules = new ModelRules(hashMapRemapModelFileKeys);
            } catch (Exception e) {
            }
        }
        if (modelRules != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ModelManager.a_2 slave = (ModelManager.a_2) it.next();
                StringBuilder sb = new StringBuilder();
                sb.append(slave.a);
                sb.append('_');
                String str = androidx.liteapks.activity.result.c_2.c(sb, slave.d, "_rule");
                String str2 = slave.c;
                PairCallback pairCallback = new PairCallback(slave, modelRules);
                File file2 = new File(ModelFiles.getModelDir(), str);
                // An existing file, or no URL in slave.c, loads directly with no download. With no
                // URL and no file, the callback gets a path that does not exist.
                if (str2 == null || file2.exists()) {
                    pairCallback.loadModelFile(file2);
                } else {
                    new FileDownloadTask(str2, file2, pairCallback).execute(new String[0]);
                }
            }
        }
    }

    /**
     * Clears isBusy first. Each value below reaches the back stack entry only when both the entry
     * and its handle exist; otherwise that value is skipped silently.
     */
    @Override // rxfunctions.RxConsumer
    public final void accept(Object obj) {
        ImageGeneratorFragment imageGeneratorFragment = (ImageGeneratorFragment) this.target;
        Intrinsics.checkNotNullParameter(imageGeneratorFragment, "this$0");
        imageGeneratorFragment.isBusy = false;
        String string2 = kotlin.text.b_2.I0(((EditorLayoutBinding) imageGeneratorFragment.getBinding()).promptEditText.getText().toString()).toString();
        NavBackStackEntry currentBackStackEntry = MainThreadExecutor.findNavController(imageGeneratorFragment).j();
        if (currentBackStackEntry != null) {
            a0_2 handle = currentBackStackEntry.a();
            if (handle != null) {
                handle.d("", "event");
            }
        }
        NavBackStackEntry currentBackStackEntry2 = MainThreadExecutor.findNavController(imageGeneratorFragment).j();
        if (currentBackStackEntry2 != null) {
            a0_2 handle = currentBackStackEntry2.a();
            if (handle != null) {
                handle.d(string2, "prompt");
            }
        }
        NavBackStackEntry currentBackStackEntry3 = MainThreadExecutor.findNavController(imageGeneratorFragment).j();
        if (currentBackStackEntry3 != null) {
            a0_2 handle = currentBackStackEntry3.a();
            if (handle != null) {
                handle.d(Boolean.TRUE, "shouldRefreshNativeAd");
            }
        }
        NavBackStackEntry currentBackStackEntry4 = MainThreadExecutor.findNavController(imageGeneratorFragment).j();
        if (currentBackStackEntry4 != null) {
            a0_2 handle = currentBackStackEntry4.a();
            if (handle != null) {
                handle.d(Boolean.TRUE, "shouldSetSketch");
            }
        }
        MainThreadExecutor.findNavController(imageGeneratorFragment).o();
    }

    /**
     * A callback result that is not a Boolean throws ClassCastException.
     */
    @Override // rxfunctions.RxFunction
    public final Object apply(Object obj) {
        UnaryCallback unaryCallback = (UnaryCallback) this.target;
        Intrinsics.checkNotNullParameter(unaryCallback, "$tmp0");
        return (Boolean) unaryCallback.invoke(obj);
    }

    /**
     * takeFirst blocks until an ad is queued. The ad is then put back at the head, so it stays
     * buffered whether or not it is emitted.
     */
    public final void emitFreshNative(Emitter emitter) {
        NativeAdBuffer nativeAdBuffer = (NativeAdBuffer) this.target;
        Intrinsics.checkNotNullParameter(nativeAdBuffer, "this$0");
        try {
            Object objTakeFirst = nativeAdBuffer.pending.takeFirst();
            Intrinsics.checkNotNullExpressionValue(objTakeFirst, "freshAdsQueue.takeFirst()");
            LoadResult loadResult = (LoadResult) objTakeFirst;
            nativeAdBuffer.pending.offerFirst(loadResult);
            Logger.Delegate delegate = Logger.delegate;
            delegate.debug("AdmobNativeBuffered getFreshNativeWhenAvailable() - Ad received", new Object[0]);
            // A cancelled emitter gets nothing, but the ad stays at the head of the queue.
            if (emitter.isCancelled()) {
                delegate.warn("AdmobNativeBuffered getFreshNativeWhenAvailable() - Emitter disposed. Skipping.", new Object[0]);
            } else {
                emitter.onNext(loadResult);
                emitter.onComplete();
            }
        } catch (InterruptedException e) {
            // On interrupt the emitter completes with no value, unless it was already cancelled.
            Logger.delegate.error();
            e.printStackTrace();
            if (emitter.isCancelled()) {
                return;
            }
            emitter.onComplete();
        }
    }
}
