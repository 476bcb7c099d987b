/*
 * Retrofit endpoints, each a GET path relative to the base URL with its arguments sent as query
 * parameters. Calling a method only builds a Call; nothing is sent until it is executed or
 * enqueued, and replies become the Callback types through the converter that RestAdapter installs.
 */
package com.ralnelin.superb.wallpapers.rests;

import com.ralnelin.superb.wallpapers.callbacks.CallbackCategory;
import com.ralnelin.superb.wallpapers.callbacks.CallbackSettings;
import com.ralnelin.superb.wallpapers.callbacks.CallbackWallpaper;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("api/settings")
    Call<CallbackSettings> getSettings(@Query("package_name") String packageName);

    @GET("api/search")
    Call<CallbackWallpaper> getSearch(@Query("page") int page, @Query("count") int count,
                                      @Query("search") String search, @Query("order") String order);

    @GET("api/search_category")
    Call<CallbackCategory> getSearchCategory(@Query("search") String search);

    /** The reply holds the one post in posts. */
    @GET("api/post")
    Call<CallbackWallpaper> getPost(@Query("id") String id);
}
