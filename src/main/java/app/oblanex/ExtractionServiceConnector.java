/*
 * Holds the context, the extraction service and the pack session it is built with, and a logger
 * tagged "AssetPackExtractionService".
 */
package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import logging.Logger;
import play.core.protocol.ServiceBinder;

public final class ExtractionServiceConnector extends ServiceBinder {
    
    public final Context context;
    public final AssetPackExtractionService service;
    public final PackSession provider;
    /**
     * A new logger is created for each connector.
     */
    public final Logger log = new Logger("AssetPackExtractionService", 2);
    
    public ExtractionServiceConnector(Context context, AssetPackExtractionService service, PackSession session) {
        this.context = context;
        this.service = service;
        provider = session;
    }
}
