/*
 * Runs the start menu of a full-screen MIDP canvas, with an ad strip at the top and the bottom and
 * five image menu items between them. It also routes painting, keys and pointer events to the
 * help, about, disclaimer, list and shayari screens. The int screenState picks which screen gets
 * the work. The constructor must build the sub-screens before loadImages, which loads their
 * images. It must also load images before the layout maths, which reads image sizes. If the screen
 * size is not the one from ScreenSize, only a notice is drawn, and input hands an ad config to
 * showAtEnd.
 */
package Templet;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.AdBanner;
import unnamed.MoreAppsList;
import unnamed.RefreshListener;

public final class MenuCanvas extends Canvas implements RefreshListener {
	int menuState = 1;
	private int helpState = 2;
	private int aboutState = 3;
	private int disclaimerState = 4;

	int listState = 5;
	int shayariState = 6;
	private Timer refreshTimer;
	int screenState = menuState;
	int screenHeight = ScreenSize.height;
	int screenWidth = ScreenSize.width;
	/**
	 * menuY centres the block of items vertically, and the zero term means no gap between items.
	 * With screenHeight 320 and item height 30, menuY is 160 - 150/2 = 85. The constructor works
	 * it out again once the real image height is known.
	 */
	private int menuItemHeight = 30, scrollOffset = 0, menuItemCount = 5,
			menuX = screenWidth / 2,
			menuY = (screenHeight / 2 - (menuItemHeight * menuItemCount + 0
					* (menuItemCount - 1)) / 2);
	String topAdUrl = "", bottomAdUrl = "";
	/**
	 * Index 0 is the top ad, 1 to 5 are the menu items in order, and 6 (menuItemCount + 1) is the
	 * bottom ad.
	 */
	private int selectedMenu = 1; 
	/**
	 * The two flags turn the top and bottom ads on or off as selectable targets. They set
	 * firstSelectable and lastSelectable in the constructor.
	 */
	private boolean[] menuEnabled = { true, true };
	private int firstSelectable, lastSelectable;
	private Image[] menuImages = new Image[menuItemCount];
	private Image logoImage;
	public static Image backImage;
	private Image[] menuSelectedImages = new Image[menuItemCount];
	Image backgroundImage;
	volatile Image topAdImage = null, bottomAdImage = null;
	
	RomanticShayariSMS midlet;
	int frameCounter = 0;
	private AdBanner adViewTop = null,adViewBottom=null;

	private final HelpScreen helpScreen;
	private final AboutScreen aboutScreen;
	private final DisclaimerScreen disclaimerScreen;
	private final ShayariMenuScreen shayariScreen;
	private final MenuList listScreen;
	// Only the one designed screen size is drawn; other sizes show a notice
	private boolean sizeSupported;
	static Hashtable configHashTable;

	/**
	 * Called when the canvas size changes. It decides again whether the layout can be drawn and
	 * stores the new size, but it does not redo the positions worked out in the constructor.
	 */
	protected final void sizeChanged(int w, int h) {
		if (w == ScreenSize.width
				&& h == ScreenSize.height) {
			sizeSupported = true;
		} else {
			sizeSupported = false;
		}
		this.screenHeight = h;
		this.screenWidth = w;
	}

	public MenuCanvas(RomanticShayariSMS midlet) {
		setFullScreenMode(true);
		// This test reads the initial field values taken from ScreenSize, before getWidth and
		// getHeight are read below.
		if (screenWidth == ScreenSize.width
				&& screenHeight == ScreenSize.height) {
			sizeSupported = true;
		} else {
			sizeSupported = false;
		}

		screenHeight = getHeight();
		screenWidth = getWidth();
		this.midlet = midlet;

		adViewTop = new AdBanner(
				this.midlet, "YOUR_AD_UNIT_ID", this.getWidth()
						, this.getHeight(),this);
		adViewBottom = new AdBanner(
				this.midlet, "YOUR_AD_UNIT_ID", this.getWidth()
						, this.getHeight(),this);
		
		new Thread(new RefreshTask(this)).start();
		new Thread(new ImageLoaderTask(this)).start();

		helpScreen = new HelpScreen(this);		
		aboutScreen = new AboutScreen(this);
		disclaimerScreen = new DisclaimerScreen(this);
		listScreen = new MenuList(this);
		shayariScreen = new ShayariMenuScreen(this);
		// If loadImages ran before the sub-screens above exist, their loadImages calls would
		// throw. The catch would then skip the rest silently.
		loadImages();
		if (topAdImage == null) {
			useDefaultAds();
		}

		// These layout lines dereference topAdImage and the screens' icons, so they need
		// loadImages and useDefaultAds to have run first.
		shayariScreen.menuX = (screenWidth / 2 - shayariScreen
				.normalIcons[0].getWidth()
				- shayariScreen.normalIcons[1].getWidth() / 2 - shayariScreen
				.itemSpacing);
		shayariScreen.menuY = (screenHeight - topAdImage.getHeight() - shayariScreen
				.normalIcons[1].getHeight());

		// Rows that fit between the two ad strips and the padding. With height 320, ad 50, padding
		// 10 and icon 40, that is (320 - 100 - 20) / 40 = 5.
		listScreen.visibleItems = (screenHeight
				- (topAdImage.getHeight() << 1) - 2 * listScreen
				.padding)
				/ listScreen.itemIcon.getHeight();
		menuItemHeight = menuImages[0].getHeight();
		menuY = ((screenHeight / 2) - (menuItemHeight * menuItemCount + 0
				* (menuItemCount - 1)) / 2);

		// Repaints start after 10 ms and repeat every 500 ms. The null check keeps this to a
		// single timer.
		if (refreshTimer == null) {
			refreshTimer = new Timer();
			refreshTimer.schedule(new ScreenRefreshTask(this), 10L, 500L);
		}

		// Gives the wrap-around bounds for selectedMenu. With both flags true, they run from 0
		// (top ad) to 6 (bottom ad).
		if (menuEnabled[0]) {
			firstSelectable = 0;
		} else {
			firstSelectable = 1;
		}
		if (menuEnabled[1]) {
			lastSelectable = menuItemCount + 1;
		} else {
			lastSelectable = menuItemCount;
		}
	}

	/**
	 * Any failure stops all later loads in the block and is only printed. Images not loaded by
	 * then stay null.
	 */
	private void loadImages() {

		try {
			for (int i = 0; i < menuItemCount; i++) {
				System.out.println("Loading " + i);
				menuImages[i] = Image
						.createImage("/res/menu/" + (i + 1) + ".png");
				menuSelectedImages[i] = Image.createImage("/res/menu/" + (i + 1)
						+ "s.png");

			}
			backgroundImage = Image.createImage("/res/background.png");
			backImage =Image.createImage("/res/back.png");
			listScreen.loadImages();
			shayariScreen.loadImages();
		} catch (Exception ex) {
			System.out.println(ex.toString());
		}
	}

	public final void paint(Graphics g) {

		if (sizeSupported) {

			g.setColor(255, 255, 255);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);

			// A yellow band is drawn under the selected ad before the ad image, so the band shows
			// as a highlight. Exceptions, such as a null ad image, are swallowed so the rest of
			// the screen still paints.
			try {
				if (selectedMenu == 0) {
					g.setColor(246, 234, 46);
					g.fillRect(0, 0, topAdImage.getWidth(),
							topAdImage.getHeight() + 2);
				}
				if (selectedMenu == menuItemCount + 1) {
					g.setColor(246, 234, 46);
					g.fillRect(0, screenHeight
							- bottomAdImage.getHeight() - 2,
							bottomAdImage.getWidth(),
							bottomAdImage.getHeight());
				}
				
				g.drawImage(bottomAdImage, 0, screenHeight
						- bottomAdImage.getHeight(), Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(topAdImage, 0, 0, Graphics.TOP | Graphics.LEFT);
				
			} catch (Exception e) {
			}
			
			if (screenState == menuState) {
				int height = menuY;
				// Items are stacked from menuY at a fixed step of menuItemHeight, centred on
				// menuX. The selected item uses its "s" image.
				for (int i = 0; i < menuItemCount; i++) {
					if (selectedMenu == i + 1) {
						g.drawImage(menuSelectedImages[i], menuX,
								height, Graphics.HCENTER | Graphics.TOP);
					} else {
						g.drawImage(menuImages[i], menuX, height,
								Graphics.HCENTER | Graphics.TOP);

					}
					height += menuItemHeight;
				}

			} else if (screenState == helpState) {
				helpScreen.paint(g);
			} else if (screenState == disclaimerState) {
				disclaimerScreen.paintText(g);

			} else if (screenState == aboutState) {
				aboutScreen.paint(g);

			} else if (screenState == listState) {
				listScreen.paintList(g);

			} else if (screenState == shayariState) {
				shayariScreen.paint(g);

			}
		} else {
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, screenWidth, screenHeight);
			try {
				// The logo is loaded again on each paint while the size is unsupported.
				logoImage = Image.createImage("/res/logo.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			g.drawImage(logoImage, screenWidth / 2, screenHeight / 2
					- logoImage.getHeight() * 2, Graphics.HCENTER | Graphics.TOP);
			g.setColor(0, 0, 0);
			g.drawString("SIZE NOT SUPORTED", screenWidth / 2,
					screenHeight / 2, Graphics.HCENTER | Graphics.TOP);

		}
	}

	public final void refreshDisplay() {
		repaint();
		serviceRepaints();
	}

	protected final void keyPressed(int keyCode) {
		if (sizeSupported) {

			if (screenState == menuState) {
					switch (keyCode) {
					// On the menu, -1 and -2 move the selection up and down with wrap-around:
					// moving up from 0 goes to lastSelectable. -5 acts on the current selection.
					case -1:
						System.out.println("selectedMenu =" + selectedMenu);
						selectedMenu--;
						if (selectedMenu < firstSelectable) {
							selectedMenu = lastSelectable;
						}

						break;
					case -2:
						System.out.println("selectedMenu =" + selectedMenu);
						selectedMenu++;
						if (selectedMenu > lastSelectable) {
							selectedMenu = firstSelectable;
						}
						break;
					case -5:
						// Indexes 0 and 6 open the stored ad URL through the MIDlet. Indexes 1 to
						// 4 switch screenState, and 5 puts a MoreAppsList on the display.
						if (selectedMenu == 0) {

							try {
								midlet.platformRequest(topAdUrl);
							} catch (Exception e) {
								System.out.println("Add");
							}

						} else if (selectedMenu == 1) {
							screenState = listState;
						} else if (selectedMenu == 2) {

							screenState = disclaimerState;

						} else if (selectedMenu == 3) {
							screenState = helpState;
						} else if (selectedMenu == 4) {
							screenState = aboutState;
						} else if (selectedMenu == 5) {
							MoreAppsList options = new MoreAppsList(
									RomanticShayariSMS.navratriSMSGreetings);
							Display.getDisplay(RomanticShayariSMS.navratriSMSGreetings).setCurrent(options);
						} else if (selectedMenu == 6) {

							try {
								midlet.platformRequest(bottomAdUrl);
							} catch (Exception e) {
								System.out.println("Add");
							}

						}

						break;

					}
			} else if (screenState == helpState) {
				helpScreen.handleKey(keyCode);
			} else if (screenState == aboutState) {
				aboutScreen.handleKey(keyCode);
			} else if (screenState == shayariState) {
				shayariScreen.handleKey(keyCode);
			} else if (screenState == disclaimerState) {
				disclaimerScreen.handleKey(keyCode);
			} else if (screenState == listState) {
				listScreen.handleKey(keyCode);
			}
			// Repaints at once after every key while the size is supported, whichever screen
			// handled it.
			refreshDisplay();

		}
		if(!sizeSupported){
			// A new config table is built on each key press while the size is unsupported, and
			// showAtEnd is called on it.
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");
			new VservManager(midlet, configHashTable).showAtEnd();
		}

	}

	protected final void pointerPressed(int x, int y) {

		if (sizeSupported) {

			System.out.println("menu X = " + x + " y = " + y);
			if (screenState == menuState) {
					// The top ad band is the top ad image's height, and the bottom band uses that
					// same height. A tap in either band selects that ad.
					if (y < topAdImage.getHeight()) {
						System.out.println("Top ADS");
						selectedMenu = 0;
					} else if (y >= screenHeight - topAdImage.getHeight()) {
						System.out.println("Bottum ADS");
						selectedMenu = menuItemCount + 1;

					} else if (y >= menuY && y < menuY + menuItemHeight * menuItemCount) {

						// Maps a tap to a 1-based item. With menuY 85 and item height 30, a tap at
						// y 150 gives (65 / 30) + 1 = 3, which is help.
						selectedMenu = ((y - menuY) / menuItemHeight) + 1;

						System.out.println("selectedMenu = " + selectedMenu);
					} else {
						return;
					}

				// Taps act right away by reusing the select key path. Taps outside all bands
				// return above without acting.
				keyPressed(-5);
			} else if (screenState == helpState) {

				if (y < topAdImage.getHeight()) {
					System.out.println("Top ADS");
				} else if (y >= helpScreen.screenHeight - topAdImage.getHeight()) {
					System.out.println("Bottum ADS");

				}

			} else if (screenState == aboutState) {

				if (y < topAdImage.getHeight()) {
					System.out.println("Top ADS");
				} else if (y >= aboutScreen.screenHeight - bottomAdImage.getHeight()) {
					System.out.println("Bottum ADS");

				}
			} else if (screenState == disclaimerState) {

				if (y < topAdImage.getHeight()) {
					System.out.println("Top ADS");
				} else if (y >= disclaimerScreen.screenHeight - topAdImage.getHeight()) {
					System.out.println("Bottum ADS");

				}
			} else if (screenState == shayariState) {
				shayariScreen.handlePointer(x, y);
			} else if (screenState == listState) {
				listScreen.handlePress(x, y);
			}
			refreshDisplay();
		}
		// Same unsupported-size ad config and showAtEnd call as in keyPressed.
		if(!sizeSupported){
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");
			new VservManager(midlet, configHashTable).showAtEnd();
		}

	}

	/**
	 * Menu and shayari screens act on press, so their release branches do nothing. The other
	 * screens get the release.
	 */
	protected final void pointerReleased(int x, int y) {
		if (sizeSupported) {
			if (screenState == menuState) {

			} else if (screenState == helpState) {
				helpScreen.handlePointer(x, y);
			} else if (screenState == aboutState) {
				aboutScreen.handlePointer(x, y);
			} else if (screenState == disclaimerState) {
				disclaimerScreen.handlePress(x, y);
			} else if (screenState == shayariState) {

			} else if (screenState == listState) {
				listScreen.handleRelease(x, y);
			}
			refreshDisplay();
		}
	}

	/**
	 * Drags go only to the list screen. Unlike the other pointer handlers, this one does not check
	 * sizeSupported.
	 */
	protected final void pointerDragged(int x, int y) {

		if (screenState == listState) {
			listScreen.handleDrag(x, y);
		}
		refreshDisplay();
	}



	/**
	 * Both strips take the same entries: element 0 as the image and element 1 as the URL. The
	 * vector needs at least two elements, or elementAt throws.
	 */
	public final void setAds(final Vector ads) {
		topAdImage = (Image) ads.elementAt(0);
		topAdUrl = (String) ads.elementAt(1);
		bottomAdImage = (Image) ads.elementAt(0);
		bottomAdUrl = (String) ads.elementAt(1);

	}

	/**
	 * Both strips share one bundled image and one URL. If the image fails to load, the ad fields
	 * keep their earlier values.
	 */
	public final void useDefaultAds() {
		try {
			topAdImage = Image.createImage("/res/add.png");
			bottomAdImage = topAdImage;
			topAdUrl = "http://www.studio.example/";
			bottomAdUrl = topAdUrl;
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Static accessors that give other code access to the private banner objects of a given
	 * canvas.
	 */
	static AdBanner getAdViewTop(MenuCanvas menuCanvas) {
		return menuCanvas.adViewTop;
	}

	static AdBanner getAdViewBottom(MenuCanvas menuCanvas) {
		return menuCanvas.adViewBottom;
	}


}
