package frametest.com.myapplication.Activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.EventBusListenerModel.FragmentAddEventbus;
import frametest.com.myapplication.Fragment.HomeFragment;
import frametest.com.myapplication.Fragment.MusicFragment;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.app.AppConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the home screen with the config that the splash loaded, and opens the screens that the
 * home list asks for on EventBus while it is started.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the restored HomeFragment reads its data back from this activity.
        if (savedInstanceState == null) {
            ArrayList<HomeModel> homeModels = getIntent().getParcelableArrayListExtra(AppConstants.FATCH_DATA);
            PostViewModel postViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                    .get(PostViewModel.class);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new HomeFragment(this, postViewModel, homeModels))
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentAdd(FragmentAddEventbus event) {
        if (event.getFragment() == AppConstants.MUSIC_FRAGMENT) {
            // Hidden, not replaced: Back shows the home list as it was, with what it loaded.
            getSupportFragmentManager().beginTransaction()
                    .hide(getSupportFragmentManager().findFragmentById(android.R.id.content))
                    .add(android.R.id.content, new MusicFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
