/**
 * Stores an object's position, type and half its given size, and Update slides x left by
 * mGR.GAME_SPPEED while x exceeds -100.
 */
public class Evil {
	public float _giftX, _giftY, _giftWidth, _giftHeight;
	public float vy = 5;
	public int _giftType;

	Main mGR;

	public Evil() {

	}

	public Evil(Main _mGR) {
		this.mGR = _mGR;

	}

	public void Set(float _x, float _y, float _width, float _height, int type) {
		_giftX = _x;
		_giftY = _y;
		_giftType = type;

		_giftWidth = _width / 2;
		_giftHeight = _height / 2;
	}

	public void Update() {
		if (_giftX > -100) {
			_giftX -= mGR.GAME_SPPEED;

		}

	}
}
