/*
 * Declares the callback events for asset pack extraction: started, done with extras, and error.
 */
package play.core.protocol;

import android.os.Bundle;
import android.os.IInterface;

public interface AssetPackExtractionCallback extends IInterface {
   void onExtractionStarted(Bundle bundle);

   void onExtractionDone(Bundle bundle, Bundle extras);

   void onExtractionError(Bundle bundle);
}
