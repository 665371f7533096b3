package photo.translate.language.translator.cameratranslation;

import functions.Converter;
import functions.Supplier;

import runtime.Lambda;

import com.smart.lines.adsmanager.ADUnitPlacements;
import com.smart.lines.adsmanager.ADUnitType;
import com.smart.lines.adsmanager.InterAdPair;

import base.Unit;

/**
 * Invoked with the loaded InterAdPair; stores it on the delegate by placement, then calls
 * onLoaded.
 */
public final class InterAdLoadCallback extends Lambda implements Converter {
    public final AppDelegate delegate;
    public final Supplier<Unit> onLoaded;
    public final ADUnitType type;

    @Override
    public Object apply(Object obj) {
        InterAdPair interAdPair = (InterAdPair) obj;
        // Placements are compared by reference; a type not listed here (such as the extra slot) is
        // not stored, but onLoaded still runs.
        if (this.type == ADUnitPlacements.SPLASH_INTER_AD) {
            this.delegate.splashInterAd = interAdPair;
        } else if (this.type == ADUnitPlacements.CAMERA_INTER_AD) {
            this.delegate.cameraInterAd = interAdPair;
        } else if (this.type == ADUnitPlacements.AUTO_INTER_AD) {
            this.delegate.autoInterAd = interAdPair;
        } else if (this.type == ADUnitPlacements.TRANSLATE_INTER_AD) {
            this.delegate.translateInterAd = interAdPair;
        }
        // onLoaded must be non-null, because it is called with no check.
        this.onLoaded.get();
        return Unit.INSTANCE;
    }

    public InterAdLoadCallback(ADUnitType adUnitType, AppDelegate delegate, Supplier<Unit> onLoaded) {
        super(1);
        this.type = adUnitType;
        this.delegate = delegate;
        this.onLoaded = onLoaded;
    }
}
