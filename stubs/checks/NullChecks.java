// Stand-in for the Kotlin runtime's null checks.
package checks;

public final class NullChecks {
    public static void checkParam(Object value, String name) {
        if (value == null) {
            // Unlike Kotlin's, this message omits the method name.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void failOnNull() {
        throw new NullPointerException();
    }
}
