/*
 * Robolectric tests of the auto-detect and splash paywalls. The auto-detect paywall is reached by
 * tapping the auto row in the language picker. Since no store answers, a purchase is simulated by
 * calling onPurchasesUpdated directly. Each test starts from a new process state, and subscribed
 * reads the premium flag through hasPremiumAccess.
 */
package photo.translate.language.translator.cameratranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.smart.lines.adsmanager.ADUnitTypeKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import host.StartApp;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionSplashActivity;

/** The paywalls; billing reaches no store here, so only a test's own call can report a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    @Before
    public void newProcess() throws Exception {
        // Resets app state before each test, so a purchase stored by one test cannot show up in
        // the next.
        StartApp.newProcess();
    }

    private static boolean subscribed() {
        return ADUnitTypeKt.hasPremiumAccess(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens the picker as the from side and taps the first row's auto button. It checks that the
     * picker finished and started the paywall, then builds that paywall from the started intent.
     */
    private static SubscriptionAutoDetectActivity openFromTheAutoRow() {
        Intent pick = new Intent().putExtra("TO_FROM", RuntimeEnvironment.getApplication().getString(R.string.from_key));
        LanguageSelectionActivity picker = Robolectric.buildActivity(LanguageSelectionActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerViewAll);
        // The list lays out no rows until it is measured and laid out by hand. Without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).findViewById(R.id.auto).performClick();
        assertTrue("the pick still goes back", picker.isFinishing());
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(SubscriptionAutoDetectActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SubscriptionAutoDetectActivity.class, opened).setup().get();
    }

    @Test
    public void theAutoRowOpensThePaywallWhoseRewardedAdNeverFills() {
        SubscriptionAutoDetectActivity paywall = openFromTheAutoRow();
        // With nothing bought, the reward offer reads one day.
        assertEquals("1 days", ((TextView) paywall.findViewById(R.id.remove_day_text)).getText().toString());
        paywall.findViewById(R.id.show_rewarded_ad).performClick();
        ShadowLooper.idleMainLooper();
        // No rewarded ad fills here, so the screen shows the not-found toast and closes.
        assertEquals("Ad not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isFinishing());
        assertFalse(subscribed());
    }

    @Test
    public void aBuyTapLeavesTheUserUnpaidAndCloseReturns() throws Exception {
        SubscriptionAutoDetectActivity paywall = openFromTheAutoRow();
        // Plan details are parsed from JSON by the billing library, and P1M marks this plan as
        // monthly.
        SkuDetails monthly = new SkuDetails("{\"productId\":\"auto_detect_monthly_subscription\",\"type\":\"subs\","
                + "\"price\":\"$1.99\",\"subscriptionPeriod\":\"P1M\"}");
        // Setting the view model's monthly value updates the button text at once.
        paywall.subscriptionViewModel.getMonthlySku().setValue(monthly);
        // The button reads as price, a slash, then the period.
        assertEquals("Subscribe for $1.99 / month", ((Button) paywall.findViewById(R.id.subsmonthly)).getText().toString());

        paywall.findViewById(R.id.subsmonthly).performClick();
        ShadowLooper.idleMainLooper();
        // No store answers, so the tap leaves the user unpaid and the screen open.
        assertFalse(subscribed());
        assertFalse(paywall.isFinishing());

        // The cancel button closes the paywall.
        paywall.findViewById(R.id.subsTwoCancelButton).performClick();
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void aPurchaseReportedByTheStoreIsStored() throws Exception {
        SubscriptionAutoDetectActivity paywall = openFromTheAutoRow();
        // The JSON holds an unacknowledged yearly product with its own token.
        Purchase purchase = new Purchase("{\"productId\":\"auto_detect_yearly_subscription\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":0,\"acknowledged\":false}", "signature");
        // Response code 0 is OK in the billing library, so the purchase is handled as a success.
        paywall.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        assertTrue(subscribed());
        // The stored key is the purchase's product id.
        assertEquals("auto_detect_yearly_subscription", PreferenceManager.getDefaultSharedPreferences(paywall)
                .getString(paywall.getString(R.string.PREF_PURCHASE_KEY), ""));
        // Recording the purchase also closes the paywall.
        assertTrue("it goes back to the picker's caller", paywall.isFinishing());
    }

    @Test
    public void theSplashPaywallClosesItselfAfterASecond() {
        SubscriptionSplashActivity paywall = Robolectric.buildActivity(SubscriptionSplashActivity.class).setup().get();
        assertFalse(paywall.isFinishing());
        // After one second the splash paywall finishes by itself, with nothing bought.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1000));
        assertTrue(paywall.isFinishing());
        assertFalse(subscribed());
    }
}
