/*
 * Shows one row holding category tabs over a horizontal list of music entries read from the local
 * database. onBind rebuilds the tabs from itemsCatName with "All" in front, gives a fresh list to
 * a new MusicHorizantalAdapter, and starts a MusicOperation task for tab 0 and again for each tab
 * selected later. The task queries all music for position 0 or the tab's category otherwise, then
 * on the main thread replaces the contents of itemsList and refreshes the adapter. The "more" link
 * posts a FragmentAddEventbus for the music fragment on the default EventBus.
 */
package frametest.com.myapplication.Section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.ControllView.Adapter.RowHorizantalAdapter;
import frametest.com.myapplication.ControllView.MusicAdapter.MusicHorizantalAdapter;
import frametest.com.myapplication.DataBase.DatabaseClient;
import frametest.com.myapplication.DataBase.MusicDb;
import frametest.com.myapplication.EventBusListenerModel.FragmentAddEventbus;
import frametest.com.myapplication.R;
import frametest.com.myapplication.app.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicSection extends Section<MusicSection.MediaHolder> {
    private boolean isLastPage = false;
    private List<MusicDb> itemsList;
    private Context mContext;
    /**
     * Held by reference; onBind inserts "All" into it, so the list passed in must be mutable and
     * non-empty, and tab i always shows entry i.
     */
    private List <String> itemsCatName;

    public MusicSection(Context mContext, List<String> itemsCatName) {
        this.mContext = mContext;
        this.itemsCatName = itemsCatName;
    }

    /**
     * Appends one entry and notifies the position it landed on: in a list of 3, the new entry goes
     * to position 3.
     */
    private void add(MusicDb db, RowHorizantalAdapter musicHorizantalAdapter) {
        itemsList.add(db);
        musicHorizantalAdapter.notifyItemInserted(itemsList.size() - 1);
    }

    private void addAll(List<MusicDb> musicDbs, RowHorizantalAdapter musicHorizantalAdapter) {
        for (MusicDb musicDb : musicDbs) {
            add(musicDb, musicHorizantalAdapter);
        }
    }


    @Override
    public void onBind(MediaHolder holder, final int itemPosition) {

        // Only the first entry is checked, so "All" is added once and later binds leave it:
        // ["Rock","Pop"] becomes ["All","Rock","Pop"].
        if(!itemsCatName.get(0).equalsIgnoreCase("All")){
            itemsCatName.add(0,"All");
        }
        // A recycled holder still has the tabs and listener from its last bind. Clearing them first
        // keeps a rebind from duplicating them or loading into the old adapter.
        holder.tabLayout.clearOnTabSelectedListeners();
        holder.tabLayout.removeAllTabs();
        for (int i = 0; i < itemsCatName.size(); i++) {
            holder.tabLayout.addTab(holder.tabLayout.newTab().setText(itemsCatName.get(i)));
            // After addTab, child 0 of the TabLayout is its tab strip, whose child i is the tab
            // just added. setMargins takes pixels, so each tab gets a 20 px right gap, and
            // requestLayout applies it.
            ViewGroup vg = (ViewGroup) holder.tabLayout.getChildAt(0);
            View tab = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 20, 0);
            tab.requestLayout();
        }

        // Each bind gets a new list and adapter, and the field is repointed to this list, so
        // MusicOperation fills the list this adapter shows.
        itemsList = new ArrayList<>();
        MusicHorizantalAdapter musicHorizantalAdapter = new MusicHorizantalAdapter(mContext, itemsList);
        holder.mRecyclerView.setAdapter(musicHorizantalAdapter);
        holder.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The listener is attached only after the tabs are added. The first addTab selects tab 0
        // while no listener is attached, so no callback fires for it and the initial load further
        // down is started by hand.
        holder.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // The position goes in as a string and the name as catName; position 0 loads
                // everything, and any other position loads that category.
                new MusicOperation(musicHorizantalAdapter, itemsCatName.get(tabPosition),holder.progressBar,holder.mRecyclerView).execute(tabPosition+"");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        holder.moreHeader.setOnClickListener(v -> {
            // open music fragment
            FragmentAddEventbus eventbus = new FragmentAddEventbus(AppConstants.MUSIC_FRAGMENT);
            EventBus.getDefault().post(eventbus);
        });

        // default TAB 0...
        new MusicOperation(musicHorizantalAdapter, itemsCatName.get(0),holder.progressBar,holder.mRecyclerView).execute("0");
    }

    @Override
    public MediaHolder getViewHolder(View view) {
        return new MediaHolder(view);
    }

    @Override
    public int getItemCount() {
        // The whole tab block is a single row of the section.
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.music_cast;
    }

    public class MediaHolder extends RecyclerView.ViewHolder {
        
        private RecyclerView mRecyclerView;
        private TabLayout tabLayout;
        private ProgressBar progressBar;
        private TextView moreHeader,header2;
        
        public MediaHolder(View itemView) {
            super(itemView);
            
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            tabLayout = itemView.findViewById(R.id.tabLayout);
            progressBar = itemView.findViewById(R.id.pBar3);
            moreHeader = itemView.findViewById(R.id.musicNext);
            header2 = itemView.findViewById(R.id.header2);

            // The font is read from assets each time a holder is created.
            Typeface custom_font = Typeface.createFromAsset(mContext.getAssets(), "fonts/bullettokilla.ttf");
            header2.setTypeface(custom_font);
            moreHeader.setTypeface(custom_font);
        }
    }

    // loads music entries from the database into the section
    @SuppressLint("StaticFieldLeak")
    private class MusicOperation extends AsyncTask<String, Void, List<MusicDb>> {

        private  MusicHorizantalAdapter musicHorizantalAdapter;
        private String catName;
        private ProgressBar progressBar;
        private RecyclerView mRecyclerView;

        public MusicOperation(MusicHorizantalAdapter musicHorizantalAdapter, String catName, ProgressBar progressBar, RecyclerView mRecyclerView) {
            this.musicHorizantalAdapter = musicHorizantalAdapter;
            this.catName = catName;
            this.progressBar = progressBar;
            this.mRecyclerView = mRecyclerView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // INVISIBLE keeps the list's space in the layout, so the row does not collapse while
            // loading.
            if(!progressBar.isShown()){
                progressBar.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected List<MusicDb> doInBackground(String... strings) {
            if(strings[0].equals("0")){
                return DatabaseClient.getInstance(mContext).getAppDatabase().musicDao().getAllMusic();
            }else {
               return DatabaseClient.getInstance(mContext).getAppDatabase().musicDao().getMusicByCatName(catName);
            }
        }

        @Override
        protected void onPostExecute(List<MusicDb> musicDbs) {

            // A null or empty result leaves the current entries in place; only a non-empty one
            // replaces them.
            if(musicDbs!=null &&musicDbs.size()>0){
                itemsList.clear();
                itemsList.addAll(musicDbs);
                musicHorizantalAdapter.notifyDataSetChanged();
            }

            if(progressBar.isShown()){
                progressBar.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }
}
