/*
 * Loops forever, polling the canvas. While the canvas has no top ad image, it loads the bundled ad
 * image and its URL into the top slot, and also into the bottom slot when that one is empty. A
 * failed load is printed and tried again on the next pass.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Image;

final class ImageLoaderTask implements Runnable {
	private final MenuCanvas owner;

	ImageLoaderTask(MenuCanvas owner) {
		this.owner = owner;
	}

	public final void run() {
		while (true) {
			try {
				if (owner.topAdImage == null) {
							try {
								owner.topAdImage = Image.createImage("/res/add.png");
								owner.topAdUrl = "http://www.adhost.example/";
							} catch (IOException e) {
								e.printStackTrace();
							}
					if (owner.bottomAdImage == null) {
						try {
							owner.bottomAdImage = Image.createImage("/res/add.png");
							owner.bottomAdUrl = "http://www.adhost.example/";
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// The 1 ms sleep yields to other threads between checks.
				Thread.sleep(1L);
			} catch (Exception e) {
			}
		}
	}
}
