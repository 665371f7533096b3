/*
 * Static guard helpers that throw when a check fails, plus three unrelated lookups: ViewModel
 * creation extras, a MediaStore URI test and a width-and-height limit. The methods share no state,
 * and none calls another. The range and non-negative checks return their input, so a caller can
 * check a value and assign it in one expression.
 */
package app.utils;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import androidx.lifecycle.viewmodel.CreationExtras;

public class Preconditions {

    /**
     * Both bounds are inclusive, and Locale.US fixes how the numbers are formatted. For example,
     * value 11 with [0, 10] gives "… out of range of [0, 10] (too high)", while 10 passes and is
     * returned.
     */
    public static int checkInRange(int value, int start, int end, String valueName) {
        if (value < start) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", valueName, start, end));
        } else if (value > end) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", valueName, start, end));
        }
        return value;
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * The message goes through String.valueOf, so any object can serve as the message and a null
     * one becomes "null".
     */
    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Owners that supply no default extras get CreationExtras.Empty, so the result is never null;
     * the Intrinsics call checks the owner-supplied value.
     */
    public static final CreationExtras getDefaultViewModelCreationExtras2(ViewModelStoreOwner owner) {
        CreationExtras defaultViewModelCreationExtras;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        return defaultViewModelCreationExtras;
    }

    public static int checkNonNegativeWithMessage(int value, String errorMessage) {
        if (value < 0) {
            throw new IllegalArgumentException(errorMessage);
        }
        return value;
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // A null URI gives false; otherwise both the content scheme and the MediaStore authority
        // must match exactly.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static boolean isWithinMaxSize(int width, int height) {
        // Integer.MIN_VALUE is rejected explicitly, since it would otherwise pass both upper-bound
        // tests; both limits are inclusive, so 512x384 passes but 512x385 fails.
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;
    }
}
