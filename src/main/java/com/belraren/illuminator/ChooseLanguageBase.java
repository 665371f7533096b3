/*
 * Builds the language-picker screen: a list of language codes from a string-array resource is
 * turned into (code, name) pairs, where each name is the language's own name for itself. The
 * launching Intent supplies the previous choice, and the list is reordered so that choice comes
 * first and English comes second before it goes into the RecyclerView adapter. Edge-to-edge layout
 * and the ad slot are set up inside try blocks, so a failure there does not stop the list from
 * showing. loadNativeAd and onLanguageSelected are empty hooks that subclasses override.
 */
package com.belraren.illuminator;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import base.BaseActivity;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import languagepicker.LanguageAdapter;
import languagepicker.LanguageSelectedCallback;
import languagepicker.SelectLanguageClickListener;

import photo.translate.language.translator.cameratranslation.R;

public class ChooseLanguageBase extends BaseActivity {
    /**
     * Stays "" unless the Intent supplies a non-null "lastSelectedLang" extra.
     */
    public String lastSelectedLang = "";
    /**
     * Set through String.valueOf, so a missing extra or Intent stores the four-letter text "null"
     * rather than a null reference.
     */
    public String lastSelectedLangName = "";

    /**
     * Empty in this class; onCreate passes the ad container here once it has been found.
     */
    public void loadNativeAd(FrameLayout nativeAdLanguage) {
    }

    /**
     * The base version only enforces a non-null name; subclasses override it to react to a pick.
     */
    public void onLanguageSelected(String selectedLanguageCode, String selectedLanguageName) {
        Intrinsics.checkNotNullParameter(selectedLanguageName, "selectedLanguageName");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String lastSelectedLang;
        int selectedIndex;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        String LogTag = "";
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        ArrayList languages = new ArrayList();
        String[] codes = resources.getStringArray(R.array.supported_languages);
        Intrinsics.checkNotNullExpressionValue(codes, "getStringArray(...)");
        // Each code is named in its own locale, e.g. "fr" gives "français", which is capitalized
        // to "Français".
        for (String code : codes) {
            Locale locale = new Locale(code);
            Object result;
            try {
                String displayName = locale.getDisplayName(locale);
                Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                result = StringsKt.capitalize(displayName);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            String name = (String) (result instanceof Result.Failure ? null : result);
            if (name == null) {
                name = locale.getDisplayName(locale);
            }
            languages.add(new Pair(code, name));
        }
        try {
            View mainLayout = findViewById(R.id.mainLayout);
            Intrinsics.checkNotNullExpressionValue(mainLayout, "findViewById(...)");
            edgeToEdge(mainLayout);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        try {
            Log.e(LogTag, "-1nativeAdpair--->");
            FrameLayout nativeAdLanguage = findViewById(R.id.nativeAdLanguage);
            Log.e(LogTag, "-2nativeAdpair--->");
            Intrinsics.checkNotNull(nativeAdLanguage);
            loadNativeAd(nativeAdLanguage);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        View langHeader = findViewById(R.id.langHeader);
        // Above API level 34 the header gets no top padding; the values are raw pixels.
        if (Build.VERSION.SDK_INT > 34) {
            langHeader.setPadding(20, 0, 20, 20);
        } else {
            langHeader.setPadding(20, 20, 20, 20);
        }
        RecyclerView recyclerView = findViewById(R.id.languageRVID);
        ImageView imgSelectLanguage = findViewById(R.id._idImgSelectLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        if (intent != null) {
            lastSelectedLang = intent.getStringExtra("lastSelectedLang");
        } else {
            lastSelectedLang = null;
        }
        this.lastSelectedLangName = String.valueOf(intent != null ? intent.getStringExtra("lastSelectedLangName") : null);
        if (intent != null) {
            // The flag is read but its result is discarded.
            intent.getBooleanExtra("isFirstStart", true);
        }
        View backArrow = findViewById(R.id.imageViewBackArrow);
        if (backArrow != null) {
            backArrow.setOnClickListener(v -> onBackPressed());
        }
        // A null local value leaves the field at ""; the click listener and adapter below still
        // receive the possibly-null local.
        if (lastSelectedLang != null) {
            this.lastSelectedLang = lastSelectedLang;
        }
        imgSelectLanguage.setOnClickListener(new SelectLanguageClickListener(0, this, lastSelectedLang));
        final LanguageSelectedCallback callback = new LanguageSelectedCallback(this, recyclerView);
        LanguageAdapter adapter = new LanguageAdapter(lastSelectedLang, callback);
        recyclerView.setAdapter(adapter);
        // The adapter gets its own copy of the list after it is attached; refresh() at the end
        // publishes the reordered list.
        adapter.languages = new ArrayList<>(languages);
        // Move the currently selected language to the top of the list.
        Iterator selectedIterator = adapter.languages.iterator();
        // Linear search for the first pair whose code equals adapter.selectedCode; it ends at -1
        // when there is no match.
        int index = 0;
        while (true) {
            if (selectedIterator.hasNext()) {
                if (Intrinsics.areEqual(((Pair) selectedIterator.next()).getFirst(), adapter.selectedCode)) {
                    selectedIndex = index;
                    break;
                }
                index++;
            } else {
                selectedIndex = -1;
                break;
            }
        }
        // Example: [en, fr, de] with "de" selected becomes [de, en, fr]; with no match nothing
        // moves and the selection falls back to "en".
        if (selectedIndex != -1) {
            Pair selected = (Pair) adapter.languages.remove(selectedIndex);
            adapter.languages.add(0, selected);
        } else {
            adapter.selectedCode = "en";
        }
        // Keep English directly below the selected language.
        Iterator englishIterator = adapter.languages.iterator();
        int englishIndex = -1;
        int position = 0;
        while (true) {
            if (englishIterator.hasNext()) {
                if (Intrinsics.areEqual(((Pair) englishIterator.next()).getFirst(), "en")) {
                    englishIndex = position;
                    break;
                }
                position++;
            } else {
                break;
            }
        }
        // English is left alone when it is absent or already first. Example: [fr, de, en] with
        // "fr" selected has English at 2 and becomes [fr, en, de]; with no match, English still
        // goes to index 1 under the original first item.
        if (englishIndex != -1 && englishIndex != 0) {
            Pair english = (Pair) adapter.languages.remove(englishIndex);
            adapter.languages.add(1, english);
        }
        adapter.refresh();
    }
}
