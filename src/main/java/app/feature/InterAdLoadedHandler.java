/*
 * Runs when an interstitial ad loads. It receives the loaded InterAdPair and keeps it on the app
 * as extraInterAdPair only for the REWARDED_INTER_1 unit, then always invokes the callback.
 */
package app.feature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

import com.smart.lines.adsmanager.ADUnitPlacements;
import com.smart.lines.adsmanager.ADUnitType;
import com.smart.lines.adsmanager.InterAdPair;

import photo.translate.language.translator.cameratranslation.AppDelegate;

public final class InterAdLoadedHandler extends Lambda implements Function1 {
    public final ADUnitType adUnitType;
    public final AppDelegate app;
    public final Function0<Unit> callback;

    public InterAdLoadedHandler(ADUnitType aDUnitType, AppDelegate appDelegate, Function0<Unit> callback) {
        super(1);
        this.adUnitType = aDUnitType;
        this.app = appDelegate;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an InterAdPair throws ClassCastException here, before the
        // callback runs.
        InterAdPair interAdPair = (InterAdPair) obj;
        Timber.d("Inter 123 OnAdLoaded  mid  " + interAdPair);
        // The check compares references, so the unit type must be that very placement instance.
        if (this.adUnitType == ADUnitPlacements.REWARDED_INTER_1) {
            this.app.extraInterAdPair = interAdPair;
        }
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
