/*
 * Bundles a Context, an AssetPackExtractionService and a c_2 instance for this
 * ExtractionServiceStub subclass; the constructor only stores them.
 */
package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import inject.ExtractionServiceStub;
import util.Logger;

public final class ExtractionServiceHolder extends ExtractionServiceStub {

    /**
     * One logger per holder instance rather than a shared static one, tagged
     * "AssetPackExtractionService".
     */
    public final Logger logger = new Logger("AssetPackExtractionService");

    public final Context context;
    public final AssetPackExtractionService service;
    public final com.google.android.play.core.assetpacks.c_2 storage;

    public ExtractionServiceHolder(final Context context,
                                   final AssetPackExtractionService service,
                                   final com.google.android.play.core.assetpacks.c_2 storage) {
        this.context = context;
        this.service = service;
        this.storage = storage;
    }
}
