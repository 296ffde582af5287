package Templet;

final class RefreshTask implements Runnable {
	private final MenuCanvas midlet;

	RefreshTask(MenuCanvas midlet) {
		this.midlet = midlet;
	}

	public final void run() {
		while (true) {
			try {
				MenuCanvas.getAdViewTop(midlet).refresh();
				MenuCanvas.getAdViewBottom(midlet).refresh();
				Thread.sleep(30l * 1000l);
			} catch (Exception e) {
			}
		}
	}
}
