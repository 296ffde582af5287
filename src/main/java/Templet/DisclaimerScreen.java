/*
 * Draws a fixed disclaimer text between the host canvas's ad banners and handles keys and taps
 * while that screen is showing. On every paint, paintText word-wraps the text with wrapText. On
 * canvases shorter than 240 pixels it also clips the text to the band between the ads and moves it
 * up 5 pixels per paint, starting again from the bottom once the last line is inside the band.
 * handleKey and handlePress either set the canvas's screenState back to its menu state or open the
 * ad URL through the midlet. The canvas's backImage and topAdImage are read without null checks,
 * so they must be loaded before painting or pressing.
 */
package Templet;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class DisclaimerScreen
{

    /**
     * The size is copied from ScreenSize when the object is built, so all layout below uses those
     * static values rather than the canvas's own width and height.
     */
    int screenHeight = ScreenSize.height;
    private int screenWidth = ScreenSize.width;
    private String disclaimer = 
    "The greetings and messages shown here are " +
    "for fun and entertainment keeping in mind the spirit of " +
    "the app theme. Forwarding the message as sms using the Send feature will incur standard " +
    "sms charges as applicable with your network provider.";
    
    private String lines[];
    private int lineIndex;
    private int textY;
    /**
     * This is how many pixels the text has moved up on short canvases. Only paintText changes it,
     * so the scrolling advances once per repaint.
     */
    private int scrollOffset;
    private Font font = Font.getFont(
          Font.FACE_MONOSPACE,
          Font.STYLE_PLAIN,
          Font.SIZE_SMALL);
    public MenuCanvas app;
    
    public DisclaimerScreen(MenuCanvas app){
      this.app = app;
    }
    
    final void paintText(Graphics graphics) {
    	// With TOP|LEFT anchoring, subtracting the image size puts the back button flush in the
    	// bottom-right corner.
    	graphics.drawImage(app.backImage, screenWidth - app.backImage.getWidth(),
                screenHeight - app.backImage.getHeight(), Graphics.TOP
                | Graphics.LEFT);
    	// This test uses the canvas's real height, not screenHeight. At 240 pixels or more, the
    	// whole text is drawn from 5 pixels below the top ad, with no clip and no scrolling.
    	if (app.getHeight() >= 240) {
        lines = wrapText(disclaimer, font, screenWidth);
				textY = app.topAdImage.getHeight() + 5;
        lineIndex = 0;
        graphics.setFont(font);
        graphics.setColor(0, 0, 0);
        while (lineIndex < lines.length) {
          graphics.drawString(lines[lineIndex], 2, textY, 0);
          textY += font.getHeight();
          lineIndex++;
        }
    	}
    	else {
    	// small screens: clip the text between the ad bars and scroll it
    	lines = wrapText(disclaimer, font, screenWidth);
			textY = app.topAdImage.getHeight() + 5 - scrollOffset;
			lineIndex = 0;
			graphics.setFont(font);
			// The clip keeps the lines inside the band that runs from 5 pixels below the top ad to
			// 5 pixels above a bottom strip of the same height.
			graphics.setClip(0, app.topAdImage.getHeight()+5,screenWidth,screenHeight - 2*app.topAdImage.getHeight() -10);
			while (lineIndex < lines.length) {
    		graphics.drawString(lines[lineIndex], 2, textY, 0);
    		textY += font.getHeight();
    		lineIndex++;
    	}
			
    	// After the loop, textY is just below the last line. While that point is still past the
    	// band's bottom, the text keeps moving up.
    	if(textY > screenHeight - app.topAdImage.getHeight()){
    	scrollOffset+=5;
			}

    	// Once the last line is inside the band, the offset turns negative so that the text starts
    	// again at the band's lower edge. For example, height 400 and a 50-pixel ad give an offset
    	// of -290, and the first line lands at 55 + 290 = 345.
    	if(textY < screenHeight - app.topAdImage.getHeight()){
    	scrollOffset=-screenHeight+2*(app.topAdImage.getHeight()+5);
			}
		}
    	
			// Draws 2-pixel yellow rules under the top ad and above the bottom ad. Any exception
			// here is ignored, so the rest of the frame is unaffected.
			try{
	    if(app.topAdImage != null){
    	graphics.setColor(246, 234, 46);
		  graphics.fillRect(0, app.topAdImage.getHeight(), screenWidth - 10, 2);

    	}
    	if(app.bottomAdImage != null){
    	graphics.setColor(246, 234, 46);
    	graphics.fillRect(0, screenHeight - app.bottomAdImage.getHeight() - 2, screenWidth, 2);
    		
    	}
			}catch(Exception e){  }
    }

    protected final void handleKey(int key) {
    	// Only the right soft key and select do anything. Up, down and the left soft key are
    	// accepted and ignored.
    	switch(key){
    	  case -7: //Right Soft Key
    		  app.screenState = app.menuState;
    		  break;
    	  case -1: //Up Key
    		  break;
    	  case -2: //Down Key
    		  break;
    	  case -5: //Middle Key
    		  try {
     		    app.midlet.platformRequest(app.bottomAdUrl);
     		  } catch(Exception e){
     			  // Any exception from platformRequest is only logged, and the screen stays as it
     			  // is.
     			  System.out.println("Add");
    		  }
    		  break;
    	  case -6: //Left Soft Key
    		    
    		break;	 
    	}
    }
    
    protected final void handlePress(int x, int y) {
			// Matches the bottom strip, whose height is taken from the top ad image, minus the
			// back button's corner. It is built as the union of the strip above the back image and
			// the strip to its left.
			if((x > 0 && x < screenWidth && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight - app.backImage.getHeight() ) 
					 || 
					(x > 0 && x < screenWidth - app.backImage.getWidth() && y > (screenHeight-app.topAdImage.getHeight()) && y < screenHeight )){
				handleKey(-5);
				return;
			}
			// A tap on the top ad strip also goes through handleKey(-5), which opens bottomAdUrl.
			if((x > 0 && x < screenWidth && y > 0 && y < (app.topAdImage.getHeight()))){
				handleKey(-5);
				return;
			}else{
				// Only the back image's bottom-right corner returns to the menu. Taps anywhere
				// else are ignored.
				if((x > screenWidth - app.backImage.getWidth() && y > screenHeight - app.backImage.getHeight())){
				app.screenState = app.menuState;
			}
		}
    }

    
    /**
     * Greedy word wrap: the text is split at single spaces, and each word is added to the current
     * line while the line's width stays within width, counting one space width between words. For
     * example, with width 100, a space width of 6 and words 40, 50 and 20 wide, the second word
     * brings the line to 96 and fits. The third would make 122, so it starts a new line.
     */
    public static String[] wrapText(String text, Font font, int width) {
       String nextChar = "" ;
       String breakMarker = "!" ; 
      Vector lines = new Vector();
      StringBuffer lineBuffer = new StringBuffer();
      int width_so_far = 0;

      int start_idx = 0;
      int end_idx = text.indexOf(' ');
      // Text with no space is treated as one word. An empty string gives one empty word, which is
      // never flushed, so the result is an empty array.
      if (end_idx == -1) {
        end_idx = text.length();
      }

      int word_width = 0;
      int spaceWidth = font.stringWidth(" ");

      // end_idx is never -1 here, because every lookup replaces -1 with the text length. The loop
      // only ends through the break at the end of the text.
      while (end_idx != -1) {
        String word = text.substring(start_idx, end_idx);
        
        // nextChar is the first character of the following word. Near the end of the text it is
        // not read again and keeps its earlier value.
        if(end_idx < text.length()-3)
        nextChar = text.substring(end_idx+1, end_idx+2);
        
        nextChar.trim();
       
        word_width = font.stringWidth(word);

        width_so_far += word_width;

        if (lineBuffer.length() > 0) {
          width_so_far += spaceWidth;
        }

        // the first word in a line will always be added to the line.
        // a "!" at the start of the next word forces a line break.
        if ((lineBuffer.length() > 0  && (width_so_far > width))
        		|| breakMarker.equalsIgnoreCase(nextChar)) {
        	// When a break marker comes next, the current word closes this line instead of
        	// starting the next one.
        	if (breakMarker.equalsIgnoreCase(nextChar)){
        		 lineBuffer.append(word);
        	}
          lines.addElement(lineBuffer.toString());

          // clear the line buffer.
          lineBuffer.setLength(0);

          // a wrapped word starts the new line.
          if (!breakMarker.equalsIgnoreCase(nextChar)){
        	  lineBuffer.append(word);
          }
          
          // this word is the new line. words longer than width are not split.
          width_so_far = word_width;
        } else {
          if (lineBuffer.length() > 0) {
            lineBuffer.append(' ');
          }

          lineBuffer.append(word);
        }

        // at end of text?
        if (end_idx == text.length()) {
          // exit loop, flushing buffer.
          break;
        }

        // find the next end_idx, skipping the break marker if there was one
        if(breakMarker.equalsIgnoreCase(nextChar))
			  start_idx = end_idx+2;
											
        else
        	start_idx = end_idx + 1;
        
        end_idx = text.indexOf(' ', start_idx);
        if (end_idx == -1) {
          end_idx = text.length();
        }
      }

      // flush the line buffer
      if (lineBuffer.length() > 0) {
        lines.addElement(lineBuffer.toString());
      }

      String[] x;
      // return a string []
      x = new String[lines.size()];
      lines.copyInto(x);
      return x;
    }
}
