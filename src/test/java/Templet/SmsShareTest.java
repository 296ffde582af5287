/*
 * Shares the fourth shayari by SMS and provides the share helpers EmailShareTest uses. A confirmed
 * number prints the shayari, a space and ADDED_LINE through the SMS connection. An empty number
 * shows an alert and sends nothing. Each test opens the share menu from the shayari and leaves by
 * its third item, so the next test finds the shayari again.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import CyveNor.EmailScreen;

public class SmsShareTest {
	/**
	 * The line expected after the shayari in each shared text, SMS and mail alike.
	 */
	static final String ADDED_LINE = "Love happens whether you want it to or not. Don't try to control it.";
	private static MenuCanvas menu;

	@BeforeClass
	public static void openTheFourthShayari() {
		menu = Phone.startApp();
		// SELECT opens the list; three downs then move from the first shayari to the fourth, index
		// 3.
		Phone.key(Phone.SELECT);
		Phone.keys(Phone.DOWN, 3);
		Phone.key(Phone.SELECT);
	}

	/** Send on the shayari, then a tap on an item of the share menu (40 px rows from y 140). */
	static Form openShareForm(int item) {
		Phone.key(Phone.SELECT);
		Phone.waitFor("the share menu", () -> Phone.current() instanceof EmailScreen);
		// Taps the middle of the item's row: item 1 gives y 160, item 2 gives y 200.
		Phone.tap(120, 140 + 40 * item - 20);
		Phone.waitFor("the form", () -> Phone.current() instanceof Form);
		return (Form) Phone.current();
	}

	/** The share menu's third item returns to the shayari. */
	static void backToTheShayari() {
		Phone.waitFor("the share menu", () -> Phone.current() instanceof EmailScreen);
		// y 240 is the middle of the third row, which runs from 220 to 260.
		Phone.tap(120, 240);
		assertSame(menu, Phone.current());
		assertEquals(menu.shayariState, menu.screenState);
	}

	@Test
	public void confirmSendsTheShayariByTheSmsRadio() throws Exception {
		Form form = openShareForm(1);
		assertEquals("SHARE VIA SMS", form.getTitle());
		((TextField) form.get(0)).setString("5551234");
		Phone.command("Confirm");
		assertEquals("Message Sent to: 5551234", Phone.alertShown());
		assertTrue(Phone.printed().contains("SMS to sms://5551234: " + Poetry.messages[3] + " \n" + ADDED_LINE + "\n"));
		backToTheShayari();
	}

	@Test
	public void anEmptyNumberSendsNothingAndBackReturnsToTheMenu() throws Exception {
		int sent = Phone.printed().split("SMS to").length;
		openShareForm(1);
		Phone.command("Confirm");
		assertEquals("Please Enter a valid number", Phone.alertShown());
		Phone.waitFor("the share menu again", () -> Phone.current() instanceof EmailScreen);
		assertEquals(sent, Phone.printed().split("SMS to").length);
		// y 120 lies above the first row, which starts at 140, so nothing is chosen.
		Phone.tap(120, 120); // above the first item
		assertTrue(Phone.current() instanceof EmailScreen);

		// Reopens the SMS form so it can be left by its BACK command.
		Phone.tap(120, 160);
		Phone.command("BACK");
		backToTheShayari();
	}
}
