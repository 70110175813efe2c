import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad SDK's VservManager, an ad service that is not rebuilt here. It shows
 * no ad: showAtEnd() ends the game the way the end-of-game ad would once it is closed.
 */
public class VservManager {
	MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
