/*
 * Robolectric tests of password reset and coin transfer against the server that HostedTest starts.
 * Each step types into a field, clicks submit and waits for the loader to go, then checks field
 * errors, toasts, server state and whether the screen finished.
 */
package com.talvavan.matka;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import com.talvavan.matka.Activity.ForgotPassword;
import com.talvavan.matka.Activity.TransferCoin;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends HostedTest {
    /**
     * Waits on Start::loaderGone so that any request the click started has completed before the
     * caller makes its assertions.
     */
    static void submit(View button, EditText field, String text) throws Exception {
        field.setText(text);
        button.performClick();
        Start.await(Start::loaderGone);
    }

    @Test
    public void passwordResetsInTwoSteps() throws Exception {
        ForgotPassword fx = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        submit(fx.submitButton, fx.mobileField, "");
        assertEquals("Enter mobile number", fx.mobileField.getError().toString());
        // An empty number fails before any request, so no loader was ever created.
        assertNull(fx.loader);
        // The first step does not finish the screen: a registered number only reveals the
        // new-password field.
        submit(fx.submitButton, fx.mobileField, Start.USER);
        assertEquals(View.VISIBLE, fx.newPasswordField.getVisibility());
        submit(fx.submitButton, fx.newPasswordField, "");
        assertEquals("Enter password", fx.newPasswordField.getError().toString());
        submit(fx.submitButton, fx.newPasswordField, "n3w");
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertTrue(fx.isFinishing());
        // The second step writes the password to the server, and the test confirms it through
        // server.users.
        assertEquals("n3w", server.users.get(Start.USER).password);
    }

    @Test
    public void unknownNumberAndRequestErrorToast() throws Exception {
        ForgotPassword fx = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        submit(fx.submitButton, fx.mobileField, "9000000000");
        assertEquals("Mobile number is not registered", ShadowToast.getTextOfLatestToast());
        // After an unknown number, submitted stays false, so the next submit goes through the
        // number step again.
        assertFalse(fx.submitted);
        // Stopping the server makes the next request fail, which reaches the request-error toast.
        server.stop();
        submit(fx.submitButton, fx.mobileField, Start.USER);
        assertEquals("Request failed, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferMovesCoins() throws Exception {
        TransferCoin tx = Robolectric.buildActivity(TransferCoin.class).setup().get();
        View submit = tx.findViewById(R.id.submitButton);
        // Five digits fail the number check, and the coin field is checked only after a valid
        // number.
        submit(submit, tx.mobileField, "91234");
        assertEquals("Enter valid mobile number", tx.mobileField.getError().toString());
        submit(submit, tx.mobileField, "9123456780");
        assertEquals("Enter valid coins", tx.coinsField.getError().toString());
        // The sender starts with 500 coins, so 501 is refused locally and no loading dialog is
        // created.
        submit(submit, tx.coinsField, "501");
        assertEquals("You don't have enough coin balance", tx.coinsField.getError().toString());
        assertNull(tx.loadingDialog);
        // The coins stay at 200 while only the receiver number changes in the next two submits.
        tx.coinsField.setText("200");
        submit(submit, tx.mobileField, "9000000000");
        assertEquals("Receiver is not registered", ShadowToast.getTextOfLatestToast());
        submit(submit, tx.mobileField, "9123456780");
        // 500 - 200 leaves 300 in the sender's saved wallet, and the receiver's server wallet also
        // ends at 300.
        assertEquals("300", tx.getSharedPreferences("matka", 0).getString("wallet", null));
        assertEquals(300, server.users.get("9123456780").wallet);
        assertTrue(tx.isFinishing());
    }
}
