package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's response parcel from the HTTP assets cache (Google Mobile Ads, not
 * served): p whether it failed and q why; else r status, s body, t and u header names and values,
 * v "not modified", w the time the network took in ms.
 */
public class d00 implements Parcelable {
    public static final Parcelable.Creator<d00> CREATOR = new Parcelable.Creator<d00>() {
        @Override
        public d00 createFromParcel(Parcel in) {
            return new d00(in.readInt() != 0, in.readString(), in.readInt(), in.createByteArray(),
                    in.createStringArray(), in.createStringArray(), in.readInt() != 0, in.readLong());
        }

        @Override
        public d00[] newArray(int size) {
            return new d00[size];
        }
    };

    public final boolean p;
    public final String q;
    public final int r;
    public final byte[] s;
    public final String[] t;
    public final String[] u;
    public final boolean v;
    public final long w;

    public d00(boolean failed, String error, int status, byte[] body, String[] headerNames, String[] headerValues, boolean notModified, long networkTimeMs) {
        this.p = failed;
        this.q = error;
        this.r = status;
        this.s = body;
        this.t = headerNames;
        this.u = headerValues;
        this.v = notModified;
        this.w = networkTimeMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.p ? 1 : 0);
        out.writeString(this.q);
        out.writeInt(this.r);
        out.writeByteArray(this.s);
        out.writeStringArray(this.t);
        out.writeStringArray(this.u);
        out.writeInt(this.v ? 1 : 0);
        out.writeLong(this.w);
    }
}
