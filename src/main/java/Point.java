/**
 * A point, as Game.lineIntersectCircle takes it.
 */
public class Point {
	float x, y;
}
