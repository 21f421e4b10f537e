/*
 * Shows the home feed in a RecyclerView through a MainAdapter built from the first HomeModel, and
 * appends more sections once the user scrolls to the last row. onCreateView sets the layout
 * manager, then the adapter, pull-to-refresh and scroll listener. The scroll listener calls
 * moreItem, which builds one request per "YP" entry of the extra list and passes the requests to
 * setData. setData shows a footer section while all requests run together, then swaps it for a
 * header and a media section per result. The isLoading and isLastPage flags, shared by the scroll
 * listener and the result handler, let moreItem run at most once per fragment instance.
 */
package frametest.com.myapplication.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ApiNetworking.ApiClient;
import frametest.com.myapplication.ApiNetworking.ApiInterface;
import frametest.com.myapplication.ControllView.Adapter.MainAdapter;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.ControllView.PlayListModel.YTVideosModel;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.R;
import frametest.com.myapplication.Section.HeaderLoadMoreBottom;
import frametest.com.myapplication.Section.MediaHeader;
import frametest.com.myapplication.Section.MediaSection;
import frametest.com.myapplication.Utility.UtilityClass;
import frametest.com.myapplication.app.AppConstants;
import frametest.com.myapplication.databinding.HomeFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity builds it through the argument constructor below; when the system recreates it, the
 * activity, view model and home data are read back from the activity. Only homeModels.get(0) is
 * ever read.
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends Fragment{
    private MainAdapter adapter;
    private UtilityClass utilityClass;
    /**
     * Set when a load starts and cleared only in the zip success handler, where isLastPage is also
     * set. The scroll listener needs both false, so no further load starts after an empty request
     * list or a failed load.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private MainActivity activity;
    private  HomeFragmentBinding binding;
    private PostViewModel postViewModel;
    private ArrayList<HomeModel> homeModels;
    // The "YP" entries of the extra list, in the order of their requests.
    private List<HomeModel.ExtraHomeVideosList> playlists = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public HomeFragment(MainActivity activity, PostViewModel postViewModel,ArrayList<HomeModel> homeModels) {
        this.activity = activity;
        this.postViewModel = postViewModel;
        this.homeModels = homeModels;
    }

    /**
     * Leaves activity null, which is the signal onCreateView uses to fetch its dependencies from
     * the host activity instead.
     */
    public HomeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = (MainActivity) getActivity();
            // With the activity as the ViewModelProvider owner, any PostViewModel already stored
            // for that activity is returned, so the fragment shares the activity's instance rather
            // than making its own.
            postViewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(PostViewModel.class);
            homeModels = activity.getIntent().getParcelableArrayListExtra(AppConstants.FATCH_DATA);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment,container,false);
        utilityClass = new UtilityClass(getContext());
        // The scroll listener casts the layout manager to LinearLayoutManager, so it is set first.
        // setAdapter reads homeModels.get(0), so the home data must hold at least one entry.
        layoutManager();
        setAdapter(postViewModel);
        return binding.getRoot();
    }

    // recyclerview layout manager...
    private void layoutManager() {
        LinearLayoutManager llm =  new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(llm);
    }

    private void setAdapter(PostViewModel model) {
        adapter = new MainAdapter(activity,model,homeModels.get(0),utilityClass);
        binding.mRecyclerView.setAdapter(adapter);
        // Keeps up to 20 off-screen rows bound, so scrolling back to them reuses them without
        // rebinding their nested content.
        binding.mRecyclerView.setItemViewCacheSize(20);
        pullToRefresh();

        addScrollerLisner();
    }

    @Override
    public void onDestroy() {
        if(binding.mRecyclerView != null)
            binding.mRecyclerView.getRecycledViewPool().clear();
        super.onDestroy();
    }


    private void pullToRefresh() {
        binding.pullToRefresh.setOnRefreshListener(() -> {
            // Refreshing only hides the spinner at once; no data is reloaded.
            binding.pullToRefresh.setRefreshing(false);
        });
    }

    private void moreItem() {
        ApiInterface Api= ApiClient.getClient().create(ApiInterface.class);
        List<Observable<?>> requests = new ArrayList<>();
        // Each matching entry adds its request and itself at the same index, so setData can pair
        // result i with playlists.get(i). For entries [YP a, other b, YP c], requests and
        // playlists both become [a, c].
        for(int i = 0;i<homeModels.get(0).getExtraHomeVideosList().size();i++){
            // "YP": YouTube playlist entries
            if(homeModels.get(0).getExtraHomeVideosList().get(i).getType().equals("YP")){
                requests.add(Api.getYTPlayListVideosApi("5",homeModels.get(0).getExtraHomeVideosList().get(i).getVideosListId(),homeModels.get(0).getYtKey(),""));
                playlists.add(homeModels.get(0).getExtraHomeVideosList().get(i));
            }
        }
        setData(requests, Api);
    }


    @SuppressLint("CheckResult")
    private void setData(List<Observable<?>> requests, ApiInterface Api) {
        // With no "YP" entry there is nothing to load, so no footer is shown.
        if (requests.isEmpty()) return;
        // The footer is added last, so its rows sit at the end of the list while the requests run.
        Section section = new HeaderLoadMoreBottom();
        adapter.addSection(section);
        adapter.notifySectionInserted(section);
        // zip emits once, after every request has answered, with results in request order. If any
        // one request fails, the error handler runs instead.
        Observable.zip(requests, os -> os)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        isLoading = false;
                        isLastPage = true;
                        adapter.removeSection(section);
                        // Once the footer is removed, getItemCount() equals its old position when
                        // it is a single row: with seven rows and the footer at 6, the count
                        // becomes 6.
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        // Each result adds two sections: a header built with the "YP" entry it
                        // was requested for, then a media section. Each gets its own copy of the
                        // items.
                        for(int i=0;i<o.length;i++){
                            try {
                                // Results of any other type are skipped, and the inner try keeps
                                // an exception in one result from stopping the sections for the
                                // rest.
                                if (o[i] instanceof YTVideosModel) {

                                    ArrayList infoArrayList = new ArrayList<>(((YTVideosModel) o[i]).getItems());
                                    MediaHeader sm1 = new MediaHeader(getContext(),infoArrayList,((YTVideosModel) o[i]).getNextPageToken(), playlists.get(i));
                                    adapter.addSection(sm1);
                                    adapter.notifySectionInserted(sm1);

                                    ArrayList infoArrayList2 = new ArrayList<>(((YTVideosModel) o[i]).getItems());
                                    MediaSection sm2 = new MediaSection(getContext(),infoArrayList2,((YTVideosModel)o[i]).getNextPageToken());
                                    adapter.addSection(sm2);
                                    adapter.notifySectionInserted(sm2);
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }, throwable -> {
                    // On failure only a toast is shown; the footer section stays in the list.
                    Toast.makeText(getContext(), "Test failed", Toast.LENGTH_SHORT).show();
                });

    }

    // Loads the extra list once its end is shown; RecyclerView also calls onScrolled after a
    // layout, so a list that fits the screen loads too. The extra list loads in one go.
    private void addScrollerLisner() {
        binding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires when the last adapter position is visible: with 10 rows,
                // findLastVisibleItemPosition() returning 9 starts a load. Setting isLoading first
                // keeps later scroll events from starting another load while it runs.
                if (!isLoading && !isLastPage && llm.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    isLoading = true;
                    moreItem();
                }
            }
        });
    }



}
