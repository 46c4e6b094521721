package options

import com.contrarywind.adapter.WheelAdapter

/**
 * A picker adapter over a fixed list of options: subclasses give the count and each item; an
 * item's index is found by comparing the items.
 */
abstract class OptionsAdapter<T> : WheelAdapter<T> {

    override fun indexOf(o: T): Int {
        for (i in 0 until itemsCount) {
            if (getItem(i) == o) return i
        }
        return -1
    }
}
