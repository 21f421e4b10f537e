/*
 * A one-row section whose row, inflated from media_section, is itself a RecyclerView. Each bind
 * gives that row a new RowHorizantalAdapter over the stored page of items. The items must be
 * YTVideosModel.Item, because the adapter's getTitle casts them to that type.
 */
package frametest.com.myapplication.Section;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.ControllView.Adapter.RowHorizantalAdapter;
import frametest.com.myapplication.R;

import java.util.ArrayList;

/** One row holding a horizontal list of the videos of a playlist page. */
public class MediaSection extends HeaderLoadMoreBottom {
    private final Context mContext;
    private final ArrayList itemsList;

    public MediaSection(Context mContext, ArrayList itemsList, String nextPageToken) {
        this.mContext = mContext;
        this.itemsList = itemsList;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int itemPosition) {
        ((RecyclerView) holder.itemView).setAdapter(new RowHorizantalAdapter(mContext, itemsList));
    }

    @Override
    public int getLayout() {
        // The root of this layout must be a RecyclerView, since onBind casts the row to one.
        return R.layout.media_section;
    }
}
