package frametest.com.myapplication.ControllView.HomeModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * The app config, as Gson reads it from the feed. It travels to MainActivity in an intent, so it
 * is Parcelable: the parcel carries it as the same JSON.
 */
public class HomeModel implements Parcelable {
    private Ads ads;
    private List<ExtraHomeVideosList> extraHomeVideosList;
    private String ytKey;

    public Ads getAds() {
        return ads;
    }

    public List<ExtraHomeVideosList> getExtraHomeVideosList() {
        return extraHomeVideosList;
    }

    public String getYtKey() {
        return ytKey;
    }

    public static class Ads {
        private String adsAppId, fullAdsUnite, rewardVideosAdsUnite, bannerAdsUnite;

        public String getAdsAppId() {
            return adsAppId;
        }

        public String getFullAdsUnite() {
            return fullAdsUnite;
        }

        public String getRewardVideosAdsUnite() {
            return rewardVideosAdsUnite;
        }

        public String getBannerAdsUnite() {
            return bannerAdsUnite;
        }
    }

    /** One entry of the home screen's extra list; type "YP" is a YouTube playlist. */
    public static class ExtraHomeVideosList {
        private String type, videosListId, title;

        public String getType() {
            return type;
        }

        public String getVideosListId() {
            return videosListId;
        }

        public String getTitle() {
            return title;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<HomeModel> CREATOR = new Creator<HomeModel>() {
        @Override
        public HomeModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), HomeModel.class);
        }

        @Override
        public HomeModel[] newArray(int size) {
            return new HomeModel[size];
        }
    };
}
