// Stand-in for the support library's activity-result contract, chosen by its type number.
package launch;

public final class ResultContract {
    public final int type;

    public ResultContract(int type) {
        this.type = type;
    }
}
