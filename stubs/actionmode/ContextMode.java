// Stand-in for the support library's contextual action mode.
package actionmode;

public final class ContextMode {
    public boolean active = true;

    public void finish() {
        active = false;
    }
}
