import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PlayTest {

	@Test
	public void holdingClimbsReleasingFallsAndAGiftInAChimneyLowersTheQuota() throws Exception {
		Main m = Emu.level(1);
		assertEquals(10, M.GameScreen);
		Emu.tap(m, 100, 100);
		assertEquals(11, M.GameScreen);

		float y = m._player._playerY;
		m.pointerPressed(100, 100);
		Emu.frames(m, 10);
		assertTrue("climbs", m._player._playerY < y);
		y = m._player._playerY;
		m.pointerReleased(100, 100);
		Emu.frames(m, 20);
		assertTrue("falls", m._player._playerY > y);

		m = Emu.level(1);
		Emu.tap(m, 100, 100);
		// Chimney 0 rides on Bg5X; from here it passes under the player as the gift gets there.
		m.Bg5X = 30;
		Emu.tap(m, 400, 160);
		assertEquals(14, m.mTotalGiftRemain);
		Emu.frames(m, 12);
		assertEquals(4, m.giftsLeftForChimneys);
		assertEquals(11, M.GameScreen);

		// FIRE with no gifts left drops none.
		m = Emu.level(1);
		Emu.tap(m, 100, 100);
		m.Bg5X = 30;
		m.mTotalGiftRemain = 0;
		Emu.key(m, Canvas.FIRE);
		Emu.frames(m, 12);
		assertEquals(5, m.giftsLeftForChimneys);
	}

	@Test
	public void meetingTheQuotaFliesOffToLevelCompleteOrAfterLevel20ToCongratulations() throws Exception {
		Main m = Emu.level(1);
		m.unlockLevel = 1;
		Emu.win(m);
		assertTrue(m._player._isPlayerWin);
		assertEquals(12, M.GameScreen);
		assertEquals(2, m.unlockLevel);

		// Won with the last gift: a press or UP during the fly-off doesn't turn it into a loss.
		m = Emu.level(1);
		Emu.tap(m, 100, 100);
		m.mTotalGiftRemain = 0;
		m.giftsLeftForChimneys = 0;
		Emu.frames(m, 1);
		m.pointerPressed(100, 100);
		m.keyPressed(m.getKeyCode(Canvas.UP));
		assertEquals(11, M.GameScreen);
		Emu.frames(m, 30);
		assertEquals(12, M.GameScreen);

		m = Emu.level(20);
		Emu.win(m);
		assertEquals(9, M.GameScreen);
		assertEquals(20, m.unlockLevel);
	}

	@Test
	public void aHitOrLeavingTheSkyFallsToGameOverAndRetryReplaysClean() throws Exception {
		Main m = Emu.level(1);
		Emu.tap(m, 100, 100);
		m.mGift[0]._giftX = m._player._playerX + 20;
		m.mGift[0]._giftY = m._player._playerY;
		Emu.frames(m, 1);
		assertEquals(7, M.GameScreen);
		Emu.frames(m, 60);
		assertEquals(8, M.GameScreen);

		Emu.tapAt(m, 0.4f, 0.5f);
		assertEquals(10, M.GameScreen);
		assertFalse(m._player._playerTouchObj || m._player._isPlayerWin || m._player._isPlayerUp);
		assertEquals(15, m.mTotalGiftRemain);

		Emu.tap(m, 100, 100);
		m._player._playerY = 395;
		Emu.frames(m, 1);
		assertEquals(7, M.GameScreen);

		// With no gifts left, a press (or UP) ends the round at once.
		M.GameScreen = 11;
		m.mTotalGiftRemain = 0;
		m.pointerPressed(100, 100);
		assertEquals(8, M.GameScreen);
		M.GameScreen = 11;
		m.keyPressed(m.getKeyCode(Canvas.UP));
		assertEquals(8, M.GameScreen);
	}
}
