/*
 * Checks saved progress and level access through Main's own input handlers. A first start opens
 * only level 1, a won level stays open in a new Main, and keys move over the level tiles.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class DatabaseTest {

	@Test
	public void aFirstStartSeedsTheStoreAndAWonLevelIsStillOpenAfterARestart() throws Exception {
		Main m = Emu.boot();
		assertEquals(1, m.unlockLevel);
		assertEquals(0, m.isUnlock[1]);
		assertEquals(0, m.isUnlock[10]);
		M.GameScreen = 4;
		m.WorldofLevels = 1;
		Emu.key(m, Canvas.FIRE);
		assertEquals("world 2 is locked", 4, M.GameScreen);

		// UpdateWin saves the unlocked level with INSERT_LEVEL, so a fresh Main starting on 2
		// shows the win reached the record store.
		m = Emu.level(1);
		m.unlockLevel = 1;
		Emu.win(m);
		assertEquals(12, M.GameScreen);

		assertEquals(2, Emu.fresh().unlockLevel);
	}

	@Test
	public void keysMoveOverTheTilesAndFireStartsOnlyAnOpenLevel() throws Exception {
		Main m = Emu.menu();
		m.unlockLevel = 1;
		M.GameScreen = 5;
		m.mMenuSel = 1;
		Emu.key(m, Canvas.RIGHT);
		assertEquals(2, m.mMenuSel);
		Emu.key(m, Canvas.FIRE);
		assertEquals("level 2 is locked", 5, M.GameScreen);
		// From tile 2, two LEFTs go 2, 1, 10, so LEFT wraps from the first tile to the last.
		Emu.key(m, Canvas.LEFT);
		Emu.key(m, Canvas.LEFT);
		assertEquals(10, m.mMenuSel);
		Emu.key(m, Canvas.UP);
		assertEquals(1, m.mMenuSel);
		Emu.key(m, Canvas.DOWN);
		assertEquals(10, m.mMenuSel);

		// In world 1, tile 10 is level 20.
		m.WorldofLevels = 1;
		Emu.key(m, Canvas.FIRE);
		assertEquals("level 20 is locked", 5, M.GameScreen);

		m.WorldofLevels = 0;
		Emu.key(m, Canvas.UP);
		Emu.key(m, Canvas.FIRE);
		assertEquals(10, M.GameScreen);
		assertEquals(1, m.LevelNo);
	}
}
