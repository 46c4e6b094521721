// A small stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), written from the app's calls only.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    /** The wheel came to rest on this item. */
    void onItemSelected(int index);
}
