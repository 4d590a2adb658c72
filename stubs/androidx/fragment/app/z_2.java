// Stand-in for the support library's activity-result contract, chosen by its type number.
package androidx.fragment.app;

public final class z_2 {
    public final int type;

    public z_2(int type) {
        this.type = type;
    }
}
