package languagepicker;

import android.view.View;

import com.belraren.illuminator.ChooseLanguageBase;

/**
 * The chooser's confirm button (kind 0): hands the selected language to onLanguageSelected. With
 * no pick, that is the language the screen opened with, else English, as the list marks it.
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
        // This must not be null; an empty string means nothing was picked on this screen.
        String code = activity.lastSelectedLang;
        if (code.isEmpty()) {
            code = openedWith != null ? openedWith : "en";
        }
        // The stored name is passed as is, even when the code fell back to openedWith or en.
        activity.onLanguageSelected(code, activity.lastSelectedLangName);
    }
}
