package com.github.shadowsocks.database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stored VPN profiles, kept in memory for the app's process, where the VPN service reads
 * them back by id. Ids count up from 1 and are not reused while the process lives.
 */
public final class ProfileManager {

    private static final Map<Long, Profile> profiles = new LinkedHashMap<>();
    private static long nextId = 1;

    private ProfileManager() {
    }

    /**
     * Drops every stored profile.
     */
    public static synchronized void clear() {
        profiles.clear();
    }

    /**
     * Stores the profile under a new id and returns it with that id.
     */
    public static synchronized Profile createProfile(Profile profile) {
        profile.id = nextId++;
        profiles.put(profile.id, profile);
        return profile;
    }

    /**
     * The stored profile with this id, or null.
     */
    public static synchronized Profile getProfile(long id) {
        return profiles.get(id);
    }
}
