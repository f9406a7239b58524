package service;

/**
 * Bytes sent (upload) and received (download) through the tunnel in one session.
 */
public class TrafficStats {
    private final long upload;
    private final long download;

    public TrafficStats(long upload, long download) {
        this.upload = upload;
        this.download = download;
    }

    public long getUpload() {
        return upload;
    }

    public long getDownload() {
        return download;
    }
}
