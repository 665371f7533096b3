package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Empty activity, so all of its behaviour comes from AppCompatActivity.
 */
public final class MainActivity2 extends AppCompatActivity {
}
