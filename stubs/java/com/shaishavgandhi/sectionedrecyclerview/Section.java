package com.shaishavgandhi.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sectioned-list library, which no registry here serves: one part of a
 * SectionedRecyclerViewAdapter, with its own rows, layout and view holder.
 */
public abstract class Section<VH extends RecyclerView.ViewHolder> {

    public abstract void onBind(VH holder, int itemPosition);

    public abstract VH getViewHolder(View view);

    public abstract int getItemCount();

    public abstract int getLayout();
}
