/*
 * Tests DepositMoney against the hosted server: which gateway options show, quick amounts, gateway
 * and mode choice, amount limits, a full UPI payment through PaymentUiActivity that credits the
 * wallet, the toast when no UPI app is installed, and the QR deposit path.
 */
package com.talvavan.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.talvavan.matka.Activity.DepositMoney;
import com.talvavan.matka.easyupipayment.ui.PaymentUiActivity;

import loading.ProgressLoader;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DepositTest extends HostedTest {
    DepositMoney deposit;

    /**
     * Each test gets a fresh screen whose first load has finished.
     */
    @Before
    public void open() throws Exception {
        deposit = Robolectric.buildActivity(DepositMoney.class).setup().get();
        Start.await(Start::loaderGone);
    }

    /**
     * Clicks a view by id and waits for any request that the click started.
     */
    void click(int id) throws Exception {
        deposit.findViewById(id).performClick();
        Start.await(Start::loaderGone);
    }

    @Test
    public void gatewaysQuickAmountsAndChoices() {
        assertEquals(View.GONE, deposit.paytmOption.getVisibility());
        assertEquals(View.VISIBLE, deposit.phonepeOption.getVisibility());
        deposit.textZ.performClick();
        assertEquals("500", deposit.amountField.getText().toString());
        // Choosing a gateway sets selectedGateway and checks only that gateway's radio button.
        deposit.phonepeOption.performClick();
        assertEquals("phonepe", deposit.selectedGateway);
        assertTrue(deposit.phonepeRadio.isChecked());
        assertFalse(deposit.gpayRadio.isChecked());
        // depositOptionN sets mode 2 and deselects depositOptionM.
        deposit.depositOptionN.performClick();
        assertEquals(2, deposit.mode);
        assertTrue(deposit.depositOptionN.isSelected());
        assertFalse(deposit.depositOptionM.isSelected());
    }

    @Test
    public void amountOutsideLimitsSendsNothing() throws Exception {
        // Kept so the test can show that the failed submits never replace the loader.
        ProgressLoader loader = deposit.loader;
        click(R.id.payNowButton);
        assertEquals("Enter amount", deposit.amountField.getError().toString());
        // 50 is below the 100 minimum, so the range error shows.
        deposit.amountField.setText("50");
        click(R.id.btnSubmit);
        assertEquals("Enter an amount from 100 to 50000", deposit.amountField.getError().toString());
        assertSame(loader, deposit.loader);
    }

    @Test
    public void upiPaymentCreditsWallet() throws Exception {
        PackageInfo gpay = new PackageInfo();
        gpay.packageName = "com.google.android.apps.nbu.paisa.user";
        // Registers the package so that the installed-app check on the payment passes.
        shadowOf(deposit.getPackageManager()).installPackage(gpay);
        deposit.amountField.setText("300");
        click(R.id.payNowButton);
        Intent payment = shadowOf(deposit).getNextStartedActivity();
        // Runs the payment screen with the intent DepositMoney started, as the system would.
        PaymentUiActivity ui = Robolectric.buildActivity(PaymentUiActivity.class, payment).setup().get();
        // The payment screen starts the UPI intent for a result, pinned to the installed app's
        // package.
        Intent upi = shadowOf(ui).getNextStartedActivityForResult().intent;
        Uri link = upi.getData();
        assertEquals(gpay.packageName, upi.getPackage());
        assertEquals("upi://pay", link.getScheme() + "://" + link.getAuthority());
        assertEquals("matka@okaxis", link.getQueryParameter("pa"));
        assertEquals("Matka Games", link.getQueryParameter("pn"));
        // The typed 300 passes through unchanged as the "am" parameter.
        assertEquals("300", link.getQueryParameter("am"));
        // Returning RESULT_OK finishes the payment screen and lets DepositMoney record the
        // deposit.
        shadowOf(ui).receiveResult(upi, Activity.RESULT_OK, new Intent());
        assertTrue(ui.isFinishing());
        Start.await(Start::loaderGone);
        // 800 is the deposit of 300 added to a starting balance of 500.
        assertEquals("₹ 800", deposit.walletText.getText().toString());
        assertEquals("800", deposit.getSharedPreferences("matka", 0).getString("wallet", null));
    }

    @Test
    public void withoutUpiAppToasts() throws Exception {
        // No UPI package is installed in this test, so the pay button ends in the toast.
        deposit.amountField.setText("300");
        click(R.id.payNowButton);
        assertEquals("No UPI app found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrDepositToastsServerAnswer() throws Exception {
        // The QR submit shows the server's reply about the 300 deposit as a toast.
        deposit.amountField.setText("300");
        click(R.id.btnSubmit);
        assertEquals("Deposit of 300 received, it is credited once checked", ShadowToast.getTextOfLatestToast());
    }
}
