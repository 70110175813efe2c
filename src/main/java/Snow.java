import java.util.Random;

/**
 * One snowflake, in drawImg's coordinates (-1..1, +y up): it drifts down and comes back at the
 * top, at a random x, once it has left the bottom.
 */
public class Snow {
	static Random rand = new Random();
	float x, y;
	int imgNO;
	float vy;

	public Snow() {
		x = rand.nextFloat() * 2 - 1;
		y = rand.nextFloat() * 2 - 1;
		imgNO = rand.nextInt(3);
		vy = 0.005f + rand.nextFloat() * 0.01f;
	}

	void update() {
		y -= vy;
		if (y < -1.05f) {
			y = 1.05f;
			x = rand.nextFloat() * 2 - 1;
		}
	}
}
