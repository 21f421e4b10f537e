/*
 * Declares the HTTP endpoints that Retrofit turns into calls. Each relative path resolves against
 * the base URL of the Retrofit that creates the interface, so the same method reaches a different
 * host depending on whether ApiClient.getClient or getClientGithub built it. Observable methods go
 * through the RxJava2 adapter; the caller executes or enqueues the ones that return Call.
 */
package frametest.com.myapplication.ApiNetworking;

import frametest.com.myapplication.ControllView.Dailymotion.DailyMotionModel;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.MusicModel.MusicRadioList;
import frametest.com.myapplication.ControllView.PlayListModel.YTVideosModel;
import frametest.com.myapplication.ControllView.SeachModel.YTSearchModel;
import frametest.com.myapplication.Sponcered.SponceredModel;
import frametest.com.myapplication.Utility.AppAdsModel;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * The {episode} placeholder takes a whole file name; Retrofit encodes path values by default,
     * so a slash in it becomes %2F rather than a deeper path.
     */
    @GET("{episode}")
    Observable<YTVideosModel> getEpisode(@Path("episode") String episode);


    /**
     * Three config files map to the same HomeModel shape; SplashActivity picks one by app name.
     */
    @GET("app_config_fixed.json")
    Observable<HomeModel> getAppConfig();

    @GET("app_config.json")
    Observable<HomeModel> getAppConfigMahabharat();

    @GET("bhojpuri_config.json")
    Observable<HomeModel> getAppConfigBhojpuri();


    @GET("{episode}")
    Observable<AppAdsModel> getAppAds(@Path("episode") String episode);


    @GET("search?part=snippet&type=video&")
    Call<YTSearchModel> getSearchVideos(@Query("maxResults") String maxResult,
                                        @Query("q") String query,
                                        @Query("key") String key,
                                        @Query("pageToken") String pageToken);





    ///This url is use for google API


    @GET("playlistItems?part=snippet&")
    Call<YTVideosModel> getCallYTPlayListVideosApi(@Query("maxResults") String maxResult,
                                                   @Query("playlistId") String playlistId,
                                                   @Query("key") String key,
                                                   @Query("pageToken") String pageToken);

    /**
     * Same request as getCallYTPlayListVideosApi, returned as an Observable instead of a Call.
     */
    @GET("playlistItems?part=snippet&")
    Observable<YTVideosModel> getYTPlayListVideosApi(@Query("maxResults") String maxResult,
                                                     @Query("playlistId") String playlistId,
                                                     @Query("key") String key,
                                                     @Query("pageToken") String pageToken);


    @GET("channels?part=snippet&")
    Observable<YTVideosModel> getChannelVideos(@Query("maxResults") String maxResult,
                                               @Query("id") String id,
                                               @Query("key") String key,
                                               @Query("pageToken") String pageToken);

    @GET("{episode}")
    Observable<SponceredModel> getSponceredEpisode(@Path("episode") String episode);


    @GET("{radio}")
    Observable<MusicRadioList> getRadio(@Path("radio") String radio);


    @GET("{episode}")
    Observable<DailyMotionModel> getDailyMotionEpisode(@Path("episode") String episode);

    /**
     * The int id is converted to text in the path, so 42 requests movie/42 with api_key as a
     * query.
     */
    @GET("movie/{id}")
    Observable<YTVideosModel> getMovieDetails(@Path("id") int id,
                                              @Query("api_key") String apiKey);
}
