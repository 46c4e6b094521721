// A small stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the app's calls only.
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-type adapter which view type it is shown with. */
public interface MultiItemEntity {
    int getItemType();
}
