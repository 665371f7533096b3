package app.feature;

import com.smart.lines.adsmanager.ADUnitPlacements;
import com.smart.lines.adsmanager.ADUnitType;
import com.smart.lines.adsmanager.InterAdPair;

import photo.translate.language.translator.cameratranslation.AppDelegate;

public final class InterAdLoadedHandler extends cc.j_2 implements bc.l_2 {
    public final ADUnitType adUnitType;
    public final AppDelegate app;
    public final bc.a_2<tb.l_2> callback;

    public InterAdLoadedHandler(ADUnitType aDUnitType, AppDelegate appDelegate, bc.a_2<tb.l_2> callback) {
        super(1);
        this.adUnitType = aDUnitType;
        this.app = appDelegate;
        this.callback = callback;
    }

    @Override
    public Object h(Object obj) {
        InterAdPair interAdPair = (InterAdPair) obj;
        id.a_2.b("Inter 123 OnAdLoaded  mid  " + interAdPair);
        if (this.adUnitType == ADUnitPlacements.REWARDED_INTER_1) {
            this.app.extraInterAdPair = interAdPair;
        }
        this.callback.b();
        return tb.l_2.a;
    }
}
