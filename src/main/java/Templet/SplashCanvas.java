/*
 * Full-screen splash advanced by paint calls while a Timer runs SplashRefreshTask every 500 ms
 * after 10 ms. frame counts paints: in frames 0–5 the logo, a growing progress bar and the
 * animated text are drawn; in frames 6–10 mainImage covers them; at frame 11 the timer is
 * cancelled and the main screen shown. All of this needs the canvas to match ScreenSize exactly.
 * Otherwise paint shows a not-supported message, and any key or tap starts the end ad. sizeChanged
 * also shows the main screen once the size matches.
 */
package Templet;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas  {
     
    
    private TextRenderer animator;
    private Timer timer ;
    
  
    private Image logoImage;
    private static Image mainImage;
	
 
    private int canvasHeight =  ScreenSize.height;
	private int canvasWidth  =  ScreenSize.width;
	
	
	/**
	 * The bar starts 50 pixels left of centre and its outline is 100 wide, so it is centred.
	 */
	private int barOffsetX=50;
	private int progress=0;
	private int frame = 0;
	/**
	 * The bar sits 80 pixels above the bottom and the text 70, just under the 5-pixel bar.
	 */
	private int barBottomOffset=80;
	private int progressStep = 4;
	private int textBottomOffset=70;
	
   private RomanticShayariSMS midlet;
 
  static Hashtable configHashTable;
     
 protected final void sizeChanged (int newWidth, int newHeight) {
         
    this.canvasHeight = newHeight;
    this.canvasWidth = newWidth;
   
    // A resize to the supported size skips the rest of the splash.
    if (newWidth == ScreenSize.width && newHeight == ScreenSize.height)
           this.midlet.showMainScreen();
       
       
    }
    
  public SplashCanvas(RomanticShayariSMS midlet) {
            // Full-screen mode is set first so the dimensions read next cover the whole display.
            this.setFullScreenMode(true);
            this.canvasHeight = this.getHeight();
	        this.canvasWidth = this.getWidth();
	     
	        animator = new TextRenderer();
	        this.midlet =midlet;
	        // Load failures are ignored and leave the images unset.
	        try {
            	System.out.println("before loading");
				this.logoImage = Image.createImage("/res/logo.png");
				System.out.println("before loading2");
				mainImage = Image.createImage("/res/main.png");
				Image.createImage("/res/back.png");
				System.out.println("before loading3");
				
				
			} catch (Exception exc) {
             
			}
	     
	     
	      if (timer == null) {
            timer = new Timer();
            timer.schedule(new SplashRefreshTask(this), 10, 500);
            	
          }
	     
    }

     
    public final void paint(Graphics g) {
    	g.setColor(255, 255, 255);
    	g.fillRect(0, 0, this.canvasWidth, this.canvasHeight);
    	if (this.canvasWidth == ScreenSize.width && this.canvasHeight == ScreenSize.height) {
		// Middle logo image
		g.drawImage(this.logoImage, this.canvasWidth / 2, (this.canvasHeight / 2 ) -(2* this.logoImage.getHeight()), (Graphics.HCENTER | Graphics.TOP));
		// Progress Bar
		g.setColor(255, 0, 0);
		g.fillRect(this.canvasWidth/2 - this.barOffsetX, this.canvasHeight - this.barBottomOffset, progress *5   , 5);
		g.setColor(0, 0, 0);
		g.drawRect(this.canvasWidth/2 - this.barOffsetX, this.canvasHeight - this.barBottomOffset, 100, 5);
		g.setColor(255,0,0);
		
		animator.drawText(g, "www.samplestudio.example", this.canvasWidth/2, this.canvasHeight - this.textBottomOffset, 5 , 6);

		if (this.frame < 6) 
		{
		    // progress goes 4, 8, 12, 16, 20 over frames 0–4 and then stops; at 5 pixels per unit
		    // the fill reaches 100, the outline's width.
		    if (progress < 20) 
		    {
				progress+=progressStep;
		    }
		} 
		else  if (this.frame > 5 && this.frame <=10 )
		{
			// Frames 6–10 draw mainImage over the logo, bar and text already painted in the same
			// call.
			g.drawImage(mainImage,  0,0, Graphics.LEFT | Graphics.TOP);
	
		} else if (this.frame == 11) {
			
			if (this.frame > 6) 
			{
			    if (this.timer != null) 
			    {
					// Cancelling stops further timer paints, so the switch runs once; nulling the
					// field marks the timer as gone.
					this.timer.cancel();
					this.timer = null;
			    }
			    if (this.canvasWidth == ScreenSize.width && this.canvasHeight == ScreenSize.height) 
			    {
					this.midlet.showMainScreen();
			    }
		     }
		}
		this.frame ++;
   	 } 
   	else 
   	{
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, this.canvasWidth, this.canvasHeight);
		
		try {
			this.logoImage = Image.createImage("/res/logo.png");
			
		} catch (IOException exc) {
		    exc.printStackTrace();
		}
		g.drawImage(this.logoImage, this.canvasWidth / 2, (this.canvasHeight / 2 ) -(2* this.logoImage.getHeight()), (Graphics.HCENTER | Graphics.TOP));
		
		g.setColor(0, 0, 0);
		g.drawString("SIZE NOT SUPORTED", this.canvasWidth/2, this.canvasHeight / 2 , (Graphics.HCENTER | Graphics.TOP));
		
	}
}

    /**
     * Taps act only at an unsupported size, building the end-ad config (template staticAd_end.txt)
     * and calling showAtEnd; at a supported size they are ignored.
     */
    protected final void pointerPressed(int x, int y) 
    {
    	 if(this.canvasWidth != ScreenSize.width || this.canvasHeight != ScreenSize.height)
    	  {
		
			configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure" , "false");
		configHashTable.put("zoneId" , "YOUR_ZONE_ID");//Your zoneId here
		configHashTable.put("viewMandatory" , "true");
		configHashTable.put("staticAdResource" , "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens" , "352x288|300x250|216x162|168x126|120x90");//Supported Screen Dimensions
		configHashTable.put("staticAdPosition" , "0");
		configHashTable.put("staticAdTemplate" , "staticAd_end.txt");
		configHashTable.put("showAds" , "true");
		VservManager vservManager=new VservManager(this.midlet,configHashTable);
		vservManager.showAtEnd();

		return;
		
		} 
			        		
    }

  

	/**
	 * Same as pointerPressed: any key at an unsupported size starts the end ad.
	 */
	protected final void keyPressed (int keycode) {

    if(this.canvasWidth != ScreenSize.width || this.canvasHeight != ScreenSize.height)
    {
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure" , "false");
		configHashTable.put("zoneId" , "YOUR_ZONE_ID");//Your zoneId here
		configHashTable.put("viewMandatory" , "true");
		configHashTable.put("staticAdResource" , "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens" , "352x288|300x250|216x162|168x126|120x90");//Supported Screen Dimensions
		configHashTable.put("staticAdPosition" , "0");
		configHashTable.put("staticAdTemplate" , "staticAd_end.txt");
		configHashTable.put("showAds" , "true");
		VservManager vservManager=new VservManager(this.midlet,configHashTable);
		vservManager.showAtEnd();

		return;
    }
   }
        
        
    
}
