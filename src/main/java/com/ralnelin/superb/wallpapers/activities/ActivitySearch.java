/*
 * Runs a keyword search against the REST API in one of two modes, chosen by a radio group:
 * categories shown in a single staggered column, or wallpapers in a paged staggered grid.
 * initViews reads the launch intent, binds the views and picks the mode. The mode methods install
 * the adapter and the keyboard search action, whose handlers clear old results and go through
 * startSearch or searchPage. Those post a short delayed request, and the Retrofit callbacks insert
 * results, switch the shared empty and failed layouts, and stop the shimmer. Wallpaper paging
 * comes from the adapter's load-more callback, which compares totalCount with the items already
 * shown.
 */
package com.ralnelin.superb.wallpapers.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralnelin.superb.wallpapers.R;
import com.ralnelin.superb.wallpapers.callbacks.CallbackCategory;
import com.ralnelin.superb.wallpapers.callbacks.CallbackWallpaper;
import com.ralnelin.superb.wallpapers.databases.prefs.AdsPref;
import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;
import com.ralnelin.superb.wallpapers.models.Category;
import com.ralnelin.superb.wallpapers.models.Wallpaper;
import com.ralnelin.superb.wallpapers.rests.ApiInterface;
import com.ralnelin.superb.wallpapers.rests.RestAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import adapters.AdapterCategory;
import adapters.AdapterSuggestion;
import adapters.AdapterWallpaper;

import decorations.ItemOffsetDecoration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.main.AdManager;
import app.main.AppUtils;
import app.main.WallpaperState;

public class ActivitySearch extends AppCompatActivity {

    private RecyclerView wallpaperRecycler, categoryRecycler, suggestionRecycler;
    private AdapterWallpaper wallpaperAdapter;
    SharedPref sharedPref;
    private AdapterCategory categoryAdapter;
    private AdapterSuggestion suggestionAdapter;
    private EditText searchInput;
    private LinearLayout lytSuggestion;
    private ImageButton clearButton;
    /**
     * Total result count from the last successful wallpaper response; the load-more checks stop
     * paging once the adapter holds at least this many items.
     */
    private int totalCount = 0;
    /**
     * Page whose wallpaper request last failed, kept so the retry button in the failed layout can
     * request that same page again.
     */
    private int lastPage = 0;
    Call<CallbackWallpaper> wallpaperCall = null;
    Call<CallbackCategory> categoryCall = null;
    RadioGroup radioGroup;
    /**
     * Read from the launch intent; the value "category" opens category mode, and any other value
     * opens wallpaper mode.
     */
    String searchType;
    private EditText pageIndexInput;
    CoordinatorLayout coordinatorLayout;
    /**
     * Copy of the page index field's text, refreshed by its watcher each time a mode switch
     * rewrites the field.
     */
    String pageIndexText;
    private RelativeLayout shimmerWallpaper;
    private RelativeLayout shimmerCategory;
    private ShimmerFrameLayout shimmerContainer;
    /**
     * Keyword passed in the "tags" intent extra; when present the screen starts with a wallpaper
     * search for it, and back leaves at once.
     */
    String tags = "";
    AdManager adManager;
    AdsPref adsPref;
    /**
     * The same list handed to the wallpaper adapter; a wallpaper click copies it into
     * WallpaperState for the detail screen.
     */
    List<Wallpaper> wallpapers = new ArrayList<>();
    List<Category> categories = new ArrayList<>();

    /**
     * Shows the clear button only while the trimmed text is non-empty, so a box holding only
     * spaces keeps it hidden.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().trim().length() == 0) {
                clearButton.setVisibility(View.GONE);
            } else {
                clearButton.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {}
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyTheme(this);
        adsPref = new AdsPref(this);
        sharedPref = new SharedPref(this);
        if (sharedPref.getIsDarkTheme()) {
            AppUtils.setDarkNavigationBar(this);
        } else {
            AppUtils.applyWhiteNavigationBar(this);
        }
        setContentView(R.layout.activity_search);
        AppUtils.onActivityStart(this);
        AppUtils.resetAppOpenToken(this);
        // initViews may start a tag search at once, but that request is posted to the main looper,
        // so it runs only after onCreate returns and the toolbar and ads are set up.
        initViews();
        initShimmer();
        setupToolbar();
        adManager = new AdManager(this);
        adManager.showBanner(adsPref.getBannerAdStatusSearch());
        adManager.loadInterstitial(adsPref.getInterstitialAdClickWallpaper(), adsPref.getInterstitialAdInterval());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adManager.destroyBanner();
    }

    /**
     * Switches to category results: the index field becomes "1", the wallpaper list and its
     * shimmer are hidden, and a fresh adapter over the categories list is bound, with the keyboard
     * search key sent to the category handler.
     */
    public void showCategoryMode() {
        pageIndexInput.setText("1");
        wallpaperRecycler.setVisibility(View.GONE);
        categoryRecycler.setVisibility(View.VISIBLE);
        shimmerWallpaper.setVisibility(View.GONE);
        shimmerCategory.setVisibility(View.VISIBLE);
        ItemOffsetDecoration dividerItemDecoration = new ItemOffsetDecoration(this, R.dimen.grid_space_wallpaper);
        int gridSpacingPx = getResources().getDimensionPixelOffset(R.dimen.grid_space_wallpaper);
        categoryRecycler.setPadding(gridSpacingPx, gridSpacingPx, gridSpacingPx, gridSpacingPx);
        categoryRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The offset decoration is added only once; repeated mode switches would otherwise stack
        // offsets and widen the gaps each time.
        if (categoryRecycler.getItemDecorationCount() == 0) {
            this.categoryRecycler.addItemDecoration(dividerItemDecoration);
        }
        this.categoryAdapter = new AdapterCategory(this, this.categories);
        this.categoryRecycler.setAdapter(this.categoryAdapter);
        this.categoryAdapter.setOnItemClickListener((v, category, position) -> onCategoryClick(v, category, position));
        searchInput.setOnEditorActionListener((v, actionId, keyEvent) -> onCategorySearchAction(v, actionId, keyEvent));
    }

    /**
     * Switches to wallpaper results with the column count from preferences, a new adapter over the
     * wallpapers list, load-more paging and the wallpaper search handler; the index field becomes
     * "0".
     */
    public void showWallpaperMode() {
        this.pageIndexInput.setText("0");
        this.wallpaperRecycler.setVisibility(View.VISIBLE);
        this.categoryRecycler.setVisibility(View.GONE);
        this.shimmerWallpaper.setVisibility(View.VISIBLE);
        this.shimmerCategory.setVisibility(View.GONE);
        this.wallpaperRecycler.setLayoutManager(new StaggeredGridLayoutManager(sharedPref.getWallpaperColumns(), StaggeredGridLayoutManager.VERTICAL));
        this.wallpaperAdapter = new AdapterWallpaper(this, this.wallpaperRecycler, this.wallpapers);
        this.wallpaperRecycler.setAdapter(this.wallpaperAdapter);
        this.wallpaperAdapter.setOnItemClickListener((v, wallpaperObj, position) -> onWallpaperClick(v, wallpaperObj, position));
        this.wallpaperRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The adapter reports its current page when more items are wanted; loadMoreWithAds picks
        // which page check applies.
        this.wallpaperAdapter.setOnLoadMoreListener(currentPage -> loadMoreWithAds(currentPage));
        this.searchInput.setOnEditorActionListener((v, actionId, keyEvent) -> onSearchWallpaperAction(v, actionId, keyEvent));
    }

    /**
     * Requests the next page only while fewer items are shown than totalCount. Example: totalCount
     * 45, 40 items and currentPage 2 lead to searchPage(3); with 45 items, or with currentPage 0,
     * the adapter's loading state is just cleared.
     */
    public void loadNextPage(int currentPage) {
        if (this.totalCount <= this.wallpaperAdapter.getItemCount() || currentPage == 0) {
            this.wallpaperAdapter.setLoaded();
        } else {
            searchPage(currentPage + 1);
        }
    }

    /**
     * Uses the check that discounts one item per page only when the native list setting is
     * non-zero and the ad type is not "unity"; otherwise the plain item count is compared.
     */
    private void loadMoreWithAds(int currentPage) {
        if (adsPref.getNativeAdWallpaperList() != 0) {
            if (adsPref.getAdType().equals("unity")) {
                loadNextPage(currentPage);
            } else {
                loadNextPageByCount(currentPage);
            }
        } else {
            loadNextPage(currentPage);
        }
    }

    /**
     * Same as loadNextPage, but subtracts currentPage from the item count first. Example:
     * totalCount 40, 42 items and currentPage 2 compare 40 <= 40 and stop; with a total of 41 it
     * requests page 3.
     */
    public void loadNextPageByCount(int currentPage) {
        if (this.totalCount <= (this.wallpaperAdapter.getItemCount() - currentPage) || currentPage == 0) {
            this.wallpaperAdapter.setLoaded();
        } else {
            searchPage(currentPage + 1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back key, then hides the keyboard.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            hideKeyboard();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * After a tag launch, back leaves at once. Otherwise a non-empty box is cleared first, and
     * only a later back on an empty box leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().hasExtra("tags")) {
            super.onBackPressed();
            adManager.destroyBanner();
        } else if (searchInput.length() > 0) {
            searchInput.setText("");
        } else {
            super.onBackPressed();
            adManager.destroyBanner();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the search banner setting to the ad manager again each time the screen returns to
        // the foreground.
        adManager.handlePlacement(adsPref.getBannerAdStatusSearch());
    }

    /**
     * Acts only on the keyboard's search action; returning false leaves other actions to their
     * default handling. An empty box shows a prompt. Text of only spaces passes this check, but
     * startSearch rejects it after the old results have been cleared.
     */
    private boolean onCategorySearchAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        final String query = searchInput.getText().toString();
        if (query.equals("")) {
            Snackbar.make(coordinatorLayout, getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT).show();
            hideKeyboard();
            setLoading(false);
            return true;
        }
        this.categoryAdapter.resetListData();
        hideKeyboard();
        startSearch();
        return true;
    }

    /**
     * Wallpaper counterpart: a non-empty query clears earlier results and starts again from page
     * 1. Every search action is reported as handled, including the empty-box prompt.
     */
    private boolean onSearchWallpaperAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        final String query = searchInput.getText().toString();
        if (query.equals("")) {
            Snackbar.make(coordinatorLayout, getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT).show();
            hideKeyboard();
            setLoading(false);
        } else {
            this.wallpaperAdapter.resetListData();
            hideKeyboard();
            searchPage(1);
        }
        return true;
    }

    private void searchCategories(final String keyword) {
        fetchCategories(keyword);
    }

    /**
     * Used by the tag search path; loadSearchResultPage is the same forward for typed searches and
     * paging.
     */
    private void loadWallpaperPage(final int pageId, final String keyword) {
        fetchWallpapers(pageId, keyword);
    }

    private void loadSearchResultPage(final int pageId, final String keyword) {
        fetchWallpapers(pageId, keyword);
    }

    /**
     * Retry for a failed category search runs again with whatever text the box holds now.
     */
    private void retrySearch(View v) {
        startSearch();
    }

    /**
     * Retry for wallpapers requests lastPage again, the page stored by handleWallpaperFailure.
     */
    private void retryLastPage(View v) {
        searchPage(this.lastPage);
    }

    /**
     * Stops the shimmer and shows the failed layout with the same message whether or not the
     * network is available.
     */
    private void handleCategoryFailure() {
        setLoading(false);
        if (AppUtils.isNetworkAvailable(ActivitySearch.this)) {
            showCategoryError(true, getString(R.string.failed_text));
        } else {
            showCategoryError(true, getString(R.string.failed_text));
        }
    }

    /**
     * Stores the failed page for retry and clears the adapter's loading state so paging can be
     * tried again, then shows the failed layout.
     */
    private void handleWallpaperFailure(int page) {
        this.lastPage = page;
        this.wallpaperAdapter.setLoaded();
        setLoading(false);
        if (AppUtils.isNetworkAvailable(ActivitySearch.this)) {
            showWallpaperError(true, getString(R.string.failed_text));
        } else {
            showWallpaperError(true, getString(R.string.failed_text));
        }
    }

    /**
     * A null body or any status other than "ok" is handled like a transport error; a successful
     * but empty result shows the no-item layout.
     */
    private void fetchCategories(String keyword) {
        this.categoryCall = RestAdapter.createAPI(sharedPref.getBaseUrl()).getSearchCategory(keyword);
        this.categoryCall.enqueue(new Callback<CallbackCategory>() {
            @Override
            public void onFailure(Call<CallbackCategory> call, Throwable t) {
                handleCategoryFailure();
                setLoading(false);
            }

            @Override
            public void onResponse(Call<CallbackCategory> call, Response<CallbackCategory> response) {
                CallbackCategory resp = response.body();
                if (resp == null || !resp.status.equals("ok")) {
                    handleCategoryFailure();
                    return;
                }
                categoryAdapter.insertData(resp.categories);
                setLoading(false);
                if (resp.categories.size() == 0) {
                    toggleCategoryEmpty(true);
                }
            }
        });
    }

    private void fetchWallpapers(final int page, String keyword) {
        ApiInterface apiInterface = RestAdapter.createAPI(sharedPref.getBaseUrl());
        // Page size follows the grid: 24 items when there are three columns, 20 for any other
        // count, with results sorted by descending id.
        if (sharedPref.getWallpaperColumns() == 3) {
            this.wallpaperCall = apiInterface.getSearch(page, 24, keyword, "ORDER BY g.id DESC");
        } else {
            this.wallpaperCall = apiInterface.getSearch(page, 20, keyword, "ORDER BY g.id DESC");
        }
        this.wallpaperCall.enqueue(new Callback<CallbackWallpaper>() {
            @Override
            public void onFailure(Call<CallbackWallpaper> call, Throwable t) {
                handleWallpaperFailure(page);
                setLoading(false);
            }

            @Override
            public void onResponse(Call<CallbackWallpaper> call, Response<CallbackWallpaper> response) {
                CallbackWallpaper resp = response.body();
                // A failure on any page, including a later one, hides the wallpaper list behind
                // the failed layout.
                if (resp == null || !resp.status.equals("ok")) {
                    handleWallpaperFailure(page);
                } else {
                    // totalCount is overwritten on each successful page, so the load-more check
                    // uses the latest server count.
                    totalCount = resp.count_total;
                    if (adsPref.getNativeAdWallpaperList() != 0) {
                        wallpaperAdapter.insertData(resp.posts);
                    } else {
                        wallpaperAdapter.insertData(resp.posts);
                    }
                    // An empty page shows the no-item layout, even when earlier pages already
                    // filled the list.
                    if (resp.posts.size() == 0) {
                        toggleWallpaperEmpty(true);
                    }
                }
                // Runs after both outcomes, so the shimmer stops after every response.
                setLoading(false);
            }
        });
    }

    /**
     * Clears the category error and empty states and hides suggestions before validating the text,
     * so a rejected query still leaves the list visible. The 100 ms post moves the request to a
     * later turn of the main thread.
     */
    private void startSearch() {
        this.lytSuggestion.setVisibility(View.GONE);
        showCategoryError(false, "");
        toggleCategoryEmpty(false);
        final String keyword = this.searchInput.getText().toString().trim();
        if (keyword.equals("")) {
            Snackbar.make(coordinatorLayout, getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT).show();
            setLoading(false);
            return;
        }
        setLoading(true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> searchCategories(keyword), 100);
    }

    /**
     * Like searchPage, but first copies tags into the box, which also runs searchWatcher, and does
     * not add the keyword to search history. Page 1 shows the full shimmer; later pages only mark
     * the adapter as loading.
     */
    private void startTagSearch(int page) {
        this.lytSuggestion.setVisibility(View.GONE);
        showWallpaperError(false, "");
        toggleWallpaperEmpty(false);
        searchInput.setText(tags);
        final String keyword = this.searchInput.getText().toString().trim();
        if (keyword.equals("")) {
            Snackbar.make(coordinatorLayout, getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT).show();
            setLoading(false);
            return;
        }
        if (page == 1) {
            setLoading(true);
        } else {
            this.wallpaperAdapter.setLoading();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadWallpaperPage(page, keyword), 100);
    }

    /**
     * Shared entry for typed searches, suggestion picks and paging. Only page 1 records the
     * keyword in suggestion history and shows the full shimmer; later pages only mark the adapter
     * as loading, so paging adds no history entries.
     */
    private void searchPage(int page) {
        this.lytSuggestion.setVisibility(View.GONE);
        showWallpaperError(false, "");
        toggleWallpaperEmpty(false);
        final String keyword = this.searchInput.getText().toString().trim();
        if (keyword.equals("")) {
            Snackbar.make(coordinatorLayout, getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT).show();
            setLoading(false);
            return;
        }
        if (page == 1) {
            setLoading(true);
            suggestionAdapter.addSearchHistory(keyword);
        } else {
            this.wallpaperAdapter.setLoading();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadSearchResultPage(page, keyword), 100);
    }

    /**
     * The failed layout is shared by both modes, and this binds its retry button to the category
     * retry even when hiding it; whichever of this or showWallpaperError ran last decides what
     * retry does.
     */
    private void showCategoryError(boolean show, String message) {
        View failedView = findViewById(R.id.lyt_failed);
        ((TextView) findViewById(R.id.failed_message)).setText(message);
        if (show) {
            this.categoryRecycler.setVisibility(View.GONE);
            failedView.setVisibility(View.VISIBLE);
        } else {
            this.categoryRecycler.setVisibility(View.VISIBLE);
            failedView.setVisibility(View.GONE);
        }
        findViewById(R.id.failed_retry).setOnClickListener(v -> retrySearch(v));
    }

    /**
     * Wallpaper twin of showCategoryError; it binds retry to retryLastPage.
     */
    private void showWallpaperError(boolean show, String message) {
        View failedView = findViewById(R.id.lyt_failed);
        ((TextView) findViewById(R.id.failed_message)).setText(message);
        if (show) {
            this.wallpaperRecycler.setVisibility(View.GONE);
            failedView.setVisibility(View.VISIBLE);
        } else {
            this.wallpaperRecycler.setVisibility(View.VISIBLE);
            failedView.setVisibility(View.GONE);
        }
        findViewById(R.id.failed_retry).setOnClickListener(v -> retryLastPage(v));
    }

    /**
     * Forces the soft keyboard open; it is called whenever the page index field changes, which
     * happens on each mode switch after startup.
     */
    private void focusSearchInput() {
        searchInput.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * The no-item layout is also shared; each call rewrites its message for categories, even when
     * hiding it.
     */
    private void toggleCategoryEmpty(boolean show) {
        View noItemView = findViewById(R.id.lyt_no_item);
        ((TextView) findViewById(R.id.no_item_message)).setText(R.string.no_search_category_found);
        if (show) {
            this.categoryRecycler.setVisibility(View.GONE);
            noItemView.setVisibility(View.VISIBLE);
            return;
        }
        this.categoryRecycler.setVisibility(View.VISIBLE);
        noItemView.setVisibility(View.GONE);
    }

    private void toggleWallpaperEmpty(boolean show) {
        View noItemView = findViewById(R.id.lyt_no_item);
        ((TextView) findViewById(R.id.no_item_message)).setText(R.string.no_search_wallpaper_found);
        if (show) {
            this.wallpaperRecycler.setVisibility(View.GONE);
            noItemView.setVisibility(View.VISIBLE);
            return;
        }
        this.wallpaperRecycler.setVisibility(View.VISIBLE);
        noItemView.setVisibility(View.GONE);
    }

    /**
     * Asks the adapter to refresh its rows, then shows the suggestion panel; every search path
     * hides it again.
     */
    private void showSuggestions() {
        suggestionAdapter.refreshItems();
        lytSuggestion.setVisibility(View.VISIBLE);
    }

    /**
     * Stopping hides the container as well as halting the animation; starting makes it visible
     * before animating.
     */
    private void setLoading(boolean loading) {
        if (!loading) {
            this.shimmerContainer.setVisibility(View.GONE);
            this.shimmerContainer.stopShimmer();
            return;
        }
        this.shimmerContainer.setVisibility(View.VISIBLE);
        this.shimmerContainer.startShimmer();
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Order matters here: every view the search helpers touch is bound before a tag search can
     * start, and the index-field watcher is added only after the mode is chosen, so the initial
     * "0" or "1" does not force the keyboard open.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        this.searchType = getIntent().getStringExtra("key.EXTRA_OBJC");
        this.coordinatorLayout = findViewById(R.id.coordinatorLayout);
        this.shimmerWallpaper = findViewById(R.id.view_shimmer_wallpaper);
        this.shimmerCategory = findViewById(R.id.view_shimmer_category);
        this.radioGroup = findViewById(R.id.radioGroupSearch);
        this.pageIndexInput = findViewById(R.id.edt_index);
        initRecyclerViews();
        this.lytSuggestion = findViewById(R.id.lyt_suggestion);
        this.searchInput = findViewById(R.id.et_search);
        this.clearButton = findViewById(R.id.bt_clear);
        this.clearButton.setVisibility( View.GONE);
        this.shimmerContainer = findViewById(R.id.shimmer_view_container);
        this.searchInput.addTextChangedListener(this.searchWatcher);
        // A tag launch hides the keyboard and searches at once; otherwise the box takes focus and
        // loading is shown as off.
        if (getIntent().hasExtra("tags")) {
            this.tags = getIntent().getStringExtra("tags");
            hideKeyboard();
            startTagSearch(1);
        } else {
            this.searchInput.requestFocus();
            setLoading(false);
        }
        this.suggestionRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.suggestionAdapter = new AdapterSuggestion(this);
        this.suggestionRecycler.setAdapter(this.suggestionAdapter);
        showSuggestions();
        this.suggestionAdapter.setOnItemClickListener((v, keyword, position) -> onSuggestionClick(v, keyword, position));
        this.clearButton.setOnClickListener(v -> onClearClick(v));
        this.searchInput.setOnTouchListener((v, event) -> onSearchTouch(v, event));
        // Radio child 1 is the category option and child 0 the wallpaper option. The change
        // listener is attached later, so this first check does not call onSearchTypeChanged, and
        // the mode method is called directly instead.
        if (this.searchType.equals("category")) {
            radioGroup.check(radioGroup.getChildAt(1).getId());
            showCategoryMode();
        } else {
            radioGroup.check(radioGroup.getChildAt(0).getId());
            showWallpaperMode();
        }
        this.pageIndexText = this.pageIndexInput.getText().toString();
        this.pageIndexInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pageIndexText = pageIndexInput.getText().toString();
                focusSearchInput();
            }
        });
        this.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onSearchTypeChanged(group, checkedId));
    }

    /**
     * Picking a suggestion fills the box and, like the search key, clears the earlier results and
     * searches in the selected mode: categories, or wallpapers from page 1.
     */
    private void onSuggestionClick(View view, String keyword, int position) {
        searchInput.setText(keyword);
        this.lytSuggestion.setVisibility(View.GONE);
        hideKeyboard();
        // The mode comes from the radio button rather than searchType, so a switch made after
        // launch is respected.
        if (radioGroup.getCheckedRadioButtonId() == R.id.radio_button_category) {
            this.categoryAdapter.resetListData();
            startSearch();
            return;
        }
        this.wallpaperAdapter.resetListData();
        searchPage(1);
    }

    private void onClearClick(View v) {
        searchInput.setText("");
    }

    /**
     * Every touch on the box reopens suggestions and asks for the keyboard; returning false leaves
     * the touch to the EditText for focus and cursor placement.
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        showSuggestions();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return false;
    }

    /**
     * Each switch calls the mode method, which binds a fresh adapter over the shared list and
     * resets the page field; the extra calls then hide the no-item layout left over from the other
     * mode.
     */
    private void onSearchTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_button_category:
                showCategoryMode();
                this.wallpaperRecycler.setVisibility(View.GONE);
                this.categoryRecycler.setVisibility(View.VISIBLE);
                findViewById(R.id.lyt_no_item).setVisibility(View.GONE);
                return;
            case R.id.radio_button_wallpaper:
                showWallpaperMode();
                this.wallpaperRecycler.setVisibility(View.VISIBLE);
                this.categoryRecycler.setVisibility(View.GONE);
                findViewById(R.id.lyt_no_item).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * The category goes under the same extra key this screen reads for its own search type; the
     * interstitial is requested after the details screen is started.
     */
    private void onCategoryClick(View view, Category category, int position) {
        Intent intent = new Intent(getApplicationContext(), ActivityCategoryDetails.class);
        intent.putExtra("key.EXTRA_OBJC", category);
        startActivity(intent);
        adManager.showInterstitial();
    }

    /**
     * WallpaperState is a static handoff: its list is replaced with this screen's wallpapers, and
     * the tapped position is stored before the detail activity starts.
     */
    private void onWallpaperClick(View v, Wallpaper wallpaperObj, int position) {
         WallpaperState.wallpapers.clear();
         WallpaperState.wallpapers.addAll(wallpapers);
         WallpaperState.position = position;
        startActivity(new Intent(getApplicationContext(), ActivityWallpaperDetail.class));
        adManager.showInterstitial();
        adManager.destroyBanner();
    }

    public void initRecyclerViews() {
        wallpaperRecycler = findViewById(R.id.recycler_view_wallpaper);
        categoryRecycler = findViewById(R.id.recycler_view_category);
        suggestionRecycler = findViewById(R.id.recycler_view_suggestion);
    }

    /**
     * Shows the three-column placeholder when the grid uses three columns and the two-column one
     * for any other count; the other placeholder keeps the visibility the layout gives it.
     */
    public void initShimmer() {
        View shimmerTwoColumns = findViewById(R.id.view_shimmer_2_columns);
        View shimmerThreeColumns = findViewById(R.id.view_shimmer_3_columns);
        if (sharedPref.getWallpaperColumns() == 3) {
            shimmerThreeColumns.setVisibility(View.VISIBLE);
        } else {
            shimmerTwoColumns.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title is cleared, and the home button is enabled as the up arrow that
     * onOptionsItemSelected treats as back.
     */
    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (sharedPref.getIsDarkTheme()) {
            AppUtils.setToolbarDark(this, toolbar);
        } else {
            AppUtils.setToolbarPrimary(this, toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }
}
