/*
 * Deposit screen: onCreate wires amount presets, gateway radios and option views to
 * DepositClickListener or DepositActionListener with distinct selectors, shows an optional HTML
 * notice and the wallet balance from the "matka" preferences, and queues a gateway request.
 * createPaymentRequest and fetchPaymentStatus each queue their own request against the fixed
 * endpoints, and each replaces the shared loader field with a new, shown loader first.
 * startUpiPayment maps the chosen gateway name to a stored payee address and UPI app name, builds
 * a PaymentSession and starts the payment screen. Fields such as transactionTag and
 * selectedGateway are shared state that these paths and the listeners overwrite.
 */
package com.talvavan.matka.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import callbacks.PaymentCallbacks;

import calls.ApiRequest;

import com.talvavan.matka.R;
import com.talvavan.matka.easyupipayment.ui.PaymentUiActivity;

import formatting.HtmlHelper;

import handlers.DepositActionListener;
import handlers.DepositClickListener;
import handlers.DepositErrorListener;
import handlers.DepositResponseListener;
import handlers.GatewayRequest;
import handlers.PaymentStatusRequest;
import handlers.UpiPaymentRequest;

import helpers.AppHelper;

import java.security.SecureRandom;

import loading.ProgressLoader;

import locale.LocaleHelper;

import payment.PaymentSession;

import requests.RequestPipeline;

import retry.RetryConfig;

import upi.PaymentBuilder;

public class DepositMoney extends BaseActivity {

    /**
     * Each request method below uses one of these fixed endpoints; depositByQrUrl is not used by
     * this class.
     */
    public final String upiPaymentUrl = "https://app.example/adni/api/upi_payment.php";
    public final String paymentStatusUrl = "https://app.example/adni/api/get_payment.php";
    public final String depositByQrUrl = "https://app.example/adni/api/depositbyqr.php";
    public final String paymentGatewayUrl = "https://app.example/adni/api/paymentgetway.php";
    /**
     * Starts at 1; no method in this class reads or changes it.
     */
    public int mode = 1;
    public String pendingKey;
    /**
     * Each request path assigns a fresh instance before showing it, so this always refers to the
     * loader of the latest request.
     */
    public ProgressLoader loader;
    /**
     * Set to a 10-character tag in onCreate and overwritten with a 16-character tag by
     * createPaymentRequest.
     */
    public String transactionTag;
    /**
     * Starts as "gpay" to match the radio that onCreate checks.
     */
    public String selectedGateway;
    public EditText amountField;
    public TextView minDepositText;
    public TextView maxDepositText;
    public View depositOptionM;
    public View depositOptionN;
    public View depositOptionO;
    public TextView walletText;
    public TextView textS;
    public TextView textT;
    public TextView textU;
    public TextView textV;
    public TextView textW;
    public TextView textX;
    public TextView textY;
    public TextView textZ;
    public TextView depositMessageText;
    public RadioButton gpayRadio;
    public RadioButton paytmRadio;
    public RadioButton phonepeRadio;
    public View upiOptionView;
    public View phonepeOption;
    public View paytmOption;

    /**
     * Static and given the activity explicitly, so it writes that activity's loader and
     * transactionTag fields. The tag is 16 characters, each picked from 62, giving 62^16 (about
     * 4.8×10^28) possible values.
     */
    public static void createPaymentRequest(DepositMoney activity, String amount) {
        activity.loader = new ProgressLoader(activity);
        activity.loader.show();
        StringBuilder str1 = new StringBuilder();
        // Same 62 characters as generateRandomTag, in a different order; order does not affect the
        // distribution.
        String base62chars =
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 16; i++) {
            str1.append(base62chars.charAt(secureRandom.nextInt(base62chars.length())));
        }
        activity.transactionTag = str1.toString();

        RequestPipeline queue = RequestPipeline.of(activity.getApplicationContext());

        // The success slot of the request gets a ProgressLoader built with the amount, selector 19
        // and false.
        ProgressLoader successListener =
                new ProgressLoader(
                        activity,
                        amount,
                        19,
                        false
                );

        DepositErrorListener errorListener = new DepositErrorListener(activity, 0);

        ApiRequest stringRequest =
                new UpiPaymentRequest(activity, activity.upiPaymentUrl, successListener, errorListener, amount);

        // RetryConfig(0), the same argument used for every request in this class.
        stringRequest.retryPolicy = new RetryConfig(0);

        queue.add(stringRequest);
    }

    /**
     * One shared generator serves both tag builders; it is initialised when the class loads,
     * before any static method can run.
     */
    public static final SecureRandom secureRandom = new SecureRandom();

    /**
     * Generates a secure random alphanumeric tag.
     *
     * @return The generated tag.
     */
    public static String generateRandomTag() {
        // Ten characters from 62 gives 62^10, about 8.4×10^17, possible tags.
        int length = 10;
        // Define the characters to use in the generated tag
        String base62chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder str1 = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) returns 0 to 61; for example 10 picks 'A' from this alphabet.
            str1.append(base62chars.charAt(secureRandom.nextInt(base62chars.length())));
        }
        return str1.toString();
    }

    /**
     * Public so the quick-amount click listeners holding this activity can fill the amount field.
     */
    public final void setAmount(String amount) {
        amountField.setText(amount);
    }

    /**
     * Runs before onCreate so the layout inflates in the saved language.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        // Retrieve the saved language when attaching the base context
        String language = LocaleHelper.getSavedLanguage(newBase);
        // Apply locale settings based on the retrieved language code
        super.attachBaseContext(LocaleHelper.applyLocale(newBase, language));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_money);

        // Initialize UI components and set initial data
        amountField = findViewById(R.id.amountField);
        depositOptionM = findViewById(R.id.depositOptionM);
        depositOptionN = findViewById(R.id.depositOptionN);
        depositOptionO = findViewById(R.id.depositOptionO);
        minDepositText = findViewById(R.id.minDepositText);
        maxDepositText = findViewById(R.id.maxDepositText);
        walletText = findViewById(R.id.walletText);


        // Action selector 0 for pay-now; the back button, submit button and the three deposit
        // options use 1 to 5.
        findViewById(R.id.payNowButton).setOnClickListener(new DepositActionListener(this, 0));

        textS = findViewById(R.id.textS);
        textT = findViewById(R.id.textT);
        textU = findViewById(R.id.textU);
        textV = findViewById(R.id.textV);
        textW = findViewById(R.id.textW);
        textX = findViewById(R.id.textX);
        textY = findViewById(R.id.textY);
        textZ = findViewById(R.id.textZ);
        depositMessageText = findViewById(R.id.depositMessageText);

        // Across onCreate the DepositClickListener selectors are 0 to 13, each used once: the
        // preset texts take 5, 10 to 13 and 0 to 2, and the radios and option views take 3, 4 and
        // 6 to 9.
        textS.setOnClickListener(new DepositClickListener(this, 5));
        textT.setOnClickListener(new DepositClickListener(this, 10));
        textU.setOnClickListener(new DepositClickListener(this, 11));
        textV.setOnClickListener(new DepositClickListener(this, 12));
        textW.setOnClickListener(new DepositClickListener(this, 13));
        textX.setOnClickListener(new DepositClickListener(this, 0));
        textY.setOnClickListener(new DepositClickListener(this, 1));
        textZ.setOnClickListener(new DepositClickListener(this, 2));

        upiOptionView = findViewById(R.id.upiOptionView);
        phonepeOption = findViewById(R.id.phonepeOption);
        paytmOption = findViewById(R.id.paytmOption);
        gpayRadio = findViewById(R.id.gpayRadio);
        paytmRadio = findViewById(R.id.paytmRadio);
        phonepeRadio = findViewById(R.id.phonepeRadio);


        // Checking the radio and setting the field together keeps the UI and selectedGateway in
        // step before any tap.
        gpayRadio.setChecked(true);
        selectedGateway = "gpay";
        gpayRadio.setOnClickListener(new DepositClickListener(this, 3));
        paytmRadio.setOnClickListener(new DepositClickListener(this, 4));
        phonepeRadio.setOnClickListener(new DepositClickListener(this, 6));
        upiOptionView.setOnClickListener(new DepositClickListener(this, 7));
        phonepeOption.setOnClickListener(new DepositClickListener(this, 8));
        paytmOption.setOnClickListener(new DepositClickListener(this, 9));

        // A missing or empty deposit_msg hides the notice; any other value is rendered as HTML.
        if (!getSharedPreferences("matka", MODE_PRIVATE)
                .getString("deposit_msg", "")
                .equals("")) {
            // API 24 and later go through HtmlHelper; older releases use the single-argument
            // Html.fromHtml.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                depositMessageText.setText(HtmlHelper.fromHtml(getSharedPreferences("matka", MODE_PRIVATE).getString("deposit_msg", "")));
            } else {
                depositMessageText.setText(Html.fromHtml(getSharedPreferences("matka", MODE_PRIVATE).getString("deposit_msg", "")));
            }
            depositMessageText.setVisibility(View.VISIBLE);
        } else {
            depositMessageText.setVisibility(View.GONE);
        }

        // Save the selected language preference
        String selectedLanguage = AppHelper.from(getApplicationContext()).getLanguage();
        LocaleHelper.saveLanguage(getApplicationContext(), selectedLanguage);
        // The saved language only takes effect at the next attach.
        Log.i("Loginlanguage", selectedLanguage);
        ((TextView) findViewById(R.id.wallet))
                .setText(getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));

        String amount = getString(R.string.depositamount);


        // Set up onClickListeners for UI components
        findViewById(R.id.backButton).setOnClickListener(new DepositActionListener(this, 1));

        amountField = findViewById(R.id.amountField);


        findViewById(R.id.btnSubmit).setOnClickListener(new DepositActionListener(this, 2));

        // Loader is shown and a new 10-character tag generated before the gateway request is
        // queued.
        loader = new ProgressLoader(this);
        loader.show();
        transactionTag = generateRandomTag();
        RequestPipeline queue = RequestPipeline.of(getApplicationContext());

        // Create the request
        ApiRequest request =
                new GatewayRequest(
                        0,
                        paymentGatewayUrl,
                        new DepositResponseListener(this, 2),
                        new DepositErrorListener(this, 2)
                );

        // Set retry policy
        request.retryPolicy = new RetryConfig(0);

        // Add the request to the queue
        queue.add(request);

        // Deposit options take action selectors 3, 4 and 5.
        depositOptionM.setOnClickListener(new DepositActionListener(this, 3));
        depositOptionN.setOnClickListener(new DepositActionListener(this, 4));
        depositOptionO.setOnClickListener(new DepositActionListener(this, 5));

        // Missing keys fall back to "10" for min and max, and to "0" for the wallet as above.
        minDepositText.setText(
                "Min Deposit : " + getSharedPreferences("matka", MODE_PRIVATE).getString("min_deposit", "10"));
        maxDepositText.setText(
                "Max Deposit : " + getSharedPreferences("matka", MODE_PRIVATE).getString("max_deposit", "10"));
        // Shows the stored wallet value after a rupee sign, or "0" if the key is missing.
        walletText.setText(
                "₹ " + getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
    }

    /**
     * Both listeners and the request use selector 1, in contrast to the 2 used by the gateway
     * request in onCreate.
     */
    public final void fetchPaymentStatus() {
        loader = new ProgressLoader(this);
        loader.show();
        RequestPipeline queue = RequestPipeline.of(getApplicationContext());

        DepositResponseListener successListener = new DepositResponseListener(this, 1);

        DepositErrorListener errorListener = new DepositErrorListener(this, 1);

        ApiRequest stringRequest =
                new PaymentStatusRequest(this, paymentStatusUrl, successListener, errorListener, 1);

        stringRequest.retryPolicy = new RetryConfig(0);

        queue.add(stringRequest);
    }

    // Method to start the UPI payment process
    public final void startUpiPayment(String amount, String payeeMerchantName, String md) {
        Log.d("printa", amount);

        String payeeAddress;
        String appName;

        // The merchant code preferences are read but not used
        switch (md) {
            // Mapping: "gpay" reads gpayUpi with GOOGLE_PAY, "phonepe" reads phonepeUpi with
            // PHONE_PE, and "paytm" reads upi with PAYTM.
            case "gpay":
                // payeeAddress is empty when the key has not been stored.
                payeeAddress = getSharedPreferences("matka", MODE_PRIVATE).getString("gpayUpi", "");
                getSharedPreferences("matka", MODE_PRIVATE).getString("merchant_3", null);
                appName = "GOOGLE_PAY";
                break;
            case "phonepe":
                payeeAddress = getSharedPreferences("matka", MODE_PRIVATE).getString("phonepeUpi", "");
                getSharedPreferences("matka", MODE_PRIVATE).getString("merchant_2", null);
                appName = "PHONE_PE";
                break;
            case "paytm":
                payeeAddress = getSharedPreferences("matka", MODE_PRIVATE).getString("upi", "");
                getSharedPreferences("matka", MODE_PRIVATE).getString("merchant", null);
                appName = "PAYTM";
                break;
            // An unknown gateway shows the toast, but the method carries on with an empty payee
            // address and the app name "add fund".
            default:
                Toast.makeText(this, "We are unable to proceed your request, Please select any other gateway option if avaialble", Toast.LENGTH_SHORT).show();
                appName = "add fund";
                payeeAddress = "";
                break;
        }

        // Two separate clock reads; at 5000 ms they give "TID5000" and a reference such as
        // "TID5000_5000", or "_5001" if the clock ticks between them.
        String transactionId = ("TID" + System.currentTimeMillis());
        String transactionRefId = transactionId + "_" + System.currentTimeMillis();

        Log.d("sxadsdas", payeeAddress);
        Log.d("sxadsdas", payeeMerchantName);
        Log.d("sxadsdas", transactionId);
        Log.d("sxadsdas", transactionRefId);
        Log.d("sxadsdas", "payeeMerchantCode");
        Log.d("sxadsdas", appName);
        Log.d("sxadsdas", amount);

        PaymentBuilder builder = new PaymentBuilder(this);
        builder.payeeVpa = payeeAddress;
        builder.payeeName = payeeMerchantName;
        builder.transactionId = transactionId;
        builder.transactionRefId = transactionRefId;
        // The merchant code is always sent empty, whichever gateway is chosen.
        builder.payeeMerchantCode = "";
        builder.upiApp = appName;
        builder.amount = amount;
        try {
            PaymentSession session = builder.build();
            // This activity is registered in the static listener field before the payment screen
            // starts.
            PaymentCallbacks.listener = this;
            Activity paymentActivity = session.activity;
            // The intent is started from the session's activity and carries session.details under
            // the "payment" extra.
            Intent i = new Intent(paymentActivity, PaymentUiActivity.class);
            i.putExtra("payment", session.details);
            paymentActivity.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "No UPI app found..", Toast.LENGTH_SHORT).show();
        }
    }

}
