/*
 * A static slot shared by every screen; PaymentUiActivity calls whichever DepositMoney it holds
 * when the UPI app returns.
 */
package callbacks;

import com.talvavan.matka.Activity.DepositMoney;

/** The screen that PaymentUiActivity tells when the UPI app is done. */
public final class PaymentCallbacks {
    public static DepositMoney listener;
}
