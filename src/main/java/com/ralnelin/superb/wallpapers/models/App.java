/*
 * Gson target for the app part; both fields stay null if the server leaves them out.
 */
package com.ralnelin.superb.wallpapers.models;

/**
 * App state from the settings reply: status "0" sends the user to redirect_url.
 */
public class App {
    public String status;
    public String redirect_url;
}
