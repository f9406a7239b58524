/*
 * Holds a location listing: a message, an int error, and a list of named groups, each with its own
 * list of country entries. A LocationDetail carries a country's short and full names, a flag
 * string, and int active, isvip and totalServer values. ApplicationObject.toValues reads the two
 * country names when an app row is stored. Every method here is a plain getter or setter, with no
 * checks or conversion.
 */
package com.security.supervpn.database;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationObject implements Serializable {

    private String message;
    private int error;
    /**
     * Null until setData is called, and getData returns it as is, so callers must check for null
     * before looping.
     */
    private ArrayList<LocationData> data;

    public ArrayList<LocationData> getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setData(ArrayList<LocationData> data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class LocationData {
        private String name;

        /**
         * Like the outer list, null until setData is called.
         */
        private ArrayList<LocationDetail> data;

        public ArrayList<LocationDetail> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setData(ArrayList<LocationDetail> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class LocationDetail implements Serializable {
        private String countryLong;
        private String countryShort;
        private String flag;
        /**
         * The int fields default to 0 when never set, and that is what getActive, getIsvip and
         * getTotalServer then return.
         */
        private int active;
        private int isvip;
        private int totalServer;

        public int getActive() {
            return active;
        }

        public String getCountryLong() {
            return countryLong;
        }

        public String getCountryShort() {
            return countryShort;
        }

        public String getFlag() {
            return flag;
        }

        public int getIsvip() {
            return isvip;
        }

        public int getTotalServer() {
            return totalServer;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public void setCountryLong(String countryLong) {
            this.countryLong = countryLong;
        }

        public void setCountryShort(String countryShort) {
            this.countryShort = countryShort;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public void setTotalServer(int totalServer) {
            this.totalServer = totalServer;
        }
    }
}
