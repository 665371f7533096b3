/*
 * A screen that lists languages for the user to pick, opened through an ActivityResultLauncher.
 * onCreate reads the direction, parent screen and current language from the intent. It builds one
 * flat list from an optional "auto" entry, a "recent" section of stored languages, an
 * "all_Languages" marker and every language code, and hands it to LanguageAdapter. The search box
 * filters that adapter as the text changes. When the adapter reports a choice through
 * onIntentReceived, the intent is returned as the result and the screen closes.
 */
package photo.translate.language.translator.cameratranslation;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LanguageAdapter;

import app.language.LanguageKt;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.feature.HistoryHandler;

import history.History;

public class LanguageSelectionActivity extends AppCompatActivity implements HistoryHandler, AOAListener {
    /**
     * Starts the picker for a result; toFrom and previousLan travel as the TO_FROM and
     * PREVIOUS_LANGUAGE extras.
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher, String previousLan, String toFrom) {
        Intent intent = new Intent(context, LanguageSelectionActivity.class);
        intent.putExtra("TO_FROM", toFrom);
        intent.putExtra("PREVIOUS_LANGUAGE", previousLan);
        launcher.launch(intent, null);
    }

    /**
     * Works like launch but also sends parentActivity, which becomes part of the recent-languages
     * key, so each parent screen keeps its own recent list.
     */
    public static void launchWithConversation(Context context, ActivityResultLauncher<Intent> launcher, String previousLan, String toFrom, String parentActivity) {
        Intent intent = new Intent(context, LanguageSelectionActivity.class);
        intent.putExtra("ConversationActivity", parentActivity);
        intent.putExtra("TO_FROM", toFrom);
        intent.putExtra("PREVIOUS_LANGUAGE", previousLan);
        launcher.launch(intent, null);
    }

    public ArrayList<String> languageList;
    public LanguageAdapter adapter;
    public RecyclerView recyclerView;
    public SearchView searchView;
    public MenuItem searchMenuItem;
    public String previousLanguage;
    public String parentName = "";
    public String recentKey;
    public String toFrom;

    public String logTag = "LanguageSelectionActivity";

    public LanguageSelectionActivity() {
        previousLanguage = "";
        toFrom = "";
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // The intent from the adapter becomes the result delivered to the launcher's callback, so
        // its extras decide what the caller receives.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        ActionBar actionBar = this.getSupportActionBar();
        int color = this.getResources().getColor(R.color.color_primary);
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
        actionBar.setTitle(this.getString(R.string.translate));

        // Missing extras become empty strings, so recentKey never contains "null".
        if (getIntent().getStringExtra("ConversationActivity") == null) {
            parentName = "";
        } else {
            parentName = getIntent().getStringExtra("ConversationActivity");
        }
        if (getIntent().getStringExtra("TO_FROM") == null) {
            toFrom = "";
        } else {
            toFrom = getIntent().getStringExtra("TO_FROM");
        }
        previousLanguage = getIntent().getStringExtra("PREVIOUS_LANGUAGE");
        // Example: toFrom "to" with no parent gives "toRECENT", while the same toFrom from a
        // parent "Conv" gives "toRECENTConv", so the two lists do not mix.
        recentKey = toFrom + "RECENT" + parentName;
        Log.e(logTag, "onCreate:Parent Activity: " + parentName);
        Log.e(logTag, "PREVIOUS::" + previousLanguage);
        CharSequence title = getSupportActionBar().getTitle();
        // Appends a space and toFrom to the title set just above.
        getSupportActionBar().setTitle(title + " " + toFrom);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);


        String[] languagesArray = LanguageKt.languageCodes();

        languageList = new ArrayList<>();

        Context context = this.getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Recently used languages are stored as one joined string
        ArrayList<String> newList = null;
        try {
            // The stored value is one string whose entries are split on a fixed three-character
            // separator; an empty or missing value splits into an empty array, so no recent
            // section is shown.
            String[] recentValues = TextUtils.split(preferences.getString(recentKey, ""), "\u201a\u2017\u201a");
            newList = new ArrayList<>(Arrays.asList(recentValues));
        } catch (Exception e) {
        }


        languageList = new ArrayList<>();


        // "auto" is added only when this screen picks the source language, that is, when toFrom
        // equals the from_key string.
        if (toFrom.equals(getString(R.string.from_key))) {
            languageList.add("auto");  // For Detect language
        }
        if (!(newList.size() == 0)) {
            languageList.add("recent");
            // Adds at most four recent entries in stored order: with six stored, only the first
            // four appear; with two, both appear.
            for (int i = 0; i < 4; i++) {
                if (i < newList.size()) {
                    languageList.add(newList.get(i));
                } else {
                    break;
                }
            }
        }


        // A marker entry placed before the full list of codes, which follow in the order
        // languageCodes() returns them.
        languageList.add("all_Languages");

        for (int i = 0; i < languagesArray.length; i++) {
            languageList.add(languagesArray[i]);
        }
        Log.e("error123", languageList.size() + "");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewAll);
        // The adapter gets this activity as the handler for a choice, along with previousLanguage,
        // recentKey and parentName.
        adapter = new LanguageAdapter(this, languageList, this, previousLanguage, recentKey, parentName);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.select_language_menu, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchView.setSubmitButtonEnabled(false);

        // Every text change reruns the adapter's filter; returning false leaves the default
        // handling to SearchView.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                adapter.getFilter().filter(query);
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }


        return super.onOptionsItemSelected(item);

    }

    /**
     * Required by HistoryHandler; nothing happens here.
     */
    @Override
    public void onHistorySelected(History history) {

    }
}
