package com.shaishavgandhi.sectionedrecyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sectioned-list library, which no registry here serves: a RecyclerView adapter
 * whose list positions run through its sections in the order they were added. The view type of a
 * row is its section's layout.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Section> sections = new ArrayList<>();

    public void addSection(Section section) {
        sections.add(section);
    }

    public void removeSection(Section section) {
        sections.remove(section);
    }

    public void notifySectionInserted(Section section) {
        notifyItemRangeInserted(start(section), section.getItemCount());
    }

    /** The list position of the first row of {@code section}. */
    private int start(Section section) {
        int start = 0;
        for (Section s : sections) {
            if (s == section) break;
            start += s.getItemCount();
        }
        return start;
    }

    /** The section that holds list position {@code position}. */
    private Section sectionAt(int position) {
        for (Section s : sections) {
            if (position < s.getItemCount()) return s;
            position -= s.getItemCount();
        }
        throw new IndexOutOfBoundsException("No section at " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return sectionAt(position).getLayout();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (Section s : sections) {
            if (s.getLayout() == viewType) {
                return s.getViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
        }
        throw new IllegalStateException("No section with layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = sectionAt(position);
        section.onBind(holder, position - start(section));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section s : sections) count += s.getItemCount();
        return count;
    }
}
