package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The quiz: each question of ItemNameAndDetail.questions in turn, with its four options below it,
 * and the score at the end.
 */
public class GameCanvas extends Canvas implements Runnable {
	/** Set once the last question has been answered. */
	public boolean isGameCoplet;
	/** True while an answer is marked right or wrong; keys are ignored then. */
	public boolean isAnimationon;
	/** The questions answered in this game. */
	public int answered;
	/** The right answers in this game. */
	public int rightAnswers;

	private ApplicationMidlet midlet;
	private ScrollableTextFieldExt questionField = new ScrollableTextFieldExt();
	private TextWriter writer = new TextWriter();
	private String[] question;
	private int selected;
	private boolean right;
	private int width, height, optionsY, optionHeight;

	public GameCanvas(ApplicationMidlet midlet) {
		setFullScreenMode(true);
		this.midlet = midlet;
		width = getWidth();
		height = getHeight();
		optionsY = height * 2 / 5;
		optionHeight = (height - optionsY - 20) / 4;
		questionField.setWidthHeight(width - 4, optionsY - 4);
		questionField.setXYCordinate(2, 2);
	}

	/**
	 * Shows the next question of the bank, with its first option selected.
	 */
	public void Question() {
		question = ItemNameAndDetail.questions[answered];
		selected = 0;
		questionField.setText(question[0]);
		repaint();
	}

	private void answer() {
		isAnimationon = true;
		right = selected + 1 == Integer.parseInt(question[5]);
		if (right)
			rightAnswers++;
		answered++;
		repaint();
		new Thread(this).start();
	}

	/**
	 * Ends the mark of an answer, then shows the next question or the score.
	 */
	public void run() {
		try {
			Thread.sleep(800);
		} catch (InterruptedException e) {
		}
		isAnimationon = false;
		if (answered < ItemNameAndDetail.questions.length) {
			Question();
		} else {
			isGameCoplet = true;
			questionField.setText("Quiz over: " + rightAnswers + " of " + answered + " right. !Select or back returns to the menu.");
			repaint();
		}
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == -7 || (isGameCoplet && keyCode == -5)) {
			midlet.showMenu();
		} else if (!isAnimationon && !isGameCoplet) {
			if (keyCode == -1)
				selected = (selected + 3) % 4;
			else if (keyCode == -2)
				selected = (selected + 1) % 4;
			else if (keyCode == -5)
				answer();
			repaint();
		}
	}

	protected void pointerPressed(int x, int y) {
		if (x > width - LoadingCanvas.back.getWidth() && y > height - LoadingCanvas.back.getHeight()) {
			midlet.showMenu();
		} else if (!isAnimationon && !isGameCoplet && y >= optionsY && y < optionsY + 4 * optionHeight) {
			selected = (y - optionsY) / optionHeight;
			answer();
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, width, height);
		g.setColor(questionField.bgColor);
		g.fillRect(2, 2, width - 4, optionsY - 4);
		questionField.paint(g);
		g.setClip(0, 0, width, height);
		for (int i = 0; i < 4 && !isGameCoplet; i++) {
			int y = optionsY + i * optionHeight;
			if (i == selected) {
				g.setColor(!isAnimationon ? 0x3060a0 : right ? 0x20a020 : 0xc02020);
				g.fillRect(2, y, width - 4, optionHeight - 2);
			}
			g.setColor(0xffffff);
			g.drawString((i + 1) + ". " + question[i + 1], 6, y + 4, Graphics.TOP | Graphics.LEFT);
		}
		writer.paint(g, "Score " + rightAnswers + "/" + answered, 2, height - 14, TextWriter.LEFT, TextWriter.TOP);
		g.drawImage(LoadingCanvas.back, width, height, Graphics.BOTTOM | Graphics.RIGHT);
	}
}
