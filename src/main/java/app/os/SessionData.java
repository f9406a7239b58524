package app.os;

/**
 * Data about the session's device.
 */
public abstract class SessionData {

    /**
     * The device's OS: its release, its code name, and whether it is rooted.
     */
    public abstract static class OsInfo {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
