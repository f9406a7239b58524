/*
 * Checks that field descriptors built through the builder compare equal exactly when their names
 * and attached annotation properties match, and that a property is looked up by annotation type.
 * Two static fields carry different Tag values so that reflection can supply real annotation
 * instances.
 */
package app.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

public class FieldDescriptorTest {
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag { int value(); }

    @Tag(1) private static final int ONE = 0;
    @Tag(2) private static final int TWO = 0;

    /**
     * Reads the Tag annotation off one of the two fields above. Tag's RUNTIME retention is what
     * lets getAnnotation find it at all.
     */
    private static Tag tag(String field) throws Exception {
        return FieldDescriptorTest.class.getDeclaredField(field).getAnnotation(Tag.class);
    }

    @Test
    public void equalityFollowsPropertiesAndPropertyIsFoundByType() throws Exception {
        FieldDescriptor one = FieldDescriptor.builder("id").addProperty(tag("ONE")).build();

        assertEquals(one, FieldDescriptor.builder("id").addProperty(tag("ONE")).build());
        assertNotEquals(one, FieldDescriptor.builder("id").addProperty(tag("TWO")).build());
        assertEquals(FieldDescriptor.of("id"), FieldDescriptor.builder("id").build());
        assertEquals(tag("ONE"), one.getProperty(Tag.class));
        assertNull(one.getProperty(Retention.class));
    }
}
