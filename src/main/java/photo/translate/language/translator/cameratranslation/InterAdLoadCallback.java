/*
 * A callback run with the InterAdPair from an interstitial load: it stores the pair in the
 * AppDelegate field for its placement, then calls onLoaded.
 */
package photo.translate.language.translator.cameratranslation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.smart.lines.adsmanager.ADUnitPlacements;
import com.smart.lines.adsmanager.ADUnitType;
import com.smart.lines.adsmanager.InterAdPair;

import kotlin.Unit;

public final class InterAdLoadCallback extends Lambda implements Function1 {
    public final AppDelegate delegate;
    public final Function0<Unit> onLoaded;
    public final ADUnitType type;

    @Override
    public Object invoke(Object obj) {
        InterAdPair interAdPair = (InterAdPair) obj;
        // Placements are compared by reference. A type that matches none of the four branches
        // stores nothing, yet onLoaded still runs; no branch here writes extraInterAdPair.
        if (this.type == ADUnitPlacements.SPLASH_INTER_AD) {
            this.delegate.splashInterAdPair = interAdPair;
        } else if (this.type == ADUnitPlacements.CAMERA_INTER_AD) {
            this.delegate.cameraInterAdPair = interAdPair;
        } else if (this.type == ADUnitPlacements.AUTO_INTER_AD) {
            this.delegate.autoInterAdPair = interAdPair;
        } else if (this.type == ADUnitPlacements.TRANSLATE_INTER_AD) {
            this.delegate.translateInterAdPair = interAdPair;
        }
        // Runs after the field is set, so onLoaded can already read the new pair from the
        // delegate.
        this.onLoaded.invoke();
        return Unit.INSTANCE;
    }

    public InterAdLoadCallback(ADUnitType adUnitType, AppDelegate delegate, Function0<Unit> onLoaded) {
        super(1);
        this.type = adUnitType;
        this.delegate = delegate;
        this.onLoaded = onLoaded;
    }
}
