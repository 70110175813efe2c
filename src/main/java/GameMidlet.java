import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: shows Main and starts its frame thread.
 */
public class GameMidlet extends MIDlet {
	Main main;

	protected void startApp() {
		if (main == null) {
			main = new Main(this);
			Display.getDisplay(this).setCurrent(main);
			main.animation.start();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
