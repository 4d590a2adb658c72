// Stand-in for the support library's activity-result launcher: holds the contract and the
// callback it was registered with.
package launch;

import androidx.fragment.app.z_2;

import results.ResultCallback;

public final class ResultLauncher {
    public final z_2 contract;
    public final ResultCallback callback;

    public ResultLauncher(z_2 contract, ResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
