/*
 * Flattens header sections and data into one row list with an index lookup. setDatas and
 * addSection store their input and call refresh, which rebuilds mRows and mIndexPositions. Item
 * count, view types and binding all read mRows, so changes show only after refresh. Title rows use
 * a built-in TextView holder, content rows the subclass's holders, and section rows their
 * section's own holders, chosen by a view type of TYPE_SECTION_BASE plus the section's slot in
 * mSections. A tap on any non-title row goes to the single listener.
 */
package com.jallaza.travel.geelytravel.widget.indexrv;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallaza.travel.geelytravel.widget.FieldIndexable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter of an index list: the header blocks (IndexSection) first, then the entries grouped under
 * their index (a title row per index, in the order the indexes first appear in the data). An
 * entry's index is its FieldIndexable.getFieldIndexBy(), upper-cased; entries without one go under "#".
 */
public abstract class IndexAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Click on an entry: its position in the data given to setDatas and its position in the list. */
    public interface IndexItemListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T t);
    }

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_SECTION_TITLE = 2;
    /**
     * Section rows get this value plus the section's slot in mSections, so the second section
     * added gets 101; onCreateViewHolder subtracts it again to find the section.
     */
    private static final int TYPE_SECTION_BASE = 100;

    /**
     * One row of the flattened list: title is set for title rows, entity for content and section
     * rows, and originalPosition is the entity's index in mDatas or in its section's data, or -1
     * for titles.
     */
    private static final class Row {
        final int type;
        final String title;
        final Object entity;
        final int originalPosition;
        final IndexSection<?> section;

        Row(int type, String title, Object entity, int originalPosition, IndexSection<?> section) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.section = section;
        }
    }

    private final List<T> mDatas = new ArrayList<>();
    private final List<IndexSection<?>> mSections = new ArrayList<>();
    private final List<Row> mRows = new ArrayList<>();
    /**
     * Insertion order is list order; IndexableLayout builds its index bar in that order.
     */
    private final Map<String, Integer> mIndexPositions = new LinkedHashMap<>();
    private IndexItemListener<T> mListener;

    /**
     * Default title row with 8 dp of vertical and 16 dp of horizontal padding; subclasses can
     * override it.
     */
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // 8 dp in pixels, for example 24 px at density 3.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(pad * 2, pad, pad * 2, pad);
        title.setBackgroundColor(Color.parseColor("#FFF2F3F5"));
        title.setTextColor(Color.parseColor("#FF999999"));
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(title) {
        };
    }

    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(indexTitle);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        refresh();
    }

    public void setData(List<T> datas) {
        setDatas(datas);
    }

    /**
     * The adapter's own list is returned; changing it does not rebuild the rows until refresh
     * runs.
     */
    public List<T> getItems() {
        return mDatas;
    }

    /**
     * This setter and the three below all replace the same single listener, so only the last one
     * set receives clicks.
     */
    public void setOnItemContentClickListener(IndexItemListener<T> listener) {
        mListener = listener;
    }

    public void setOnItemClickListener(IndexItemListener<T> listener) {
        mListener = listener;
    }

    public void setItemListener(IndexItemListener<T> listener) {
        mListener = listener;
    }

    public void setIndexItemListener(IndexItemListener<T> listener) {
        mListener = listener;
    }

    /** Adds a header block above the entries (the latest added comes first). */
    public void addSection(IndexSection<?> section) {
        // The owner link lets the section's refreshContent call this adapter's refresh.
        section.setOwner(this);
        mSections.add(section);
        refresh();
    }

    /** Indexes in list order (header blocks' marks first), and the list position of each. */
    public Map<String, Integer> getIndexPositions() {
        return mIndexPositions;
    }

    /** The index an entry is listed under. */
    protected String getIndexOf(T entity) {
        // An entity that is not a FieldIndexable gets null here and so goes under "#".
        String index = entity instanceof FieldIndexable ? ((FieldIndexable) entity).getFieldIndexBy() : null;
        if (index == null || index.trim().isEmpty()) {
            return "#";
        }
        // Only the first character of the trimmed index is kept, so " beijing" gives "B".
        return index.trim().substring(0, 1).toUpperCase(Locale.ROOT);
    }

    /** Rebuilds the rows from the header blocks and the data, and redraws the list. */
    public void refresh() {
        mRows.clear();
        mIndexPositions.clear();
        // Walks the sections from last added to first, so the newest block is shown first; each
        // section's mark records the position of its title row.
        for (int s = mSections.size() - 1; s >= 0; s--) {
            IndexSection<?> section = mSections.get(s);
            mIndexPositions.put(section.getIndex(), mRows.size());
            mRows.add(new Row(TYPE_SECTION_TITLE, section.getIndexTitle(), null, -1, section));
            List<?> items = section.getDatas();
            // getMaxCount only limits the rows shown; the section still holds all of its data.
            int count = Math.min(items.size(), section.getMaxCount());
            for (int i = 0; i < count; i++) {
                mRows.add(new Row(TYPE_SECTION_BASE + s, null, items.get(i), i, section));
            }
        }
        // LinkedHashMap keeps indexes in order of first appearance: data B, A, B gives the group B
        // first with both B entries under it, then A.
        Map<String, List<Integer>> groups = new LinkedHashMap<>();
        for (int i = 0; i < mDatas.size(); i++) {
            String index = getIndexOf(mDatas.get(i));
            List<Integer> group = groups.get(index);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(index, group);
            }
            group.add(i);
        }
        for (Map.Entry<String, List<Integer>> group : groups.entrySet()) {
            // An index already used by a section keeps the section's position, so the bar jumps to
            // the header block rather than the group.
            if (!mIndexPositions.containsKey(group.getKey())) {
                mIndexPositions.put(group.getKey(), mRows.size());
            }
            mRows.add(new Row(TYPE_TITLE, group.getKey(), null, -1, null));
            for (Integer i : group.getValue()) {
                mRows.add(new Row(TYPE_CONTENT, null, mDatas.get(i), i, null));
            }
        }
        // IndexableLayout's observer receives this as onChanged and rebuilds its bar from
        // mIndexPositions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE || viewType == TYPE_SECTION_TITLE) {
            return onCreateTitleViewHolder(parent);
        }
        if (viewType == TYPE_CONTENT) {
            return onCreateContentViewHolder(parent);
        }
        // Reverses the TYPE_SECTION_BASE + s mapping from refresh: type 101 gives
        // mSections.get(1).
        return mSections.get(viewType - TYPE_SECTION_BASE).createViewHolder(parent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final Row row = mRows.get(position);
        if (row.type == TYPE_TITLE || row.type == TYPE_SECTION_TITLE) {
            onBindTitleViewHolder(holder, row.title);
            // Title rows get no click handler; this also clears any handler a recycled holder kept
            // from a content row.
            holder.itemView.setOnClickListener(null);
            return;
        }
        if (row.type == TYPE_CONTENT) {
            onBindContentViewHolder(holder, (T) row.entity);
        } else {
            ((IndexSection) row.section).bindViewHolder(holder, row.entity);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // originalPosition comes from the row captured at bind time, while the list
                    // position is read at click time.
                    mListener.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), (T) row.entity);
                }
            }
        });
    }
}
