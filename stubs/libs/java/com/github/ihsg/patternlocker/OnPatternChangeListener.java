// A small stand-in for PatternLocker (com.github.ihsg.patternlocker), written from the app's calls only.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    /** The finger went down on the grid. */
    void onStart(PatternLockerView view);

    /** The hit dots changed while drawing. */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    /** The finger was lifted: the pattern is complete. */
    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    /** The pattern was cleared. */
    void onClear(PatternLockerView view);
}
