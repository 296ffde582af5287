/*
 * Starts the shayari app on the 240 by 400 screen and checks that the splash shows first. It then
 * gives way to the main menu in its menu state with both ad images loaded.
 */
package Templet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashHandsOverToTheMainMenu() {
		Phone.start("Templet.RomanticShayariSMS", 240, 400);
		Phone.waitFor("the splash", () -> Phone.current() instanceof SplashCanvas);
		Phone.waitFor("the main menu", () -> Phone.current() instanceof MenuCanvas);
		MenuCanvas menu = (MenuCanvas) Phone.current();
		assertEquals(menu.menuState, menu.screenState);
		assertTrue(menu.topAdImage != null && menu.bottomAdImage != null);
	}
}
