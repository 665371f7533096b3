/*
 * Handles a tap on the auto-detect row of the language list. For users without premium access,
 * when the remote flag is on, it first opens the subscription screen. In every case it then sends
 * the adapter's callback an Intent for MainActivity whose "newSelectedLanguage" extra is "auto".
 * It takes its context, log tag and callback from the LanguageAdapter it is given.
 */
package adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.smart.lines.adsmanager.ADUnitTypeKt;

import photo.translate.language.translator.cameratranslation.LanguageSelectionActivity;
import photo.translate.language.translator.cameratranslation.MainActivity;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

public class AutoDetectClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder holder;

    public AutoDetectClickListener(final LanguageAdapter adapter, final           LanguageAdapter.LanguageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {

        if (!ADUnitTypeKt.hasPremiumAccess(adapter.context)) {
            if (ADUnitTypeKt.isEnabledRemotely("show_auto_subs_screen")) {
                Log.e(adapter.logTag, "onStart:Not Subscribed ");
                // The cast requires the list to be shown inside a LanguageSelectionActivity; any
                // other host context throws ClassCastException. No return follows, so the Intent
                // below is still delivered after this screen starts.
                SubscriptionAutoDetectActivity.start((LanguageSelectionActivity)        holder.itemView.getContext(), "auto",        adapter.context.getString(R.string.selectLanguageActivity));
            }
        }

        final Intent x = new Intent(adapter.context, MainActivity.class);
        x.putExtra("newSelectedLanguage", "auto");
        adapter.callback.onIntentReceived(x);
    }
}
