/*
 * Holds the add-widget screen's root ConstraintLayout and its eight widget buttons. inflate builds
 * the layout, and the private constructor looks each button up once by ID so callers reach them as
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import photo.translate.language.translator.cameratranslation.R;

/**
 * View binding of activity_add_widget.
 */
public final class ActivityAddWidgetBinding {
    public final ConstraintLayout root;
    public final Button historyWidget;
    public final Button favoritesWidget;
    public final Button dashboardWidget;
    public final Button dashboardSmallWidget;
    public final Button dashboardLargeWidget;
    public final Button searchWidget;
    public final Button searchSmallWidget;
    public final Button searchLargeWidget;

    private ActivityAddWidgetBinding(ConstraintLayout root) {
        this.root = root;
        historyWidget = root.findViewById(R.id.historyWidget);
        favoritesWidget = root.findViewById(R.id.favoritesWidget);
        dashboardWidget = root.findViewById(R.id.dashboardWidget);
        dashboardSmallWidget = root.findViewById(R.id.dashboardSmallWidget);
        dashboardLargeWidget = root.findViewById(R.id.dashboardLargeWidget);
        searchWidget = root.findViewById(R.id.searchWidget);
        searchSmallWidget = root.findViewById(R.id.searchSmallWidget);
        searchLargeWidget = root.findViewById(R.id.searchLargeWidget);
    }

    public static ActivityAddWidgetBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the caller must attach the root. The cast
        // throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityAddWidgetBinding((ConstraintLayout) inflater.inflate(R.layout.activity_add_widget, null, false));
    }
}
