package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The mode menu: an ad band at the top and one at the bottom of the screen, and between them the
 * ModeSelectionPage with its Play and Help items.
 */
public class MenuCanvas extends Canvas {
	public ApplicationMidlet midlet;
	/** The canvas width. */
	public int width;
	/** The canvas height. */
	public int height;
	/** The height of each ad band. */
	public int bandHeight = 20;
	/** The band that has the focus: topBand or bottomBand; none at first. */
	public int focusedBand = -1, topBand = 0, bottomBand = 1;
	/** The menu's state; exitState is the state that back sets, which exits. */
	public int state = 0, exitState = 1;

	private ModeSelectionPage page;

	public MenuCanvas(ApplicationMidlet midlet) {
		setFullScreenMode(true);
		this.midlet = midlet;
		width = getWidth();
		height = getHeight();
		page = new ModeSelectionPage(this);
		page.loadImages();
	}

	/**
	 * The bottom band is chosen.
	 */
	public void bottomBandChosen() {
		midlet.iOpenUrl(ConfigValue.webAddress);
	}

	/**
	 * The top band is chosen.
	 */
	public void topBandChosen() {
		midlet.iOpenUrl(ConfigValue.webAddress);
	}

	protected void paint(Graphics graphics) {
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, width, height);
		graphics.setColor(0x808080);
		graphics.fillRect(0, 0, width, bandHeight);
		graphics.fillRect(0, height - bandHeight, width, bandHeight);
		page.paint(graphics);
	}

	protected void keyPressed(int keyCode) {
		page.handleKey(keyCode);
		update();
	}

	protected void pointerPressed(int x, int y) {
		page.handlePointer(x, y);
		update();
	}

	private void update() {
		repaint();
		if (state == exitState) {
			midlet.midpStop();
		}
	}
}
