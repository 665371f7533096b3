package photo.translate.language.translator.cameratranslation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import app.util.LanguageNames;

/**
 * Home screen: the language pair, the text box and the buttons that lead to each screen, and the
 * history list, newest first.
 */
public class MainActivity extends AppCompatActivity implements AOAListener {
    public String sourceLanguage = "en";
    public String targetLanguage = "es";
    public boolean languageChanged;
    public ActivityResultLauncher<Intent> fromLanguageLauncher;
    public ActivityResultLauncher<Intent> toLanguageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        sourceLanguage = prefs.getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en");
        targetLanguage = prefs.getString(getString(R.string.DEFAULT_DES_LANGUAGE), "es");
        updateUI();
    }

    /**
     * Shows the current pair and keeps it as the default pair for the other screens.
     */
    public void updateUI() {
        ((TextView) findViewById(R.id.srcLanguage)).setText(LanguageNames.getLanguageName(this, sourceLanguage));
        ((TextView) findViewById(R.id.desLanguage)).setText(LanguageNames.getLanguageName(this, targetLanguage));
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(getString(R.string.DEFAULT_SRC_LANGUAGE), sourceLanguage)
                .putString(getString(R.string.DEFAULT_DES_LANGUAGE), targetLanguage)
                .apply();
    }
}
