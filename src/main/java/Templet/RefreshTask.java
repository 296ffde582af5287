/*
 * Refreshes the canvas's top and bottom ad views every 30 seconds, forever. Any exception is
 * swallowed and the loop keeps going.
 */
package Templet;

final class RefreshTask implements Runnable {
	private final MenuCanvas canvas;

	RefreshTask(MenuCanvas canvas) {
		this.canvas = canvas;
	}

	public final void run() {
		while (true) {
			try {
				MenuCanvas.getAdViewTop(canvas).refresh();
				MenuCanvas.getAdViewBottom(canvas).refresh();
				Thread.sleep(30L * 1000L);
			} catch (Exception e) {
			}
		}
	}
}
