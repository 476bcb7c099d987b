/*
 * Drives ActivitySearch against the server through its views, acting as a user. It types a keyword
 * and sends the IME search action, scrolls lists so more pages load, and taps rows. It then checks
 * the started intent and WallpaperState. open builds the activity with its type and optional tags,
 * and scrollToEnd gives a RecyclerView a size so it lays out rows before scrolling. Checks poll
 * with waitFor, 100 ms of fake time per step, because replies come back on network threads.
 */
package com.ralnelin.superb.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelin.superb.wallpapers.activities.ActivityCategoryDetails;
import com.ralnelin.superb.wallpapers.activities.ActivitySearch;
import com.ralnelin.superb.wallpapers.activities.ActivityWallpaperDetail;
import com.ralnelin.superb.wallpapers.models.Category;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.main.WallpaperState;

public class SearchTest extends ServerTest {

    private ActivitySearch open(String type, String tags) {
        // The type goes under "key.EXTRA_OBJC"; tags is added only when non-null.
        Intent intent = new Intent().putExtra("key.EXTRA_OBJC", type);
        if (tags != null) {
            intent.putExtra("tags", tags);
        }
        return Robolectric.buildActivity(ActivitySearch.class, intent).setup().get();
    }

    private static void search(ActivitySearch activity, String keyword) {
        EditText input = activity.findViewById(R.id.et_search);
        input.setText(keyword);
        // IME_ACTION_SEARCH is what the keyboard's search key sends, so this submits the box as a
        // user would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static RecyclerView list(ActivitySearch activity, int id) {
        return activity.findViewById(id);
    }

    private static int count(ActivitySearch activity, int id) {
        return list(activity, id).getAdapter().getItemCount();
    }

    private static void scrollToEnd(RecyclerView recyclerView) {
        // Measuring and laying out at a fixed 480×800 creates view holders for the visible rows.
        // Scrolling 100,000 px then goes past any list length to the last item.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        recyclerView.scrollBy(0, 100000);
    }

    private static boolean shown(ActivitySearch activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void keywordSearchPagesUntilTotalAndOpensTappedWallpaper() throws Exception {
        ActivitySearch activity = open("wallpaper", null);
        search(activity, "nature");
        // The first page holds 20 wallpapers.
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_wallpaper) == 20));

        RecyclerView grid = list(activity, R.id.recycler_view_wallpaper);
        // Reaching the end loads the next page: a total of 25 gives 5 more.
        scrollToEnd(grid);
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_wallpaper) == 25));
        scrollToEnd(grid);
        // Runs the looper for all 500 steps, 50 s of fake time, so any further reply would have
        // arrived; the result is ignored.
        waitFor(Duration.ofMillis(100), () -> false);
        // No third page: with all 25 loaded, scrolling to the end adds nothing.
        assertEquals(25, count(activity, R.id.recycler_view_wallpaper));

        // Scrolls back to the top so position 2 has a view holder to tap.
        grid.scrollBy(0, -100000);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWallpaperDetail.class.getName(), next.getComponent().getClassName());
        // The tap stores the whole list and the tapped index in WallpaperState for the detail
        // screen.
        assertEquals(2, WallpaperState.position);
        assertEquals(25, WallpaperState.wallpapers.size());
        assertEquals("Nature 23", WallpaperState.wallpapers.get(2).image_name);
    }

    @Test
    public void emptyBoxNoMatchAndFailureShowTheirViews() throws Exception {
        ActivitySearch activity = open("wallpaper", null);
        // An empty box shows a Snackbar asking for input.
        search(activity, "");
        assertEquals(activity.getString(R.string.msg_search_input), snackbarText(activity));

        // No match shows the empty layout with the wallpaper-specific message.
        search(activity, "zzz");
        assertTrue(waitFor(Duration.ofMillis(100), () -> shown(activity, R.id.lyt_no_item)));
        assertEquals(activity.getString(R.string.no_search_wallpaper_found),
                ((TextView) activity.findViewById(R.id.no_item_message)).getText().toString());

        int port = Integer.parseInt(baseUrl.substring(baseUrl.lastIndexOf(':') + 1));
        server.stop();
        // With the server stopped, the request fails and the failure layout shows.
        search(activity, "nature");
        assertTrue(waitFor(Duration.ofMillis(100), () -> shown(activity, R.id.lyt_failed)));

        server.start(port);
        // Retry repeats the last search, "nature", which gives the first page of 20 and hides the
        // failure layout.
        activity.findViewById(R.id.failed_retry).performClick();
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_wallpaper) == 20));
        assertTrue(!shown(activity, R.id.lyt_failed));
    }

    @Test
    public void categorySearchListsMatchesAndOpensTappedCategory() throws Exception {
        ActivitySearch activity = open("wallpaper", null);
        // Checking the category radio shows the category list.
        activity.<android.widget.RadioButton>findViewById(R.id.radio_button_category).setChecked(true);
        assertTrue(shown(activity, R.id.recycler_view_category));
        search(activity, "nat");
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_category) == 1));

        RecyclerView rows = list(activity, R.id.recycler_view_category);
        // Laid out first so that row 0 has a view holder.
        scrollToEnd(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCategoryDetails.class.getName(), next.getComponent().getClassName());
        // The tapped Category is passed whole as a Serializable extra.
        assertEquals("Nature", ((Category) next.getSerializableExtra("key.EXTRA_OBJC")).category_name);

        search(activity, "nothing like it");
        assertTrue(waitFor(Duration.ofMillis(100), () -> shown(activity, R.id.lyt_no_item)));
    }

    @Test
    public void tagsStartSearchesAtOnce() throws Exception {
        // A tags extra fills the box and searches at once, with no keyboard action.
        ActivitySearch activity = open("wallpaper", "animated");
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_wallpaper) == 1));
        assertEquals("animated", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void secondVisitSuggestsEarlierKeywordAndSearchesIt() throws Exception {
        // Each search, in its own activity, is saved as history for later visits.
        search(open("wallpaper", null), "nature");
        search(open("wallpaper", null), "city");
        ActivitySearch activity = open("wallpaper", null);
        RecyclerView suggestions = list(activity, R.id.recycler_view_suggestion);
        assertTrue(shown(activity, R.id.lyt_suggestion));
        // Both keywords are offered, with the newest first.
        assertEquals(2, suggestions.getAdapter().getItemCount());
        scrollToEnd(suggestions);
        assertEquals("city", ((TextView) suggestions.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        // Tapping a suggestion fills the box with it and searches.
        suggestions.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("nature", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_wallpaper) == 20));

        // A further tap replaces those results; with the category radio it searches categories.
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_wallpaper) == 2));
        activity.<android.widget.RadioButton>findViewById(R.id.radio_button_category).setChecked(true);
        suggestions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With the category radio checked, the same suggestion searches categories and the
        // wallpaper grid is hidden.
        assertTrue(waitFor(Duration.ofMillis(100), () -> count(activity, R.id.recycler_view_category) == 1));
        assertTrue(!shown(activity, R.id.recycler_view_wallpaper));
    }
}
