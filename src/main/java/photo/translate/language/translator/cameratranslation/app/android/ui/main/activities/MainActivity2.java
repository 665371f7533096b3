package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import compatactivity.CompatActivity;

/**
 * Empty activity, so all of its behaviour comes from CompatActivity.
 */
public final class MainActivity2 extends CompatActivity {
}
