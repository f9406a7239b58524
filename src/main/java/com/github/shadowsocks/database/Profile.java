package com.github.shadowsocks.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A VPN profile: the server and port the tunnel goes to, the password and cipher method it is
 * keyed with, and a name to show. Its id is given by ProfileManager when it is stored.
 */
public class Profile {

    /**
     * Takes each profile parsed by {@link #parseJson}.
     */
    public interface Creator {
        void create(Profile profile);
    }

    long id;
    private String name;
    private String server;
    private int port;
    private String password;
    private String method;

    /**
     * Parses a JSON array of profile objects ("server", "port", "password", "method", "name") and
     * hands each profile to create, in order. A field an object lacks is taken from feature, the
     * profile in use, when there is one.
     */
    public static void parseJson(JsonElement json, Profile feature, Creator create) {
        for (JsonElement element : json.getAsJsonArray()) {
            JsonObject object = element.getAsJsonObject();
            Profile profile = new Profile();
            if (feature != null) {
                profile.name = feature.name;
                profile.server = feature.server;
                profile.port = feature.port;
                profile.password = feature.password;
                profile.method = feature.method;
            }
            if (object.has("name")) profile.name = object.get("name").getAsString();
            if (object.has("server")) profile.server = object.get("server").getAsString();
            if (object.has("port")) profile.port = object.get("port").getAsInt();
            if (object.has("password")) profile.password = object.get("password").getAsString();
            if (object.has("method")) profile.method = object.get("method").getAsString();
            create.create(profile);
        }
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The text form for the log, without the password, for example
     * "United States 1 (us.example.org:8388, aes-256-gcm)".
     */
    @Override
    public String toString() {
        return name + " (" + server + ":" + port + ", " + method + ")";
    }
}
