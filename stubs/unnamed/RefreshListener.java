package unnamed;

import java.util.Vector;

/**
 * Stand-in for the banner ad SDK's listener: told the ad (image, link) that
 * a banner got, or to use the app's own when none came.
 */
public interface RefreshListener {
	void setAds(Vector ads);

	void useDefaultAds();
}
