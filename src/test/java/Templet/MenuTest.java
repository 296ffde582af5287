/*
 * Works the shayari app's main menu on one started app. Each of the first four items opens its
 * screen and the right soft key brings the menu back. The fifth opens the more apps list. Taps
 * between items launch nothing, and the two ad banners print their links. Counting printed
 * "following URL: " lines tells whether a tap launched anything.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.MoreAppsList;

public class MenuTest {
	private static MenuCanvas menu;

	@BeforeClass
	public static void start() {
		menu = Phone.startApp();
	}

	@Test
	public void eachMenuItemOpensItsScreenAndComesBack() throws Exception {
		// the list, then the disclaimer, help and about: MenuCanvas's private disclaimerState, helpState and aboutState
		int[] screens = { menu.listState, 4, 2, 3 };
		// The DOWN after each return moves on to the next item, so SELECT after the loop opens the
		// fifth, the more apps list.
		for (int i = 0; i < screens.length; i++) {
			Phone.key(Phone.SELECT);
			assertEquals("item " + (i + 1), screens[i], menu.screenState);
			Phone.key(Phone.RIGHT_SOFT);
			assertEquals(menu.menuState, menu.screenState);
			Phone.key(Phone.DOWN);
		}
		Phone.key(Phone.SELECT);
		assertTrue(Phone.current() instanceof MoreAppsList);
		Phone.command("Back");
		assertSame(menu, Phone.current());

		// the back button, bottom right, also returns to the menu
		Phone.key(Phone.UP);
		// UP goes from the fifth item to the fourth, whose screen is state 3.
		Phone.key(Phone.SELECT);
		assertEquals(3, menu.screenState);
		// On the 240 by 400 screen this is the bottom right corner.
		Phone.tap(230, 390);
		assertEquals(menu.menuState, menu.screenState);
	}

	@Test
	public void tapsInTheGapsAroundTheItemsLaunchNothing() {
		// the items stand from y 100 to 300, the ads end at 40 and start at 360
		int links = Phone.printed().split("following URL: ").length;
		Phone.tap(120, 70);
		Phone.tap(120, 330);
		assertEquals(menu.menuState, menu.screenState);
		assertEquals(links, Phone.printed().split("following URL: ").length);
	}

	@Test
	public void adBannersHandTheirLinkToThePhone() {
		Phone.tap(100, 20);
		Phone.waitFor("the top ad's link", () -> Phone.printed().contains("following URL: " + menu.topAdUrl));
		Phone.tap(100, 390);
		// Three pieces mean two links in all, the top ad's and the bottom's. This relies on no
		// other test in the class having printed a link.
		Phone.waitFor("the bottom ad's link", () -> Phone.printed().split("following URL: ").length == 3);
		String printed = Phone.printed();
		// The offset makes startsWith check the last link line only.
		assertTrue(printed.startsWith("following URL: " + menu.bottomAdUrl, printed.lastIndexOf("following URL: ")));
		assertEquals(menu.menuState, menu.screenState);
	}
}
