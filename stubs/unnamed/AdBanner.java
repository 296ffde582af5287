package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the banner ad SDK, which is not rebuilt here: it serves no
 * ad, so each refresh falls back to the listener's default ads.
 */
public class AdBanner {
	private RefreshListener listener;

	public AdBanner(MIDlet midlet, String adUnitId, int width, int height, RefreshListener listener) {
		this.listener = listener;
	}

	public void refresh() {
		listener.useDefaultAds();
	}
}
