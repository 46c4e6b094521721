// A small stand-in for PatternLocker (com.github.ihsg.patternlocker), written from the app's calls only.
package com.github.ihsg.patternlocker;

import android.graphics.Canvas;

/** Draws a dot that the finger has passed through. */
public interface IHitCellView {
    void draw(Canvas canvas, CellBean cellBean, boolean isError);
}
