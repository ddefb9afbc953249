/*
 * Gathers unrelated helpers in one class: a builder for request options, a factory that picks a
 * channel implementation and starts a coroutine on it, and static Parcel writers that lay out
 * tagged fields. All Parcel writers share one layout: each field starts with an int packing the
 * field id with a size marker, and variable-size fields reserve a length slot that finishHeader
 * patches after the payload is written. The instance methods connect interface callbacks to an
 * executor, the in-app review binder and an account preference.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.privolor.wavesome.ai.image.generator.R;

import f1.o;
import f1.p_2;

import j7.v1_2;
import j7.x1;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.BufferOverflow;

import app.ui.animation.OverlayListener;

import nf.l_2;

import app.oblanex.a1_2;

import v8.b0_2;
import v8.i_2;
import v8.n0_2;

import preferences.AccountPreferences;

import wf.c0_2;
import wf.w_2;

import yf.j_2;
import yf.k_2;

public final class AppServices implements v1_2, b0_2, i_2, OverlayListener {

    public static final AppServices INSTANCE = new AppServices();

    /**
     * Thirteen entries in a fixed order: two raw attribute ids, then eleven card attributes from
     * R.attr.
     */
    public static final int[] CARD_VIEW_STYLEABLE = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};

    public static final AppServices DEFAULT_INSTANCE = new AppServices();

    /**
     * Runs the caller's lambda on a fresh p_2 so it can fill in fields, then copies those fields
     * and the four values of its nested builder into a new o; the two false arguments are fixed
     * and cannot be set through the lambda.
     */
    public static final o buildRequestOptions(l_2 optionsBuilder) {
        p_2 pVar = new p_2();
        optionsBuilder.invoke(pVar);
        o.a_2 builder = pVar.a;
        return new o(pVar.b, false, pVar.c, false, pVar.d, builder.a, builder.b, builder.c, builder.d);
    }

    // Starts a producer coroutine in the scope, backed by a channel matching the requested capacity.
    public static final k_2 createChannel(w_2 w_2Var, CoroutineContext context, int i10, BufferOverflow onBufferOverflow, CoroutineStart start, l_2 lVar, nf.p_2 block) {
        AbstractChannel channel;
        // -2 picks a default buffer: with SUSPEND its size comes from yf.e_2.a_2.b, with any
        // dropping policy it has one slot.
        if (i10 == -2) {
            int capacity;
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                capacity = yf.e_2.a_2.b;
            } else {
                capacity = 1;
            }
            channel = new yf.d_2<>(capacity, onBufferOverflow, null);
        } else if (i10 == -1) {
            // -1 accepts only SUSPEND; any other overflow policy throws before a channel is built.
            if (!(onBufferOverflow == BufferOverflow.SUSPEND)) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            channel = new yf.i_2<>(null);
        } else if (i10 == 0) {
            // 0 with SUSPEND gets the p_2 channel; any other policy falls back to a one-slot d_2.
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                channel = new yf.p_2<>(null);
            } else {
                channel = new yf.d_2<>(1, onBufferOverflow, null);
            }
        } else if (i10 != Integer.MAX_VALUE) {
            // A one-slot buffer that drops the oldest element reuses the i_2 type built for -1;
            // any other finite size, such as 64 with DROP_LATEST, becomes a d_2 of that size,
            // while Integer.MAX_VALUE gets j_2 whatever the policy.
            if (i10 == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                channel = new yf.i_2<>(null);
            } else {
                channel = new yf.d_2<>(i10, onBufferOverflow, null);
            }
        } else {
            channel = new j_2<>(null);
        }
        CoroutineContext coroutineContextA = CoroutineContextKt.a(w_2Var.k(), context, true);
        cg.b_2 defaultDispatcher = c0_2.a;
        // The default dispatcher c0_2.a is added only when the merged context is not already it
        // and holds no element under key hf.d_2.a_2.a, so a caller-supplied element of that key is
        // kept.
        if (coroutineContextA != defaultDispatcher && coroutineContextA.get(hf.d_2.a_2.a) == null) {
            coroutineContextA = coroutineContextA.plus(defaultDispatcher);
        }
        k_2 k_2Var = new k_2<>(coroutineContextA, channel);
        // The optional handler lVar is attached before h0 starts the coroutine in the given start
        // mode; null skips it.
        if (lVar != null) {
            k_2Var.N(false, true, lVar);
        }
        k_2Var.h0(start, k_2Var, block);
        return k_2Var;
    }

    /**
     * Fixed-size fields need no length slot: the header ORs the id with 262144, which is 4 << 16,
     * matching the 4-byte int that follows; writeInt uses the same header.
     */
    public static void writeBoolean(Parcel parcel, int i10, boolean z) {
        parcel.writeInt(i10 | 262144);
        parcel.writeInt(z ? 1 : 0);
    }

    /**
     * Each nullable writer returns before writing anything on null, so the field is absent from
     * the parcel rather than written empty.
     */
    public static void writeBundle(Parcel parcel, int i10, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        parcel.writeBundle(bundle);
        finishHeader(parcel, iBeginHeader);
    }

    public static void writeByteArray(Parcel parcel, int i10, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        parcel.writeByteArray(bArr);
        finishHeader(parcel, iBeginHeader);
    }

    public static void writeBinder(Parcel parcel, int i10, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, iBeginHeader);
    }

    public static void writeInt(Parcel parcel, int i10, int i11) {
        parcel.writeInt(i10 | 262144);
        parcel.writeInt(i11);
    }

    public static void writeLong(Parcel parcel, int i10, long j10) {
        // 524288 is 8 << 16, matching the 8-byte long written next.
        parcel.writeInt(i10 | 524288);
        parcel.writeLong(j10);
    }

    public static void writeParcelable(Parcel parcel, int i10, Parcelable parcelable, int i11) {
        if (parcelable == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        parcelable.writeToParcel(parcel, i11);
        finishHeader(parcel, iBeginHeader);
    }

    public static void writeString(Parcel parcel, int i10, String str) {
        if (str == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        parcel.writeString(str);
        finishHeader(parcel, iBeginHeader);
    }

    public static void writeStringArray(Parcel parcel, int i10, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        parcel.writeStringArray(strArr);
        finishHeader(parcel, iBeginHeader);
    }

    public static void writeStringList(Parcel parcel, int i10, List list) {
        if (list == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        parcel.writeStringList(list);
        finishHeader(parcel, iBeginHeader);
    }

    /**
     * The payload is the element count, then per element either 0 for null or a length-prefixed
     * entry from writeSizedParcelable using the flags i11.
     */
    public static void writeParcelableArray(Parcel parcel, int i10, Parcelable[] parcelableArr, int i11) {
        if (parcelableArr == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i12 = 0; i12 < length; i12++) {
            Parcelable parcelable = parcelableArr[i12];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, parcelable, i11);
            }
        }
        finishHeader(parcel, iBeginHeader);
    }

    /**
     * Same layout as writeParcelableArray, except every element is written with flags 0.
     */
    public static void writeParcelableList(Parcel parcel, int i10, List list) {
        if (list == null) {
            return;
        }
        int iBeginHeader = beginHeader(parcel, i10);
        int size = list.size();
        parcel.writeInt(size);
        for (int i11 = 0; i11 < size; i11++) {
            Parcelable parcelable = (Parcelable) list.get(i11);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeSizedParcelable(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, iBeginHeader);
    }

    // Writes a field header with a placeholder length and returns where the payload starts.
    public static int beginHeader(Parcel parcel, int iSize) {
        // -65536 sets the header's upper 16 bits to all ones, unlike the 4 << 16 and 8 << 16
        // headers of fixed-size fields; callers pass their field id here, and the following int is
        // the slot finishHeader overwrites.
        parcel.writeInt(iSize | (-65536));
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Goes back and fills in the payload length of the header started at iDataPosition.
    public static void finishHeader(Parcel parcel, int iDataPosition) {
        // Example: a header begun at position 100 writes two ints and returns 108; a 20-byte
        // payload ends at 128, so 20 is written at 104 and the position goes back to 128 for the
        // next field.
        int iDataPosition2 = parcel.dataPosition();
        int i10 = iDataPosition2 - iDataPosition;
        parcel.setDataPosition(iDataPosition - 4);
        parcel.writeInt(i10);
        parcel.setDataPosition(iDataPosition2);
    }

    /**
     * Writes 1 as a placeholder, lets the parcelable write itself, then overwrites the placeholder
     * with the byte count it wrote and returns to the end; callers write 0 for null elements
     * instead of calling this.
     */
    public static void writeSizedParcelable(Parcel parcel, Parcelable parcelable, int i10) {
        int iDataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int iDataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, i10);
        int iDataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(iDataPosition);
        parcel.writeInt(iDataPosition3 - iDataPosition2);
        parcel.setDataPosition(iDataPosition3);
    }

    @Override
    public Object a() {
        // Each call makes a new single-thread executor with thread factory a1_2.a and hands it to
        // v8.o.e before returning it.
        ExecutorService service = Executors.newSingleThreadExecutor(a1_2.a);
        v8.o.e(service);
        return service;
    }

    @Override // app.ui.animation.OverlayListener
    public void onDismiss() {
        // Dismissing the overlay marks the AI guideline as seen; showing it does nothing.
        AccountPreferences.setHasSeenAiGuideline();
    }

    @Override // v8.i_2
    public Object d(IBinder iBinder) {
        int i10 = v8.a_2.a;
        // A null binder yields null; an in-process implementation of the review service interface
        // is returned as is, and a remote binder is wrapped in n0_2.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        return iInterfaceQueryLocalInterface instanceof v8.b_2 ? (v8.b_2) iInterfaceQueryLocalInterface : new n0_2(iBinder);
    }

    @Override
    public Object zza_4() {
        List flags = x1.a;
        return com.google.android.gms.internal.measurement.l_2.b.zza_3().N();
    }

    @Override // app.ui.animation.OverlayListener
    public void onShow() {
    }
}
