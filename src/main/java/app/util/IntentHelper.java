package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands text, mail and links to the apps that handle them.
 */
public final class IntentHelper {
    public static void shareText(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // text/plain lets any app that takes shared text appear.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is shown every time, titled with the subject, so no default app is used.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    public static void sendEmail(Context context, String address, String subject, String body) {
        // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }

    /**
     * With inStore the link goes to the Play Store app, which throws ActivityNotFoundException
     * where it is missing.
     */
    public static void openUrl(Context context, String url, boolean inStore) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (inStore) {
            // This is the Play Store app's package.
            intent.setPackage("com.android.vending");
        }
        // No chooser is used. With no handling app, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }
}
