/*
 * Reads the search history as a Gson-serialised string list from the "suggestion" preferences,
 * shows each keyword as a row and reports taps through OnItemClickListener. addSearchHistory
 * writes only to preferences and leaves the rows already shown alone, so a caller must call
 * refreshItems to reload the list and redraw. No limit on the history length is applied here.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnelin.superb.wallpapers.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The keywords searched before, newest first, kept in preferences as a JSON list.
 */
public class AdapterSuggestion extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Preference key holding the JSON array; a missing key reads as the empty array "[]".
     */
    private static final String KEY_HISTORY = "search_history";

    private final SharedPreferences preferences;
    /**
     * Snapshot of the stored history, replaced whole by refreshItems.
     */
    private List<String> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, String keyword, int position);
    }

    public AdapterSuggestion(Context context) {
        this.preferences = context.getSharedPreferences("suggestion", Context.MODE_PRIVATE);
        this.items = getSearchHistory();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Puts the keyword first; an earlier search of the same keyword is dropped. */
    public void addSearchHistory(String keyword) {
        // Works on a fresh read from preferences, not on items, so the stored order decides.
        // Example: history [cat, sea, dog] with keyword sea becomes [sea, cat, dog], and a new
        // keyword fox gives [fox, cat, sea, dog].
        List<String> history = getSearchHistory();
        history.remove(keyword);
        history.add(0, keyword);
        // apply writes to disk in the background, but the in-memory preferences hold the new value
        // at once, so a refreshItems right after this reads it.
        preferences.edit().putString(KEY_HISTORY, new Gson().toJson(history)).apply();
    }

    public void refreshItems() {
        this.items = getSearchHistory();
        notifyDataSetChanged();
    }

    private List<String> getSearchHistory() {
        // Gson returns null for a stored JSON null, so the code falls back to an empty mutable
        // list that callers can add to.
        List<String> history = new Gson().fromJson(preferences.getString(KEY_HISTORY, "[]"), new TypeToken<List<String>>() {}.getType());
        return history != null ? history : new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String keyword = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(keyword);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, keyword, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
