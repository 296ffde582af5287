/*
 * Draws a fixed about page: four centred text lines stacked below the owning MenuCanvas's top ad
 * image, a back image in the bottom-right corner, and 2-pixel bars along the ad edges. Key and
 * pointer input both end in one of two actions: setting canvas.screenState back to menuState, or
 * asking canvas.midlet to open bottomAdUrl. Taps on the ad bands are turned into key -5, so both
 * input paths share one action.
 */
package Templet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class AboutScreen {
    public MenuCanvas canvas;
    int screenHeight = ScreenSize.height;
    private int screenWidth = ScreenSize.width;

    private Font titleFont = Font.getFont(
        Font.FACE_MONOSPACE,
        Font.STYLE_BOLD,
        Font.SIZE_MEDIUM);
    
    private int topMargin = 10;
    
    // =======================================================================
    // Constructor
    // =======================================================================
    
    /**
     * The class (screen) constructor.
     */
    public AboutScreen(MenuCanvas c) {
        this.canvas = c;
    }
    
    // =======================================================================
    // Painting Methods
    // =======================================================================
    
    /**
     * Paints the screen.
     */
    final void paint(Graphics g) 
    {
        g.setColor(0, 0, 0);
        g.setFont(titleFont);
        // Line n (0 to 3) sits at topAd height + topMargin + n × (font height + 5); with a
        // 20-pixel ad and a 15-pixel font the lines start at 30, 50, 70 and 90.
        g.drawString("Romantic Shayari SMS", (screenWidth / 2) , canvas.topAdImage.getHeight()+topMargin , Graphics.HCENTER | Graphics.TOP);
        g.drawString("Version: 1.0.0", (screenWidth / 2) , canvas.topAdImage.getHeight()+ topMargin + this.titleFont.getHeight() + 5 , Graphics.HCENTER | Graphics.TOP);
        g.drawString("Developed By:", (screenWidth / 2) , canvas.topAdImage.getHeight()+topMargin + ( 2* (this.titleFont.getHeight() + 5)) , Graphics.HCENTER | Graphics.TOP);
        
        g.drawString("Sample Studio", (screenWidth / 2) , canvas.topAdImage.getHeight()+topMargin + ( 3* (this.titleFont.getHeight() + 5)) , Graphics.HCENTER | Graphics.TOP);
        
          // Subtracting the image size and anchoring LEFT|TOP puts the back image flush in the
          // bottom-right corner; a 40×20 image on 240×320 lands at (200, 300), the same rectangle
          // handlePointer tests.
          g.drawImage(MenuCanvas.backImage, this.screenWidth - MenuCanvas.backImage.getWidth(), this.screenHeight - MenuCanvas.backImage.getHeight(), 
            Graphics.LEFT | Graphics.TOP);
            
           try{
        

        if (canvas.topAdImage != null) {
	    // A 2-pixel bar directly under the top ad; the bar below ends exactly at the top edge of
	    // the bottom ad.
	    g.setColor(246, 234, 46);
	    g.fillRect(0, canvas.topAdImage.getHeight(), screenWidth,2);
	    
	  }
	  
	  if (canvas.bottomAdImage != null) {
	    g.setColor(246, 234, 46);
	    g.fillRect(0, screenHeight - canvas.bottomAdImage.getHeight() -2, screenWidth,2);
	  }
	  
	 }
    	catch(Exception ex)
    	{
    	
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
					// If the request throws, the exception is caught, a line is printed and the
					// screen state is left unchanged.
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
    
	   // Bottom band, whose height is taken from the top ad image, minus the back-image corner;
	   // with 240×320, a 30-pixel ad and a 40×20 back image this matches y 291–299 for any x in
	   // 1–239, or y 291–319 with x in 1–199.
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
