/*
 * Shows a full-screen splash, loads the app configuration and the radio station list together,
 * stores the stations in the local database, then opens MainActivity with the configuration and
 * finishes. onCreate starts loading only when a connection is available and otherwise shows an
 * alert; alertinterface repeats that same check. setUpData zips the two requests, sorts the
 * results into homeModel and musicRadioList, and starts Loding. Loding writes the stations in the
 * background, then on the main thread reads homeModel to set ad ids and launch the next screen.
 * The push topic is subscribed on every create, whatever the connection state.
 */
package frametest.com.myapplication.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import frametest.com.myapplication.ApiNetworking.ApiClient;
import frametest.com.myapplication.ApiNetworking.ApiInterface;
import frametest.com.myapplication.ControllView.AlertInterface;
import frametest.com.myapplication.ControllView.AppController;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.MusicModel.MusicRadioList;
import frametest.com.myapplication.ControllView.MusicModel.RadioList;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Utility.UtilityClass;
import frametest.com.myapplication.app.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity implements AlertInterface {
    private HomeModel homeModel;
    private UtilityClass utility;
    private MusicRadioList musicRadioList;
    /**
     * Kept so onDestroy can dispose the zip subscription.
     */
    private Disposable loading;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires the window feature to be requested before setContentView and throws
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        utility = new UtilityClass(SplashActivity.this);
        if (utility.checkInternetConnection()) {
            setUpData();
        } else utility.sweetAlert(SplashActivity.this, "");


        registerTopic();
    }

    /**
     * The first matching branch wins. Only the first test ignores case; the contains tests are
     * case-sensitive, so a name such as "ramayana" falls through to mahabharat.
     */
    public void registerTopic() {
        if (getString(R.string.app_name).equalsIgnoreCase("Jai Shree Krishna")) {
            FirebaseMessaging.getInstance().subscribeToTopic("Ramayana_new");
        } else if (getString(R.string.app_name).contains("Ramayana")) {
            FirebaseMessaging.getInstance().subscribeToTopic("Ramayana_new2");
        } else if (getString(R.string.app_name).contains("bhojpurimix")) {
            FirebaseMessaging.getInstance().subscribeToTopic("bhojpurimix");
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("mahabharat");
        }
    }

    @SuppressLint("CheckResult")
    private void setUpData() {
        // The relative paths below resolve against the base URL that ApiClient.getClientGithub
        // picks from the application id.
        ApiInterface apiService = ApiClient.getClientGithub().create(ApiInterface.class);
        List<Observable<?>> requests = new ArrayList<>();

        // These checks run in a different order from registerTopic and use equalsIgnoreCase for
        // mahabharat. "Mahabharat" loads app_config.json, and a name matching none, such as
        // "Bhojpuri Mix", loads bhojpuri_config.json.
        if (getString(R.string.app_name).contains("Ramayana")) {
            requests.add(apiService.getAppConfig());
        } else if (getString(R.string.app_name).equalsIgnoreCase("Jai Shree Krishna")) {
            requests.add(apiService.getAppConfig());
        } else if (getString(R.string.app_name).equalsIgnoreCase("mahabharat")) {
            requests.add(apiService.getAppConfigMahabharat());
        } else
            requests.add(apiService.getAppConfigBhojpuri());

        // Fills the {radio} path, so hindi_radio.json is fetched from the same base as a
        // MusicRadioList.
        requests.add(apiService.getRadio("hindi_radio.json"));
        // zip emits once, only after every request has emitted, with results in the same order as
        // requests. A failure in any request goes to the error handler instead.
        loading = Observable.zip(requests, o -> o)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        // Results are told apart by type, not position. A HomeModel goes to
                        // homeModel and anything else is cast to MusicRadioList; a failed cast
                        // lands in the catch and home never opens.
                        for (int i = 0; i < o.length; i++) {
                            if (o[i] instanceof HomeModel) {
                                homeModel = (HomeModel) o[i];
                            } else {
                                musicRadioList = (MusicRadioList) o[i];
                            }
                        }
                        // Started only after both fields are set, since both of its steps read
                        // them.
                        new Loding().execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // Any request or parse failure shows the same alert instead of navigating.
                    utility.sweetAlert(SplashActivity.this, "");
                });

    }

    @Override
    protected void onDestroy() {
        // Leaving the splash drops the pending requests, so home does not open afterwards.
        if (loading != null) loading.dispose();
        super.onDestroy();
    }

    @Override
    public void alertinterface() {
        if (utility.checkInternetConnection()) {
            setUpData();
        } else utility.sweetAlert(SplashActivity.this, "");

    }

    /**
     * Non-static so it can read the activity's fields; the database work runs off the main thread
     * and navigation runs back on it.
     */
    @SuppressLint("StaticFieldLeak")
    private class Loding extends AsyncTask<String, Void, List<String>> {


        @Override
        protected List<String> doInBackground(String... strings) {
            // After the deleted call, stations are inserted only when the list loaded and
            // getCategories returns no rows. Each radio entry becomes one MusicDb row with a fixed
            // bit rate of 656.
            DatabaseClient.getInstance(getBaseContext()).getAppDatabase().musicDao().deleted();
            if (musicRadioList != null && DatabaseClient.getInstance(getBaseContext()).getAppDatabase()
                    .musicDao()
                    .getCategories()
                    .size() == 0) {

                for (int i = 0; i < musicRadioList.getRadioList().size(); i++) {
                    MusicDb musicDB = new MusicDb();
                    musicDB.setBitRate(656);
                    musicDB.setTitle(musicRadioList.getRadioList().get(i).getName());
                    musicDB.setCat(musicRadioList.getRadioList().get(i).getCat());
                    musicDB.setFeedUrl(musicRadioList.getRadioList().get(i).getUrl());
                    musicDB.setThumbnail(musicRadioList.getRadioList().get(i).getImage());
                    musicDB.setTitleHindi(musicRadioList.getRadioList().get(i).getName_h());
                    DatabaseClient.getInstance(getBaseContext()).getAppDatabase().musicDao()
                            .insert(musicDB);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<String> s) {


            // A raw list holding the single HomeModel, sent as a parcelable list extra.
            ArrayList arrayList = new ArrayList<>();

            arrayList.add(homeModel);

            // Copies the four ad unit ids from the config into the AppController singleton before
            // the next screen starts.
            AppController.getInstance().setAdsAppId(homeModel.getAds().getAdsAppId());
            AppController.getInstance().setAdsFullScreen(homeModel.getAds().getFullAdsUnite());
            AppController.getInstance().setAdsRewardVideos(homeModel.getAds().getRewardVideosAdsUnite());
            AppController.getInstance().setBottomBannerAds(homeModel.getAds().getBannerAdsUnite());

            String title = "", imgUrl = "", id = "";
            try {
                // With no extras, getExtras returns null, the exception is caught and all three
                // values stay empty; a missing key instead yields null.
                title = getIntent().getExtras().getString("DATA_TITLE");
                imgUrl = getIntent().getExtras().getString("DATA_IMAGE");
                id = getIntent().getExtras().getString("DATA_ID");
            } catch (Exception e) {
                e.getMessage();
            }

            Intent gotoMainActivity = new Intent(SplashActivity.this, MainActivity.class);
            gotoMainActivity.putExtra("DATA_TITLE", title);
            gotoMainActivity.putExtra("DATA_IMAGE", imgUrl);
            gotoMainActivity.putExtra("DATA_ID", id);
            gotoMainActivity.putParcelableArrayListExtra(AppConstants.FATCH_DATA, arrayList);
            startActivity(gotoMainActivity);

            // Taking the splash off the back stack keeps Back from returning here.
            finish();
        }
    }

}
