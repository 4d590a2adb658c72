// Stand-in for the support library's activity-result launcher: holds the contract and the
// callback it was registered with.
package launch;

import results.ResultCallback;

public final class ResultLauncher {
    public final ResultContract contract;
    public final ResultCallback callback;

    public ResultLauncher(ResultContract contract, ResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
