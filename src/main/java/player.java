/**
 * The player, in world units (0..M.ChangeMaxX across, 0..M.ChangeMaxY down). x stays put while the
 * town scrolls past; a held touch or UP climbs and gravity pulls down otherwise. UpdateWin flies
 * off after a won round and UpdateLoss falls after a lost one, each ending on its screen.
 */
public class player {
	public float _playerX, _playerY, _width, vx, vy, _playerScal;
	public boolean _isPlayerUp, _isPlayerWin, _playerTouchObj, _playerTouchUp, _playerTouchDown;
	public boolean _isCandy, _isCake, _isJuice, _playerBlinck, _isBoost;
	public int _laddu, _banana, aniCount, _playerDieAniCount, _playerCollisionImage;

	// Change of vy per frame, and its cap either way.
	static final float PULL = 0.5f, MAXVY = 6;

	Main mGR;

	public player(Main _mGR) {
		this.mGR = _mGR;
	}

	public void set(float x, float y) {
		_playerX = x;
		_playerY = y;
		vx = 0;
		vy = 0;
		_isPlayerUp = false;
		_isPlayerWin = false;
		_playerTouchObj = false;
		_playerTouchUp = false;
		_playerTouchDown = false;
		_playerDieAniCount = 0;
		_playerCollisionImage = 0;
		_width = mGR.mImg_player.getWidth() / 2;
		_playerScal = 1;
	}

	public void update() {
		if (_isPlayerUp) {
			vy = Math.max(vy - PULL, -MAXVY);
		} else {
			vy = Math.min(vy + PULL, MAXVY);
		}
		_playerY += vy;
		aniCount++;
	}

	/**
	 * Flies off to the right; past the edge the next level is unlocked and saved, and the round
	 * ends on level complete (12), or on congratulations (9) after level 20.
	 */
	public void UpdateWin() {
		_playerX += vx;
		if (_playerX > M.ChangeMaxX) {
			if (mGR.LevelNo < 20 && mGR.LevelNo + 1 > mGR.unlockLevel) {
				mGR.unlockLevel = mGR.LevelNo + 1;
				mGR.mDb.INSERT_LEVEL("" + mGR.unlockLevel);
			}
			M.GameScreen = mGR.LevelNo < 20 ? 12 : 9;
			mGR.mMenuSel = 0;
		}
	}

	/**
	 * Falls, switching between the two crash frames, and ends on game over (8) once off the bottom.
	 */
	public void UpdateLoss() {
		vy = Math.min(vy + PULL, MAXVY * 2);
		_playerY += vy;
		_playerCollisionImage = _playerDieAniCount % 2;
		if (_playerY > M.ChangeMaxY) {
			M.GameScreen = 8;
			mGR.mMenuSel = 0;
		}
	}
}
