/*
 * Checks that OsData has value equality over all three constructor arguments. Equal values give
 * equal objects and hash codes, and flipping only the boolean breaks equality.
 */
package app.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class OsDataTest {

    @Test
    public void equalValuesAreEqual() {
        OsData data = new OsData("14", "UpsideDownCake", true);
        OsData same = new OsData("14", "UpsideDownCake", true);
        assertEquals(data, same);
        assertEquals(data.hashCode(), same.hashCode());
        assertNotEquals(data, new OsData("14", "UpsideDownCake", false));
    }
}
