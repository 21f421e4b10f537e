package frametest.com.myapplication.ControllView.MusicAdapter;

import android.content.Context;

import frametest.com.myapplication.ControllView.Adapter.RowHorizantalAdapter;
import frametest.com.myapplication.DataBase.MusicDb;

import java.util.List;

/** A row of stations of the music table, each shown by its title. */
public class MusicHorizantalAdapter extends RowHorizantalAdapter {

    public MusicHorizantalAdapter(Context mContext, List<MusicDb> itemsList) {
        super(mContext, itemsList);
    }

    @Override
    protected String getTitle(Object item) {
        return ((MusicDb) item).getTitle();
    }
}
