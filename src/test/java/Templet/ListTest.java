package Templet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ListTest {
	/**
	 * One app for the test, shared with open().
	 */
	private static MenuCanvas menu;

	/** Moves in the list, opens the selected shayari, checks which it is and goes back to the list. */
	private static void open(int key, int times, int index) {
		Phone.keys(key, times);
		Phone.key(Phone.SELECT);
		assertEquals(menu.shayariState, menu.screenState);
		assertEquals(index, ShayariMenuScreen.shayariIndex);
		Phone.key(Phone.RIGHT_SOFT);
		assertEquals(menu.listState, menu.screenState);
	}

	@Test
	public void listScrollsThroughAllThirtyWrapsAtBothEndsAndATapOpensOne() {
		menu = Phone.startApp();
		Phone.key(Phone.SELECT);
		// 29 steps down from the first row reach index 29, the last.
		open(Phone.DOWN, 29, 29);
		// down from the 30th passes the bottom ad, then the top ad, to the first
		open(Phone.DOWN, 3, 0);
		// up from the first passes the top ad, then the bottom ad, to the 30th
		open(Phone.UP, 3, 29);

		// the list now shows its last ten rows, 31 px each below the 40 px ad: the third is the 23rd
		Phone.tap(100, 45 + 2 * 31 + 15);
		assertEquals(menu.shayariState, menu.screenState);
		assertEquals(22, ShayariMenuScreen.shayariIndex);
		// back in the list the 23rd stays on the last row, so the rows show the 14th to the 23rd:
		// a tap on the lowest line of the third row opens the 16th
		Phone.key(Phone.RIGHT_SOFT);
		// 45 + 3 * 31 - 1 = 137, the last y of the third row, which runs from 107. The earlier tap
		// at 122 hit its middle.
		Phone.tap(100, 45 + 3 * 31 - 1);
		assertEquals(15, ShayariMenuScreen.shayariIndex);
	}
}
