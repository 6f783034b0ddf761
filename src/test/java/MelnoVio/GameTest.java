/*
 * Plays the whole bank, answering right by keys and wrong by taps. After each answer it checks
 * that Select is ignored during the mark and that the counts and the end flag follow. A second
 * game must start with everything reset.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class GameTest {

	@Test
	public void playThroughCountsRightAndWrongAnswersToTheScore() throws Exception {
		menu();
		press("SELECT");
		waitForScreen(GameCanvas.class);
		GameCanvas game = (GameCanvas) current();
		String[][] bank = ItemNameAndDetail.questions;
		int right = 0;
		for (int i = 0; i < bank.length; i++) {
			int answer = Integer.parseInt(bank[i][5]);
			if (i % 2 == 0) {
				// Option n takes n-1 Downs from the first option.
				for (int down = 1; down < answer; down++)
					press("DOWN");
				press("SELECT");
				right++;
			} else {
				// On this 176x220 screen the options are rows of 28 pixels from y=88.
				int wrong = answer % 4;
				tap(88, 88 + 28 * wrong + 14);
			}
			assertTrue(game.isAnimationon);
			press("SELECT");
			assertEquals("keys are ignored while the answer is marked", i + 1, game.answered);
			assertEquals(right, game.rightAnswers);
			waitFor("the next question", () -> !game.isAnimationon);
			assertEquals(i == bank.length - 1, game.isGameCoplet);
		}
		press("SELECT");
		waitForScreen(MenuCanvas.class);

		press("SELECT");
		waitForScreen(GameCanvas.class);
		assertFalse(game.isGameCoplet);
		press("SELECT");
		assertEquals("the first question again", 1, game.rightAnswers);
		assertEquals(1, game.answered);
		tap(game.getWidth() - 2, game.getHeight() - 2);
		waitForScreen(MenuCanvas.class);
	}
}
