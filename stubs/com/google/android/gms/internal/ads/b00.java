package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's request parcel to the HTTP assets cache (Google Mobile Ads, not
 * served): the URL and the header names and values, index by index.
 */
public class b00 implements Parcelable {
    public static final Parcelable.Creator<b00> CREATOR = new Parcelable.Creator<b00>() {
        @Override
        public b00 createFromParcel(Parcel in) {
            return new b00(in.readString(), in.createStringArray(), in.createStringArray());
        }

        @Override
        public b00[] newArray(int size) {
            return new b00[size];
        }
    };

    final String a;
    final String[] b;
    final String[] c;

    public b00(String url, String[] headerNames, String[] headerValues) {
        this.a = url;
        this.b = headerNames;
        this.c = headerValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.a);
        out.writeStringArray(this.b);
        out.writeStringArray(this.c);
    }
}
