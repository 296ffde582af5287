package Templet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListTest {

	@Test
	public void listScrollsThroughAllThirtyAndATapOpensOne() {
		MenuCanvas menu = Phone.startApp();
		Phone.key(Phone.SELECT);
		Phone.keys(Phone.DOWN, 29);
		Phone.key(Phone.SELECT);
		assertEquals(menu.shayariState, menu.screenState);
		assertEquals(29, ShayariMenuScreen.shayariIndex);

		Phone.key(Phone.RIGHT_SOFT);
		assertEquals(menu.adViewState, menu.screenState);
		// the list now shows its last ten rows, 31 px each below the 40 px ad: the third is the 23rd
		Phone.tap(100, 45 + 2 * 31 + 15);
		assertEquals(menu.shayariState, menu.screenState);
		assertEquals(22, ShayariMenuScreen.shayariIndex);
	}
}
