// Stand-in for the compat activity base class of the support library: a plain Activity that
// hands out activity-result launchers.
package base;

import android.app.Activity;

import launch.ResultContract;
import launch.ResultLauncher;

import results.ResultCallback;

public class BaseActivity extends Activity {
    /**
     * This works at any time, whereas registerForActivityResult throws IllegalStateException once
     * the activity is started.
     */
    public final ResultLauncher registerForResult(ResultContract contract, ResultCallback callback) {
        return new ResultLauncher(contract, callback);
    }
}
