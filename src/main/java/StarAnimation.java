/**
 * The type of Main's unused mStarAni and mWingAni fields.
 */
public class StarAnimation {
}
