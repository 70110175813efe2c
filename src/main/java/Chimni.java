/**
 * Stores an object's position and half its given size. Each Update moves it left by
 * mGR.GAME_SPPEED while x exceeds -100.
 */
public class Chimni {
	public float c_giftX, c_giftY, c_giftWidth, c_giftHeight;
	public float cvy = 5;
	public int c_giftType;

	Main mGR;

	public Chimni() {

	}

	public Chimni(Main _mGR) {
		this.mGR = _mGR;

	}

	public void Set(float _x, float _y, float _width, float _height) {
		c_giftX = _x;
		c_giftY = _y;

		c_giftWidth = _width / 2;
		c_giftHeight = _height / 2;
	}

	public void Update() {
		if (c_giftX > -100) {
			c_giftX -= mGR.GAME_SPPEED;

		}

	}
}
