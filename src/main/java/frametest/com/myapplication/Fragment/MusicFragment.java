/*
 * Builds its view in code, with no layout: a vertical RecyclerView whose MusicHorizantalAdapter
 * gets every station from MusicDao.getAllMusic. The list is read once, when the view is created,
 * so rows inserted later don't appear in this view.
 */
package frametest.com.myapplication.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.ControllView.MusicAdapter.MusicHorizantalAdapter;
import frametest.com.myapplication.DataBase.DatabaseClient;

/** The music screen: every station of the music table, one under another. */
public class MusicFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // This query runs on the main thread, which works only because DatabaseClient allows
        // main-thread queries.
        recyclerView.setAdapter(new MusicHorizantalAdapter(inflater.getContext(),
                DatabaseClient.getInstance(inflater.getContext()).getAppDatabase().musicDao().getAllMusic()));
        return recyclerView;
    }
}
