/*
 * Immutable value holding a storage method, a path and an assets path, read back through the
 * AssetPackLocationInfo getters. equals accepts any AssetPackLocationInfo and compares through its
 * getters, so an object of another subclass with the same three values is equal to this one. Null
 * paths are allowed: two null paths compare equal, and a null path adds 0 to the hash.
 */
package app.oblanex;

public final class AssetPackLocation extends AssetPackLocationInfo {

    public final int packStorageMethod;
    public final String path;
    public final String assetsPath;

    public AssetPackLocation(final int packStorageMethod, final String path,
                             final String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public String getAssetsPath() {
        return assetsPath;
    }

    @Override
    public int getPackStorageMethod() {
        return packStorageMethod;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        // The StringBuilder's initial capacity is the length of each path as String.valueOf
        // renders it, so a null path counts as 4 characters, plus 68. The capacity only sizes the
        // buffer and does not limit the output.
        return androidx.fragment.app.m_2.b(new StringBuilder(String.valueOf(path).length() + 68 + String.valueOf(assetsPath)
                .length()).append("AssetPackLocation{packStorageMethod=")
                .append(packStorageMethod).append(", path=").append(path), ", assetsPath=", assetsPath, "}");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AssetPackLocationInfo) {
            final AssetPackLocationInfo assetPackLocationInfo = (AssetPackLocationInfo) o;
            return packStorageMethod == assetPackLocationInfo.getPackStorageMethod() &&
                    (path == null ? assetPackLocationInfo.getPath() == null :
                            path.equals(assetPackLocationInfo.getPath())) &&
                    (assetsPath == null ? assetPackLocationInfo.getAssetsPath() == null :
                            assetsPath.equals(assetPackLocationInfo.getAssetsPath()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields in the same order that equals compares them, xoring in each one
        // and multiplying by 1000003. This keeps hashCode consistent with equals, including the
        // case where both paths are null.
        return (((packStorageMethod ^ 1000003) * 1000003) ^ (path == null ? 0 : path.hashCode()))
                * 1000003 ^ (assetsPath != null ? assetsPath.hashCode() : 0);
    }
}
