package frametest.com.myapplication.ControllView.Adapter;

import com.shaishavgandhi.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import frametest.com.myapplication.Activity.MainActivity;
import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.LiveData.PostViewModel;
import frametest.com.myapplication.Section.MusicSection;
import frametest.com.myapplication.Utility.UtilityClass;

/**
 * The home list: starts with the music section, built with the categories of the music table;
 * HomeFragment adds the sections that load later.
 */
public class MainAdapter extends SectionedRecyclerViewAdapter {

    public MainAdapter(MainActivity activity, PostViewModel model, HomeModel homeModel, UtilityClass utilityClass) {
        addSection(new MusicSection(activity,
                DatabaseClient.getInstance(activity).getAppDatabase().musicDao().getCategories()));
    }
}
