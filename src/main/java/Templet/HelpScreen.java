/*
 * Shows a fixed help text, wrapped to screen width by DisclaimerScreen.wrapText and drawn in a
 * small monospace font under the top ad image inside a clip. The text scrolls itself: each paint
 * call moves it up 5 pixels while it is taller than the space and wraps back to the top once it
 * has passed, so scroll speed follows how often the canvas repaints. Key -7 and taps on the back
 * corner return to menuState; key -5 and taps on the ad bands request bottomAdUrl.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class HelpScreen {
    public MenuCanvas canvas;
    int screenHeight = ScreenSize.height;
    private int screenWidth = ScreenSize.width;
   
    private String helpText = "1. Select Shayari SMS to begi n. ! 2. Select from the list to view the full SM S. ! 3. Press Left/Right to toggle or Press Send to send via SMS/Email.";
    
    private Font font = Font.getFont(
        Font.FACE_MONOSPACE,
        Font.STYLE_PLAIN,
        Font.SIZE_SMALL);
    private String[] helpLines;
    private int textY;
    private int lineIndex;
    
    /**
     * Pixels the text is shifted up; the only drawing state kept between paints, since helpLines,
     * textY and lineIndex are rebuilt on every call.
     */
    private int scrollOffset = 0;
    
   
    // =======================================================================
    // Constructor
    // =======================================================================
    /**
     * The class (screen) constructor.
     */
    public HelpScreen(MenuCanvas midpCanvas) {
        this.canvas = midpCanvas;
        
    }
    
    // =======================================================================
    // Painting Methods
    // =======================================================================
    
    /**
     * Paints the screen.
     */
    final void paint(Graphics g) 
    {
		this.helpLines = DisclaimerScreen.wrapText(this.helpText, this.font, this.screenWidth);
		this.textY = this.canvas.topAdImage.getHeight() + 5;
		this.lineIndex = 0;
		g.setFont(this.font);
		g.setColor(0, 0, 0);
		// The clip begins 5 pixels under the top ad so scrolled lines never draw over it or its
		// bar.
		g.setClip(0, canvas.topAdImage.getHeight() + 5, this.screenWidth, this.screenHeight - this.canvas.topAdImage.getHeight());
		while (this.lineIndex < this.helpLines.length) 
		{
			// An anchor of 0 is treated by MIDP as TOP|LEFT.
			g.drawString(this.helpLines[this.lineIndex], 2, this.textY - this.scrollOffset, 0);
			this.textY += this.font.getHeight();
			this.lineIndex++;
		}
		// After the loop textY is the unscrolled bottom of the text. With a 30-pixel ad, a
		// 12-pixel font and 25 lines it is 335, past the 290 limit, so the offset grows by 5 per
		// paint until it reaches 305 (335 − 305 < 35) and then snaps back to 0; each new offset is
		// used on the next paint.
		if (this.textY > this.screenHeight - this.canvas.topAdImage.getHeight()) 
		{
			this.scrollOffset += 5;
			if (this.textY - this.scrollOffset < this.canvas.topAdImage.getHeight() + 5) {
				this.scrollOffset = 0;
			}
		}
        
       	// The full clip is restored so the top bar, which lies above the text clip, and the back
       	// image are drawn.
       	g.setClip(0, 0, this.screenWidth, this.screenHeight);
   
       
         g.drawImage(MenuCanvas.backImage, this.screenWidth - MenuCanvas.backImage.getWidth(), this.screenHeight - MenuCanvas.backImage.getHeight(), 
            Graphics.LEFT | Graphics.TOP);
            
             	 try{
    	 
    		this.paintAdSelection(g);

    	}
    	catch(Exception ex)
    	{
    	
    	}
    	  
    }
    
    
      private void paintAdSelection(Graphics g) {
	try {
	  if (this.canvas.topAdImage != null) {
	    g.setColor(246, 234, 46);
	    g.fillRect(0, this.canvas.topAdImage.getHeight(), screenWidth,2);
	    
	  }
	  
	  if (this.canvas.bottomAdImage != null) {
	    g.setColor(246, 234, 46);
	    g.fillRect(0, screenHeight - this.canvas.bottomAdImage.getHeight() -2, screenWidth,2);
	  }
	} catch (Exception exc) {
	
	}
    }
    
    
    // =======================================================================
    // Key Handling Methods
    // =======================================================================
    
    /**
     * Handles key presses on the screen.
     * -7 goes back to the menu, -5 opens the ad link.
     *
     * @param key the key pressed
     */
    protected final void handleKey(int key) {
        switch(key) {
          case -7:
            canvas.screenState = canvas.menuState;
            break;
        case -6:
            
            break;
         case -5:
         {
         
        
				try{
					canvas.midlet.platformRequest(canvas.bottomAdUrl);
				}
				catch(Exception ex)
				{
					System.out.println("Add");
				}
				
        }
            break;
        }
    }

    /**
     * Handles pointer presses on the screen.
     *
     * @param x the X coordinate of the pointer press
     * @param y the Y coordinate of the pointer press
     */
    protected final void handlePointer(int x, int y) 
    {
    
	   // Same hit regions as the about screen: the bottom band sized by the top ad's height (minus
	   // the back corner) and the top ad band both send key -5, and the back corner returns to the
	   // menu.
	   if(x > 0 && x < screenWidth && y > screenHeight-canvas.topAdImage.getHeight() && y < screenHeight  - MenuCanvas.backImage.getHeight()
	    ||
	   x > 0 && x < screenWidth - MenuCanvas.backImage.getWidth() && y >screenHeight-canvas.topAdImage.getHeight() && y < screenHeight )
	   {
	   	 handleKey(-5);
	   	 return;
	   }
	     
	   if(x > 0 && x < screenWidth && y >0 && y < canvas.topAdImage.getHeight() )
	   {
	   	 handleKey(-5);
	   	 return;
	   }  
	  
		
    	
    	
    	 if(x > screenWidth - MenuCanvas.backImage.getWidth() && y > screenHeight  - MenuCanvas.backImage.getHeight())
    	  {
    	  	canvas.screenState = canvas.menuState;
    	  }
    }
    
   }
