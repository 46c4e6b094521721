// A small stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the app's calls only.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item that holds sub items which an adapter can show below it (expand) or hide (collapse). */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item in the tree: 0 for the top level. */
    int getLevel();
}
