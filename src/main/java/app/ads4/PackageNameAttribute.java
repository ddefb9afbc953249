/*
 * Computes a signal attribute from a string returned by a reflective call on the app context,
 * cached per package name in the static CACHE shared by all instances, then Base64-encoded into
 * the builder's SignalProto.
 */
package app.ads4;

import android.content.Context;
import android.util.Base64;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class PackageNameAttribute extends AttributeBase {
    public final Context context;
    public static final CacheType CACHE = new CacheType();

    public PackageNameAttribute(AttributeContext ctx, AttributeOptions mode, int tag, Context context) {
        super(ctx, "ezKyjV3pOxcjnhuTjOa0zu2Qumx85QXNvimBfLEmLlZ1QK7OFsHn9wdgYUBC+DkJ", "9O91vB1Tx9irEYi74QELIN/uUM8eeAPrUe0OXG+Z3Dw=", mode, tag, 29);
        this.context = context;
    }

    @Override
    public final void computeValue() throws InvocationTargetException, IllegalAccessException {
        // A built message is made mutable and marked unbuilt before any write; the same step
        // repeats before the final write because another thread may have built it meanwhile.
        if (this.builder.isBuilt) {
            this.builder.ensureMutable();
            this.builder.isBuilt = false;
        }
        // Until the encoded value is written below, the field holds "E", which stays there if the
        // reflective call throws.
        SignalProto.setValue((SignalProto) this.builder.instance, "E");
        String packageName = this.context.getPackageName();
        // Double-checked lookup of the cached value for this package
        AtomicReference cachedValue = CACHE.lookup(packageName);
        if (cachedValue.get() == null) {
            // Re-checking under the per-package lock lets only the first thread invoke the method;
            // later callers reuse its stored result.
            synchronized (cachedValue) {
                if (cachedValue.get() == null) {
                    cachedValue.set((String) method.invoke(null, this.context));
                }
            }
        }
        String value = (String) cachedValue.get();
        synchronized (this.builder) {
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING
            String encoded = Base64.encodeToString(value.getBytes(), 11);
            if (this.builder.isBuilt) {
                this.builder.ensureMutable();
                this.builder.isBuilt = false;
            }
            SignalProto.setValue((SignalProto) this.builder.instance, encoded);
        }
    }
}
