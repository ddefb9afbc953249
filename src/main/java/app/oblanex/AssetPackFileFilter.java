/*
 * Accepts a file name only when the whole name matches the pattern in o.a; the directory argument
 * is ignored.
 */
package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class AssetPackFileFilter implements FilenameFilter {
    public static final AssetPackFileFilter instance = new AssetPackFileFilter();

    @Override
    public boolean accept(final File file, final String name) {
        return com.google.android.play.core.assetpacks.o.a.matcher(name).matches();
    }
}
