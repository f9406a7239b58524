/*
 * Holds three mutable ints, an x, a y and a map index, set together by the constructor and changed
 * one at a time by setters, with no range checks.
 */
package com.security.supervpn.database;

public class VirtualLocation {
    private int x;
    private int y;
    private int mapindex;

    public VirtualLocation(int x, int y, int mapindex) {
        this.x = x;
        this.y = y;
        this.mapindex = mapindex;
    }

    public int getMapindex() {
        return mapindex;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setMapindex(int mapindex) {
        this.mapindex = mapindex;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
