package MelnoVio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws text from the bitmap sheet /Text.png, which is cut into 6x8 frames.
 */
public class TextWriter {

	public static final int TOP    = 1;
	public static final int BOTTOM = 2;
	public static final int LEFT   = 3;
	public static final int RIGHT  = 4;
	public static final int HCENTER= 5;
	public static final int VCENTER= 6;

	public static final int CELLH = 8;
	public static final int CELLW = 6;

	public  Sprite sprite;

	/**
	 * The frame index is the character's position in this string, so the sheet's frames must
	 * follow the same order. For a repeated character, indexOf returns the first position.
	 */
	private String charMap=
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz~!#$%^*()~_+-\\|{}[]:;\"\"<>&,./?=@ 0123456789'";

	private int textX , textY; 

	public static Image Text_Image;
	/**
	 * Texwriter Constructor Function
	 */
        public TextWriter(){
                try {
			Text_Image = Image.createImage("/Text.png");
		}
		catch (Exception e) {}

		// If the image failed to load, sprite stays null and paint draws nothing.
		if (Text_Image != null)
			sprite = new Sprite(Text_Image, CELLW, CELLH);
	}

	/**
	 * draw the string
	 * @param g graphics object
	 * @param str The string to be drawn
	 * @param x coord where string to be drawn on x axis
	 * @param y coord where string to be drawn on y axis
	 * @param hPosition alignment of string on x axis
	 * @param vPosition alignment of string on y axis
	 */
	public void paint(Graphics g,String str,int x, int y, int hPosition, int vPosition)
	{
		int strLen = str.length();

		// An alignment value with no matching branch keeps textX or textY from the previous call.
		if(vPosition == TOP){
			textY = y;
		}else if(vPosition == BOTTOM){
			textY = y - CELLH;
		}else if(vPosition == VCENTER){
			textY = y - CELLH/2;
		}

		if(hPosition == LEFT){
			textX = x;
		}else if(hPosition == RIGHT){
			// The width is strLen*6. For example, "ABC" at x=100 starts at 82 for RIGHT and at 91
			// for HCENTER.
			textX = x - strLen*CELLW;
		}else if(hPosition == HCENTER){
			textX = x - strLen*CELLW/2;
		}

		for (int i = 0; i < str.length(); i++) {

			// A character missing from charMap gives -1, which Sprite.setFrame rejects with
			// IndexOutOfBoundsException.
			int frame= charMap.indexOf(str.charAt(i));

			if ( Text_Image != null  ) {
				sprite.setRefPixelPosition((textX + i * CELLW), textY);
				sprite.setFrame(frame);
				sprite.paint(g);
			}
		}
	}
}
