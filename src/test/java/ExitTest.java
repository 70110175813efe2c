/*
 * Checks that the menu's exit button ends the MIDlet, and that HandleMenu then returns false for a
 * second press at the same spot.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitEndsTheGameAndASecondRequestIsIgnored() throws Exception {
		Main m = Emu.menu();
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof GameMidlet);
		Emu.tapAt(m, 0.765f, -0.25f);
		assertFalse("the game has ended", MIDletBridge.getCurrentMIDlet() instanceof GameMidlet);
		assertFalse(m.HandleMenu(2, m.mGame.XPos(0.765f), m.mGame.YPos(-0.25f)));
	}
}
