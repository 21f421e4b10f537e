/*
 * A section of the sectioned adapter with exactly one row, inflated from load_more. Its holder is
 * a bare anonymous ViewHolder, and onBind does nothing because the row carries no data.
 * MediaHeader and MediaSection extend it, replacing the layout and the binding but keeping the
 * single row.
 */
package frametest.com.myapplication.Section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shaishavgandhi.sectionedrecyclerview.Section;

import frametest.com.myapplication.R;

/** The loading footer of the home list: one row with a progress bar. */
public class HeaderLoadMoreBottom extends Section<RecyclerView.ViewHolder> {

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int itemPosition) {
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getLayout() {
        return R.layout.load_more;
    }
}
