package app.feature;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.SplashActivity;

public final class BillingSetupListener implements k3.c_2 {
    public final SplashActivity activity;

    public BillingSetupListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void b(k3.e_2 billingResult) {

        c4.h_2.k(billingResult, "billingResult");
        try {
            HashSet hashSet = new HashSet();
            com.android.billingclient.api.a_2 inappClient = activity.billingClient;
            c4.h_2.h(inappClient);
            Purchase.a_2 inappResult = inappClient.d("inapp");
            c4.h_2.j(inappResult, "billingClient!!.queryPur…lingClient.SkuType.INAPP)");
            List<Purchase> list = inappResult.a;
            Objects.requireNonNull(list);
            hashSet.addAll(list);
            com.android.billingclient.api.a_2 subsClient = activity.billingClient;
            c4.h_2.h(subsClient);
            Purchase.a_2 subsResult = subsClient.d("subs");
            c4.h_2.j(subsResult, "billingClient!!.queryPur…llingClient.SkuType.SUBS)");
            List<Purchase> list2 = subsResult.a;
            Objects.requireNonNull(list2);
            hashSet.addAll(list2);
            SplashActivity.handlePurchases(activity, hashSet);
        } catch (Exception e) {
            id.a_2.b("onBillingSetupFinished: ");
        }
        SplashActivity splashActivity = activity;
        com.android.billingclient.api.a_2 client = splashActivity.billingClient;
        c4.h_2.h(client);
        if (client.b()) {
            ArrayList arrayList = new ArrayList();

            String string = splashActivity.getString(R.string.MONTHLY_SUBS_ID);
            c4.h_2.j(string, "getString(R.string.MONTHLY_SUBS_ID)");
            arrayList.add(string);
            String string2 = splashActivity.getString(R.string.YEARLY_SUBS_ID);
            c4.h_2.j(string2, "getString(R.string.YEARLY_SUBS_ID)");
            arrayList.add(string2);

            ArrayList arrayList2 = new ArrayList(arrayList);
            com.android.billingclient.api.a_2 queryClient = splashActivity.billingClient;
            c4.h_2.h(queryClient);
            k3.g_2 params = new k3.g_2();
            params.a = "subs";
            params.b = arrayList2;
            queryClient.e(params, new BillingCallback(splashActivity, 1));
        }
    }

    @Override
    public void a() {
    }
}
