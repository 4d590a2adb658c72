/*
 * Holds an integer kind and its owner object exactly as they are given, without reading either
 * one.
 */
package results;

/** Activity-result callback that ForgotPassword registers; nothing launches its launcher yet. */
public final class ResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
