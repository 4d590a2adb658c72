/*
 * Payment fields are set straight on the public fields, then build checks them in order: payee
 * address, name and ids, amount, app key. It maps the key to a package and asks the package
 * manager for that package, so the session it returns names an installed app. Any failed check
 * throws, and no session is built.
 */
package upi;

import android.app.Activity;
import android.content.pm.PackageManager;

import model.PaymentDetails;

import payment.PaymentSession;

/** Checks a UPI payment's fields and that the chosen UPI app is installed. */
public final class PaymentBuilder {
    public final Activity activity;
    public String payeeVpa;
    public String payeeName;
    public String transactionId;
    public String transactionRefId;
    public String payeeMerchantCode;
    public String upiApp;
    public String amount;

    public PaymentBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Throws IllegalStateException for a bad field and NameNotFoundException from the package
     * lookup. Fields are read at call time, so the same builder can be corrected and built again.
     */
    public PaymentSession build() throws PackageManager.NameNotFoundException {
        // Only looks for an "@" anywhere in the value, so "a@" passes and "payee" fails.
        if (payeeVpa == null || !payeeVpa.contains("@")) {
            throw new IllegalStateException("Payee VPA is not valid: " + payeeVpa);
        }
        if (isEmpty(payeeName) || isEmpty(transactionId) || isEmpty(transactionRefId)) {
            throw new IllegalStateException("Payee name and transaction ids must be set");
        }
        // The pattern accepts whole numbers or up to two decimals: "300" and "300.5" pass, while
        // "300.505", "-5" and ".5" fail. The parse then rejects zero values such as "0" or "0.00".
        if (amount == null || !amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0) {
            throw new IllegalStateException("Amount must be a positive number: " + amount);
        }
        String appPackage;
        // A null upiApp makes the string switch throw NullPointerException before the default case
        // is reached.
        switch (upiApp) {
            case "GOOGLE_PAY":
                appPackage = "com.google.android.apps.nbu.paisa.user";
                break;
            case "PHONE_PE":
                appPackage = "com.phonepe.app";
                break;
            case "PAYTM":
                appPackage = "net.one97.paytm";
                break;
            default:
                throw new IllegalStateException("Unknown UPI app: " + upiApp);
        }
        // Throws when the app is not installed.
        activity.getPackageManager().getPackageInfo(appPackage, 0);
        return new PaymentSession(activity, new PaymentDetails(payeeVpa, payeeName, payeeMerchantCode,
                transactionId, transactionRefId, amount, appPackage));
    }

    /**
     * A value of only spaces counts as empty, so "  " fails the name and id check.
     */
    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
