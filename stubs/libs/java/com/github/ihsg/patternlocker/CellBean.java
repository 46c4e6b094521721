// A small stand-in for PatternLocker (com.github.ihsg.patternlocker), written from the app's calls only.
package com.github.ihsg.patternlocker;

/** One dot of the 3x3 pattern grid: its index (0..8), centre and radius, and whether it is hit. */
public class CellBean {
    private final int id;
    private final float x;
    private final float y;
    private final float radius;
    boolean isHit;

    public CellBean(int id, float x, float y, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public int getId() {
        return id;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getRadius() {
        return radius;
    }

    public boolean isHit() {
        return isHit;
    }

    boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius;
    }
}
