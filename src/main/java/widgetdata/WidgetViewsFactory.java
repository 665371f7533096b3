package widgetdata;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import history.History;
import photo.translate.language.translator.cameratranslation.AppDelegate;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.Room.AppDatabase;

/**
 * Rows of the history list widget (HistoryWidget2): the saved translations, newest first, read
 * from the app's database each time the host says the data changed.
 */
public final class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    /**
     * Filled only in onDataSetChanged; getCount and getViewAt read what the last refresh stored.
     */
    private final List<History> items = new ArrayList<>();

    public WidgetViewsFactory(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
    }

    /**
     * Runs on the host's binder thread (not the main one), so the database is read directly;
     * rows come oldest first and are reversed, as the home screen does.
     */
    @Override
    public void onDataSetChanged() {
        // The context must be the AppDelegate application; any other context fails this cast.
        List<History> all = ((AppDatabase) ((AppDelegate) context).database.getValue()).historyDao().getAll();
        Collections.reverse(all);
        items.clear();
        items.addAll(all);
    }

    @Override
    public void onDestroy() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        History history = items.get(position);
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_history_item);
        row.setTextViewText(R.id.widgetSrcText, history.srcText);
        row.setTextViewText(R.id.widgetDesText, history.desText);
        // Filled into the list's click template (HistoryWidget2's click action).
        row.setOnClickFillInIntent(R.id.widgetHistoryRow, new Intent());
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every position uses the same row layout.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Database ids are stable across refreshes, which hasStableIds promises; position must be
        // below getCount.
        return items.get(position).id;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
