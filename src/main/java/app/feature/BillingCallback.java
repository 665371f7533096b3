package app.feature;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.prefs.LanguageStore;
import app.util.LogUtils;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.SplashActivity;

public final class BillingCallback implements k3.f_2, k3.h_2, k3.b_2 {
    public final int mode;
    public final SplashActivity activity;

    public BillingCallback(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }


    @Override
    public void c(k3.e_2 billingResult, List list) {
        SplashActivity splashActivity = this.activity;
        int flag = SplashActivity.DEFAULT_FLAG;
        c4.h_2.k(splashActivity, "this$0");
        c4.h_2.k(billingResult, "billingResult");
        if (billingResult.a == 0 && list != null) {
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = it.next();
                String token = purchase.b();
                c4.h_2.j(token, "purchase.purchaseToken");
                k3.a_2 params = new k3.a_2();
                params.a = token;
                com.android.billingclient.api.a_2 client = splashActivity.billingClient;
                c4.h_2.h(client);
                client.a(params, new BillingCallback(splashActivity, 2));
                String productId = purchase.c().get(0);
                id.a_2.b("onPurchasesUpdated: JSON:  %s", productId);
                LanguageStore languageStore = splashActivity.prefs;
                c4.h_2.h(languageStore);
                String string = splashActivity.getString(R.string.PREF_IS_SUBSCRIBED);
                c4.h_2.j(string, "getString(R.string.PREF_IS_SUBSCRIBED)");
                languageStore.putBoolean(string, true);
                LanguageStore languageStore2 = splashActivity.prefs;
                c4.h_2.h(languageStore2);
                String string2 = splashActivity.getString(R.string.PREF_PURCHASE_KEY);
                c4.h_2.j(string2, "getString(R.string.PREF_PURCHASE_KEY)");
                c4.h_2.j(productId, "product_id");
                languageStore2.putString(string2, productId);
            }
        }
    }

    @Override
    public void e(k3.e_2 billingResult, List list) {
        Object skuDetails1;
        // mode 1 handles the subscription SKUs, every other mode the remove-ad SKU
        switch (this.mode) {
            default:
                SplashActivity splashActivity = this.activity;
                int flag = SplashActivity.DEFAULT_FLAG;
                c4.h_2.k(splashActivity, "this$0");
                if (list != null) {
                    skuDetails1 = list.get(0);
                    SkuDetails removeAdDetails = (SkuDetails) skuDetails1;

                    LanguageStore languageStore = splashActivity.prefs;
                    c4.h_2.h(languageStore);
                    String string = splashActivity.getString(R.string.RemoveAdSKU);
                    c4.h_2.j(string, "getString(R.string.RemoveAdSKU)");
                    languageStore.putObject(string, removeAdDetails);
                    String TAG = splashActivity.TAG;
                    Log.e(TAG, "onBillingSetupFinished Remove Ad: " + removeAdDetails);
                    LogUtils.log("onBillingSetupFinished Remove Ad JSON: ", removeAdDetails.a, TAG);
                }
                return;
            case 1:
                SplashActivity splashActivity2 = this.activity;
                int subsFlag = SplashActivity.DEFAULT_FLAG;
                c4.h_2.k(splashActivity2, "this$0");
                if (list != null) {
                    skuDetails1 = list.get(0);
                    SkuDetails skuDetails = (SkuDetails) skuDetails1;
                    LanguageStore languageStore2 = splashActivity2.prefs;
                    c4.h_2.h(languageStore2);
                    String string2 = splashActivity2.getString(R.string.MonthlySKU);
                    c4.h_2.j(string2, "getString(R.string.MonthlySKU)");
                    languageStore2.putObject(string2, skuDetails);
                    skuDetails1 = list.get(1);
                    SkuDetails skuDetails2 = (SkuDetails) skuDetails1;
                    LanguageStore languageStore3 = splashActivity2.prefs;
                    c4.h_2.h(languageStore3);
                    String string3 = splashActivity2.getString(R.string.YearlySKU);
                    c4.h_2.j(string3, "getString(R.string.YearlySKU)");
                    languageStore3.putObject(string3, skuDetails2);
                    id.a_2.b("onBillingSetupFinished Yearly: %s", skuDetails2.c());
                    id.a_2.b("onBillingSetupFinished Yearly JSON: %s", skuDetails2.a);
                    id.a_2.b("onBillingSetupFinished Monthly: %s", skuDetails.toString());
                    id.a_2.b("onBillingSetupFinished Monthly JSON: %s", skuDetails.a);
                }

                ArrayList arrayList = new ArrayList();
                String string4 = splashActivity2.getString(R.string.REMOVE_AD_INAPP_ID);
                c4.h_2.j(string4, "getString(R.string.REMOVE_AD_INAPP_ID)");
                arrayList.add(string4);
                ArrayList arrayList2 = new ArrayList(arrayList);
                com.android.billingclient.api.a_2 client = splashActivity2.billingClient;
                c4.h_2.h(client);
                k3.g_2 params = new k3.g_2();
                params.a = "inapp";
                params.b = arrayList2;
                client.e(params, new BillingCallback(splashActivity2, 3));
                return;
        }
    }

    @Override
    public void f(k3.e_2 billingResult) {
        SplashActivity splashActivity = this.activity;
        int flag = SplashActivity.DEFAULT_FLAG;
        c4.h_2.k(splashActivity, "this$0");
        if (billingResult.a == 0) {
            Log.e(splashActivity.TAG, "acknowledgePurchase: Acknowledge");
        } else {
            Log.e(splashActivity.TAG, "acknowledgePurchase:  Not Acknowledge");
        }
    }
}
