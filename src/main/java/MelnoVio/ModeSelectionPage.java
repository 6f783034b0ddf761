/*
 * Draws and drives a two-item mode menu inside MenuCanvas, where item 1 starts the game and item 2
 * the tutorial. Focus can also move onto the canvas's top and bottom bands. Key presses and taps
 * both update selectedMenu, and a tap ends as a simulated -5 key press, so every action runs
 * through handleKey. loadImages must run before paint, which draws the item images and the shared
 * back image from LoadingCanvas. Key -7 and a tap on the back image both switch the menu to its
 * exit state.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ModeSelectionPage {

	    public    MenuCanvas  menu;
	        /**
	         * Index 0 enables the top band and index 1 the bottom band as selection positions. The
	         * constructor reads them to set the ends of the selection range.
	         */
	        private   boolean[]    optionEnabled =
	    {
	            true,
	            true
	    };
	    private   int    width,height;
	    private   int    count = 2;

	    private   Image[]  normalImages   = new Image[count];
	    private   Image[]  selectedImages = new Image[count];

	    private   int    gap = 20;
	    private   int    itemHeight = 30;
	    private   int    itemWidth  = 160;
	    private   int    startY;
	    /**
	     * Selection index: 1 and 2 are the items, 0 is the top band and count + 1 is the bottom
	     * band. The constructor replaces the initial values of minSelection and maxSelection.
	     */
	    private   int    selectedMenu = 1;
	    private   int    centerX;
	    private   int    maxSelection = 1;
	    private   int    minSelection = count;

	    public ModeSelectionPage(MenuCanvas menu)
	    {
	            this.menu = menu;
	            width = menu.width;
	            height = menu.height;
	            // Centres the block of items vertically. With height 320 the block is 2*30 + 20 =
	            // 80 pixels high, so startY = 160 - 40 = 120.
	            startY = height/2 - (itemHeight*count + gap*(count-1)) / 2;
	            centerX = width / 2;

	            if (optionEnabled[0])
	                    minSelection = 0;
	            else
	                    minSelection = 1;

	            // With both bands enabled the range is 0 to 3, so selectedMenu cycles through top
	            // band, item 1, item 2 and bottom band.
	            if (optionEnabled[1])
	                    maxSelection = count + 1;
	            else
	                    maxSelection = count;
	    }

	    final void paint(Graphics g)
		{


	             int y = startY;

	             for (int i=0; i < count; i++)
	             {
	                     // Only the values 1 and 2 highlight an item; while a band is selected,
	                     // both items are drawn plain.
	                     if (selectedMenu == i+1)
	                             g.drawImage(selectedImages[i], centerX, y, Graphics.HCENTER|Graphics.TOP);
	                     else
	                             g.drawImage(normalImages[i], centerX, y, Graphics.HCENTER|Graphics.TOP);
	                     y += gap+itemHeight;
	             }
	          	g.drawImage(LoadingCanvas.back, width - LoadingCanvas.back.getWidth(), height- LoadingCanvas.back.getHeight(), Graphics.TOP |Graphics.LEFT);
	      
	}					
				
	    final void loadImages()
	      {
	              try
	              {
	                      for (int i=0; i < count; ++i)
	                      {
	                              System.out.println("Loading "+i);

	                              // Images are named by 1-based index, with an s suffix for the
	                              // highlighted form. A failed load stops the loop and leaves the
	                              // later entries null.
	                              normalImages[i]   = Image.createImage("/modeselection/"+(i+1)+".png");
	                              selectedImages[i] = Image.createImage("/modeselection/"+(i+1)+"s.png");
	                      }
	              }
	              catch (Exception e)
	              {
	                      System.out.println(e.toString());
	              }

	      
	    }

	    protected final void handleKey(int keyCode)
	    {
	            switch (keyCode)
	            {

	            case -1:

	                    // Moves up one position and wraps from 0 to the bottom-band value. Landing
	                    // on 0 moves band focus to the top band.
	                    selectedMenu--;
	                    if (selectedMenu < minSelection)
	                            selectedMenu = maxSelection;
	                    
	                      if (selectedMenu == 0)
	                    	  menu.focusedBand=menu.topBand;

	              break;

	      case -2:
	              // Moves down one position and wraps past the bottom-band value back to 0.
	              // Landing on the bottom-band value moves band focus to the bottom band.
	              selectedMenu++;
	              if (selectedMenu > maxSelection)
	                      selectedMenu = minSelection;
	              
	                  if (selectedMenu == maxSelection)
	                   		 menu.focusedBand=menu.bottomBand;
	      
	              break;

	        case -7:
	        	menu.state=menu.exitState;
	        break;

	        case -6:
	      
	                    break;

	            // Key -5 acts on the selection: 1 starts the game and 2 the tutorial. Any other
	            // value falls through to the menu.focusedBand comparisons.
	            case -5:

	              if (selectedMenu == 1)
	              {
	                	menu.midlet.startGame();
	    			}
	                   
	              else if (selectedMenu == 2)
	              {
	            	  System.out.println("Starting tutorial");
	            	  menu.midlet.showTutorial(); 
	              }
				  else if (menu.focusedBand == menu.bottomBand)
					{
						menu.bottomBandChosen();
					}
					else if (menu.focusedBand == menu.topBand)
					{
						menu.topBandChosen();
					}
				
	              break;
	            }
	    }

	    protected final void handlePointer(int x, int y)
	    {
	           
	            // The back image fills the bottom-right corner where paint draws it, and a tap
	            // there is checked before any other area.
	            if(x>width - LoadingCanvas.back.getWidth() && y>height- LoadingCanvas.back.getHeight())
	            {   
	              menu.state =   menu.exitState;
	    		  return;
	            }
	            
	            
	           
	            System.out.println(centerX + "  " +startY);
	           
				// The top and bottom bands, each menu.bandHeight pixels high, are tested before the item
				// rectangles, so they take priority.
				if (y < menu.bandHeight)
				{
					System.out.println("Top ADS");
					menu.topBandChosen();
					return;
				}
		
				else if (y >= height - menu.bandHeight)
				{
					System.out.println("Bottum ADS");
					menu.bottomBandChosen();
					return;
				}
			
			else if (x > centerX - itemWidth/2 && x < centerX + itemWidth/2 &&
	                             y > startY && y < startY + itemHeight)
	              {
	                      selectedMenu = 1;
	              }
	              else if (x > centerX - itemWidth/2 && x < centerX + itemWidth/2 &&
	                             y > startY +itemHeight + gap && y < startY + itemHeight*2+gap)
	              {
	                      selectedMenu = 2;
	              }
							else
							{
								// A tap that misses both items sets -1, so the simulated -5 below
								// starts neither item and reaches the menu.focusedBand branches.
								selectedMenu = -1;
							}
			

	    System.out.println("selectedMenu ="+selectedMenu);
	            // A tap off the bands ends by acting as a -5 key press on the resulting selection.
	            handleKey(-5);
	    }
}
