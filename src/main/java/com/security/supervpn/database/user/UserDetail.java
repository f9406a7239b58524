/*
 * Serializable record of one user's account, VIP and usage values, filled either through its
 * setters or by initFromLocal from SharedPreferences plus device facts from AppManager.
 * initFromLocal reads the same five preference keys that saveUserDetail writes, so a saved
 * snapshot loads back on the next start. Loading is not a plain copy: it demotes a VIP flag whose
 * expiry is missing or past, stamps the current time and device data, and resets maxSuccess to 10.
 * Callers therefore get a checked view rather than the raw stored values.
 */
package com.security.supervpn.database.user;

import app.core.AppManager;

import android.content.Context;
import android.content.SharedPreferences;

import cipher.StringCipher;

import java.io.Serializable;

public class UserDetail implements Serializable {

    /**
     * Set to System.currentTimeMillis() by initFromLocal, so it records when the local load ran.
     */
    private long currentTime;
    /**
     * 1 means VIP and 0 means not; initFromLocal treats any other parsed value as non-VIP without
     * demoting it.
     */
    private int isvip;
    /**
     * Compared against System.currentTimeMillis() in initFromLocal, so it is read as epoch
     * milliseconds; 0 means no expiry was stored.
     */
    private long expireTime;
    private String email;
    private String packageName;
    private String appversion;
    private String devicename;
    private String name;
    private long totalFreeTraffic;
    private long totalUse;
    private String uuid;
    private String orderId;
    private String scode;
    private int remainday;
    private long nextViewVideoTime;
    private long lastViewVideoTime;
    private int totalSuccess;
    /**
     * Not read from storage; initFromLocal always resets it to 10, and saveUserDetail does not
     * persist it.
     */
    private int maxSuccess;
    private int videoview;
    private int isnew;
    private int isblack;
    private int id;
    private int isVerified;
    private int sale;
    private String lastReset;

    /**
     * Must run where AppManager already holds a context, since decryption and device info come
     * from it. A missing key gives an empty string, which parses to 0. A decrypted value that is
     * not numeric makes parseInt or parseLong throw NumberFormatException. Returns this so it can
     * be chained after construction.
     */
    public UserDetail initFromLocal(SharedPreferences preferences){
        Context context = AppManager.getInstance().getContext();
        this.uuid = AppManager.getAndroidId();
        // isvip, expireTime and totalSuccess are stored encrypted
        String vip = StringCipher.decrypt(context, preferences.getString("isvip", ""));
        // Null or empty decrypt results both fall back to 0, so a first launch with no stored data
        // loads as a non-VIP user.
        this.isvip = vip == null || vip.isEmpty() ? 0 : Integer.parseInt(vip);
        String expire = StringCipher.decrypt(context, preferences.getString("expireTime", ""));
        this.expireTime = expire == null || expire.isEmpty() ? 0 : Long.parseLong(expire);
        // The expiry check uses the already-parsed expireTime. For example, isvip 1 with an expiry
        // one hour ago, or with no expiry stored, loads as isvip 0; isvip 1 with a future expiry
        // stays 1.
        if(this.isvip == 1 && (this.expireTime == 0 || this.expireTime < System.currentTimeMillis()))
            this.isvip = 0;
        this.email = preferences.getString("email", "");
        this.name = preferences.getString("name", "");
        this.devicename = AppManager.getDeviceInfo();
        this.currentTime = System.currentTimeMillis();
        this.appversion = String.valueOf(AppManager.getVersionCode());
        this.packageName = AppManager.getPackageName();
        String totalSuccess = StringCipher.decrypt(context, preferences.getString("totalSuccess", ""));
        // Same fallback as isvip: an absent or empty value gives 0 successes.
        this.totalSuccess = totalSuccess == null || totalSuccess.isEmpty() ? 0 : Integer.parseInt(totalSuccess);
        this.maxSuccess = 10;
        return this;
    }
    /**
     * Persists only isvip, expireTime, email, name and totalSuccess; every other field is rebuilt
     * or left at its default on the next initFromLocal. apply() writes asynchronously, so a read
     * right after may still see the earlier values. A VIP flag demoted during loading is saved as
     * 0.
     */
    public void saveUserDetail(SharedPreferences preferences){
        Context context = AppManager.getInstance().getContext();
        preferences.edit()
                .putString("isvip", StringCipher.encrypt(context, String.valueOf(this.isvip)))
                .putString("expireTime", StringCipher.encrypt(context, String.valueOf(this.expireTime)))
                .putString("email", this.email)
                .putString("name", this.name)
                .putString("totalSuccess", StringCipher.encrypt(context, String.valueOf(this.totalSuccess)))
                .apply();
    }

    public String getAppversion() {
        return appversion;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getDevicename() {
        return devicename;
    }

    public String getEmail() {
        return email;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public int getIsblack() {
        return isblack;
    }

    public int getIsnew() {
        return isnew;
    }

    public int getIsvip() {
        return isvip;
    }

    public String getLastReset() {
        return lastReset;
    }

    public long getLastViewVideoTime() {
        return lastViewVideoTime;
    }

    public int getMaxSuccess() {
        return maxSuccess;
    }

    public String getName() {
        return name;
    }

    public long getNextViewVideoTime() {
        return nextViewVideoTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getRemainday() {
        return remainday;
    }

    public int getSale() {
        return sale;
    }

    public String getScode() {
        return scode;
    }

    public long getTotalFreeTraffic() {
        return totalFreeTraffic;
    }

    public int getTotalSuccess() {
        return totalSuccess;
    }

    public long getTotalUse() {
        return totalUse;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVideoview() {
        return videoview;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public void setIsblack(int isblack) {
        this.isblack = isblack;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public void setLastReset(String lastReset) {
        this.lastReset = lastReset;
    }

    public void setLastViewVideoTime(long lastViewVideoTime) {
        this.lastViewVideoTime = lastViewVideoTime;
    }

    public void setMaxSuccess(int maxSuccess) {
        this.maxSuccess = maxSuccess;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextViewVideoTime(long nextViewVideoTime) {
        this.nextViewVideoTime = nextViewVideoTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRemainday(int remainday) {
        this.remainday = remainday;
    }

    public void setSale(int sale) {
        this.sale = sale;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public void setTotalFreeTraffic(long totalFreeTraffic) {
        this.totalFreeTraffic = totalFreeTraffic;
    }

    public void setTotalSuccess(int totalSuccess) {
        this.totalSuccess = totalSuccess;
    }

    public void setTotalUse(long totalUse) {
        this.totalUse = totalUse;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideoview(int videoview) {
        this.videoview = videoview;
    }
}
