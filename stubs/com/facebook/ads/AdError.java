package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's error (com.facebook.android:audience-network-sdk), which
 * cannot be had here. With no ad server every unfilled load gets NO_FILL.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
