package adcallbacks;

/**
 * Told when an app-open ad has finished showing, whether it was dismissed or failed to show.
 */
public class ShowCompleteListener {
    /**
     * By default nothing is done; subclasses override this to continue after the ad.
     */
    public void onShowAdComplete() {
    }
}
