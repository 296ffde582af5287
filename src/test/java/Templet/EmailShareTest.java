/*
 * Shares the fourth shayari by email through the push mail server. A valid address prints the mail
 * with the shayari and ADDED_LINE as its body. A server that never answers leaves Send returning
 * at once with a failure alert. An empty address posts nothing. The tests share one started app
 * and SmsShareTest's helpers, and each ends back on the shayari so the next can start from it.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import CyveNor.EmailScreen;

public class EmailShareTest {

	@BeforeClass
	public static void openTheFourthShayari() throws Exception {
		Phone.startPushServer();
		// The server comes first so the proxy properties are set before the app ever posts.
		SmsShareTest.openTheFourthShayari();
	}

	@Test
	public void sendMailsTheShayariThroughThePushServer() throws Exception {
		Form form = SmsShareTest.openShareForm(2);
		assertEquals("SHARE VIA EMAIL", form.getTitle());
		((TextField) form.get(0)).setString("friend+love@example.org");
		Phone.command("Send");
		// Waits for the first mail line, then checks the whole mail in one piece.
		Phone.waitFor("the mail", () -> Phone.printed().contains("Mail to: "));
		assertTrue(Phone.printed().contains("Mail to: friend+love@example.org\nSubject: For you with Losts of Love\nBody: "
				+ Poetry.messages[3] + " \n" + SmsShareTest.ADDED_LINE + "\n"));
		assertTrue(Phone.current() instanceof EmailScreen);
		SmsShareTest.backToTheShayari();
	}

	@Test
	public void aFailedPostIsReportedAndSendDoesNotWaitForIt() throws Exception {
		String pushPort = System.getProperty("http.proxyPort");
		// Port 0 lets the system pick a free port.
		ServerSocket silent = new ServerSocket(0); // takes the connection, never answers
		System.setProperty("http.proxyPort", "" + silent.getLocalPort());
		// A daemon timer closes the socket after 5000 ms, ending the hung post, and does not keep
		// the JVM alive.
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				try {
					silent.close();
				} catch (IOException e) {
				}
			}
		}, 5000);
		try {
			Form form = SmsShareTest.openShareForm(2);
			((TextField) form.get(0)).setString("friend@example.org");
			Phone.command("Send");
			// Send must have come back before the 5000 ms close; if it had waited for the post,
			// the socket would already be closed.
			assertFalse("Send waited for the server", silent.isClosed());
			assertTrue(Phone.current() instanceof EmailScreen);
			assertEquals("Unable to Send to: friend@example.org", Phone.alertShown());
		} finally {
			// Restored in finally so later tests post to the real server even when an assertion
			// fails.
			System.setProperty("http.proxyPort", pushPort);
		}
		SmsShareTest.backToTheShayari();
	}

	@Test
	public void anEmptyAddressPostsNothing() throws Exception {
		// Split gives one more piece than there are markers, so an unchanged count means no new
		// mail was sent.
		int mailed = Phone.printed().split("SENDING EMAIL").length;
		SmsShareTest.openShareForm(2);
		Phone.command("Send");
		assertEquals("Please Enter Email Address", Phone.alertShown());
		Phone.waitFor("the share menu again", () -> Phone.current() instanceof EmailScreen);
		assertEquals(mailed, Phone.printed().split("SENDING EMAIL").length);
		SmsShareTest.backToTheShayari();
	}
}
