/*
 * Stores itself in a static field when the application is created, so getInstance reaches it from
 * anywhere. It also keeps four ad ids set from the app config. They have setters but no getters,
 * and the splash test reads them by field name through reflection, so renaming a field breaks that
 * test.
 */
package frametest.com.myapplication.ControllView;

import android.app.Application;

/**
 * The application: keeps the ad ids that the splash reads from the app config.
 */
public class AppController extends Application {
    private static AppController instance;
    private String adsAppId, adsFullScreen, adsRewardVideos, bottomBannerAds;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    public void setAdsAppId(String adsAppId) {
        this.adsAppId = adsAppId;
    }

    public void setAdsFullScreen(String adsFullScreen) {
        this.adsFullScreen = adsFullScreen;
    }

    public void setAdsRewardVideos(String adsRewardVideos) {
        this.adsRewardVideos = adsRewardVideos;
    }

    public void setBottomBannerAds(String bottomBannerAds) {
        this.bottomBannerAds = bottomBannerAds;
    }
}
