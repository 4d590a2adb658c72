// Stand-in for the support library's alert dialog controller: its three buttons, their click
// messages and the handler that dismisses the dialog on message 1.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public final class AlertPanel {
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public Message firstButtonMessage;
    public Message secondButtonMessage;
    public Message thirdButtonMessage;
    public final DialogInterface dialogInterface;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Only message 1 acts here, while the library's handler also runs a button's click
        // listener for messages -1 to -3.
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
        return true;
    });

    public AlertPanel(Context context, DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
        firstButton = new Button(context);
        secondButton = new Button(context);
        thirdButton = new Button(context);
    }
}
