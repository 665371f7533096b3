/*
 * Shows a plan offer with a price line and a buy button, and records any purchase made from it.
 * onCreate connects a BillingClient through SplashBillingListener, observes SkuViewModel's yearly
 * LiveData to fill the price text and arm the buy button through ClickHandler, and keeps the
 * monthly LiveData value in a field. The cancel and continue buttons, and a Handler one second
 * after onCreate, all call onBackPressed. The privacy and terms links open URLs through
 * IntentHelper. onPurchasesUpdated acknowledges each completed purchase, saves the subscription
 * flag and product id in default SharedPreferences, and leaves the screen unless it is already
 * finishing.
 */
package photo.translate.language.translator.cameratranslation.subscriptions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ads.callback.ClickHandler;
import app.ads.callback.SplashBillingListener;

import app.billing.AcknowledgeListeners;

import app.feature.SkuViewModel;

import app.util.IntentHelper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import photo.translate.language.translator.cameratranslation.R;

public class SubscriptionSplashActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int NO_FLAGS = 0;

    public Button yearlyButton;
    public BillingClient billingClient;

    public SkuViewModel subscriptionViewModel;
    /**
     * The observers set these as details arrive; they stay null until LiveData delivers a value.
     */
    public SkuDetails yearlySkuDetails;

    public SkuDetails monthlySkuDetails;
    public SkuDetails oneTimeSkuDetails;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_subs);


        yearlyButton = findViewById(R.id.subsyearly);
        TextView priceText = findViewById(R.id.subs_textPrice);

        String text = getIntent().getStringExtra("text");
        findViewById(R.id.subsCancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        findViewById(R.id.continue_with_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        findViewById(R.id.subscriptionTvPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.openUrl(SubscriptionSplashActivity.this,getString(R.string.policy_link),false);

            }
        });
        findViewById(R.id.subscriptionTvTermOfUse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentHelper.openUrl(SubscriptionSplashActivity.this,getString(R.string.terms_link),false);

            }
        });

        // Purchases started from this screen report back to onPurchasesUpdated through
        // setListener(this); the billing library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new SplashBillingListener(this));
        subscriptionViewModel = new ViewModelProvider(this).get(SkuViewModel.class);

        // Listens to the yearly LiveData, stores each value in oneTimeSkuDetails, and shows its
        // price line as plain text, so the colour spans are not shown.
        Observer<SkuDetails> onlyBuyerDetailsObserver = new OneTimeSkuObserver() {
            @Override
            public void onChanged(SkuDetails skuDetails) {
                oneTimeSkuDetails = skuDetails;
                priceText.setText(createTextforRB(skuDetails).toString());
                // The handler receives this observer, whose outer field leads back to the
                // activity; a new handler replaces the old one on each update.
                yearlyButton.setOnClickListener(new ClickHandler(this));
            }

            // For P1M this gives " n <free trial> <then>" in blue, then " <price> / <month>" in
            // black, where n holds only the digits of the trial period. Any period other than P1M
            // or P1Y is labelled one_time_purchase and gets no trial part.
            private SpannableStringBuilder createTextforRB(SkuDetails skuDetails) {

                SpannableStringBuilder builder = new SpannableStringBuilder();
                String subscriptionname = "";

                try {
                    String subscriptionPeriod = skuDetails.getSubscriptionPeriod();


                    if (subscriptionPeriod.equals("P1M"))
                        subscriptionname = getString(R.string.Month_Key);
                    else if (subscriptionPeriod.equals("P1Y"))
                        subscriptionname = getString(R.string.Year_Key);
                    else
                        subscriptionname = getString(R.string.one_time_purchase);


                    if (!subscriptionname.equals(getString(R.string.one_time_purchase))) {
                        //trial period
                        String trialPeriod = skuDetails.getFreeTrialPeriod();
                        String remove_text = trialPeriod.replaceAll("[^0-9]", "");


                        String text2 = " " + remove_text + " " + getString(R.string.free_trial_text) + " " + getString(R.string.then);
                        SpannableString ss2 = new SpannableString(text2);
                        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, text2.length(), 0);
                        builder.append(ss2);
                    }

                    // main product price
                    String text1 = " " + skuDetails.getPrice() + " / " + subscriptionname;
                    SpannableString ss = new SpannableString(text1);
                    ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, text1.length(), 0);
                    builder.append(ss);

                    Log.e("ContentValues", "createTextforRB: " + builder.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return builder;
            }
        };
        subscriptionViewModel.getYearlySku().observe(this, onlyBuyerDetailsObserver);


        Observer<SkuDetails> monthlyDetailsObserver = new Observer<SkuDetails>() {
            @Override
            public void onChanged(SkuDetails skuDetails) {
                yearlySkuDetails = skuDetails;
            }
        };
        subscriptionViewModel.getMonthlySku().observe(this, monthlyDetailsObserver);


        // Runs onBackPressed on the main thread one second after onCreate, the same action as the
        // cancel button.
        new Handler().postDelayed(
                () -> onBackPressed(),
                1000);
        getSupportActionBar().hide();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Ignores non-OK results and a null list; each PURCHASED entry is handled in list order.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    String oldPurchaseToken = purchase.getPurchaseToken();
                    if (oldPurchaseToken == null) {
                        // Throwing here stops handling of any later purchases in the list.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    final AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(oldPurchaseToken)
                            .build();
                    // Acknowledgement is asynchronous; the preferences below are written without
                    // waiting for its result.
                    billingClient.acknowledgePurchase(acknowledgeParams, AcknowledgeListeners.ACKNOWLEDGE);

                    // Stores the purchase's first product id under PREF_PURCHASE_KEY next to the
                    // PREF_IS_SUBSCRIBED flag.
                    String JSON = purchase.getSkus().get(0);
                    Log.e("ContentValues", "onPurchasesUpdated: JSON:  " + JSON);
                    // remember the subscription and the purchased product
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    preferences.edit().putBoolean(getString(R.string.PREF_IS_SUBSCRIBED), true).apply();
                    preferences.edit().putString(getString(R.string.PREF_PURCHASE_KEY), JSON).apply();
                    // isFinishing keeps a later purchase in the same list from calling
                    // onBackPressed again once the screen is already closing.
                    if (!isFinishing()) {
                        onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling, which every close path in this class goes
        // through.
        super.onBackPressed();
    }

    /** Observes the one-time plan; its buy button launches the purchase of outer's one-time plan. */
    public abstract class OneTimeSkuObserver implements Observer<SkuDetails> {
        public final SubscriptionSplashActivity outer = SubscriptionSplashActivity.this;
    }
}
