package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import CyveNor.EmailScreen;
import push.PushMailServer;

public class EmailShareTest {

	/** Starts the push mail stand-in and points the phone's HTTP at it, as the README's start does. */
	public static void startPushServer() throws Exception {
		int port = PushMailServer.start(0).getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
	}

	@BeforeClass
	public static void openTheFourthShayari() throws Exception {
		startPushServer();
		SmsShareTest.openTheFourthShayari();
	}

	@Test
	public void sendMailsTheShayariThroughThePushServer() throws Exception {
		Form form = SmsShareTest.openShareForm(2);
		assertEquals("SHARE VIA EMAIL", form.getTitle());
		((TextField) form.get(0)).setString("friend+love@example.org");
		Phone.command("Send");
		Phone.waitFor("the mail", () -> Phone.printed().contains("Mail to: "));
		assertTrue(Phone.printed().contains("Mail to: friend+love@example.org\nSubject: For you with Losts of Love\nBody: "
				+ Poetry.messages[3] + " \n" + SmsShareTest.ADDED_LINE + "\n"));
		assertTrue(Phone.current() instanceof EmailScreen);
		SmsShareTest.backToTheShayari();
	}

	@Test
	public void anEmptyAddressPostsNothing() throws Exception {
		int mailed = Phone.printed().split("SENDING EMAIL").length;
		SmsShareTest.openShareForm(2);
		Phone.command("Send");
		assertEquals("Please Enter Email Address", SmsShareTest.alertShown());
		Phone.waitFor("the share menu again", () -> Phone.current() instanceof EmailScreen);
		assertEquals(mailed, Phone.printed().split("SENDING EMAIL").length);
		SmsShareTest.backToTheShayari();
	}
}
