/*
 * Builds and shows ads for one Activity. It reads the stored ad settings from AdsPref and the
 * theme from SharedPref, then passes them into ad-library builders made once in the constructor.
 * Settings are read again on every call, so stored changes apply the next time a method runs. The
 * banner and interstitial builders are shared state. showBanner and destroyBanner act on one
 * banner builder, and loadInterstitial configures the builder that showInterstitial later shows.
 */
package app.main;

import android.app.Activity;

import com.ralnelin.superb.wallpapers.ads.AdNetwork;
import com.ralnelin.superb.wallpapers.ads.BannerAd;
import com.ralnelin.superb.wallpapers.ads.GDPR;
import com.ralnelin.superb.wallpapers.ads.InterstitialAd;
import com.ralnelin.superb.wallpapers.ads.LegacyGDPR;
import com.ralnelin.superb.wallpapers.ads.NativeAd;
import com.ralnelin.superb.wallpapers.ads.NativeAdFragment;
import com.ralnelin.superb.wallpapers.databases.prefs.AdsPref;
import com.ralnelin.superb.wallpapers.databases.prefs.SharedPref;

public class AdManager {

    /**
     * Kept as the single banner builder, so destroyBanner detaches the banner that showBanner
     * built.
     */
    private final BannerAd.Builder bannerBuilder;
    /**
     * Shared by loadInterstitial and showInterstitial, so show works on whatever the last load
     * configured.
     */
    private final InterstitialAd.Builder interstitialBuilder;
    Activity activity;
    SharedPref sharedPref;
    AdsPref adsPref;
    AdNetwork.Initialize adNetworkInit;
    NativeAd.Builder nativeBuilder;
    LegacyGDPR legacyGdpr;
    GDPR gdpr;
    NativeAdFragment.Builder nativeFragmentBuilder;

    /**
     * Every helper is bound to the given Activity here, and no network setup or ad loading happens
     * until the public methods run.
     */
    public AdManager(Activity activity) {
        this.activity = activity;
        sharedPref = new SharedPref(activity);
        adsPref = new AdsPref(activity);
        legacyGdpr = new LegacyGDPR(activity);
        gdpr = new GDPR(activity);
        adNetworkInit = new AdNetwork.Initialize(activity);
        bannerBuilder = new BannerAd.Builder(activity);
        interstitialBuilder = new InterstitialAd.Builder(activity);
        nativeBuilder = new NativeAd.Builder(activity);
        nativeFragmentBuilder = new NativeAdFragment.Builder(activity);
    }

    public void destroyBanner() {
        bannerBuilder.destroyAndDetachBanner();
    }


    public void initAdNetwork() {
        // Debug mode is fixed off, whatever the stored settings say.
        adNetworkInit.setAdStatus(adsPref.getAdStatus())
                .setAdNetwork(adsPref.getAdType())
                .setBackupAdNetwork(adsPref.getBackupAds())
                .setStartappAppId(adsPref.getStartappAppID())
                .setUnityGameId(adsPref.getUnityGameId())
                .setIronSourceAppKey(adsPref.getIronSourceAppKey())
                .setDebug(false)
                .build();
    }

    public void showBanner(int placement) {
        // The ids for each supported network are set, and the placement value is passed as the
        // placement status. Legacy GDPR handling is always turned on.
        bannerBuilder.setAdStatus(adsPref.getAdStatus())
                .setAdNetwork(adsPref.getAdType())
                .setBackupAdNetwork(adsPref.getBackupAds())
                .setAdMobBannerId(adsPref.getAdMobBannerId())
                .setGoogleAdManagerBannerId(adsPref.getAdManagerBannerId())
                .setFanBannerId(adsPref.getFanBannerUnitId())
                .setUnityBannerId(adsPref.getUnityBannerPlacementId())
                .setAppLovinBannerId(adsPref.getAppLovinBannerAdUnitId())
                .setAppLovinBannerZoneId(adsPref.getAppLovinBannerZoneId())
                .setIronSourceBannerId(adsPref.getIronSourceBannerId())
                .setDarkTheme(sharedPref.getIsDarkTheme())
                .setPlacementStatus(placement)
                .setLegacyGDPR(true)
                .build();

    }

    public void loadInterstitial(int placement, int interval) {
        // The interval argument goes to the builder unchecked, alongside the placement status.
        interstitialBuilder.setAdStatus(adsPref.getAdStatus())
                .setAdNetwork(adsPref.getAdType())
                .setBackupAdNetwork(adsPref.getBackupAds())
                .setAdMobInterstitialId(adsPref.getAdMobInterstitialId())
                .setGoogleAdManagerInterstitialId(adsPref.getAdManagerInterstitialId())
                .setFanInterstitialId(adsPref.getFanInterstitialUnitId())
                .setUnityInterstitialId(adsPref.getUnityInterstitialPlacementId())
                .setAppLovinInterstitialId(adsPref.getAppLovinInterstitialAdUnitId())
                .setAppLovinInterstitialZoneId(adsPref.getAppLovinInterstitialZoneId())
                .setIronSourceInterstitialId(adsPref.getIronSourceInterstitialId())
                .setInterval(interval)
                .setPlacementStatus(placement)
                .setLegacyGDPR(true)
                .build();

    }

    public void showInterstitial() {
        interstitialBuilder.show();

    }

    public void updateGdprConsent() {
        // The privacy page address is the stored base URL with "/privacy.php" appended and no
        // slash handling, so a base ending in a slash yields a double slash before privacy.php.
        legacyGdpr.updateLegacyGDPRConsentStatus(adsPref.getAdMobPublisherId(), sharedPref.getBaseUrl() + "/privacy.php");
    }


    public void handlePlacement(int placement) {
        // Only the banner reacts to a placement, and no interstitial is loaded here.
        showBanner(placement);
    }


}
