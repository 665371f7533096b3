/*
 * Sets up the home screen. onCreate reads the saved language pair, wires eight click targets to
 * MainClickListener by index, and observes the history table through HistoryViewModel's DAO.
 * MainActivityCallbacks receives both the list updates and the two language screens' results.
 * updateUI shows the pair and writes it back to the default preferences, so a change made through
 * these fields persists once updateUI runs. Deleting a history entry goes through
 * onHistorySelected.
 */
package photo.translate.language.translator.cameratranslation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import java.util.ArrayList;

import adapters.HistoryAdapter;
import app.feature.DeleteHistoryTask;
import app.feature.HistoryHandler;
import app.feature.MainActivityCallbacks;
import app.feature.MainClickListener;
import app.util.LanguageNames;
import history.DeleteHistoryItemAction;
import history.History;
import history.HistoryViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Home screen: the language pair, the text box and the buttons that lead to each screen, and the
 * history list, newest first.
 */
public class MainActivity extends AppCompatActivity implements HistoryHandler, AOAListener {
    public String sourceLanguage = "en";
    public String targetLanguage = "es";
    public boolean languageChanged;
    /**
     * Registered in a field initializer, which runs before the activity starts, as
     * registerForActivityResult requires. The two launchers differ only in the kind passed to
     * MainActivityCallbacks: 0 here and 1 for the target launcher.
     */
    public final ActivityResultLauncher<Intent> fromLanguageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this, 0));
    public final ActivityResultLauncher<Intent> toLanguageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityCallbacks(this, 1));
    public final ArrayList<History> historyList = new ArrayList<>();
    public HistoryAdapter historyAdapter;
    public RecyclerView historyRecyclerView;
    public HistoryViewModel historyViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The keys are string resources shared with updateUI. The fallbacks repeat the field
        // defaults, so a first launch starts on en to es.
        sourceLanguage = prefs.getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en");
        targetLanguage = prefs.getString(getString(R.string.DEFAULT_DES_LANGUAGE), "es");
        // Each view gets its own MainClickListener, told apart only by an index from 0 to 7.
        findViewById(R.id.mainTextBox).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.btnSwap).setOnClickListener(new MainClickListener(this, 1));
        findViewById(R.id.srcLanguage).setOnClickListener(new MainClickListener(this, 2));
        findViewById(R.id.desLanguage).setOnClickListener(new MainClickListener(this, 3));
        findViewById(R.id.mainMic).setOnClickListener(new MainClickListener(this, 4));
        findViewById(R.id.mainCamera).setOnClickListener(new MainClickListener(this, 5));
        findViewById(R.id.mainConversation).setOnClickListener(new MainClickListener(this, 6));
        findViewById(R.id.mainSettings).setOnClickListener(new MainClickListener(this, 7));
        historyRecyclerView = findViewById(R.id.historyRecyclerView);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Observed with this activity as lifecycle owner, so the callback gets the history only
        // while the screen is started and is dropped on destroy.
        historyViewModel.historyDao.getAllHistory().observe(this, new MainActivityCallbacks(this, 0));
        // Runs after the pair is read, so the labels show it and a first launch saves the
        // defaults.
        updateUI();
    }

    /**
     * Shows the current pair and keeps it as the default pair for the other screens.
     */
    public void updateUI() {
        ((TextView) findViewById(R.id.srcLanguage)).setText(LanguageNames.getLanguageName(this, sourceLanguage));
        ((TextView) findViewById(R.id.desLanguage)).setText(LanguageNames.getLanguageName(this, targetLanguage));
        // apply writes in the background without blocking the UI thread.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(getString(R.string.DEFAULT_SRC_LANGUAGE), sourceLanguage)
                .putString(getString(R.string.DEFAULT_DES_LANGUAGE), targetLanguage)
                .apply();
    }

    /**
     * The row's x: the entry leaves the list at once and the database in the background.
     */
    @Override
    public void onHistorySelected(History item) {
        new DeleteHistoryTask(this, item).execute();
        // Launched in the view model's scope on the IO dispatcher, so the database delete is
        // cancelled if the view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new DeleteHistoryItemAction(historyViewModel, item, null));
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }
}
