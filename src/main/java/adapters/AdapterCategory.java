/*
 * Binds a list of Category objects into RecyclerView rows that show the name and a Glide-loaded
 * image, and reports taps through OnItemClickListener. The adapter keeps the caller's list
 * reference, so insertData and resetListData change that same list and then send the matching
 * notify call. Changes to the list made without these methods are not announced, and the view
 * falls out of step with the data.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.models.Category;

import java.util.List;

/**
 * Rows of categories with name and image. It fills the list it is given.
 */
public class AdapterCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<Category> items;
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped view, its category and the holder's position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Category category, int position);
    }

    public AdapterCategory(Context context, List<Category> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Appends after the current end: with 4 items and 3 new ones, start is 4 and rows 4 to 6 are
     * announced as inserted. An empty list announces a zero-length range.
     */
    public void insertData(List<Category> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void resetListData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; child views
        // are found by id at bind time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Category category = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(category.category_name);
        // Spaces in the image address become %20 before loading; other characters pass unchanged.
        Glide.with(context)
                .load(category.category_image.replace(" ", "%20"))
                .into((ImageView) holder.itemView.findViewById(R.id.image));
        // The listener is read at click time, so one set after binding still works;
        // getBindingAdapterPosition gives the row's current position, not the one it had when
        // bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, category, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
