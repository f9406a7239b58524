package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the ads SDK's reader of a parcel sent through a file descriptor (Google Mobile
 * Ads, not served).
 */
public class ca0 {
    private final ParcelFileDescriptor a;

    public ca0(ParcelFileDescriptor descriptor) {
        this.a = descriptor;
    }

    /**
     * Reads the descriptor to its end and builds the object with creator; null when the content
     * cannot be read as one.
     */
    public <T> T f(Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        // A stream on the descriptor, closed by itself: ParcelFileDescriptor.close() needs
        // java.io opened to reflection under Robolectric on Java 17.
        try (InputStream in = new FileInputStream(this.a.getFileDescriptor())) {
            byte[] bytes = in.readAllBytes();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
