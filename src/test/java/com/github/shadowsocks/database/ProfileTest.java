package com.github.shadowsocks.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ProfileTest {

    @Test
    public void parsedProfilesAreStoredWithIdsAndReadBackUntilDropped() {
        List<Profile> stored = new ArrayList<>();
        Profile.b(JsonParser.parseString("[{\"server\": \"us.example.org\", \"port\": 8388,"
                + " \"password\": \"pw\", \"method\": \"aes-256-gcm\", \"name\": \"United States 1\"}]"),
                null, profile -> stored.add(ProfileManager.b(profile)));
        // Fields the JSON lacks come from the feature profile.
        Profile.b(JsonParser.parseString("[{\"server\": \"de.example.org\", \"name\": \"Germany 1\"},"
                + " {\"server\": \"jp.example.org\", \"port\": 443, \"name\": \"Japan 1\"}]"),
                stored.get(0), profile -> stored.add(ProfileManager.b(profile)));

        assertEquals("United States 1 (us.example.org:8388, aes-256-gcm)", stored.get(0).toString());
        assertEquals("Germany 1 (de.example.org:8388, aes-256-gcm)", stored.get(1).toString());
        assertEquals("Japan 1 (jp.example.org:443, aes-256-gcm)", stored.get(2).toString());
        assertEquals(3, stored.stream().mapToLong(Profile::getId).distinct().count());
        for (Profile profile : stored) {
            assertSame(profile, ProfileManager.getProfile(profile.getId()));
        }

        ProfileManager.a();
        assertNull(ProfileManager.getProfile(stored.get(2).getId()));
    }
}
