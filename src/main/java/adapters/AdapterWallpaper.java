/*
 * Shows wallpapers in a RecyclerView grid and drives endless paging. A scroll listener fires
 * onLoadMore when the list can no longer scroll down, and the caller is expected to answer with
 * insertData, which clears the loading state. The loading flag allows only one request at a time.
 * setLoading and setLoaded add and remove a trailing null row, which the view-type and bind code
 * treat as the loading row. pages counts the non-empty pages received and is passed to onLoadMore,
 * so the first request after a reset gets 0.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.models.Wallpaper;

import java.util.List;

import app.main.AppUtils;

/**
 * Grid of wallpaper thumbnails. It fills the list it is given, so the caller's list always holds
 * what the grid shows; a null entry at the end is the loading row.
 */
public class AdapterWallpaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: a real wallpaper, or the null loading row.
     */
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_LOADING = 0;

    private final Context context;
    private final List<Wallpaper> items;
    /**
     * True from the moment onLoadMore fires or setLoading runs until setLoaded or resetListData;
     * while it is true, scrolling does not ask for more.
     */
    private boolean loading;
    /**
     * Number of non-empty pages inserted since the last reset.
     */
    private int pages = 0;
    private OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Wallpaper wallpaper, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int currentPage);
    }

    public AdapterWallpaper(Context context, RecyclerView recyclerView, List<Wallpaper> items) {
        this.context = context;
        this.items = items;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The end is reached when the list cannot scroll further down.
                if (!loading && onLoadMoreListener != null && getItemCount() > 0 && !view.canScrollVertically(1)) {
                    // Set before calling out so that further scroll events during the request do
                    // not fire it again. The getItemCount check keeps an empty list from asking,
                    // so the caller must load the first page itself.
                    loading = true;
                    // Passes the page count: after two non-empty pages, the next call gets 2.
                    onLoadMoreListener.onLoadMore(pages);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** Appends one page of results; an empty page adds nothing and counts no page. */
    public void insertData(List<Wallpaper> newItems) {
        // Removes the loading row first, so the new items land where it was and start is computed
        // without it.
        setLoaded();
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
        // An empty reply leaves pages unchanged, so the next onLoadMore asks for the same page
        // number again.
        if (!newItems.isEmpty()) {
            pages++;
        }
    }

    public void resetListData() {
        // Clearing loading lets the next scroll to the end fire onLoadMore even if an earlier
        // request has not answered.
        items.clear();
        pages = 0;
        loading = false;
        notifyDataSetChanged();
    }

    /** Shows the loading row below the loaded items. */
    public void setLoading() {
        // Adds the null row only when the last entry is not already null, so repeated calls leave
        // a single loading row; on an empty list the row is also added.
        if (items.isEmpty() || items.get(items.size() - 1) != null) {
            items.add(null);
            notifyItemInserted(items.size() - 1);
        }
        loading = true;
    }

    /** Removes the loading row, so that scrolling to the end may load more again. */
    public void setLoaded() {
        loading = false;
        int last = items.size() - 1;
        // Only a trailing null is removed; if there is none, just the flag changes.
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? VIEW_LOADING : VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_ITEM ? R.layout.item_wallpaper : R.layout.item_load_more;
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item at this position is either a Wallpaper or the null loading row; the view type
        // already chose the matching layout.
        final Wallpaper wallpaper = items.get(position);
        if (wallpaper == null) {
            // The loading row spans every column of the grid.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            return;
        }
        // The cast requires the root view of item_wallpaper to be the ImageView itself.
        ImageView image = (ImageView) holder.itemView;
        // Spaces become %20; thumbnailRequest supplies the request Glide shows while the full
        // image is still loading.
        Glide.with(context)
                .load(wallpaper.image_url.replace(" ", "%20"))
                .thumbnail(AppUtils.thumbnailRequest(context))
                .into(image);
        image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, wallpaper, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
