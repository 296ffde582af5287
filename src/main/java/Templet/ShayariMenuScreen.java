/*
 * Shows one message from Poetry.messages, picked by the static shayariIndex, under a row of three
 * icons, and lets the user step to the previous or next message or send the current one through
 * EmailScreen. selectedItem ranges from firstItem to lastItem: 1 to 3 are the icons (previous,
 * send, next) and 0 and itemCount+1 stand for the two ad bands. Arrow keys cycle selectedItem, key
 * -5 acts on it, and pointer taps set selectedItem and then reuse handleKey(-5). paint wraps the
 * message itself on every call, with " !" forcing a break. loadImages must run before paint or
 * handlePointer, which both read the icon arrays.
 */
package Templet;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import CyveNor.EmailScreen;

public final class ShayariMenuScreen {
	
   private MenuCanvas canvas;
   /**
    * Horizontal gap in pixels between icons; paint and the pointer hit boxes both use it, so they
    * stay aligned.
    */
   int itemSpacing = 10;
   private static String selectedShayari;
   /**
    * Static, so the shown message outlives any one instance; it wraps within 0..29, so
    * Poetry.messages needs at least 30 entries.
    */
   static int shayariIndex = 0;
   
   
   private Font font = Font.getFont(
        Font.FACE_MONOSPACE,
        Font.STYLE_PLAIN,
        Font.SIZE_SMALL);
    private int textY;
    private int lineIndex = 0;
    
     // =======================================================================
    // Menu Item Fields
    // =======================================================================
    
    private int itemCount =3;
    int menuX = 0;
    int menuY = 0;
    private int selectedItem = 2;
    /**
     * Index 0 enables the top ad item (selectedItem 0), index 1 the bottom one (itemCount+1); they
     * set the cycle bounds and whether the bars are drawn.
     */
    private boolean[] enabledItems = new boolean[]{true, true};
    private int firstItem;
    private int lastItem;
   
     /** Menu item images. */
    Image[] normalIcons = new Image[itemCount];
    private Image[] selectedIcons = new Image[itemCount];
    
    	/** Email menu item images. */
    private Image[] emailNormalIcons = new Image[EmailScreen.menuItemCount];
    private Image[] emailSelectedIcons = new Image[EmailScreen.menuItemCount];
     /**
      * With both entries true the cycle runs from 0 to 4; were index 1 false it would stop at 3,
      * the last icon.
      */
     public  ShayariMenuScreen(MenuCanvas c) {
     
      this.canvas = c;
      if (this.enabledItems[0] == true) {
      		this.firstItem = 0;
    	} else {
    		this.firstItem = 1;
    	}
    	
    	if (this.enabledItems[1] == true) {
    		this.lastItem = this.itemCount + 1;
    	} else {
    		this.lastItem = this.itemCount;
    	}
       
     
     }
     
        /**
     * Loads the main menu images.
     */
    final void loadImages() 
    
    {
		try {
		  for (int i = 0; i < itemCount; i++) {
			  System.out.println("Loading " + i);
			// Icons come from /res/sms/1.png to 3.png with an "s" suffix for the selected form;
			// one IOException stops all remaining loads, leaving later slots null.
			this.normalIcons[i] = Image.createImage("/res/sms/" + (i + 1) +".png");
			this.selectedIcons[i] = Image.createImage("/res/sms/" + (i + 1) +"s.png");
		    }
		    
		for (int i = 0; i <  EmailScreen.menuItemCount; i++) {
			  System.out.println("EmailMenuImage " + i);
			this.emailNormalIcons[i] = Image.createImage("/res/email/" + (i + 1) +".png");
			this.emailSelectedIcons[i] = Image.createImage("/res/email/" + (i + 1) +"s.png");
		    }
		    
		} catch (IOException exc) {
		  
		  System.out.println("LOAD EXCEPTION");
		}
    }
   
     public final void paint(Graphics g) {
        
        
        int x = this.menuX;
	// Icons run left to right from menuX, each x being the previous x + width + itemSpacing
	// (40-pixel icons with spacing 10 sit at 0, 50 and 100); icon i is item i+1, hence the
	// comparison.
	for (int i = 0; i < itemCount; i++) {
		  if (this.selectedItem == i +1) {
				 g.drawImage(this.selectedIcons[i], x, this.menuY, Graphics.LEFT | Graphics.TOP);
			} else {
			 g.drawImage(this.normalIcons[i], x, this.menuY, Graphics.LEFT | Graphics.TOP);
		
			}
		x += this.normalIcons[i].getWidth() + this.itemSpacing;
	}
       	String message =Poetry.messages[shayariIndex];
    	String[] tokenArray;
  
    	int lineWidth = this.canvas.screenWidth; 
    	
        Font lineFont = this.font;
        String                     text      = message,
                                   nextChar  = "",
                                   breakMark = "!";

        Vector                     lines     = new Vector();

        StringBuffer               stringbuffer;

        int                        usedWidth, spaceWidth, spaceIndex,
                                   start;
      

        stringbuffer = new StringBuffer();
        start  = 0;
      
        
     

        usedWidth = 0;
        // usedWidth is the width of the line being built, including one space width for each gap
        // between words.
        spaceWidth = lineFont.stringWidth(" ");

        // A word followed by " !" ends the current line.
        spaceIndex = text.indexOf(' ');
        // With no space the whole text is one word; the loop then runs once and leaves by the
        // break below.
        if (spaceIndex == -1) {
            spaceIndex = text.length();
        }

        while (spaceIndex != -1) { // space
            String word = text.substring(start, spaceIndex);

            // nextChar is the character just after the space; when it equals "!" the word ends its
            // line.
            if (spaceIndex < text.length() - 3) {
                nextChar = text.substring(spaceIndex + 1, spaceIndex + 2);
            }

            nextChar.trim();

            int wordWidth = lineFont.stringWidth(word);

            usedWidth += wordWidth;

            if (stringbuffer.length() > 0) {
                usedWidth += spaceWidth;
            }

            // Example with width 100 and a 6-pixel space: words 40, 40 and 30 wide give 40, 86,
            // then 122, so "w1 w2" is emitted and the third word starts a new line with usedWidth
            // 30. On a "!" the word instead goes at the end of the current line, and the next line
            // starts empty.
            if ((stringbuffer.length() > 0) && (usedWidth > lineWidth)
                    || breakMark.equalsIgnoreCase(nextChar)) {
                if (breakMark.equalsIgnoreCase(nextChar)) {
                    stringbuffer.append(word);
                }

                lines.addElement(stringbuffer.toString());
                stringbuffer.setLength(0);

                if (!breakMark.equalsIgnoreCase(nextChar)) {
                    stringbuffer.append(word);
                }

                usedWidth = wordWidth;
            } else {
                if (stringbuffer.length() > 0) {
                    stringbuffer.append(' ');
                }

                stringbuffer.append(word);
            }

            if (spaceIndex != text.length()) {
                if (breakMark.equalsIgnoreCase(nextChar)) {
                    // Skips past the "!" marker as well as the space.
                    start = spaceIndex + 2;
                } else {
                    start = spaceIndex + 1;
                }
            } else {
                break;
            }

            spaceIndex = text.indexOf(' ', start);
            if (spaceIndex == -1) {
                spaceIndex = text.length();
            }
        }

        // Flushes the last partial line, which the loop never emits itself.
        if (stringbuffer.length() > 0) {
            lines.addElement(stringbuffer.toString());
        }

        tokenArray = new String[lines.size()];

        lines.copyInto(tokenArray); 
    	
    	// Lines go one font height apart, starting 5 pixels under the top ad; this screen neither
    	// clips nor scrolls the text.
    	this.textY = this.canvas.topAdImage.getHeight() + 5;
    	this.lineIndex =0;
    	
    	
    	g.setFont(this.font);
    	g.setColor(0,0,0);
  	
		while (this.lineIndex < tokenArray.length) 
    	{
    		
    	
    	    g.drawString(tokenArray[lineIndex], 2, this.textY, 0);
    		this.textY += this.font.getHeight();
    		this.lineIndex++;
    	}
    	
    	g.setClip(0, 0, this.canvas.screenWidth, this.canvas.screenHeight);
    	
    	// Draw back button
    	g.setFont(this.font);
         g.drawImage(MenuCanvas.backImage, this.canvas.screenWidth - MenuCanvas.backImage.getWidth(), this.canvas.screenHeight - MenuCanvas.backImage.getHeight(), 
            Graphics.LEFT | Graphics.TOP);
            
       
        	
        try{
    	 
    	  // A bar is drawn only while its ad item is selected: item 0 marks the top band,
    	  // itemCount+1 the bottom band.
    	  if (this.enabledItems[0] == true) {
			if (this.selectedItem == 0) {
			    g.setColor(246, 234, 46);
			      g.fillRect(0, this.canvas.topAdImage.getHeight(), this.canvas.screenWidth,2);
			}
    	  }
    	
    	  if (this.enabledItems[1] == true) {
			if (this.selectedItem ==  this.itemCount + 1) {
				 g.setColor(246, 234, 46);
			      g.fillRect(0, this.canvas.screenHeight-this.canvas.topAdImage.getHeight()- 2, this.canvas.screenWidth,2);
    		}
    	  }
    	 }
    	catch(Exception ex)
    	{
    	
    	}
    	  
   }
   
   /**
     * Handles key presses for the main menu items.
     * -1 to -4 move the selection, -5 activates it, -7 goes back.
     * @param key the key pressed
     */
    protected final void handleKey(int key) {
        // Unlike the other screens, back goes to listState, not menuState.
        switch(key) {
         case -7:
            canvas.screenState = canvas.listState;
            return;
        case -6:
            
            return;
        case -5:
       
		
		// Both ad items open the same bottomAdUrl; a failure is caught and printed.
		if(this.selectedItem == 0)
		{
					try{
				canvas.midlet.platformRequest(canvas.bottomAdUrl);
			}
			catch(Exception ex)
			{
				System.out.println("Add");
			}
		}
		
		if(this.selectedItem == this.itemCount+1)
		{
					try{
				canvas.midlet.platformRequest(canvas.bottomAdUrl);
			}
			catch(Exception ex)
			{
				System.out.println("Add");
			}
		}
		
		 // Sending builds a new EmailScreen holding the current message and two fixed strings,
		 // sets its return to the current screenState and canvas, hands it the background and
		 // email icons, and makes it the current Display.
		 if(this.selectedItem == 2)
    	 	{
    	 		selectedShayari = Poetry.messages[shayariIndex];
		// Send email
		EmailScreen emailScreen = new EmailScreen(RomanticShayariSMS.navratriSMSGreetings);
		emailScreen.setMessage(
		    selectedShayari, 
		     "Love happens whether you want it to or not. Don't try to control it.",
		    "For you with Losts of Love");
		emailScreen.setReturnScreen(canvas.screenState, canvas,RomanticShayariSMS.navratriSMSGreetings);
		emailScreen.loadImages(canvas.backgroundImage,this.emailNormalIcons,this.emailSelectedIcons);
		Display.getDisplay(RomanticShayariSMS.navratriSMSGreetings).setCurrent(emailScreen);
		
    	 	
    	 	}
    	 	if(this.selectedItem == 1)
    	 	{
    	 		
    	 		// Pre-decrement, so from 0 the index goes to -1 and wraps to 29; item 3 below
    	 		// wraps 29 to 0 the same way.
    	 		if(--shayariIndex < 0)
						shayariIndex=29;
    	 		System.out.print("Counter :" +shayariIndex);   	 		
    	 	}
    	 	if(this.selectedItem == 3)
    	 	{
    	 		if(++shayariIndex > 29)
						shayariIndex=0;
					
					System.out.print("Counter :" +shayariIndex);    	 		
    	 	}
    	 	
            break;     
        // Keys -4 and -2 move forward, -3 and -1 back, wrapping between firstItem and lastItem:
        // from 4 forward gives 0, from 0 back gives 4.
        case -4:
		this.selectedItem++;
		if (this.selectedItem > this.lastItem) {
			this.selectedItem = this.firstItem;
		}
		return;
        case -3:
		this.selectedItem--;
		if (this.selectedItem < this.firstItem) {
			this.selectedItem = this.lastItem;
		}
		return;
        case -2:
		this.selectedItem++;
		if (this.selectedItem > this.lastItem) {
			this.selectedItem = this.firstItem;
		}
		return;
        case -1:
		this.selectedItem--;
		if (this.selectedItem < this.firstItem) {
			this.selectedItem = this.lastItem;
		}
		return;
       }
    }
    
    /**
     * Handles pointer presses for menu items.
     *
     * @param x the X coordinate of the pointer press
     * @param y the Y coordinate of the pointer press
     */
    protected final void handlePointer(int x, int y) {
        
        
       
	// The bottom band (sized by the top ad's height, minus the back corner) maps to item 0 and the
	// top band to itemCount+1; both then open bottomAdUrl.
	if(x > 0 && x < this.canvas.screenWidth && y > this.canvas.screenHeight-this.canvas.topAdImage.getHeight() && y < this.canvas.screenHeight  - MenuCanvas.backImage.getHeight()
	    ||
	   x > 0 && x < this.canvas.screenWidth - MenuCanvas.backImage.getWidth() && y >this.canvas.screenHeight-this.canvas.topAdImage.getHeight() && y < this.canvas.screenHeight )
	{
		this.selectedItem =0;
		this.handleKey(-5);
		return;
	}
	     
	if(x > 0 && x < this.canvas.screenWidth && y >0 && y < this.canvas.topAdImage.getHeight() )
	{
			this.selectedItem =this.itemCount+1;
			this.handleKey(-5);
			return;
	}  

    	
    	 // Tested before the icons, so a tap in the back corner never reaches the icon hit boxes.
    	 if(x > this.canvas.screenWidth - MenuCanvas.backImage.getWidth() && y > this.canvas.screenHeight  - MenuCanvas.backImage.getHeight())
    	  {
    	  	this.canvas.screenState = this.canvas.listState;
    	  	return;
    	  }
    	 
    	
		// Hit boxes mirror the layout in paint; with strict bounds, 40-pixel icons and spacing 10,
		// icon 2 accepts x 51–89, and taps on edges or in gaps do nothing.
		if (x > this.menuX && x < this.menuX + this.normalIcons[0].getWidth()
			&& y > this.menuY && y < this.menuY + this.normalIcons[0].getHeight()) {
		    this.selectedItem = 1;
		    this.handleKey(-5);
		    return;
		}

		if (x > this.menuX + this.normalIcons[0].getWidth() + this.itemSpacing
			&& x < this.menuX + this.normalIcons[0].getWidth() + this.itemSpacing + this.normalIcons[1].getWidth()
			&& y > this.menuY && y < this.menuY + this.normalIcons[1].getHeight()) {
			  this.selectedItem = 2;
			  this.handleKey(-5);
			  return;
		}

		if (x > this.menuX + this.normalIcons[0].getWidth() + this.normalIcons[1].getWidth() + (2 * this.itemSpacing)
			&& x < this.menuX + this.normalIcons[0].getWidth() + this.normalIcons[1].getWidth() + this.normalIcons[2].getWidth() + (2 * this.itemSpacing)
			&& y > this.menuY && y < this.menuY + this.normalIcons[2].getHeight()) {
		
		  System.out.println("Selected Menu :" + this.selectedItem);
		  this.selectedItem = 3;
    		  this.handleKey(-5); 
    	}
    }
  
   
}
