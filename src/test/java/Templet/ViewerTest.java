/*
 * Opens the first shayari and checks that previous and next wrap between the first and the 30th.
 * It then checks the same steps through taps on the on-screen buttons, and that the right soft key
 * returns to the list.
 */
package Templet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewerTest {

	@Test
	public void previousAndNextStepThroughTheShayariAndWrap() {
		MenuCanvas menu = Phone.startApp();
		Phone.key(Phone.SELECT);
		Phone.key(Phone.SELECT);
		assertEquals(0, ShayariMenuScreen.shayariIndex);

		Phone.key(Phone.LEFT);
		Phone.key(Phone.SELECT);
		assertEquals("previous from the first", 29, ShayariMenuScreen.shayariIndex);
		Phone.keys(Phone.RIGHT, 2);
		Phone.key(Phone.SELECT);
		assertEquals("next from the 30th", 0, ShayariMenuScreen.shayariIndex);

		// the buttons stand 60 px wide from x 20, 10 px apart, above the bottom ad
		Phone.tap(190, 340);
		assertEquals(1, ShayariMenuScreen.shayariIndex);
		Phone.tap(50, 340);
		assertEquals(0, ShayariMenuScreen.shayariIndex);

		Phone.key(Phone.RIGHT_SOFT);
		assertEquals(menu.listState, menu.screenState);
	}
}
