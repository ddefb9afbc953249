/*
 * Value pairing a total byte count with a map from pack name to AssetPackState, read back through
 * the AssetPackStatesInfo getters. The constructor stores the caller's map itself rather than a
 * copy, so later changes to that map show through getPackStates, equals and hashCode.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends AssetPackStatesInfo {

    public final Map<String, AssetPackState> packStates;
    public final long totalBytes;

    public AssetPackStates(final long totalBytes, final HashMap<String, AssetPackState> packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    @Override
    public Map<String, AssetPackState> getPackStates() {
        return packStates;
    }

    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public String toString() {
        // The initial capacity is the map's rendered length plus 61. The map is passed to e_2.a as
        // a String, with an empty final argument.
        return androidx.liteapks.activity.e_2.a(new StringBuilder(String.valueOf(packStates).length() + 61)
                .append("AssetPackStates{totalBytes=").append(totalBytes)
                .append(", packStates="), String.valueOf(packStates), "");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssetPackStatesInfo) {
            final AssetPackStatesInfo assetPackStatesInfo = (AssetPackStatesInfo) o;
            // Uses Map.equals, so only the entries matter, not the map class. A null map throws
            // NullPointerException here and in hashCode.
            return totalBytes == assetPackStatesInfo.getTotalBytes() &&
                    packStates.equals(assetPackStatesInfo.getPackStates());
        }
        return false;
    }

    @Override
    public int hashCode() {
        final long totalBytes = this.totalBytes;
        // totalBytes is folded like Long.hashCode, xored with 1000003, multiplied by 1000003 and
        // then xored with the map's hash.
        return ((((int) (totalBytes ^ totalBytes >>> 32)) ^ 1000003) * 1000003) ^ packStates
                .hashCode();
    }
}
