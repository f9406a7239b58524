/*
 * Immutable value class that holds the operating system release, code name and a rooted flag as a
 * SessionData.OsInfo. The constructor rejects null strings, and equals, hashCode and toString all
 * cover the same three fields.
 */
package app.os;

final class OsData extends SessionData.OsInfo {
    private final String osRelease;
    private final String osCodeName;
    private final boolean rooted;

    OsData(String osRelease, String osCodeName, boolean rooted) {
        // The strings are checked in order, so a null release is reported even when the code name
        // is also null.
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        } else {
            this.osRelease = osRelease;
            if (osCodeName == null) {
                throw new NullPointerException("Null osCodeName");
            } else {
                this.osCodeName = osCodeName;
                this.rooted = rooted;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SessionData.OsInfo) {
            SessionData.OsInfo that = (SessionData.OsInfo)o;
            return this.osRelease.equals(that.getOsRelease()) && this.osCodeName.equals(that.getOsCodeName()) && this.rooted == that.isRooted();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field by multiplying by 1000003 and then XOR-ing; true and
        // false map to 1231 and 1237, as Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= this.osRelease.hashCode();
        h *= 1000003;
        h ^= this.osCodeName.hashCode();
        h *= 1000003;
        h ^= this.rooted ? 1231 : 1237;
        return h;
    }

    @Override
    public boolean isRooted() {
        return this.rooted;
    }

    @Override
    public String getOsCodeName() {
        return this.osCodeName;
    }

    @Override
    public String getOsRelease() {
        return this.osRelease;
    }

    @Override
    public String toString() {
        return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.rooted + "}";
    }
}
