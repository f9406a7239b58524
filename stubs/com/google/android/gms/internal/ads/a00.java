package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the client of Google Play services' HTTP assets cache, which cannot be had here.
 * Connecting is reported on the given looper. A request is answered by fetching its URL with
 * HttpURLConnection and writing the d00 response parcel into a pipe, whose read side is handed
 * back; a fetch that fails gives a d00 carrying the error.
 */
public class a00 {
    private final Handler a;
    private final BaseGmsClient.BaseConnectionCallbacks b;

    public a00(Context context, Looper looper, BaseGmsClient.BaseConnectionCallbacks callbacks,
            BaseGmsClient.BaseOnConnectionFailedListener failedListener) {
        this.a = new Handler(looper);
        this.b = callbacks;
    }

    /** Connects. */
    public void q() {
        this.a.post(() -> this.b.onConnected(null));
    }

    /** Disconnects: a connection not yet reported is not reported. */
    public void h() {
        this.a.removeCallbacksAndMessages(null);
    }

    /** Answers request through a pipe. */
    public ParcelFileDescriptor d(b00 request) throws RemoteException {
        long start = System.currentTimeMillis();
        d00 response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.a).openConnection();
            for (int i = 0; i < request.b.length; i++) {
                connection.setRequestProperty(request.b[i], request.c[i]);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // The null key is the status line.
                for (int i = 0; header.getKey() != null && i < header.getValue().size(); i++) {
                    names.add(header.getKey());
                    values.add(header.getValue().get(i));
                }
            }
            connection.disconnect();
            response = new d00(false, null, status, body, names.toArray(new String[0]),
                    values.toArray(new String[0]), status == HttpURLConnection.HTTP_NOT_MODIFIED,
                    System.currentTimeMillis() - start);
        } catch (IOException e) {
            response = new d00(true, e.toString(), 0, null, new String[0], new String[0], false,
                    System.currentTimeMillis() - start);
        }
        Parcel parcel = Parcel.obtain();
        try {
            response.writeToParcel(parcel, 0);
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            // A stream on the descriptor, closed by itself: ParcelFileDescriptor.close() needs
            // java.io opened to reflection under Robolectric on Java 17.
            try (OutputStream out = new FileOutputStream(pipe[1].getFileDescriptor())) {
                out.write(parcel.marshall());
            }
            return pipe[0];
        } catch (IOException e) {
            throw new RemoteException(e.toString());
        } finally {
            parcel.recycle();
        }
    }
}
