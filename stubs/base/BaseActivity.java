// Stand-in for the compat activity base class of the support library: a plain Activity that
// hands out activity-result launchers.
package base;

import android.app.Activity;

import androidx.fragment.app.z_2;

import launch.ResultLauncher;

import results.ResultCallback;

public class BaseActivity extends Activity {
    public final ResultLauncher registerForResult(z_2 contract, ResultCallback callback) {
        return new ResultLauncher(contract, callback);
    }
}
