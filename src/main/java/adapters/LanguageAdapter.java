/*
 * Backs the language picker list. The languages list holds language codes mixed with the marker
 * strings "auto", "recent" and "all_Languages", which become the auto-detect row and header rows.
 * getItemViewType maps each string to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it in. A language tap goes to LanguageClickListener and an
 * auto tap to AutoDetectClickListener, and both read this adapter's public fields. Search replaces
 * languages with filtered copies of a snapshot that is taken on the first search.
 */
package adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import app.util.LanguageNames;

import app.feature.HistoryHandler;

import storage.LanguageStore;

import photo.translate.language.translator.cameratranslation.R;

public class LanguageAdapter extends RecyclerView.Adapter implements Filterable {

    public Context context;
    public ArrayList<String> languages;
    public HistoryHandler callback;
    /**
     * Persists the recently chosen list under key; the click listener reads it and writes it back.
     */
    public LanguageStore store;
    public ArrayList<String> selectedList;
    public String logTag = "Language Adapter";
    public String key;
    /**
     * Code of the currently chosen language, or "auto"; it decides which row shows a tick.
     */
    public String selected = "";

    /**
     * The switch in onBindViewHolder checks the literals 1 to 4, so these values must stay in step
     * with its cases.
     */
    public int autoViewType = 1;
    public int recentViewType = 2;
    public int allViewType = 3;
    public int languageViewType = 4;
    public ArrayList<Integer> autoPositions = new ArrayList<>();
    public String previousActivity;
    /**
     * The whole list, kept on the first search; a search shows the languages whose name holds the
     * query, each once, and an empty query brings the whole list back.
     */
    public ArrayList<String> allLanguages;

    public LanguageAdapter(final Context context, final ArrayList<String> languages, final HistoryHandler callback, final String selected, final String key, final String
            previousActivity) {
        this.context = context;
        this.languages = languages;
        this.callback = callback;
        this.selected = selected;
        this.key = key;
        store = new LanguageStore(context);
        selectedList = new ArrayList<>();
        new ArrayList<>();

        this.previousActivity = previousActivity;

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public int getItemViewType(final int position) {
        if (languages.get(position).equals("auto")) {
            autoPositions.add(position);
            return autoViewType;
        } else if (languages.get(position).equals("recent")) {
            autoPositions.add(position);
            return recentViewType;
        } else if (languages.get(position).equals("all_Languages")) {
            autoPositions.add(position);
            return allViewType;
        } else {
            return languageViewType;
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        // Dispatch uses the holder's view type and adapter position rather than the position argument.
        switch (holder.getItemViewType()) {
            case 1:
                if ("auto".equals(selected)) {
                    holder.autoImage.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_check_24));
                } else {
                    holder.autoImage.setImageDrawable(context.getDrawable(R.drawable.ic_baseline_auto_awesome_24));
                }
                holder.autoLayout.setOnClickListener(new AutoDetectClickListener(this, holder));
                break;
            case 2:
            case 3:
                break;
            case 4:
                final String language = languages.get(holder.getAdapterPosition());
                Log.e(logTag, "onBindViewHolder:PREVIOUS Activity " + previousActivity);
                // Speaker icon visibility is set only when the picker was opened from the
                // conversation screen; otherwise the icon keeps the layout's default. A null
                // previousActivity throws here for every language row.
                if (previousActivity.equalsIgnoreCase(context.getString(R.string.CONVERSATION))) {
                    if (!LanguageNames.isTtsSupported(context, language)) {
                        holder.speakImage.setVisibility(View.INVISIBLE);
                    } else {
                        holder.speakImage.setVisibility(View.VISIBLE);
                    }
                }

                holder.languageName.setText(LanguageNames.getLanguageName(context, language));
                // Example: with selected "fr", only the row whose code is "fr" shows the tick;
                // with "auto" no language row does, and the auto row shows the check instead.
                if (language.equals(selected)) {
                    holder.tickImage.setVisibility(View.VISIBLE);
                } else {
                    holder.tickImage.setVisibility(View.INVISIBLE);
                }
                holder.itemLayout.setOnClickListener(new LanguageClickListener(this, language));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + holder.getItemViewType());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        if (viewType == autoViewType) {
            final View itemView = LayoutInflater.from(context).inflate(R.layout.item_auto, parent,    false);
            return new LanguageViewHolder(itemView);
        } else if (viewType == recentViewType) {
            final View itemView = LayoutInflater.from(context).inflate(R.layout.item_recent, parent,    false);
            return new LanguageViewHolder(itemView);
        } else if (viewType == allViewType) {
            final View itemView = LayoutInflater.from(context).inflate(R.layout.item_all_languages, parent, false);
            return new LanguageViewHolder(itemView);
        } else if (viewType == languageViewType) {
            final View itemView = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
            return new LanguageViewHolder(itemView);
        }

        // Any other view type reaches this line, and RecyclerView.ViewHolder throws
        // IllegalArgumentException for a null item view.
        return new LanguageViewHolder(null);
    }

    /**
     * All four row layouts share this holder. For views whose id is missing from the inflated
     * layout, findViewById returns null, so each bind case uses only its own row's views.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView languageName;
        public ImageView autoImage;
        public ImageView tickImage;
        public ImageView speakImage;
        public ConstraintLayout autoLayout;
        public ConstraintLayout itemLayout;

        public LanguageViewHolder(final View itemView) {
            super(itemView);
            tickImage = itemView.findViewById(R.id.itemtick);
            speakImage = itemView.findViewById(R.id.speakImage);
            languageName = itemView.findViewById(R.id.itemlanguageName);
            itemLayout = itemView.findViewById(R.id.item);
            autoLayout = itemView.findViewById(R.id.auto);
            final TextView autoText = itemView.findViewById(R.id.tvAuto);
            autoImage = itemView.findViewById(R.id.imageAuto);

        }
    }

    @Override
    public Filter getFilter() {
        // Under the standard Filter contract, performFiltering runs on a worker thread and
        // publishResults runs on the UI thread, where the adapter's list is swapped.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // Taking the snapshot only once means later searches always filter the full list,
                // not a list already narrowed by an earlier search.
                if (allLanguages == null) {
                    allLanguages = new ArrayList<>(languages);
                }
                // Example: the query " FR " becomes "fr" and matches any language whose display
                // name, lower-cased, contains "fr", such as "French" or "Afrikaans".
                String text = query == null ? "" : query.toString().trim().toLowerCase(Locale.ROOT);
                LinkedHashSet<String> found = new LinkedHashSet<>();
                for (String language : allLanguages) {
                    // Marker rows never match a search, so a non-empty query returns language rows
                    // only.
                    boolean isLanguageRow = !language.equals("auto") && !language.equals("recent") && !language.equals("all_Languages");
                    if (!text.isEmpty() && isLanguageRow
                            && LanguageNames.getLanguageName(context, language).toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(language);
                    }
                }
                FilterResults results = new FilterResults();
                // An empty query gives back a copy of the full snapshot, marker rows included, so
                // headers return when the search is cleared.
                results.values = text.isEmpty() ? new ArrayList<>(allLanguages) : new ArrayList<>(found);
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                languages = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    // Moves the language to the head of the list, dropping any earlier occurrence
    public static ArrayList moveToFront(final LanguageAdapter adapter, final ArrayList list, final String language) {
        // ArrayList.remove(Object) drops only the first equal element, so any later duplicates
        // remain.
        if (list.contains(language)) {
            list.remove(language);
        }
        // Example: moving "es" in [de, fr, es] gives [es, de, fr], and moving "it" gives [it, de,
        // fr, es]. The list passed in is changed in place and returned, so callers see the new
        // order.
        final ArrayList reordered = new ArrayList();
        reordered.add(language);
        reordered.addAll(list);
        list.removeAll(list);
        list.addAll(reordered);

        return list;
    }
}
