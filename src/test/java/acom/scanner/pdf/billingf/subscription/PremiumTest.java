/*
 * Robolectric tests for the full-screen and dialog paywalls. No store answers here, so billing
 * setup fails. A buy tap is expected to show billing's message, leave the user without premium
 * access and keep the screen open.
 */
package acom.scanner.pdf.billingf.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.smart.lines.adsmanager.ADUnitTypeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import photo.translate.language.translator.cameratranslation.R;

/** The other version's paywalls show the plans; a buy tap reaches billing, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Test
    public void fullScreenPaywallShowsThePlansAndABuyTapLeavesTheUserUnpaid() {
        Premium_1_Activity paywall = Robolectric.buildActivity(Premium_1_Activity.class).setup().get();
        // Drains queued main-thread work, so the screen's startup work has run before the buttons
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paywall.yearlyBtn.isShown() && paywall.monthlyBtn.isShown());
        paywall.yearlyBtn.performClick();
        // No plan has loaded, so buy shows the failed setup's debug message, which it prefers over
        // the generic text.
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertFalse(ADUnitTypeKt.hasPremiumAccess(paywall));
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void dialogPaywallFromTheSplashShowsCloseAfterTwoSecondsAndABuyTapLeavesTheUserUnpaid() {
        // The splash extra makes the dialog hold its close button back.
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), Premium_Dialog.class).putExtra("isFromSplashKey", true);
        Premium_Dialog paywall = Robolectric.buildActivity(Premium_Dialog.class, fromSplash).setup().get();
        View close = paywall.findViewById(R.id.subsCancelButton);
        assertEquals(View.GONE, close.getVisibility());
        // Advancing the clock two seconds runs the delayed task that shows the close button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, close.getVisibility());
        paywall.monthlyBtn.performClick();
        assertFalse(ADUnitTypeKt.hasPremiumAccess(paywall));
        // Closing finishes the dialog even though nothing was bought.
        close.performClick();
        assertTrue(paywall.isFinishing());
    }
}
