import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {

	@Test
	public void logoGivesWayToSplashAndATapOrKeyOpensTheMenu() throws Exception {
		assertNotNull("GameMidlet shows Main", Emu.boot());
		Main m = Emu.fresh();
		assertEquals(0, M.GameScreen);
		float y = m.mSnow[0].y;
		// draw and OnUpdate both count frames on the logo, so it gives way after 41.
		Emu.frames(m, 41);
		assertEquals(0, M.GameScreen);
		assertNotEquals("snow falls", y, m.mSnow[0].y, 0);
		Emu.frames(m, 1);
		assertEquals(18, M.GameScreen);
		Emu.tap(m, 240, 160);
		assertEquals(1, M.GameScreen);

		M.GameScreen = 18;
		Emu.key(m, Canvas.FIRE);
		assertEquals(1, M.GameScreen);
	}
}
