/*
 * Saves a tapped language as the most recent pick, then reports it. It loads the stored list for
 * the adapter's key and moves the previously selected language, unless it is "auto" or null, to
 * the front, then moves the tapped one in front of it. Example: with stored [es, de], selected
 * "fr" and "it" tapped, the list becomes [it, fr, es, de]. The list is written back as one joined
 * string, and then an Intent with the tapped code goes to the callback.
 */
package adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import photo.translate.language.translator.cameratranslation.MainActivity;

public class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final String language;

    public LanguageClickListener(final LanguageAdapter adapter, final String language) {
        this.adapter = adapter;
        this.language = language;
    }

    @Override
    public void onClick(final View v) {
        // The cast needs getList to return an ArrayList; the adapter keeps this loaded list as its
        // selectedList.
        adapter.selectedList = (ArrayList<String>) adapter.store.getList(adapter.key);
        if ((adapter.selected != null) && !(adapter.selected.equals("auto"))) {
            LanguageAdapter.moveToFront(adapter, adapter.selectedList, adapter.selected);
        }
        LanguageAdapter.moveToFront(adapter, adapter.selectedList, language);
        // The list is stored as a single string joined with a separator
        final String[] values = adapter.selectedList.toArray(new String[adapter.selectedList.size()]);
        // apply() writes to the preferences asynchronously, so the Intent below may be handled
        // before the write reaches storage.
        adapter.store.preferences.edit().putString(adapter.key, TextUtils.join("\u201a\u2017\u201a", values)).apply();
        final Intent x = new Intent(adapter.context, MainActivity.class);
        x.putExtra("newSelectedLanguage", language);
        adapter.callback.onIntentReceived(x);
    }
}
