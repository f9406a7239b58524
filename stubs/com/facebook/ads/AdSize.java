package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's banner sizes (com.facebook.android:audience-network-sdk),
 * which cannot be had here: width (-1 is the full width) and height in dp.
 */
public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(-1, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
