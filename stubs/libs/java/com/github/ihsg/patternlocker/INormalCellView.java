// A small stand-in for PatternLocker (com.github.ihsg.patternlocker), written from the app's calls only.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

/** Draws a dot that is not hit. */
public interface INormalCellView {
    void draw(Canvas canvas, CellBean cellBean);
}
