/*
 * Runs the CyveNor.EmailLibrary MIDlet by itself on a 240 by 400 screen and shares through both
 * forms of its share menu. The SMS form's text is printed by the SMS connection, and the email
 * form's address is printed by the push mail server started beforehand.
 */
package CyveNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

import Templet.Phone;

public class EmailLibraryTest {

	/**
	 * Waits for the share menu, presses down downs times and selects. It returns whatever is then
	 * shown, cast to Form, so a choice that opened anything else fails with a ClassCastException.
	 */
	private static Form choose(int downs) {
		Phone.waitFor("the share menu", () -> Phone.current() instanceof EmailScreen);
		Phone.keys(Phone.DOWN, downs);
		Phone.key(Phone.SELECT);
		return (Form) Phone.current();
	}

	@Test
	public void theLibrarySharesBySmsAndEmailOnItsOwn() throws Exception {
		// This must run before start so the proxy properties already point the app's HTTP at the
		// loopback server.
		Phone.startPushServer();
		Phone.start("CyveNor.EmailLibrary", 240, 400);

		// down from the first item passes the second and third, then wraps to the first
		Form sms = choose(3);
		assertEquals("SHARE VIA SMS", sms.getTitle());
		((TextField) sms.get(0)).setString("5551234");
		((TextField) sms.get(1)).setString("Hello from the library");
		Phone.command("Confirm");
		assertEquals("Message Sent to: 5551234", Phone.alertShown());
		assertTrue(Phone.printed().contains("SMS to sms://5551234: Hello from the library\n"));

		// One down step from where the menu now stands opens the email form.
		Form email = choose(1);
		assertEquals("SHARE VIA EMAIL", email.getTitle());
		((TextField) email.get(0)).setString("friend@example.org");
		Phone.command("Send");
		// The mail line is polled for, not checked at once.
		Phone.waitFor("the mail", () -> Phone.printed().contains("Mail to: friend@example.org\n"));
	}
}
