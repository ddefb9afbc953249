/*
 * Immutable implementation of AssetPackState. The one-letter accessors c through h return, in
 * order, bytes downloaded, error code, name, status, total bytes to download and transfer
 * percentage. The constructor rejects a null name with NullPointerException before any field is
 * set. equals goes through the AssetPackState accessors, so any AssetPackState reporting the same
 * six values is equal to this one.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

public final class AssetPackStateSnapshot extends AssetPackState {

    public final long bytesDownloaded;
    public final int errorCode;
    public final String name;
    public final int status;
    public final long totalBytesToDownload;
    public final int transferProgressPercentage;

    public AssetPackStateSnapshot(final String name, final int status, final int errorCode,
                                  final long bytesDownloaded, final long totalBytesToDownload,
                                  final int transferProgressPercentage) {
        // A null check on name alone: status, error code, byte counts and percentage are stored
        // unchecked, so negative or inconsistent numbers are accepted as given.
        if (name != null) {
            this.name = name;
            this.status = status;
            this.errorCode = errorCode;
            this.bytesDownloaded = bytesDownloaded;
            this.totalBytesToDownload = totalBytesToDownload;
            this.transferProgressPercentage = transferProgressPercentage;
            return;
        }
        throw new NullPointerException("Null name");
    }

    @Override
    public long c() {
        return bytesDownloaded;
    }

    @Override
    public int d() {
        return errorCode;
    }

    @Override
    public String e() {
        return name;
    }

    @Override
    public int f() {
        return status;
    }

    @Override
    public long g() {
        return totalBytesToDownload;
    }

    @Override
    public int h() {
        return transferProgressPercentage;
    }

    @Override
    public String toString() {
        // The initial capacity is the name's length plus 185. c_2.c is given the builder, the
        // transfer percentage and the closing brace.
        return androidx.liteapks.activity.result.c_2.c(new StringBuilder(String.valueOf(name).length() + 185).append("AssetPackState{name=")
                .append(name).append(", status=").append(status).append(", errorCode=")
                .append(errorCode).append(", bytesDownloaded=").append(bytesDownloaded)
                .append(", totalBytesToDownload=").append(totalBytesToDownload)
                .append(", transferProgressPercentage="), transferProgressPercentage, "}");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssetPackState) {
            final AssetPackState assetPackState = (AssetPackState) o;
            // name is never null here because the constructor refuses null, so it is dereferenced
            // without a guard. If the other state's e() returns null, String.equals yields false
            // rather than throwing.
            return name.equals(assetPackState.e()) && status == assetPackState.f() &&
                    errorCode == assetPackState.d() &&
                    bytesDownloaded == assetPackState.c() &&
                    totalBytesToDownload == assetPackState.g() &&
                    transferProgressPercentage == assetPackState.h();
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int hashCode = name.hashCode();
        final int status = this.status;
        final int errorCode = this.errorCode;
        final long bytesDownloaded = this.bytesDownloaded;
        final long totalBytesToDownload = this.totalBytesToDownload;
        // Each long is folded to an int by xoring its high and low halves, as Long.hashCode does.
        // For example, bytesDownloaded = 4294967297 (2^32 + 1) gives 1 ^ 4294967297 = 2^32, whose
        // int cast is 0. The six values are combined in the same order that equals checks them.
        return ((((((((hashCode ^ 1000003) * 1000003) ^ status) * 1000003) ^ errorCode) * 1000003)
                ^ (int) (bytesDownloaded >>> 32 ^ bytesDownloaded)) * 1000003
                ^ (int) (totalBytesToDownload >>> 32 ^ totalBytesToDownload)) * 1000003
                ^ transferProgressPercentage;
    }
}
