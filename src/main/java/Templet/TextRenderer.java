package Templet;

import javax.microedition.lcdui.Graphics;

/**
 * The splash's animator: draws a line of text centred on x and slides it up
 * into place over the splash's repaints.
 */
final class TextRenderer {

	private int calls = 0;

	/**
	 * Draws text with its top at y, plus step pixels for each of the frames
	 * repaints still to come, so it rests at y from the frames-th call on.
	 */
	final void drawText(Graphics g, String text, int x, int y, int step, int frames) {
		int left = frames - 1 - calls;
		if (left > 0) {
			calls++;
		} else {
			left = 0;
		}
		g.drawString(text, x, y + left * step, Graphics.HCENTER | Graphics.TOP);
	}
}
