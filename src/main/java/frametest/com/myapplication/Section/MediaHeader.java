/*
 * A one-row section that casts its row, inflated from media_header, to a TextView and sets the
 * extra-list entry's title on it. The row count and the holder come from HeaderLoadMoreBottom.
 * Because of the cast, the root of media_header must be a TextView, or onBind throws
 * ClassCastException.
 */
package frametest.com.myapplication.Section;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.ControllView.HomeModel.HomeModel;
import frametest.com.myapplication.R;

import java.util.ArrayList;

/** The header of a loaded extra list: one row with the entry's title. */
public class MediaHeader extends HeaderLoadMoreBottom {
    private final HomeModel.ExtraHomeVideosList entry;

    public MediaHeader(Context mContext, ArrayList itemsList, String nextPageToken, HomeModel.ExtraHomeVideosList entry) {
        this.entry = entry;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int itemPosition) {
        ((TextView) holder.itemView).setText(entry.getTitle());
    }

    @Override
    public int getLayout() {
        return R.layout.media_header;
    }
}
