package cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringCipherTest {

    @Test
    public void encryptedTextDecryptsBackAndEmptyStaysEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        String text = "{\"remote\": \"vpn.example\", \"port\": 1194} é";

        String encrypted = StringCipher.encrypt(context, text);

        assertNotEquals(text, encrypted);
        assertEquals(text, StringCipher.decrypt(context, encrypted));
        assertEquals("", StringCipher.decrypt(context, ""));
    }
}
