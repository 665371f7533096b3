package activitysupport;

import android.view.View;

import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.AddWidgetActivity;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.AppOpenWidget1;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.ConversationWidget1;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.ConversationWidget2;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.HistoryWidget1;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.HistoryWidget2;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.VoiceWidget1;
import photo.translate.language.translator.cameratranslation.app.android.ui.widget.VoiceWidget2;

/**
 * A button of AddWidgetActivity: asks the launcher to pin the widget at its index. The buttons' ids
 * (history, favorites, dashboard, search and sizes) name widgets not in this tree; each pins the
 * nearest of this app's widgets, as its label says.
 */
public final class AddWidgetClickListener implements View.OnClickListener {
    /**
     * Indexed by the button's index, so the order must match the buttons of AddWidgetActivity. An
     * index outside 0..7 throws ArrayIndexOutOfBoundsException only when the button is clicked,
     * not when the listener is built.
     */
    private static final Class<?>[] WIDGETS = {HistoryWidget2.class, HistoryWidget1.class, AppOpenWidget1.class,
            ConversationWidget1.class, ConversationWidget2.class, VoiceWidget1.class, VoiceWidget1.class, VoiceWidget2.class};

    private final AddWidgetActivity activity;
    private final int index;

    public AddWidgetClickListener(AddWidgetActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The class literal selects which widget provider the pin request is for.
        activity.requestPinWidget(activity, WIDGETS[index]);
    }
}
