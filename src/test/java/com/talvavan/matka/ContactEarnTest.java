/*
 * Checks the contact and earn screens without a working server. Contact shows a chat number and
 * opens a chat link on tap. Earn shows the referral code, copies it to the clipboard, and starts a
 * share intent aimed at a chat app whose text ends with the app download link. Both screens close
 * on back.
 */
package com.talvavan.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.talvavan.matka.Activity.ContactUs;
import com.talvavan.matka.Activity.Earn;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ContactEarnTest {
    @Test
    public void contactOpensWhatsAppChat() throws Exception {
        // Started and stopped at once, so no request from these screens can succeed during the
        // test.
        Start.host().stop();
        ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
        assertEquals("919800000001", contact.whatsappText.getText().toString());
        contact.whatsappText.performClick();
        // The chat link is the shown number appended to a fixed base.
        assertEquals("https://wa.me/919800000001", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.backButton.performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void earnCopiesCodeAndSharesLink() throws Exception {
        Start.host().stop();
        Earn earn = Robolectric.buildActivity(Earn.class).setup().get();
        assertEquals("TAL123", earn.codeText.getText().toString());
        // One tap both copies codeText's value and starts the share intent.
        earn.referralCodeText.performClick();
        ClipboardManager clipboard = (ClipboardManager) earn.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TAL123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent share = shadowOf(earn).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getComponent().getPackageName());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://app.example/adni/api/matka.apk"));
        earn.findViewById(R.id.backButton).performClick();
        assertTrue(earn.isFinishing());
    }
}
