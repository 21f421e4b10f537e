/*
 * Binds a list of items to rows inflated from row_item, each row a TextView showing one title.
 * onCreateViewHolder wraps the inflated row in an anonymous holder, onBindViewHolder asks getTitle
 * for the text of the item at that position, and getItemCount is the list's size. Subclasses
 * change only getTitle, so the list may hold any type their getTitle can cast.
 */
package frametest.com.myapplication.ControllView.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import frametest.com.myapplication.ControllView.PlayListModel.YTVideosModel;
import frametest.com.myapplication.R;

import java.util.List;

/** A row of titles: here the videos of a playlist page; subclasses title other items. */
public class RowHorizantalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<?> itemsList;

    public RowHorizantalAdapter(Context mContext, List<?> itemsList) {
        this.mContext = mContext;
        this.itemsList = itemsList;
    }

    /**
     * The base version casts to a playlist item, so an item of any other type throws
     * ClassCastException here unless a subclass overrides this.
     */
    protected String getTitle(Object item) {
        return ((YTVideosModel.Item) item).getSnippet().getTitle();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getTitle(itemsList.get(position)));
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }
}
