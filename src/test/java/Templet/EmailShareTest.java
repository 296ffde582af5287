package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import CyveNor.EmailScreen;

public class EmailShareTest {

	@BeforeClass
	public static void openTheFourthShayari() throws Exception {
		Phone.startPushServer();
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
		assertEquals("Please Enter Email Address", Phone.alertShown());
		Phone.waitFor("the share menu again", () -> Phone.current() instanceof EmailScreen);
		assertEquals(mailed, Phone.printed().split("SENDING EMAIL").length);
		SmsShareTest.backToTheShayari();
	}
}
