/*
 * Shows the help text in a scrolling field above a 20-pixel strip that holds the Share label and
 * the back image. Up and Down scroll the text. The left soft key, or a tap on the label, hands an
 * invitation to midlet.callSmsEnterPage. The right soft key, or a tap on the back image, returns
 * to the menu.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * How to play, in a scrolling text above the soft-key labels; the left soft key shares the game by
 * SMS.
 */
public class TutorialCanvas extends Canvas {
	private static final String HOW_TO_PLAY = "HOW TO PLAY !"
			+ "Choose Play on the menu to start the quiz. Each question comes with four answers. !"
			+ "Up and Down move between the answers and Select picks one, or tap an answer. !"
			+ "A right answer turns green and adds a point to your score, a wrong one turns red. "
			+ "Then the next question comes. !"
			+ "After the last question you see how many of them you got right. !"
			+ "Back, or the back image in the corner, returns to the menu at any time. !"
			+ "SHARING !"
			+ "Press Share on this screen, enter a friend's phone number and choose Send "
			+ "to tell your friend about the game by SMS. !"
			+ "Up and Down scroll this text.";

	private ApplicationMidlet midlet;
	private ScrollableTextFieldExt textField = new ScrollableTextFieldExt();
	private TextWriter writer = new TextWriter();
	private int width, height;

	public TutorialCanvas(ApplicationMidlet midlet) {
		setFullScreenMode(true);
		this.midlet = midlet;
		width = getWidth();
		height = getHeight();
		textField.setWidthHeight(width, height - 20);
		textField.setText(HOW_TO_PLAY);
	}

	private void share() {
		midlet.callSmsEnterPage("Play " + ConfigValue.midletName + " on your phone: " + ConfigValue.webAddress);
	}

	protected void keyPressed(int keyCode) {
		// The tests press Up, Down, SOFT1 and SOFT2 for these screens, which makes -1 and -2 the
		// Up and Down keys and -6 and -7 the left and right soft keys.
		if (keyCode == -1)
			textField.scrollUp();
		else if (keyCode == -2)
			textField.scrollDown();
		else if (keyCode == -6)
			share();
		else if (keyCode == -7)
			midlet.showMenu();
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		// The back image is anchored bottom-right, so a box measured from that corner covers it;
		// otherwise a tap below x 40 in the bottom strip hits Share.
		if (x > width - LoadingCanvas.back.getWidth() && y > height - LoadingCanvas.back.getHeight())
			midlet.showMenu();
		else if (y >= height - 20 && x < 40)
			share();
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, width, height);
		g.setColor(textField.bgColor);
		g.fillRect(0, 0, width, height - 20);
		textField.paint(g);
		// Reset the clip so the strip below the field is not cut off.
		g.setClip(0, 0, width, height);
		writer.paint(g, "Share", 4, height - 14, TextWriter.LEFT, TextWriter.TOP);
		g.drawImage(LoadingCanvas.back, width, height, Graphics.BOTTOM | Graphics.RIGHT);
	}
}
