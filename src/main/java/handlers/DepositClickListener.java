/*
 * Each quick-amount view and each UPI app view gets its own listener. Two kinds lead to each app,
 * one for each of its two views. Choosing an app stores its name in selectedGateway and checks
 * only its radio button. Every other kind copies the tapped view's text into the amount through
 * setAmount.
 */
package handlers;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talvavan.matka.Activity.DepositMoney;

/**
 * DepositMoney's quick amounts (0, 1, 2, 5, 10 to 13) and UPI app choices: 3 and 7 Google Pay,
 * 4 and 9 Paytm, 6 and 8 PhonePe.
 */
public final class DepositClickListener implements View.OnClickListener {
    public final DepositMoney activity;
    public final int kind;

    public DepositClickListener(DepositMoney activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            case 7:
                choose("gpay", activity.gpayRadio);
                break;
            case 4:
            case 9:
                choose("paytm", activity.paytmRadio);
                break;
            case 6:
            case 8:
                choose("phonepe", activity.phonepeRadio);
                break;
            default:
                // Any kind not listed above lands here, so the tapped view must be a TextView.
                activity.setAmount(((TextView) view).getText().toString());
                break;
        }
    }

    /**
     * Stores the gateway name, then checks exactly one radio by comparing references. For example,
     * choosing "paytm" checks paytmRadio and unchecks gpayRadio and phonepeRadio.
     */
    void choose(String gateway, RadioButton radio) {
        activity.selectedGateway = gateway;
        activity.gpayRadio.setChecked(radio == activity.gpayRadio);
        activity.paytmRadio.setChecked(radio == activity.paytmRadio);
        activity.phonepeRadio.setChecked(radio == activity.phonepeRadio);
    }
}
