/*
 * Drives the menus with taps in drawImg's coordinates (-1..1, +y up) and with keys, then checks
 * the screen code in M.GameScreen. As the asserts show, the codes are: 1 menu, 3 help, 4 world
 * select, 5 level grid, 6 pause, 8 game over, 9 congratulations, 10 level start, 12 level complete
 * and 20 about.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ScreensTest {

	@Test
	public void menuButtonsHighlightOnPressAndActOnReleaseAndKeysWrap() throws Exception {
		Main m = Emu.menu();
		// A press only highlights button 1. The release acts on it and opens world select.
		m.pointerPressed(m.mGame.XPos(-0.73f), m.mGame.YPos(-0.34f));
		assertEquals(1, m.mMenuSel);
		m.pointerReleased(m.mGame.XPos(-0.73f), m.mGame.YPos(-0.34f));
		assertEquals(4, M.GameScreen);

		m = Emu.menu();
		Emu.tapAt(m, 0.24f, -0.455f);
		assertEquals(20, M.GameScreen);

		m = Emu.menu();
		// The help button leaves screen 1 showing while the picture slides in, and 20 frames reach
		// help.
		Emu.tapAt(m, 0.60f, -0.40f);
		assertEquals(1, M.GameScreen);
		Emu.frames(m, 20);
		assertEquals(3, M.GameScreen);

		m = Emu.menu();
		// LEFT lands on 5 and RIGHT from 5 wraps to 1, so the buttons form a ring.
		Emu.key(m, Canvas.LEFT);
		assertEquals(5, m.mMenuSel);
		Emu.key(m, Canvas.RIGHT);
		assertEquals(1, m.mMenuSel);
		Emu.key(m, Canvas.FIRE);
		assertEquals(4, M.GameScreen);
	}

	@Test
	public void backFromHelpAndAboutReturnsToTheMenu() throws Exception {
		Main m = Emu.menu();
		Emu.tapAt(m, 0.60f, -0.40f);
		Emu.frames(m, 20);
		// Key code -7 works as back.
		m.keyPressed(-7);
		assertEquals("the help picture slides back first", 3, M.GameScreen);
		Emu.frames(m, 20);
		assertEquals(1, M.GameScreen);

		Emu.tapAt(m, 0.24f, -0.455f);
		Emu.tapAt(m, 0.85f, -0.8f);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void moreGamesHandsThePublishersAddressToThePhone() throws Exception {
		StringBuffer said = new StringBuffer();
		// Collects the text of every message the emulator shows, then polls for up to 100 × 20 ms
		// for it to arrive.
		org.microemu.app.ui.Message.addListener((level, title, text, e) -> said.append(text));
		Main m = Emu.menu();
		Emu.tapAt(m, -0.25f, -0.42f);
		for (int i = 0; i < 100 && said.length() == 0; i++) {
			Thread.sleep(20);
		}
		assertTrue(said.toString(), said.toString().contains("http://publisher.example/games"));
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void worldSelectSlidesBetweenWorldsAndWorld2WaitsForLevel11() throws Exception {
		Main m = Emu.menu();
		Emu.tapAt(m, -0.73f, -0.34f);
		Emu.tapAt(m, 0.75f, 0);
		Emu.frames(m, 20);
		assertEquals(1, m.WorldofLevels);
		// World 2 opens only once level 11 is unlocked, so 10 fails and 11 passes.
		m.unlockLevel = 10;
		Emu.tapAt(m, 0, 0);
		assertEquals("world 2 is locked", 4, M.GameScreen);
		m.unlockLevel = 11;
		Emu.tapAt(m, 0, 0);
		assertEquals(5, M.GameScreen);

		// Goes straight back to world select without the grid's back button.
		M.GameScreen = 4;
		Emu.tapAt(m, -0.85f, 0);
		Emu.frames(m, 20);
		assertEquals(0, m.WorldofLevels);
		Emu.tapAt(m, 0.85f, -0.8f);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void anOpenTileStartsItsLevelALockedOneDoesNothingAndBackGoesToWorldSelect() throws Exception {
		Main m = Emu.menu();
		Emu.tapAt(m, -0.73f, -0.34f);
		Emu.tapAt(m, 0, 0);
		assertEquals(5, M.GameScreen);
		m.unlockLevel = 1;
		// Tile i = 1 sits at x = -0.4 + 1 × 0.4 = 0, y = 0.4, as in Emu.level's layout.
		Emu.tapAt(m, 0, 0.4f);
		assertEquals("level 2 is locked", 5, M.GameScreen);
		Emu.tapAt(m, 0.85f, -0.8f);
		assertEquals(4, M.GameScreen);

		M.GameScreen = 5;
		Emu.tapAt(m, -0.4f, 0.4f);
		assertEquals(10, M.GameScreen);
		assertEquals(1, m.LevelNo);
		assertEquals(5, m.giftsToCollect);
		assertEquals(60, m.mTime, 0);
	}

	@Test
	public void eachLevelComesUpWithItsOwnSettings() throws Exception {
		Main m = Emu.level(12);
		assertEquals(60, m.giftsToCollect);
		assertEquals(110, m.mTime, 0);
		assertEquals(6000, m.completeX, 0);
		m = Emu.level(20);
		assertEquals(100, m.giftsToCollect);
		assertEquals(170, m.mTime, 0);
		assertEquals(7600, m.completeX, 0);
		assertEquals(5, M.noGifts);
	}

	@Test
	public void pauseTogglesSoundContinuesOrLeavesAndHidingThePlayPauses() throws Exception {
		Main m = Emu.level(1);
		Emu.tap(m, 100, 100);
		// The corner button pauses. The middle button turns both sound flags off or on together,
		// and the right one continues.
		Emu.tapAt(m, 0.85f, -0.8f);
		assertEquals(6, M.GameScreen);
		Emu.tapAt(m, 0, 0.45f);
		assertFalse(M.setValue || M.BgsetValue);
		Emu.tapAt(m, 0, 0.45f);
		assertTrue(M.setValue && M.BgsetValue);
		Emu.tapAt(m, 0.4f, 0.45f);
		assertEquals(10, M.GameScreen);

		Emu.tap(m, 100, 100);
		m.keyPressed(-7);
		assertEquals(6, M.GameScreen);
		Emu.tapAt(m, -0.4f, 0.45f);
		assertEquals(5, M.GameScreen);

		// hideNotify during play (11) pauses.
		M.GameScreen = 11;
		m.hideNotify();
		assertEquals(6, M.GameScreen);
	}

	@Test
	public void gameOverAndLevelCompleteLeaveReplayOrGoOn() throws Exception {
		Main m = Emu.level(3);
		M.GameScreen = 8;
		Emu.tapAt(m, -0.4f, 0.45f);
		assertEquals(5, M.GameScreen);
		M.GameScreen = 8;
		Emu.tapAt(m, 0.4f, 0.5f);
		assertEquals(10, M.GameScreen);

		M.GameScreen = 12;
		// On level complete, the middle button replays the same level and the right one loads the
		// next, here level 4 with its quota of 20.
		Emu.tapAt(m, 0, 0.45f);
		assertEquals(10, M.GameScreen);
		assertEquals(3, m.LevelNo);
		M.GameScreen = 12;
		Emu.tapAt(m, 0.4f, 0.45f);
		assertEquals(10, M.GameScreen);
		assertEquals(4, m.LevelNo);
		assertEquals(20, m.giftsToCollect);

		m = Emu.level(20);
		M.GameScreen = 9;
		// After level 20, the right button replays 20 rather than going on.
		Emu.tapAt(m, 0.4f, 0.45f);
		assertEquals(10, M.GameScreen);
		assertEquals("no next after level 20", 20, m.LevelNo);
	}

	@Test
	public void rotateImageTurnsPixelsAndRescaleImageHalves() throws Exception {
		Main m = Emu.fresh();
		int[] px = new int[9];
		// Pixel i holds the value i (0..8, row by row) under an opaque alpha. After low drops the
		// alpha, the result gives each pixel's source index.
		for (int i = 0; i < 9; i++) {
			px[i] = 0xff000000 | i;
		}
		int[] out = new int[9];
		m.rotateImage(Image.createRGBImage(px, 3, 3, true), 90).getRGB(out, 0, 3, 0, 0, 3, 3);
		// 90 degrees clockwise: the top row becomes the right column.
		assertArrayEquals(new int[] { 6, 3, 0, 7, 4, 1, 8, 5, 2 }, low(out));

		px = new int[16];
		for (int i = 0; i < 16; i++) {
			px[i] = 0xff000000 | i;
		}
		out = new int[4];
		Image half = m.rescaleImage(Image.createRGBImage(px, 4, 4, true), 0.5, 0.5);
		assertEquals(2, half.getWidth());
		half.getRGB(out, 0, 2, 0, 0, 2, 2);
		// Halving keeps pixels 0, 2, 8 and 10, the top-left of each 2×2 block.
		assertArrayEquals(new int[] { 0, 2, 8, 10 }, low(out));
	}

	/**
	 * Masks the alpha off in place and returns the same array.
	 */
	static int[] low(int[] argb) {
		for (int i = 0; i < argb.length; i++) {
			argb[i] &= 0xffffff;
		}
		return argb;
	}
}
