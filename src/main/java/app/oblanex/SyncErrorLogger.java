/*
 * A stateless failure listener that logs, through the controller's logger, that active asset packs
 * could not be synced.
 */
package app.oblanex;

import tasks.FailureListener;

public final class SyncErrorLogger implements FailureListener {

    @Override
    public final void onFailure(Exception e) {
        // The exception is formatted into the message, so the logger gets an empty argument array.
        AssetPackController.logger.log(5, String.format("Could not sync active asset packs. %s", new Object[] { e }), new Object[0]);
    }

    /**
     * Has no state, so the one shared instance serves every caller.
     */
    public static final FailureListener INSTANCE = new SyncErrorLogger();
    
}
