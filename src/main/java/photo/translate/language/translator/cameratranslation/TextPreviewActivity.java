/*
 * Shows a text passed in the launching intent full screen in two text views and can read it aloud
 * with TextToSpeech. onCreate styles the system bars, reads the text and language extras, fills
 * both views, and wires the back, speak and stop buttons to TextPreviewClickListener codes 0, 1
 * and 2. TextPreviewRunnable instances with codes 0, 1 and 3 get this activity and work on its
 * public fields. The speech engine exists only when a language extra was given, and onPause stops
 * any speech in progress.
 */
package photo.translate.language.translator.cameratranslation;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.feature.TextPreviewClickListener;
import app.feature.TextPreviewRunnable;
import app.feature.TtsInitListener;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

public final class TextPreviewActivity extends AppCompatActivity implements AOAListener {
    /**
     * Created during construction on the main thread, so work posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler();
    /**
     * Stays null when the intent has no LanguageKey extra, which is why onPause checks it before
     * stopping.
     */
    public TextToSpeech textToSpeech;
    public TextView fullscreenText;
    public TextView ScrollfullscreenText;
    public View ScrollView;

    public final Runnable hidePart2Runnable = new TextPreviewRunnable(this, 0);
    public final Runnable showPart2Runnable = new TextPreviewRunnable(this, 1);

    public String textToRead;
    public String LanguageKey;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_preview);

        /* ========================================================================================= */
        /* SCREEN BG WHITE & STATUS BAR & NAVIGATION BAR */
        /* ========================================================================================= */

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Clearing translucent status and drawing bar backgrounds is what lets the status and
            // navigation bar colours set below take effect.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.LTGRAY);
        }


        /* ========================================================================================= */


        textToRead = getIntent().getStringExtra("TEXTkey");
        // Either extra may be missing; a null text leaves both views empty.
        LanguageKey = getIntent().getStringExtra("LanguageKey");

        if (LanguageKey != null) {
            // The init listener receives the language and this activity; the third argument
            // requests a specific engine package.
            textToSpeech = new TextToSpeech(this, new TtsInitListener(LanguageKey, this), "com.google.android.tts");
        }

        ScrollfullscreenText = (TextView) findViewById(R.id.SCfullscreen_content);
        ScrollView = findViewById(R.id.Scroll_View);

        fullscreenText = (TextView) findViewById(R.id.fullscreen_content);

        if (fullscreenText != null) {
            fullscreenText.setText(textToRead);
        }

        if (ScrollfullscreenText != null) {
            ScrollfullscreenText.setText(textToRead);
        }
        if (fullscreenText != null) {
            fullscreenText.setVerticalScrollBarEnabled(true);
        }

        if (fullscreenText != null) {
            // Defers TextPreviewRunnable code 3 by 10 ms, so it runs after onCreate returns rather
            // than during it.
            fullscreenText.postDelayed(new TextPreviewRunnable(this, 3), 10);
        }

        Timber.d(" textToSpeech   " + textToSpeech);


        findViewById(R.id.backBtn).setOnClickListener(new TextPreviewClickListener(this, 0));

        findViewById(R.id.srcSpeakIcon).setOnClickListener(new TextPreviewClickListener(this, 1));

        findViewById(R.id.srcStopIcon).setOnClickListener(new TextPreviewClickListener(this, 2));


    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }


    @Override
    public void onPause() {
        // Halts speech when the screen leaves the foreground; the engine object itself is kept.
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        super.onPause();
    }

    /**
     * Cache for _$_findCachedViewById, keyed by view id, kept in insertion order.
     */
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();


    /**
     * Returns the cached view for an id; otherwise it calls findViewById and caches only a
     * non-null result, so a missing id returns null and is searched again on each call.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View foundView = findViewById(viewId);
            view = null;
            if (foundView != null) {
                map.put(Integer.valueOf(viewId), foundView);
                view = foundView;
            }
        }
        return view;
    }
}
