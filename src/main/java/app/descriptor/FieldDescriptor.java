/*
 * Immutable pairing of a field name with annotations keyed by their annotation type. It is built
 * either by of, with no annotations, or through the Builder. Equality and hashCode cover both the
 * name and the whole annotation map, so two descriptors match only when their names and every
 * annotation are equal.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map properties;

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor that = (FieldDescriptor)other;
            return this.name.equals(that.name) && this.properties.equals(that.properties);
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name hash * 31 + map hash, which stays consistent with equals
        // above.
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    private FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return this.name;
    }

    /**
     * Looks up by annotation type: passing Foo.class returns the Foo annotation that was added to
     * the builder, or null if none was.
     */
    public Annotation getProperty(Class type) {
        return (Annotation)this.properties.get(type);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static final class Builder {
        private final String name;
        private Map properties = null;

        Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            Map result;
            if(this.properties == null) {
                result = Collections.emptyMap();
            } else {
                // The map is copied before it is wrapped, so later addProperty calls on this
                // builder do not change descriptors already built.
                result = Collections.unmodifiableMap(new HashMap(this.properties));
            }

            return new FieldDescriptor(this.name, result);
        }

        public Builder addProperty(Annotation annotation) {
            if(this.properties == null) {
                this.properties = new HashMap();
            }

            // Keyed by annotationType, so adding a second annotation of the same type replaces the
            // first one.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
