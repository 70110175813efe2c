import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts GameMidlet headless in MicroEmulator, once per test JVM, and drives a Main by hand: frames
 * from paint(g), input through Main's own handlers.
 */
class Emu {
	static MIDlet midlet;
	static Main started;
	static Graphics g = null;

	/** The Main that GameMidlet put on the display, with its frame thread stopped. */
	static Main boot() throws InterruptedException {
		if (started == null) {
			Thread t = new Thread(() -> Headless.main(new String[] { "--resizableDevice", "480", "320",
					"--appclassloader", "system", "GameMidlet" }));
			t.setDaemon(true);
			t.start();
			for (int i = 0; i < 1500 && started == null; i++) {
				Thread.sleep(20);
				midlet = MIDletBridge.getCurrentMIDlet();
				Displayable d = midlet == null ? null : Display.getDisplay(midlet).getCurrent();
				if (d instanceof Main) {
					started = (Main) d;
					started.animation = null;
				}
			}
			g = Image.createImage(480, 320).getGraphics();
		}
		return started;
	}

	/** A new Main, as GameMidlet makes it, on the logo screen. */
	static Main fresh() throws InterruptedException {
		boot();
		return new Main(midlet);
	}

	/** A new Main on the menu, reached by a tap on the splash. */
	static Main menu() throws InterruptedException {
		Main m = fresh();
		M.GameScreen = 18;
		tap(m, 240, 160);
		return m;
	}

	static void frames(Main m, int n) {
		for (int i = 0; i < n; i++) {
			m.paint(g);
		}
	}

	static void tap(Main m, int x, int y) {
		m.pointerPressed(x, y);
		m.pointerReleased(x, y);
	}

	/** A tap at drawImg's coordinates (-1..1, +y up). */
	static void tapAt(Main m, float x, float y) {
		tap(m, m.mGame.XPos(x), m.mGame.YPos(y));
	}

	static void key(Main m, int gameAction) {
		m.keyPressed(m.getKeyCode(gameAction));
		m.keyReleased(m.getKeyCode(gameAction));
	}

	/** Starts the round on screen 10, meets its quota and lets the player fly off. */
	static void win(Main m) {
		tap(m, 100, 100);
		m.giftsLeftForChimneys = 0;
		frames(m, 30);
	}

	/** Level n on screen 10, picked on the level grid. */
	static Main level(int n) throws InterruptedException {
		Main m = menu();
		m.unlockLevel = Math.max(m.unlockLevel, n);
		m.WorldofLevels = (n - 1) / 10;
		M.GameScreen = 5;
		int i = (n - 1) % 10;
		if (i < 6) {
			tapAt(m, -0.4f + i % 3 * 0.4f, 0.4f - i / 3 * 0.5f);
		} else {
			tapAt(m, -0.6f + (i - 6) * 0.4f, -0.55f);
		}
		return m;
	}
}
