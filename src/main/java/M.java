/**
 * The static state that Main, Game and Level share: the screen on show, the per-level object
 * counts, the size of the world that Game maps onto the screen, the scroll speed and the sound
 * switches.
 */
public class M {
	public static int GameScreen;
	public static int noObstacle, noGifts;
	// Moving objects in play per level: Level places slots 0-2 in levels 1-5 and 0-4 from 6 on.
	public static int[] GiftLvlSize = { 3, 3, 3, 3, 3, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };
	public static int[] ObstacleLvlSize = new int[20];
	public static float ChangeMaxX = 800, ChangeMaxY = 480;
	public static float BGSPEED = -20;
	// Sound effects and music.
	public static boolean setValue = true, BgsetValue = true;
}
