package wheel

import com.contrarywind.adapter.WheelAdapter

/**
 * The items of a picker's wheel (WheelView): their count and each item by index.
 */
interface PickerAdapter<T> : WheelAdapter<T>
