package Templet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListWrapTest {

	@Test
	public void listWrapsAroundAtBothEndsThroughTheAds() {
		MenuCanvas menu = Phone.startApp();
		Phone.key(Phone.SELECT);
		// up from the first passes the top ad, then the bottom ad, to the 30th
		Phone.keys(Phone.UP, 3);
		Phone.key(Phone.SELECT);
		assertEquals(menu.shayariState, menu.screenState);
		assertEquals(29, ShayariMenuScreen.shayariIndex);

		Phone.key(Phone.RIGHT_SOFT);
		// down from the 30th passes the bottom ad, then the top ad, to the first
		Phone.keys(Phone.DOWN, 3);
		Phone.key(Phone.SELECT);
		assertEquals(menu.shayariState, menu.screenState);
		assertEquals(0, ShayariMenuScreen.shayariIndex);
	}
}
