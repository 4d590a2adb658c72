/*
 * One failure listener shared by the TransferCoin and ForgotPassword requests. The kind picks
 * which owner field holds the loader to dismiss. The toast is shown for every kind, including
 * kinds that match no case.
 */
package errors;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvavan.matka.Activity.ForgotPassword;
import com.talvavan.matka.Activity.TransferCoin;

/**
 * Error listener of a request; its kind says whose: 6 TransferCoin's transfer, 21 ForgotPassword's
 * reset. The owner's loader goes and a toast tells of the failure.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final int kind;
    public final Object owner;

    public ErrorHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 6:
                ((TransferCoin) owner).loadingDialog.dismiss();
                break;
            case 21:
                ((ForgotPassword) owner).loader.dismiss();
                break;
        }
        // The owner is cast to Context, so it must be an activity whatever the kind.
        Toast.makeText((Context) owner, "Request failed, please try again", Toast.LENGTH_SHORT).show();
    }
}
