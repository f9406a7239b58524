package com.security.supervpn.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import cipher.StringCipher;
import startup.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class ServerDataTest {

    private DataSnapshot data;
    private DatabaseError error;

    private final ValueEventListener listener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            data = snapshot;
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            error = databaseError;
        }
    };

    private DatabaseReference root() {
        SdkInitializer.init(RuntimeEnvironment.getApplication());
        return FirebaseDatabase.getInstance().getReference();
    }

    @Test
    public void serverListenerGetsEachEntryAsLocationDetail() {
        root().child("servers").addValueEventListener(listener);
        assertNull(data);
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder countries = new StringBuilder();
        for (DataSnapshot child : data.getChildren()) {
            LocationObject.LocationDetail server = child.getValue(LocationObject.LocationDetail.class);
            countries.append(server.getCountryShort()).append(':').append(server.getCountryLong())
                    .append(':').append(server.getFlag()).append(':').append(server.getActive())
                    .append(server.getIsvip()).append(server.getTotalServer()).append(' ');
        }
        assertEquals("US:United States:us:101 DE:Germany:de:101 JP:Japan:jp:101 SG:Singapore:sg:111 ",
                countries.toString());
    }

    @Test
    public void profileReadDecryptsToProfileJson() {
        root().child("profiles").child("DE").addListenerForSingleValueEvent(listener);
        shadowOf(Looper.getMainLooper()).idle();

        Context context = RuntimeEnvironment.getApplication();
        int count = 0;
        for (DataSnapshot child : data.getChildren()) {
            HashMap<?, ?> map = (HashMap<?, ?>) child.getValue();
            String json = StringCipher.decrypt(context, (String) map.get("openVpnConfigDataBase64"));
            JsonObject profile = JsonParser.parseString(json).getAsJsonObject();
            assertEquals("de1.vpn.example", profile.get("server").getAsString());
            assertEquals(8388, profile.get("port").getAsInt());
            assertEquals("aes-256-gcm", profile.get("method").getAsString());
            assertEquals("Germany 1", profile.get("name").getAsString());
            assertTrue(profile.get("password").getAsString().length() >= 16);
            count++;
        }
        assertEquals(1, count);
    }

    @Test
    public void missingFileReachesOnCancelledWithItsReason() {
        System.setProperty("firebase.database.file", "target/no-such-database.json");
        try {
            root().child("servers").addValueEventListener(listener);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("firebase.database.file");
        }
        assertNull(data);
        assertTrue(error.getMessage(), error.getMessage().contains("no-such-database.json"));
    }
}
