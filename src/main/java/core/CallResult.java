package core;

/**
 * The outcome of a call in the form a continuation's resumeWith takes it. A success is the value
 * itself, so create hands the value back unchanged.
 */
public final class CallResult {
    public static final Companion Companion = new Companion();

    private CallResult() {
    }

    public static Object create(Object value) {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
