package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The mode menu: an ad band at the top and one at the bottom of the screen, and between them the
 * ModeSelectionPage with its Play and Help items.
 */
public class MenuCanvas extends Canvas {
	public ApplicationMidlet a_6;
	/** The canvas width. */
	public int e;
	/** The canvas height. */
	public int d;
	/** The height of each ad band. */
	public int b = 20;
	/** The band that has the focus: g the top band, h the bottom one; none at first. */
	public int f = -1, g = 0, h = 1;
	/** The menu's state; a is the state that back sets, which exits. */
	public int c = 0, a = 1;

	private ModeSelectionPage page;

	public MenuCanvas(ApplicationMidlet midlet) {
		setFullScreenMode(true);
		a_6 = midlet;
		e = getWidth();
		d = getHeight();
		page = new ModeSelectionPage(this);
		page.loadImages();
	}

	/**
	 * The bottom band is chosen.
	 */
	public void a() {
		a_6.iOpenUrl(ConfigValue.webAddress);
	}

	/**
	 * The top band is chosen.
	 */
	public void b() {
		a_6.iOpenUrl(ConfigValue.webAddress);
	}

	protected void paint(Graphics graphics) {
		graphics.setColor(0x000000);
		graphics.fillRect(0, 0, e, d);
		graphics.setColor(0x808080);
		graphics.fillRect(0, 0, e, b);
		graphics.fillRect(0, d - b, e, b);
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
		if (c == a) {
			a_6.midpStop();
		}
	}
}
