/*
 * Runs a two-pane spoken conversation screen. onCreate wires the text, layout, microphone,
 * language, speak and stop views of both panes to ConversationClickListener and
 * ConversationObserver instances, each built with this activity and an integer code. Recognised
 * speech comes back through onActivityResult, is shown in its pane and handed to translateText.
 * translateText launches TranslateCallCoroutine, whose TranslateCallback writes the translation
 * into a LiveData held by the shared LanguageViewModel. speakSource and speakDestination stop the
 * other pane's engine before calling speakText, and the two languages are read from default
 * SharedPreferences in onCreate and written back under the same keys in onPause.
 */
package photo.translate.language.translator.cameratranslation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import app.feature.ConversationClickListener;
import app.feature.ConversationObserver;
import app.feature.DialogCancelListener;
import app.feature.InstallClickListener;
import app.feature.LanguageViewModel;
import app.feature.ViewStateTask;

import app.util.LanguageNames;

import views.ButtonStateRunnable;

public final class Conversation extends AppCompatActivity implements AOAListener {
    /**
     * Keyed by view id and filled lazily by _$_findCachedViewById; LinkedHashMap keeps entries in
     * insertion order.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Created in onCreate from a ViewModelProvider scoped to this activity; the speech,
     * translation and pause paths all read the languages and result LiveData through it, so none
     * of them may run before onCreate.
     */
    public LanguageViewModel homeViewModel;

    /** The languages of the two panes, set by their LiveData observers. */
    public String srcLanguage;

    public String desLanguage;

    /**
     * Engine for the source pane; speakSource and onPause check it for null, while speakText uses
     * whatever engine it is given without a check.
     */
    public TextToSpeech srcTts;

    /**
     * Engine for the destination pane, used the same way by speakDestination and onPause.
     */
    public TextToSpeech desTts;

    public String pendingDesText;

    public String pendingSrcText;

    /**
     * onActivityResult routes an OK result with this code to the source pane; destination results
     * arrive with code 0.
     */
    public final int srcSpeechRequestCode = 1;

    public final int desPermissionRequestCode = 2;

    public final int srcPermissionRequestCode = 3;

    public final String logTag = "Conversation";

    /**
     * Registered as a field initialiser, which meets the AndroidX rule that
     * registerForActivityResult be called before the activity reaches STARTED; its result goes to
     * a ConversationObserver built with code 5.
     */
    public final ActivityResultLauncher<Intent> srcLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConversationObserver(this, 5));

    /**
     * Same contract as srcLauncher, with results delivered to a ConversationObserver built with
     * code 4.
     */
    public final ActivityResultLauncher<Intent> desLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ConversationObserver(this, 4));

    /**
     * Replaced on each startSpeechRecognition call and kept after the recognizer is launched.
     */
    public Intent speechIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set first: findViewById, and so _$_findCachedViewById, returns null
        // until a content view exists, and the unguarded view calls further down would then throw
        // NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_one);
        Window window = getWindow();
        // Clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let
        // setStatusBarColor and setNavigationBarColor below take effect; the light-navigation flag
        // asks for dark navigation icons to suit the white bar.
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(getString(R.string.conversation));
        spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // With the action bar hidden, going back from the screen relies on the conBack view in the
        // layout.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        ConstraintLayout conBack = (ConstraintLayout) _$_findCachedViewById(R.id.conBack);
        if (conBack != null) {
            conBack.setOnClickListener(new ConversationClickListener(this, 0));
        }
        // The ViewModel outlives configuration changes, so the languages and LiveData it holds
        // survive a rotation while this activity instance is recreated.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        this.homeViewModel = viewModelProvider.get(LanguageViewModel.class);
        ((MutableLiveData<String>) this.homeViewModel.pendingLanguageLiveData.getValue()).observe(this, new ConversationObserver(this, 0));
        ((MutableLiveData<String>) this.homeViewModel.speechStateLiveData.getValue()).observe(this, new ConversationObserver(this, 1));
        ((TextView) _$_findCachedViewById(R.id.conversationSrcET)).setMovementMethod(new ScrollingMovementMethod());
        ((TextView) _$_findCachedViewById(R.id.conversationDesET)).setMovementMethod(new ScrollingMovementMethod());
        // Source language resolution has three levels: the screen's own CONVERSATION_SRC_LANGUAGE
        // key, else the app-wide default under R.string.DEFAULT_SRC_LANGUAGE, else "en". For
        // example, with only the app default set to "fr" the value set is "fr"; with nothing
        // stored it is "en". Both preference objects refer to the same default file.
        MutableLiveData<String> srcLang = this.homeViewModel.getSrcLanguage();
        SharedPreferences srcPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences defaultSrcPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String defaultSrcKey = getString(R.string.DEFAULT_SRC_LANGUAGE);
        String defaultSrcLanguage = defaultSrcPrefs.getString(defaultSrcKey, "en");
        String storedSrcLanguage = srcPrefs.getString("CONVERSATION_SRC_LANGUAGE", defaultSrcLanguage);
        srcLang.setValue(storedSrcLanguage);
        // Destination resolution mirrors the source: CONVERSATION_DES_LANGUAGE, then the app
        // default under R.string.DEFAULT_DES_LANGUAGE, then "es"; onPause writes the current value
        // back under the first key.
        MutableLiveData<String> destLang = this.homeViewModel.getDesLanguage();
        SharedPreferences desPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences defaultDesPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String defaultDesKey = getString(R.string.DEFAULT_DES_LANGUAGE);
        String defaultDesLanguage = defaultDesPrefs.getString(defaultDesKey, "es");
        String storedDesLanguage = desPrefs.getString("CONVERSATION_DES_LANGUAGE", defaultDesLanguage);
        destLang.setValue(storedDesLanguage);
        ((TextView) _$_findCachedViewById(R.id.conversationSrcET)).setOnClickListener(new ConversationClickListener(this, 8));
        ((TextView) _$_findCachedViewById(R.id.conversationDesET)).setOnClickListener(new ConversationClickListener(this, 9));
        ((ConstraintLayout) _$_findCachedViewById(R.id.conversationSrcLayout)).setOnClickListener(new ConversationClickListener(this, 10));
        ((ConstraintLayout) _$_findCachedViewById(R.id.conversationDesLayout)).setOnClickListener(new ConversationClickListener(this, 11));
        // These observers are attached after the values above are set; LiveData hands its latest
        // value to an observer once the lifecycle is at least STARTED, so they still receive the
        // restored languages.
        homeViewModel.getSrcLanguage().observe(this, new ConversationObserver(this, 2));
        homeViewModel.getDesLanguage().observe(this, new ConversationObserver(this, 3));
        PreferenceManager.getDefaultSharedPreferences(this);
        ((ConstraintLayout) _$_findCachedViewById(R.id.conversationSrcMic)).setOnClickListener(new ConversationClickListener(this, 12));
        ((ConstraintLayout) _$_findCachedViewById(R.id.conversationDesMic)).setOnClickListener(new ConversationClickListener(this, 1));
        ((LinearLayout) _$_findCachedViewById(R.id.conversationSrcLanguage)).setOnClickListener(new ConversationClickListener(this, 2));
        ((LinearLayout) _$_findCachedViewById(R.id.conversationDesLanguage)).setOnClickListener(new ConversationClickListener(this, 3));
        // The stop and speak icons are null-checked because _$_findCachedViewById returns null for
        // an id absent from the current layout.
        LinearLayout srcStopIcon = (LinearLayout) _$_findCachedViewById(R.id.srcStopIcon);
        if (srcStopIcon != null) {
            srcStopIcon.setOnClickListener(new ConversationClickListener(this, 4));
        }
        ImageButton srcSpeakIcon = (ImageButton) _$_findCachedViewById(R.id.srcSpeakIcon);
        if (srcSpeakIcon != null) {
            srcSpeakIcon.setOnClickListener(new ConversationClickListener(this, 5));
        }
        LinearLayout desStopIcon = (LinearLayout) _$_findCachedViewById(R.id.desStopIcon);
        if (desStopIcon != null) {
            desStopIcon.setOnClickListener(new ConversationClickListener(this, 6));
        }
        ImageButton desSpeakIcon = (ImageButton) _$_findCachedViewById(R.id.desSpeakIcon);
        if (desSpeakIcon != null) {
            desSpeakIcon.setOnClickListener(new ConversationClickListener(this, 7));
        }
    }

    /**
     * Static entry point taking the activity explicitly; the view argument is not used. It goes
     * through super$onBackPressed so AppCompatActivity's back handling runs without re-entering
     * this class's onBackPressed override, then finishes the activity.
     */
    public static void onBackClick(Conversation conversation, View view) {
        conversation.super$onBackPressed();
        conversation.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up button id; it is handled as back plus finish, and every
        // other item is passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event's code is logged at error level before normal dispatch; the superclass's
        // return value is passed on, so handling itself is unchanged.
        Log.e("key pressed", String.valueOf(event.getKeyCode()));
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // finish follows the superclass back handling so the screen closes even when that handling
        // does not finish it itself.
        super.onBackPressed();
        finish();
    }

    /**
     * The coroutine is launched on the IO dispatcher inside this activity's lifecycle scope. It
     * reads srcLang and desLang when it runs, not at call time, and the translation reaches
     * destext later through TranslateCallback.
     */
    public final void translateText(MutableLiveData<String> srcLang, MutableLiveData<String> desLang, MutableLiveData<String> destext, String text) {
        Timber.d("response3");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TranslateCallCoroutine(srcLang, desLang, text, this, destext, null));
    }

    /**
     * Steps run in order: reject a language LanguageNames reports as unsupported for speech,
     * return on an empty source pane, stop the destination engine and restore its speak icon, mark
     * the source text activated, then hand the text and the source pane's views to speakText. With
     * an empty pane nothing changes, not even the other engine.
     */
    public final void speakSource() {
        final String srcLang = this.homeViewModel.getSrcLanguage().getValue();
        boolean isValidLang = LanguageNames.isTtsSupported(this, srcLang);
        if (isValidLang) {
            TextView srcView = (TextView) _$_findCachedViewById(R.id.conversationSrcET);
            CharSequence text = srcView != null ? srcView.getText() : null;
            boolean isEmpty = ((text == null) || text.length() == 0);
            if (isEmpty) {
                return;
            }
            // The destination icons are reset only when a destination engine exists; stop reports
            // through onStop rather than onDone, and speakText's onStop does not touch icons, so
            // without this reset the destination stop icon would stay visible.
            if (this.desTts != null) {
                this.desTts.stop();
                ImageButton desSpeakIcon = (ImageButton) _$_findCachedViewById(R.id.desSpeakIcon);
                if (desSpeakIcon != null) {
                    desSpeakIcon.setVisibility(View.VISIBLE);
                }
                LinearLayout desStopIcon = (LinearLayout) _$_findCachedViewById(R.id.desStopIcon);
                if (desStopIcon != null) {
                    desStopIcon.setVisibility(View.GONE);
                }
            }
            TextView srcTextView = (TextView) _$_findCachedViewById(R.id.conversationSrcET);
            if (srcTextView != null) {
                srcTextView.setActivated(true);
            }
            speakText(this.srcTts, ((TextView) _$_findCachedViewById(R.id.conversationSrcET)).getText().toString(), (TextView) _$_findCachedViewById(R.id.conversationSrcET), (LinearLayout) _$_findCachedViewById(R.id.srcStopIcon), (ImageButton) _$_findCachedViewById(R.id.srcSpeakIcon), "CONVERSATION_DES_SPEAK_UTTERANCE");
        }
    }

    /**
     * Mirror of speakSource for the destination pane; here the source icons are reset whether or
     * not a source engine exists, since only the stop call sits inside the null check.
     */
    public final void speakDestination() {
        final String desLang = this.homeViewModel.getDesLanguage().getValue();
        boolean isValidLang = LanguageNames.isTtsSupported(this, desLang);
        if (isValidLang) {
            TextView desView = (TextView) _$_findCachedViewById(R.id.conversationDesET);
            CharSequence text = desView != null ? desView.getText() : null;
            boolean isEmpty = ((text == null) || text.length() == 0);
            if (isEmpty) {
                return;
            }
            if (this.srcTts != null) {
                this.srcTts.stop();
            }
            ImageButton srcSpeakIcon = (ImageButton) _$_findCachedViewById(R.id.srcSpeakIcon);
            if (srcSpeakIcon != null) {
                srcSpeakIcon.setVisibility(View.VISIBLE);
            }
            LinearLayout srcStopIcon = (LinearLayout) _$_findCachedViewById(R.id.srcStopIcon);
            if (srcStopIcon != null) {
                srcStopIcon.setVisibility(View.GONE);
            }
            TextView destTextView = (TextView) _$_findCachedViewById(R.id.conversationDesET);
            if (destTextView != null) {
                destTextView.setActivated(true);
            }
            speakText(this.desTts, ((TextView) _$_findCachedViewById(R.id.conversationDesET)).getText().toString(), (TextView) _$_findCachedViewById(R.id.conversationDesET), (LinearLayout) _$_findCachedViewById(R.id.desStopIcon), (ImageButton) _$_findCachedViewById(R.id.desSpeakIcon), "CONVERSATION_DES_SPEAK_UTTERANCE");
        }
    }

    /**
     * Each call replaces the engine's progress listener, so only the latest pane's views react to
     * callbacks. The utterance id travels in the params map of the HashMap overload of speak, and
     * QUEUE_FLUSH drops anything still queued on that engine. The icons swap right after speak
     * returns; onStart repeats the swap through ButtonStateRunnable, while onDone and onError post
     * ViewStateTask with codes 0 and 1. An exception from setting the listener or speaking skips
     * the icon swap.
     */
    public final void speakText(final TextToSpeech tts, String text, final View textView, final View stopIcon, final View speakIcon, String key) {
        try {
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    // Progress callbacks arrive off the main thread, so view changes are posted
                    // with runOnUiThread.
                    Conversation.this.runOnUiThread(new ButtonStateRunnable(stopIcon, speakIcon));
                }

                @Override
                public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
                    if (textView != null) {
                        textView.setActivated(true);
                    }
                    super.onBeginSynthesis(utteranceId, sampleRateInHz, audioFormat, channelCount);
                }

                @Override
                public void onDone(String utteranceId) {
                    Conversation.this.runOnUiThread(new ViewStateTask(textView, stopIcon, speakIcon, 0));
                    if (tts != null) {
                        tts.stop();
                    }
                }

                @Override
                public void onError(String utteranceId) {
                    Conversation.this.runOnUiThread(new ViewStateTask(textView, stopIcon, speakIcon, 1));
                }

                @Override
                public void onStop(String utteranceId, boolean interrupted) {
                    super.onStop(utteranceId, interrupted);
                    if (textView != null) {
                        textView.setActivated(false);
                    }
                }
            });
            HashMap<String, String> params = new HashMap<>();
            params.put("utteranceId", key);
            // Callers already return on an empty pane; this guard additionally keeps null or empty
            // text out of speak.
            if (text != null && !"".equals(text)) {
                tts.speak("" + text, TextToSpeech.QUEUE_FLUSH, params);
            }
            if (stopIcon != null) {
                stopIcon.setVisibility(View.VISIBLE);
            }
            if (speakIcon != null) {
                speakIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("speakSrc", message);
        }
    }

    /**
     * The recognizer is started with startActivityForResult on the given activity, so its results
     * come back to that activity's onActivityResult under requestCode, with the recognizer asked
     * for at most maxResults strings. When no installed app handles the recognition intent, an
     * install dialog is shown whose positive button receives the exception; other exceptions are
     * dropped without any message to the user.
     */
    public final void startSpeechRecognition(Activity activity, String languageCode, String message, int maxResults, int requestCode) {
        Log.e("startRecognizeIntent", languageCode);
        try {
            this.speechIntent = new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speechIntent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            speechIntent.putExtra(android.speech.RecognizerIntent.EXTRA_MAX_RESULTS, maxResults);
            speechIntent.putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE, languageCode);
            speechIntent.putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT, message);
            activity.startActivityForResult(speechIntent, requestCode);
        } catch (Exception e) {
            boolean isActivityNotFound = e instanceof android.content.ActivityNotFoundException;
            if (isActivityNotFound) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String msg = getString(R.string.INSTALL_GOOGLE_APP_MSG);
                builder.setMessage(msg);
                String positive = getString(R.string.INSTALL);
                InstallClickListener listener = new InstallClickListener(this, e);
                builder.setPositiveButton(positive, listener);
                String cancel = getString(R.string.CANCEL);
                DialogCancelListener cancelListener = DialogCancelListener.CANCEL_CONVERSATION;
                builder.setNegativeButton(cancel, cancelListener);
                builder.create().show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request codes 2 and 3 need no handling here
        if (resultCode == Activity.RESULT_OK && requestCode != desPermissionRequestCode && requestCode != srcPermissionRequestCode) {
            // For code 1 the best match, results.get(0), fills the source pane and is translated
            // from the source to the destination language, with the translation going to the
            // LiveData stored as speechStateLiveData's value.
            if (requestCode == srcSpeechRequestCode) {
                if (data != null) {
                    ArrayList<String> results = data.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS);
                    Log.e("IntentConversation", "" + results.get(0));
                    TextView srcTxt = (TextView) _$_findCachedViewById(R.id.conversationSrcET);
                    srcTxt.setText(results.get(0));
                    String spokenText = results.get(0);
                    translateText(this.homeViewModel.getSrcLanguage(), this.homeViewModel.getDesLanguage(), (MutableLiveData<String>) this.homeViewModel.speechStateLiveData.getValue(), spokenText);
                } else {
                    Log.e("IntentConversation", "Else");
                }
            } else if (requestCode == 0 && data != null) {
                ArrayList<String> results = data.getStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS);
                Log.e("IntentConversation", "" + results.get(0));
                TextView desTxt = (TextView) _$_findCachedViewById(R.id.conversationDesET);
                desTxt.setText(results.get(0));
                String spokenText = results.get(0);
                translateText(this.homeViewModel.getDesLanguage(), this.homeViewModel.getSrcLanguage(), (MutableLiveData<String>) this.homeViewModel.pendingLanguageLiveData.getValue(), spokenText);
            }
        }
    }

    @Override
    public void onPause() {
        // Both engines are stopped and their icons reset when the activity pauses, so speech does
        // not carry on behind another screen.
        if (this.desTts != null) {
            this.desTts.stop();
            ((LinearLayout) _$_findCachedViewById(R.id.desStopIcon)).setVisibility(View.GONE);
            ((ImageButton) _$_findCachedViewById(R.id.desSpeakIcon)).setVisibility(View.VISIBLE);
        }
        if (this.srcTts != null) {
            this.srcTts.stop();
            ((LinearLayout) _$_findCachedViewById(R.id.srcStopIcon)).setVisibility(View.GONE);
            ((ImageButton) _$_findCachedViewById(R.id.srcSpeakIcon)).setVisibility(View.VISIBLE);
        }
        // The current languages are saved under the keys onCreate reads first, so reopening the
        // screen restores them; apply writes asynchronously and does not block the pause.
        String srcLanguageValue = this.homeViewModel.getSrcLanguage().getValue();
        String srcKey = "CONVERSATION_SRC_LANGUAGE";
        String desLanguageValue = this.homeViewModel.getDesLanguage().getValue();
        String desKey = "CONVERSATION_DES_LANGUAGE";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putString(srcKey, srcLanguageValue).apply();
        prefs.edit().putString(desKey, desLanguageValue).apply();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // looks up views by id and caches them
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        // On a miss the view is looked up in the current content view; only a found view is
        // cached, so an absent id is searched again on every call and null is returned each time.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    /**
     * Java allows super calls only from instance code of the subclass, so this private bridge lets
     * the static onBackClick reach AppCompatActivity's onBackPressed directly.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
