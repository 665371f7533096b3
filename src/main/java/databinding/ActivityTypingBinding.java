/*
 * Inflates the typing screen's LinearLayout and looks up its toolbar, input box, placeholder text
 * and four action icons once in the private constructor. The screen then reaches them as fields.
 * inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import photo.translate.language.translator.cameratranslation.R;

/**
 * The views of activity_typing.xml that TypingActivity uses.
 */
public final class ActivityTypingBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final EditText inputText;
    public final TextView placeholder;
    public final ImageView sendButton;
    public final ImageView copyButton;
    public final ImageView speakButton;
    public final ImageView clearButton;

    private ActivityTypingBinding(LinearLayout root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        inputText = root.findViewById(R.id.inputText);
        placeholder = root.findViewById(R.id.placeholder);
        sendButton = root.findViewById(R.id.sendButton);
        copyButton = root.findViewById(R.id.copyButton);
        speakButton = root.findViewById(R.id.speakButton);
        clearButton = root.findViewById(R.id.clearButton);
    }

    public static ActivityTypingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached here. The cast requires the layout's root to
        // be a LinearLayout.
        return new ActivityTypingBinding((LinearLayout) inflater.inflate(R.layout.activity_typing, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
