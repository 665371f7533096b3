/*
 * Offers monthly and yearly plans and records any completed purchase. onCreate connects a
 * BillingClient through AutoDetectBillingListener, observes the monthly and yearly SkuDetails held
 * by SkuViewModel to fill a button label and a price line, and posts ProductLoadRetry one second
 * later. Buy and extra-button clicks go to ClickHandler. onPurchasesUpdated acknowledges each
 * completed purchase, saves the subscription flag and product id in default SharedPreferences, and
 * may close the screen. Whether the screen closes depends on the static sourceScreen set by start,
 * which finishIfFromSource checks.
 */
package photo.translate.language.translator.cameratranslation.subscriptions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import app.ads.callback.AutoDetectBillingListener;
import app.ads.callback.ClickHandler;
import app.ads.callback.ProductLoadRetry;

import app.billing.AcknowledgeListeners;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import app.feature.SkuViewModel;

import photo.translate.language.translator.cameratranslation.R;

public class SubscriptionAutoDetectActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public Button monthlyButton;
    public Button yearlyButton;

    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes; its
     * monthly and yearly LiveData drive the two observers.
     */
    public SkuViewModel subscriptionViewModel;

    public BillingClient billingClient;

    /**
     * Filled by the observers when product details arrive; null until then.
     */
    public SkuDetails monthlySkuDetails;
    public SkuDetails yearlySkuDetails;


    /**
     * Must be declared before countDownTimer, because field initialisers run top to bottom and the
     * timer reads this value once at construction.
     */
    public int timeoutMillis = 4000;
    public Boolean timedOut = false;
    /**
     * Counts 4000 ms in 1000 ms ticks; on finish it marks timedOut and leaves the screen as if
     * back were pressed, unless onPause cancelled it first.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            timedOut = true;
            onBackPressed();


        }
    };


    /**
     * Static, so it outlives the activity instance and is overwritten by each call to start;
     * finishIfFromSource compares it with three screen-name resources.
     */
    public static String sourceScreen = "";


    /**
     * Stores the caller's screen name before launching, then passes s under the extra key taken
     * from the newSelectedLanguage string resource.
     */
    public static void start(Context context, String s, String screen) {
        sourceScreen = screen;
        Intent starter = new Intent(context, SubscriptionAutoDetectActivity.class);
        starter.putExtra(context.getString(R.string.newSelectedLanguage), s);
        context.startActivity(starter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_detect_sub);

        // subscription button id's
        monthlyButton = findViewById(R.id.subsmonthly);
        yearlyButton = findViewById(R.id.subsyearly);
        TextView priceText = findViewById(R.id.subs_textPrice);

        // getLong yields 0 when the remote config key has no value, so the label then reads 0
        // followed by the day word.
        Long removeadfor = FirebaseRemoteConfig.getInstance().getLong("remove_ads_for_days");
        TextView remove_day_text = findViewById(R.id.remove_day_text);

        remove_day_text.setText(removeadfor+" "+ getString(R.string.day));



        findViewById(R.id.show_rewarded_ad).setOnClickListener(new ClickHandler(this));


        findViewById(R.id.subsTwoCancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishIfFromSource();
            }
        });

        // The billing library requires enablePendingPurchases before build; purchase results come
        // back to onPurchasesUpdated through setListener(this).
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();


        billingClient.startConnection(new AutoDetectBillingListener(this));


        subscriptionViewModel = new ViewModelProvider(this).get(SkuViewModel.class);


        // The label is prefix, price and period word: P1M gives the month word, P1Y the year word,
        // and anything else the one-time word, so a P1M plan at 4.99 reads prefix, " 4.99 / " and
        // the month word. If the details are null or throw, the button text becomes empty.
        Observer<SkuDetails> monthlyDetailsObserver = new MonthlySkuObserver() {
            @Override
            public void onChanged(SkuDetails skuDetails) {
                monthlySkuDetails = skuDetails;
                String b = "";
                try {
                    String subscriptionPeriod = skuDetails.getSubscriptionPeriod();
                    String subscriptionname = "";
                    if (subscriptionPeriod.equals("P1M"))
                        subscriptionname = getString(R.string.Month_Key);
                    else if (subscriptionPeriod.equals("P1Y"))
                        subscriptionname = getString(R.string.Year_Key);
                    else
                        subscriptionname = getString(R.string.One_Time_Purchase_Key);

                    b = getString(R.string.SUBSCRIBE_MONTHLY_KEY) + " " + skuDetails.getPrice() + " / " + subscriptionname;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                monthlyButton.setText(b);
                // A new ClickHandler replaces the previous one each time the monthly details
                // change.
                monthlyButton.setOnClickListener(new ClickHandler(this));
            }
        };
        subscriptionViewModel.getMonthlySku().observe(this, monthlyDetailsObserver);


        Observer<SkuDetails> yearlyDetailsObserver = new YearlySkuObserver() {
            @Override
            public void onChanged(SkuDetails skuDetails) {
                yearlySkuDetails = skuDetails;
                // toString turns the result into plain text, so the colour spans built below are
                // not shown.
                priceText.setText(createTextforRB(skuDetails).toString());
                yearlyButton.setOnClickListener(new ClickHandler(this));
            }

            // Builds an optional trial part followed by a price part; for a yearly plan with trial
            // P3D this gives " 3 <free trial> <then>" in blue, then " <price> / <year>" in black.
            // Any exception returns whatever was appended before it.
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


                    // Compared with the same one_time_purchase resource used in the else branch,
                    // so only P1M and P1Y products get a trial prefix.
                    if (!subscriptionname.equals(getString(R.string.one_time_purchase))) {
                        //trial period
                        String trialPeriod = skuDetails.getFreeTrialPeriod();
                        // Keeps only the digits of the period, so P7D becomes 7.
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
        subscriptionViewModel.getYearlySku().observe(this, yearlyDetailsObserver);

        // Handler() binds to the current looper, so ProductLoadRetry runs once on the main thread
        // one second after onCreate.
        new Handler().postDelayed(
                new ProductLoadRetry(this),
                1000);

        getSupportActionBar().hide();
    }

    @Override
    public void onPause() {
        // Cancels the timeout so it cannot close the screen while it is paused.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onPause();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Only an OK result with a list goes on; cancelled or failed results are ignored here.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // Pending purchases are skipped; each PURCHASED entry is acknowledged and recorded
                // in turn.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                    String oldPurchaseToken = purchase.getPurchaseToken();
                    if (oldPurchaseToken == null) {
                        // Throwing here stops handling of any later purchases in the list.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    final AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(oldPurchaseToken)
                            .build();
                    // Acknowledgement runs asynchronously; its result goes to the shared
                    // AcknowledgeListeners.ACKNOWLEDGE callback and does not hold back the
                    // preference writes below.
                    billingClient.acknowledgePurchase(acknowledgeParams, AcknowledgeListeners.ACKNOWLEDGE);

                    // Only the first product id of the purchase is kept, and it is what gets
                    // stored under PREF_PURCHASE_KEY.
                    String JSON = purchase.getSkus().get(0);
                    Log.e("ContentValues", "onPurchasesUpdated: JSON:  " + JSON);
                    // remember the subscription and the purchased product
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                    // Two separate apply calls; each updates the in-memory preferences at once and
                    // writes to disk in the background.
                    preferences.edit().putBoolean(getString(R.string.PREF_IS_SUBSCRIBED), true).apply();
                    preferences.edit().putString(getString(R.string.PREF_PURCHASE_KEY), JSON).apply();
                    finishIfFromSource();
                }
            }
        }
    }


    /** Observes the monthly plan; its buy button launches the purchase of outer's monthly plan. */
    public abstract class MonthlySkuObserver implements Observer<SkuDetails> {
        public final SubscriptionAutoDetectActivity outer = SubscriptionAutoDetectActivity.this;
    }

    /** Observes the yearly plan; its buy button launches the purchase of outer's yearly plan. */
    public abstract class YearlySkuObserver implements Observer<SkuDetails> {
        public final SubscriptionAutoDetectActivity outer = SubscriptionAutoDetectActivity.this;
    }

    /**
     * Finishes only when sourceScreen matches one of the three screen-name resources, ignoring
     * case; for any other value this does nothing.
     */
    public final void finishIfFromSource() {
        if (sourceScreen.equalsIgnoreCase(getString(R.string.selectLanguageActivity))) {
            finish();
        } else if (sourceScreen.equalsIgnoreCase(getString(R.string.translatorActivity))) {
            finish();
        } else if (sourceScreen.equalsIgnoreCase(getString(R.string.setting))) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Also reached from countDownTimer's onFinish, so a timeout follows the same path as
        // pressing back.
        super.onBackPressed();
        finishIfFromSource();
    }

}
