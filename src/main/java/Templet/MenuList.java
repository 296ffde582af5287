/*
 * Draws a scrolling list of the Poetry messages between two ad banners and turns keys, taps and
 * drags into selection changes. The selection is held as selectedItem, where 0 is the top ad, 1 to
 * maxItems are messages and maxItems+1 is the bottom ad, together with selectedRow, the
 * highlighted on-screen row. From these two, updateFirstDrawn works out which message sits in the
 * first row. The touch handlers turn positions into key codes and reuse handleKey, and
 * pressHandled tells handleRelease whether a press is still a plain tap. loadImages must run
 * before paintList or handleDrag, since both read the item icon.
 */
package Templet;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuList {

  private MenuCanvas app;
  
  private int margin = 40; // default 40
  private int screenHeight = ScreenSize.height;
  private int screenWidth = ScreenSize.width;
  private int itemHeight = 40; // default 40
  int padding = 5;
  private int centerX = screenWidth / 2;

  private static int maxItems = 30; // total items
  /**
   * Rows that fit between the margins, fixed at construction from the default 40-pixel values:
   * (400 - 80) / 40 = 8 on the default screen. paintList caps it at maxItems but never recomputes
   * it from the icon height.
   */
  int visibleItems = (screenHeight - (margin << 1)) / itemHeight;

  Image itemIcon;
  private Image selectedIcon;

  /**
   * selectedRow runs from 0 to visibleItems - 1.
   */
  private int selectedItem = 1;
  private int selectedRow = 0;

  
  // this boolean array and updateBounds() provide optional list
  // wrapping behaviour.
  // just change the flags to enable/disable wrap on the top or bottom of it.
  private boolean[] wrapEnabled = new boolean[] { true, true };

  private int firstItem;
  private int lastItem;
  
  /**
   * Index into Poetry.messages of the message shown in the first visible row.
   */
  private int firstDrawn;

  private int lastY;
  
  /**
   * Each press sets this to false. A drag, opening a message or the back key sets it back to true,
   * and handleRelease picks a row only while it is false. It starts true, so a release with no
   * press selects nothing.
   */
  private boolean pressHandled = true;
  
	private Font font = Font.getFont(
        Font.FACE_MONOSPACE,
        Font.STYLE_PLAIN,
        Font.SIZE_SMALL);
  
  public MenuList(MenuCanvas app) {
    this.app = app;
    
    updateBounds();

    updateFirstDrawn();
  }

  private void updateFirstDrawn() {
    // Keeps the selected message in the highlighted row: firstDrawn = selectedItem - selectedRow -
    // 1. For example, item 12 in row 7 gives 4, so the rows show messages 4 to 11. The result is
    // then clamped to 0 through maxItems - visibleItems, so the last page stays full.
    if (selectedItem >= selectedRow) {
      firstDrawn = selectedItem - selectedRow - 1;
      
    } else {
      firstDrawn = 0;
      
    }

    if (firstDrawn < 0) {
      firstDrawn = 0;
    }

    if (firstDrawn > (maxItems - visibleItems)) {
      firstDrawn = maxItems - visibleItems;
    }
    System.out.println("selectedMenu = " + selectedItem);
    System.out.println("selectedMenuOnScreen = " + selectedRow);
    System.out.println("firstiTemListToDraw = " + firstDrawn);
  }

  final void loadImages() {
    try {
      itemIcon = Image.createImage("/res/list/1.png");
      selectedIcon = Image.createImage("/res/list/1s.png");
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  final void paintList(Graphics graphics) {
    graphics.setFont(font );
		centerX = screenWidth / 2;
		
    // Row height follows the icon, and the rows start just below the top ad.
    itemHeight = itemIcon.getHeight();
    int itemY = app.topAdImage.getHeight() + padding;

    if (visibleItems > maxItems) {
      visibleItems = maxItems;
    }

    updateBounds();
    updateFirstDrawn();

    for (int i = 0; i < visibleItems; i++) {

      if (i == selectedRow) {

        graphics.drawImage(selectedIcon, centerX, itemY, Graphics.HCENTER
            | Graphics.TOP);

      } else {

        graphics.drawImage(itemIcon, centerX, itemY,
            Graphics.HCENTER | Graphics.TOP);
        
      }

      graphics.setColor(255, 255, 255);
      // The clip keeps each message in one row, inset by half a row on each side, so a long
      // message is cut off rather than wrapped. The clip is reset afterwards so later drawing is
      // not affected.
      graphics.setClip(itemHeight/2, 0, screenWidth - 2*itemHeight/2,screenHeight);
      // Row i shows message firstDrawn + i. That index stays below maxItems because firstDrawn is
      // at most maxItems - visibleItems.
      graphics.drawString(Poetry.messages[firstDrawn + i], itemHeight/2,
          itemY + itemHeight / 2 - font.getHeight()/2 , 0);
      graphics.setClip(0, 0, screenWidth,screenHeight);
      itemY += itemHeight;
    }
    

		
			try{
			// The fills are drawn before the ad images, which cover all of them except a 2-pixel
			// yellow edge that marks the selected ad.
			if(selectedItem == 0){
				graphics.setColor(246, 234, 46);
				graphics.fillRect(0, 0, app.topAdImage.getWidth(), app.topAdImage.getHeight() + 2);
			}
		  if(selectedItem == maxItems+1){
				graphics.setColor(246, 234, 46);
				graphics.fillRect(0, screenHeight - app.bottomAdImage.getHeight() - 2, app.bottomAdImage.getWidth(), app.bottomAdImage.getHeight());
			}
		  graphics.drawImage(app.bottomAdImage, 0,
               screenHeight - app.bottomAdImage.getHeight(), 0);
			graphics.drawImage(app.topAdImage, 0,
	               0, 0);
			}catch(Exception e){}
    // The back image is drawn last so it sits on top of the bottom ad.
    graphics.drawImage(app.backImage, screenWidth - app.backImage.getWidth(),
        screenHeight - app.backImage.getHeight(), Graphics.TOP
            | Graphics.LEFT);
  }

  private void updateBounds() {
    // A set flag widens the selectable range to include the ad slot on that side, 0 or maxItems+1.
    // Moving past either end still jumps to the other end.
    if (wrapEnabled[0]) {
      firstItem = 0; // first item wraps to the last one
    } else {
      firstItem = 1;
    }

    if (wrapEnabled[1]) {
      lastItem = maxItems + 1; // last item wraps to first one
    } else {
      lastItem = maxItems;
    }
  }

  protected final void handleKey(int key) {
    switch (key) {
      case -1: {

        selectedItem--;

        // Leaving the bottom ad for item maxItems keeps the row, since the ad has no row of its
        // own and the last row already shows the last message.
        if ((selectedRow > 0) && (!wrapEnabled[1] || (selectedItem < maxItems))) {
          selectedRow--;
        }

        // Going above the first item jumps to the last one, with the highlight on the bottom row.
        if (selectedItem < firstItem) {
          selectedItem = lastItem;
          selectedRow = visibleItems - 1;
        }
        break;
      }

      case -2: {

        selectedItem++;

        // Works like the up key in reverse: stepping from the top ad to item 1 keeps row 0.
        if ((selectedRow < (visibleItems - 1))
            && (!wrapEnabled[0] || (selectedItem > 1))) {
          selectedRow++;
        }

        if (selectedItem > lastItem) {
          selectedItem = firstItem;
          selectedRow = 0;
        }
        break;
      }
      case -5: {

       
        // Items above maxItems mean the bottom ad and item 0 means the top ad. Each opens its own
        // URL through the midlet.
        if (selectedItem > maxItems) {
			try {
			    app.midlet.platformRequest(app.bottomAdUrl);
			} catch(Exception e){
				System.out.println("Add");
			}
			
		}else if(selectedItem == 0){
			try {
			    app.midlet.platformRequest(app.topAdUrl);
			} catch(Exception e){
				System.out.println("Add");
			}
		} else{
			System.out.println(selectedItem );
		  pressHandled = true;
		  // Items are 1-based, so item 1 opens message index 0.
		  ShayariMenuScreen.shayariIndex = selectedItem - 1;
		  app.screenState = app.shayariState;
		  
		  }
        break;
      }

      case -7: {
        pressHandled = true;
        app.screenState = app.menuState;
        break;
      }
      
    }
    // Every key re-derives firstDrawn, so the list scrolls to keep the selection in its row.
    updateFirstDrawn();
  }

  protected final void handlePress(int x, int y) {
		System.out.println("list X = " + x + " y = " + y);
		
	if((x > 0 && x < screenWidth && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight - app.backImage.getHeight() ) 
			 || 
			(x > 0 && x < screenWidth - app.backImage.getWidth() && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight )){
				// Selecting the tapped ad here makes the handleKey(-5) below open that ad's URL.
				selectedItem = maxItems+1;
  }else if((x > 0 && x < screenWidth && y > 0 && y < (app.topAdImage.getHeight()))){
    selectedItem = 0;
  }
	pressHandled = false;
	
		if((x > 0 && x < screenWidth && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight - app.backImage.getHeight() ) 
				 || 
				(x > 0 && x < screenWidth - app.backImage.getWidth() && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight )){
			handleKey(-5);
			return;
		}
		if((x > 0 && x < screenWidth && y > 0 && y < (app.topAdImage.getHeight()))){
			handleKey(-5);
			return;
		}else{
			if((x > screenWidth - app.backImage.getWidth() && y > screenHeight - app.backImage.getHeight())){
			handleKey(-7);
			return;
		}
		}
		// A press in the list area is only recorded here. The row is chosen on release, or the
		// drag handler scrolls starting from this y.
		lastY = y;
  }
  

  protected final void handleRelease(int x, int y) {
 	 // Releases in the ad strips or on the back image are ignored, because the press has already
 	 // acted on them.
 	 if((x > 0 && x < screenWidth && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight - app.backImage.getHeight() ) 
			 || 
			(x > 0 && x < screenWidth - app.backImage.getWidth() && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight )
			|| 
			(x > 0 && x < screenWidth && y > 0 && y < (app.topAdImage.getHeight()))
			|| 
			(x > screenWidth - app.backImage.getWidth() && y > screenHeight - app.backImage.getHeight())){
		return;
	}else{
	// a tap that was not turned into a drag selects the item under it
	if(!pressHandled){
	 // The row under the finger is (y - top ad height - padding) / itemHeight. For example, a
	 // 50-pixel ad, padding 5, 40-pixel rows and y 140 give row 2. With firstDrawn 4 that is item
	 // 7, which is message index 6.
	 selectedItem = firstDrawn + ((y - app.topAdImage.getHeight() - padding)/itemHeight);
	 selectedItem++;
	 handleKey(-5);
  }
}
  }
  protected final void handleDrag(int x, int y) {
	  System.out.println("X :" + x + "Y :" + y );
    // Any drag turns the pending tap off, so the release that ends the drag selects nothing.
    pressHandled = true;
  	
    // Moving more than half an icon height away from lastY steps the selection one item and resets
    // lastY. The next step then needs another half icon of movement.
    if(y < lastY - (itemIcon.getHeight()/2)){
    	System.out.println("UP");
    	handleKey(-1);
    	lastY = y;
    	return;
    }if(y > lastY + (itemIcon.getHeight()/2)){
    	System.out.println("DOWN");
    	handleKey(-2);
    	lastY = y;
    	return;
    }
  	
  }
 }
