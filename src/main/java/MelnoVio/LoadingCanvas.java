package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A filling progress bar. Once it is full it shows the menu, at once if it was built to, else as
 * soon as flag is set.
 */
public class LoadingCanvas extends Canvas implements Runnable {
	/** The back image, drawn in the bottom-right corner of the other screens. */
	public static Image back;
	public boolean flag = false;

	private ApplicationMidlet midlet;
	private boolean showMenu;
	private int progress = 0;

	public LoadingCanvas(ApplicationMidlet midlet, boolean showMenu) {
		setFullScreenMode(true);
		this.midlet = midlet;
		this.showMenu = showMenu;
		try {
			back = Image.createImage("/back.png");
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	protected void showNotify() {
		new Thread(this).start();
	}

	/**
	 * Ends when it has shown the menu or is no longer shown.
	 */
	public void run() {
		while (true) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
			if (!isShown()) {
				return;
			}
			if (progress < 100) {
				progress += 5;
				repaint();
			} else if (showMenu || flag) {
				midlet.showMenu();
				return;
			}
		}
	}

	protected void paint(Graphics g) {
		int w = getWidth(), h = getHeight();
		g.setColor(0x000000);
		g.fillRect(0, 0, w, h);
		g.setColor(0xffffff);
		g.drawRect(10, h / 2 - 5, w - 21, 10);
		g.fillRect(12, h / 2 - 3, (w - 24) * progress / 100, 7);
	}
}
