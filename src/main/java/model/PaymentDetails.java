/*
 * Immutable record of one UPI payment, with every field kept as the string that PaymentBuilder
 * checked, plus the package of the app that should take it. It is Serializable, so it can be put
 * whole into an Intent or Bundle.
 */
package model;

import java.io.Serializable;

/** One UPI payment as the UPI app gets it, with the package of that app. */
public final class PaymentDetails implements Serializable {
    public final String payeeVpa;
    public final String payeeName;
    public final String payeeMerchantCode;
    public final String transactionId;
    public final String transactionRefId;
    /**
     * Kept as text such as "300" or "300.50", so no floating-point rounding ever touches the
     * amount.
     */
    public final String amount;
    /**
     * Chosen by PaymentBuilder from its upiApp key, after it has confirmed that the package is
     * installed.
     */
    public final String appPackage;

    public PaymentDetails(String payeeVpa, String payeeName, String payeeMerchantCode, String transactionId,
                          String transactionRefId, String amount, String appPackage) {
        this.payeeVpa = payeeVpa;
        this.payeeName = payeeName;
        this.payeeMerchantCode = payeeMerchantCode;
        this.transactionId = transactionId;
        this.transactionRefId = transactionRefId;
        this.amount = amount;
        this.appPackage = appPackage;
    }
}
