package languagepicker;

import android.view.View;

import com.belraren.illuminator.ChooseLanguageBase;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * The chooser's confirm button (kind 0): hands the selected language to onLanguageSelected. With
 * no pick, that is the language the screen opened with, else English, as the list marks it, with
 * the name the list shows for it.
 */
public final class SelectLanguageClickListener implements View.OnClickListener {
    public final int kind;
    public final ChooseLanguageBase activity;
    public final String openedWith;

    public SelectLanguageClickListener(int kind, ChooseLanguageBase activity, String openedWith) {
        this.kind = kind;
        this.activity = activity;
        this.openedWith = openedWith;
    }

    @Override
    public void onClick(View view) {
        String code = activity.lastSelectedLang;
        String name = activity.lastSelectedLangName;
        if (code.isEmpty()) {
            code = openedWith != null ? openedWith : "en";
            Locale locale = new Locale(code);
            name = StringsKt.capitalize(locale.getDisplayName(locale));
        }
        activity.onLanguageSelected(code, name);
    }
}
