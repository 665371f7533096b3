/*
 * Shows the static help layout with a "how to use" title and an up arrow in the action bar;
 * tapping the arrow acts as a back press.
 */
package photo.translate.language.translator.cameratranslation;

import android.os.Bundle;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

public final class HelpActivity extends AppCompatActivity implements AOAListener {
    public HelpActivity() {
        new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ActionBar supportActionBar = getSupportActionBar();
        // The support action bar can be null, for example under a theme without one, so each use
        // is checked.
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.how_to_use));
        }
        ActionBar actionBarForUp = getSupportActionBar();
        if (actionBarForUp != null) {
            actionBarForUp.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home (up) item is handled here, by going back and reporting the event as
        // consumed; any other item is left to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
