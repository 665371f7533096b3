/*
 * Drives ChooseLanguageBase under Robolectric: one test confirms on a freshly set-up chooser with
 * no pick and checks the code and name handed on, the other opens it with a current language and
 * checks the first rows of its list and what a tap on a row sets.
 */
package com.belraren.illuminator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.translate.language.translator.cameratranslation.R;

/**
 * The other version's language chooser lists the current language first, English second; a tap selects a row;
 * confirmed with no pick, it hands on English.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageBaseTest {
    /** A chooser that keeps what its confirm button hands on. */
    public static class Picker extends ChooseLanguageBase {
        /**
         * Holds "code name", e.g. "en English", as the confirm button passes it.
         */
        String picked;

        @Override
        public void onLanguageSelected(String selectedLanguageCode, String selectedLanguageName) {
            picked = selectedLanguageCode + " " + selectedLanguageName;
        }
    }

    @Test
    public void confirmingWithoutAPickHandsOnEnglishWithItsName() {
        // No intent extras, so the chooser opens with no current language.
        Picker chooser = Robolectric.buildActivity(Picker.class).setup().get();
        chooser.findViewById(R.id._idImgSelectLanguage).performClick();
        assertEquals("en English", chooser.picked);
    }

    @Test
    public void listsTheCurrentLanguageFirstThenEnglishAndATapSelects() {
        // "lastSelectedLang" names the current language, here French.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseLanguageBase.class).putExtra("lastSelectedLang", "fr");
        ChooseLanguageBase chooser = Robolectric.buildActivity(ChooseLanguageBase.class, intent).setup().get();
        // Runs the posted work, including the list's layout, so its rows exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chooser.findViewById(R.id.languageRVID);
        assertEquals("Français", ((TextView) list.getChildAt(0).findViewById(R.id.languageName)).getText().toString());
        assertEquals("English", ((TextView) list.getChildAt(1).findViewById(R.id.languageName)).getText().toString());
        // Row index 4 is the one the asserts below expect to be German.
        list.getChildAt(4).performClick();
        assertEquals("de", chooser.lastSelectedLang);
        assertEquals("Deutsch", chooser.lastSelectedLangName);
    }
}
