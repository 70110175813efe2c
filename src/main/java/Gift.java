/**
 * Keeps x, y and half the given width and height. Update needs the Main-taking constructor,
 * because the empty one leaves mGR null.
 */
public class Gift {
	public float g_giftX, g_giftY, g_giftWidth, g_giftHeight;
	public float gvy = 5;
	public int g_giftType;

	Main mGR;

	public Gift() {

	}

	public Gift(Main _mGR) {
		this.mGR = _mGR;

	}

	public void Set(float _x, float _y, float _width, float _height) {
		g_giftX = _x;
		g_giftY = _y;

		g_giftWidth = _width / 2;
		g_giftHeight = _height / 2;
	}

	public void Update() {
		if (g_giftX > -100) {
			g_giftX -= mGR.GAME_SPPEED;

		}

	}

}
