/*
 * Main is the game's full-screen canvas: it loads every image and sound when constructed, restores
 * saved progress from the database, and sends each touch and key event to a handler chosen by the
 * shared value M.GameScreen. Drawing and most touch handling go to Game, while the Level, player
 * and entity objects are built with this instance and read its images, sizes and flags directly.
 * Entering a level always runs SwtichLevel and then sets screen 10, and the next key press turns
 * that into screen 11. A frame loop in run() calls repaint about every 33 ms on the thread kept in
 * the animation field. Sound uses four Player slots that the play and stop methods close, rebuild,
 * start and stop.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Acts as both drawing surface and input router; the other game classes receive this object and
 * share its fields rather than their own copies.
 */
public class Main extends Canvas implements Runnable, CommandListener {

    MIDlet mid;
    /**
     * Slots filled by loadSound: 0 bg.mid, 1 levelcom.wav, 2 giftcol.mid, 3 gameover.mid;
     * SoundPlay and BgSoundPlay may close an entry and put a new Player in its place.
     */
    protected Player[] mp3player;
    Game mGame = null;
    Display dis;
    /**
     * Holds the value returned by the last platformRequest made through moregames.
     */
    boolean more = false;
    /**
     * Highlighted option, whose range depends on the screen: 1 to 5 on screen 1, 1 to 10 on screen
     * 5, 1 to 2 on screens 8, 9 and 22, and 1 to 3 on screens 6 and 12; a touch release on the
     * menu puts it back to 0.
     */
    int mMenuSel = 0;
    /**
     * Canvas size, read once in the constructor; SwtichLevel uses mMaxX as the start offset of the
     * second scrolling tile.
     */
    int mMaxX;
    int mMaxY;
    /**
     * Float copies of the canvas size, set in the same statements as mMaxX and mMaxY.
     */
    float TX;
    float TY;
    Image mTex_Logo;
    Image mTexSplash;
    Image mTexSkip;
    Image mTexDownLoad;
    Image[] mTex_Font;
    Image mImg_player;
    Image mImg_playerMota;
    Image mImg_Congratulation;
    Image mImg_MissionComplete;
    Image mImg_PauseScreen;
    Image mImg_LevelFailed;
    Image mImg_Pause;
    Image mImg_WorldLock;
    Image mImg_Menu;
    Image mImg_MenuBtn;
    Image mImg_NextBtn;
    Image mImg_RepeatBtn;
    Image[] mImg_duptta;
    Image[] mImg_dupttaTrans;
    Image[] mImg_playerTop;
    Image[] mImg_playerFront;
    Image[] mImg_gift;
    Image[] mImg_Button;
    Image[] mImg_Juice;
    Image[] mImg_WorldUnlock;
    Image[] mImg_Bat;
    Image[] mImg_LevelLock;
    Image[] mImg_bg;
    Image[] mImg_bgScroll;
    Image[] mImg_TutorialText;
    //MenuStuf
    Image[] mImg_newGame;
    Image mImg_Rate;
    Image[] mImg_about;
    Image[] mImg_help;
    Image mImg_Sound;
    Image[] mImg_cross;
    //Buttons
    Image mImg_Continue;
    //========Tutorials
    Image mImg_helpScreen;
    Image mImg_Tutorialpatti;
    Image mImg_ExitBox;
    //======
    Image mTexBack;
    Image mImg_TapToStart;
    Image mImg_abtus;
    Image mImg_Sel;
    //=============
    Image mImg_forGround1;
    Image mImg_forGround1R;
    Image mImg_forGround2;
    Image mImg_forGround2R;
    Image mImg_Cong;
    Image mTex_soundoff;
    Image mTex_popup;
    Image mImg_LevelBG;
    Image[] mImg_LevelIcon;
    Image[] mImg_More;
    Image[] mImg_SoundBtn;
    Image mImg_NextBoard;
    Image[] mImg_Blade_big;
    Image[] mImg_Blade_small;
    /**
     * Fifty snow particles, created in load.
     */
    Snow[] mSnow;
    Image[] mTex_Snow;
    Image[] mTex_Gift;
    Image[] mTex_Fire;
    Image[] mTex_Stars;
    float Bg5X;
    float Bg6X;
    //Scrolling
    float cBg1X;
    float cBg2X;
    float cBg3X;
    float cBg4X;
    float cBg5X;
    float cBg6X;
    float cBg7X;
    float cBg8X;
    float cBg9X;
    float cBg10X;
    float cBg11X;
    float cBg12X;
    int mFireCounter = 0;
    int mStarsCounter = 0;
    boolean check_collision = false;
    Image mImg_BgScr2;
    Image mImg_BgScr1;
    Image mImg_BgScr3;
    Image[] mTex_Chimni;
    Image mTex_Fuel;
    Chimni[] cmGift;
    Chimni[] c_gift;
    Gift[] gmGift;
    Gift[] g_gift;
    float mTime = 0.0f;
    int giftsToCollect = 0;
    int mTotalGiftRemain = 0;
    int giftsLeftForChimneys = 0;
    float chmx;
    float chmy;
    boolean pYPos1b;
    boolean pYPos2b;
    boolean pYPos3b;
    boolean pYPos4b;
    boolean pYPos5b;
    boolean pYPos6b;
    boolean pYPos7b;
    boolean pYPos8b;
    boolean pYPos9b;
    boolean pYPos10b;
    boolean pYPos11b;
    boolean pYPos12b;
    float pYPos1;
    float pYPos2;
    float pYPos3;
    float pYPos4;
    float pYPos5;
    float pYPos6;
    float pYPos7;
    float pYPos8;
    float pYPos9;
    float pYPos10;
    float pYPos11;
    float pYPos12;
    int giftCounter1 = 0;
    int giftCounter2 = 0;
    int giftCounter3 = 0;
    int giftCounter4 = 0;
    int giftCounter5 = 0;
    int giftCounter6 = 0;
    int giftCounter7 = 0;
    int giftCounter8 = 0;
    int giftCounter9 = 0;
    int giftCounter10 = 0;
    int giftCounter11 = 0;
    int giftCounter12 = 0;
    int giftCounter = 0;
    /**
     * Eighty objects built by InitGame for level play; _gift holds a separate set of seventeen
     * built by initTutorial.
     */
    Evil[] mGift;
    Evil[] _gift;
    player _player;
    Level mLevel;
    //Level
    public int[] isUnlock = new int[20];
    public boolean newGame = false;
    public boolean demoGame = false;
    public boolean _isPause = false;
    public boolean Sndchange;
    public boolean _backFromGamePlayToMenu = false;
    public boolean _isCandyPowerOn = false;
    public boolean _isCakePowerOn = false;
    public boolean _isJuicePowerOn = false;
    public boolean _isLadduPowerOn = false;
    float Bg1X;
    float Bg2X;
    float completeX;
    float Bg3X;
    float Bg4X;
    public float SPEED = 20.0f;
    public float GAME_SPPEED = SPEED;
    float x1 = 0f;
    float y1 = 0f;
    float x2 = 0f;
    float y2 = 0f;
    float x3 = 0f;
    float y3 = 0f;
    /**
     * Per-level counts: InitGame sets them to zero, then InitDataBase overwrites them with the
     * saved values.
     */
    public int[] mLevelBanana = new int[20];
    public int unloackLevelDemo = 1;
    //Level and world manager
    public int LevelNo;//Current-level
    /**
     * Moved down or up by LEFT and RIGHT on screen 4, together with Game.firstLevelShown.
     */
    public int WorldofLevels = 0;
    //Get Banana
    public int _noOfBanana;
    public int getbanana;
    public int DelayCnt = 0;
    //Highest unlocked level, saved in Database
    public int unlockLevel;
    int MonsterFanCount = 0;
    int RoundedStoneCount = 0;
    StarAnimation[] mStarAni;
    StarAnimation mWingAni;
    database mDb = new database();
    long startTime = System.currentTimeMillis();
    //Animation Thread
    public Thread animation;
    /**
     * Frames per second, recomputed about once a second in run().
     */
    long reportedFramerate;
    /**
     * Target frame period in milliseconds: 33 ms gives about 30 frames a second.
     */
    int framePeriod = 33;
    //Ad manager configuration
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    /**
     * Set to true just before the exit ad is shown, so any later request from the menu, the soft
     * key or a touch returns early; nothing in this class sets it back to false.
     */
    static boolean isEndInstanceRunning;

    /**
     * Sets full-screen mode, records the canvas size, and then builds Game, the animation thread,
     * all images and the sounds.
     */
    public Main(MIDlet midlet) {
        mid = midlet;
        setFullScreenMode(true);
        TX = mMaxX = getWidth();
        TY = mMaxY = getHeight();
        // Starts on screen 0, the only screen paint clears in white rather than black.
        M.GameScreen = 0;
        // Every exception from this block is swallowed, so a failure leaves the fields after it
        // unset; loadSound runs only if load returns, and load catches its own errors.
        try {
            mGame = new Game(this);
            animation = new Thread(this);
            load();
            loadSound();
        } catch (Exception e) {
        }
    }

    /**
     * Runs when the canvas loses visibility. Screen 11 moves to screen 6, where KeyGamePauseAction
     * takes input, and screen 16 sets the tutorial pause flag that the next key press clears;
     * sound is stopped on every screen.
     */
    protected void hideNotify() {
        try {
            if (M.GameScreen == 11) {
                M.GameScreen = 6;
                SoundStop();

            }

            if (M.GameScreen == 16) {
                SoundStop();

                mGame._tutorialPause = true;
            }
        } catch (Exception e) {
        }
        SoundStop();
    }

    /**
     * Loads all images through add, which returns null for a file it cannot read, so one missing
     * file leaves one null field and loading goes on. An exception thrown inside, for example
     * while cutting the font strip, skips every step after it, including creating _player.
     */
    void load() {//ImageLoad

        try {
            int i;
            mImg_Blade_small = new Image[3];
            mImg_Blade_big = new Image[3];
            mImg_Blade_small[0] = add("small0.png");
            mImg_Blade_small[1] = add("small1.png");
            mImg_Blade_small[2] = add("small2.png");
            mImg_Blade_big[0] = add("big0.png");
            mImg_Blade_big[1] = add("big1.png");
            mImg_Blade_big[2] = add("big2.png");
            // Files are numbered from 1, so slot p holds "gift (p+1).png"; twelve textures match
            // the twelve Gift and twelve Chimni objects built in InitGame.
            mTex_Gift = new Image[12];
            for (int p = 0; p < mTex_Gift.length; p++) {
                mTex_Gift[p] = add("gift (" + (p + 1) + ").png");
            }

            // Each of the twelve slots is loaded from the same chimni.png.
            mTex_Chimni = new Image[12];
            for (int p = 0; p < mTex_Chimni.length; p++) {
                mTex_Chimni[p] = add("chimni.png");
            }
            mTex_Fuel = add("fuel.png");
            //Stars
            mTex_Stars = new Image[6];
            // Star frames are numbered from 1, while the fire and snow frames below are numbered
            // from 0.
            for (i = 0; i < mTex_Stars.length; i++) {
                mTex_Stars[i] = add("stars (" + (i + 1) + ").png");
            }
            //Fire
            mTex_Fire = new Image[6];
            for (i = 0; i < mTex_Fire.length; i++) {

                mTex_Fire[i] = add("fire" + i + ".png");
            }

            mTex_Snow = new Image[3];
            for (i = 0; i < mTex_Snow.length; i++) {

                mTex_Snow[i] = add("snow" + i + ".png");
            }
            //Snow
            mSnow = new Snow[50];
            for (i = 0; i < mSnow.length; i++) {

                mSnow[i] = new Snow();


            }
            mImg_More = new Image[2];
            mImg_More[0] = add("more.png");
            mImg_More[1] = add("more0.png");
            mImg_LevelBG = add("levelbg.jpg");
            mImg_LevelIcon = new Image[2];
            mImg_LevelIcon[0] = add("levelicon0.png");
            mImg_LevelIcon[1] = add("levelicon1.png");
            mTex_Logo = add("gameneeti.jpg");
            mTex_soundoff = add("sound_off.png");
            mImg_Sound = add("sound_on.png");
            mTex_popup = add("popup_board.png");
            mTexSkip = add("skip.png");
            mTexDownLoad = add("download.png");
            mTexSplash = add("Splash.jpg");
            mTexBack = add("back.png");
            mImg_Menu = add("menubg.jpg");
            mImg_MenuBtn = add("menu.png");
            mImg_NextBtn = add("next.png");
            mImg_RepeatBtn = add("retry.png");
            mImg_MissionComplete = add("complete.png");
            mImg_Pause = add("pause.png");
            mImg_LevelFailed = add("failed.png");
            mImg_PauseScreen = add("Pauseimg.png");

            mImg_newGame = new Image[2];
            mImg_about = new Image[2];
            mImg_cross = new Image[2];
            mImg_help = new Image[2];
            mImg_newGame[0] = add("play.png");
            mImg_newGame[1] = add("play0.png");
            mImg_about[0] = add("about.png");
            mImg_about[1] = add("about0.png");
            mImg_help[0] = add("help.png");
            mImg_help[1] = add("help0.png");
            mImg_cross[0] = add("exit.png");
            mImg_cross[1] = add("exit0.png");
            mImg_Continue = add("playwhite.png");
            mImg_helpScreen = add("Help_Story.jpg");
            mImg_abtus = add("aboutus.png");
            mImg_ExitBox = add("exit.png");

            mImg_TapToStart = add("TapStart.png");

            mImg_bgScroll = new Image[3];
            mImg_bgScroll[0] = add("backbg.jpg");
            mImg_bgScroll[1] = add("bgscroll.png");
            mImg_bgScroll[2] = add("mainbg.png");

            mImg_BgScr2 = add("bgscroll.png");
            mImg_BgScr1 = add("mainbg.png");
            mImg_BgScr3 = add("backbg.jpg");


            mImg_player = add("player.png");
            mImg_playerMota = add("player.png");
            mImg_duptta = new Image[4];
            for (i = 0; i < mImg_duptta.length; i++) {
                mImg_duptta[i] = add("deer" + (i + 1) + ".png");
            }
            mImg_playerTop = new Image[2];
            for (i = 0; i < mImg_playerTop.length; i++) {
                mImg_playerTop[i] = add("player.png");
            }
            mImg_playerFront = new Image[2];
            for (i = 0; i < mImg_playerFront.length; i++) {
                mImg_playerFront[i] = add("player.png");
            }


            mImg_WorldUnlock = new Image[2];
            for (i = 0; i < mImg_WorldUnlock.length; i++) {
                mImg_WorldUnlock[i] = add("WorldUnLock" + i + ".png");
            }
            mImg_gift = new Image[2];
            mImg_gift[0] = add("Banana.png");
            mImg_gift[1] = add("Laddu.png");
            mImg_Congratulation = add("congratulation.png");
            mImg_Cong = add("congratulation.png");
            mImg_Button = new Image[2];
            mImg_Button[0] = add("nextright.png");
            mImg_Button[1] = add("nextleft.png");
            mImg_LevelLock = new Image[2];
            mImg_LevelLock[0] = add("levelopen.png");
            mImg_LevelLock[1] = add("levellock.png");
            mImg_WorldLock = add("WorldLock0.png");
            mImg_Sel = add("gift_over.png");
            //---------Font
            font();

            initTutorial();
            InitGame();
            InitDataBase();
            // The player is created last; SwtichLevel and the key handlers use it and mImg_player.
            _player = new player(this);

        } catch (Exception e) {
        }
    }

    //InitDatabase
    public void InitDataBase() {
        // A result of 0 from READ_db is treated as first launch, so the unlocked level, the
        // per-level records and the banana total are seeded before the shared read-back below.
        if (mDb.READ_db() == 0) {
            mDb.INSERT_db("1");
            mDb.INSERT_LEVEL("1");
            for (int i = 0; i < isUnlock.length; i++) {
                mDb.writeScore(isUnlock.length);
            }

            for (int i = 0; i < mLevelBanana.length; i++) {
                mDb.WriteBanana(mLevelBanana.length);
            }
            mDb.InitTotalBanana("0");
        }
        // Copies all twenty unlock flags and banana counts out of storage by index, then the
        // highest unlocked level and the banana total.
        for (int i = 0; i < isUnlock.length; i++) {
            isUnlock[i] = mDb.Read_Score(i);
        }
        for (int i = 0; i < mLevelBanana.length; i++) {
            mLevelBanana[i] = mDb.Read_Banana(i);
        }

        unlockLevel = mDb.READ_LEVEL();

        //Get Banana
        _noOfBanana = mDb.ReadTotalBanana();
    }
    //======================================================================

    void initTutorial() {
        // Builds the seventeen obstacle objects used on the tutorial screen, kept apart from the
        // eighty used in levels.
        int i = 0;
        _gift = new Evil[17];
        for (i = 0; i < _gift.length; i++) {
            _gift[i] = new Evil(this);
        }
    }

    /**
     * Builds the level pools: eighty Evil objects, one Level, and twelve each of Chimni and Gift.
     */
    void InitGame() {
        int i;
        for (i = 0; i < mLevelBanana.length; i++) {
            mLevelBanana[i] = 0;
        }
        mGift = new Evil[80];
        for (i = 0; i < mGift.length; i++) {
            mGift[i] = new Evil(this);
        }
        mLevel = new Level(this);
        //Chimni
        c_gift = new Chimni[12];
        for (i = 0; i < c_gift.length; i++) {
            c_gift[i] = new Chimni(this);
        }
        //Gift 
        g_gift = new Gift[12];
        for (i = 0; i < g_gift.length; i++) {
            g_gift[i] = new Gift(this);
        }
    }

    /**
     * Prepares the level in LevelNo for a fresh start: puts every scrolling pair back at 0 and
     * mMaxX, sets the three banana scales to 5, places the player, and resets the level layout.
     */
    void SwtichLevel() {
        Bg1X = 0;
        Bg2X = mMaxX;
        Bg3X = 0;
        Bg4X = mMaxX;
        Bg5X = 0;
        Bg6X = mMaxX;
        cBg1X = 0;
        cBg2X = mMaxX;
        cBg3X = 0;
        cBg4X = mMaxX;
        cBg5X = 0;
        cBg6X = mMaxX;
        cBg7X = 0;
        cBg8X = mMaxX;
        cBg9X = 0;
        cBg10X = mMaxX;
        cBg11X = 0;
        cBg12X = mMaxX;

        mGame._bananaScal3 = 5;
        mGame._bananaScal2 = 5;
        mGame._bananaScal1 = 5;
        // The player starts 30 pixels past its own image width and halfway down M.ChangeMaxY.
        _player.set(mImg_player.getWidth() + 30, M.ChangeMaxY / 2.0f);
        // Levels 1 to 10 use ResetLevel, 11 to 15 use ResetLevel2 and 16 to 20 use ResetLevel3;
        // any other LevelNo changes no layout.
        switch (LevelNo) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                mLevel.ResetLevel();
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                mLevel.ResetLevel2();
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                mLevel.ResetLevel3();
                break;
        }
    }

    //Font
    void font() {
        // Splits Font_Strip.png into ten equal slices by integer division, so glyph i starts at i
        // * width / 10; for a 200-pixel strip each glyph is 20 wide and glyph 3 starts at x = 60.
        mTex_Font = new Image[10];
        Image b = add("Font_Strip.png");
        for (int i = 0; i < mTex_Font.length; i++) {
            mTex_Font[i] = Image.createImage(b, (i * b.getWidth() / mTex_Font.length), 0, b.getWidth() / mTex_Font.length, b.getHeight(), Sprite.TRANS_NONE);
        }
    }

    /**
     * Creates the four players in the slot order used by SoundPlay, BgSoundPlay and SoundStop; any
     * IOException or MediaException goes to the caller, and the constructor swallows it.
     */
    public void loadSound() throws IOException, MediaException {
        mp3player = new Player[4];
        mp3player[0] = Manager.createPlayer(getClass().getResourceAsStream("/bg.mid"), "audio/midi");
        mp3player[3] = Manager.createPlayer(getClass().getResourceAsStream("/gameover.mid"), "audio/midi");
        mp3player[1] = Manager.createPlayer(getClass().getResourceAsStream("/levelcom.wav"), "audio/x-wav");
        mp3player[2] = Manager.createPlayer(getClass().getResourceAsStream("/giftcol.mid"), "audio/midi");
    }

    /**
     * Touch events are coded 0 for press, 1 for drag and 2 for release; on screen 1 press and
     * release go to HandleMenu, and on every other screen they go to Game.
     */
    public void pointerPressed(int x, int y) {
        if (M.GameScreen == 1) {
            HandleMenu(0, x, y);
        } else {
            mGame.TouchEvent(0, x, y);
        }
    }

    /**
     * Drags always go to Game, including on screen 1.
     */
    protected void pointerDragged(int x, int y) {

        mGame.TouchEvent(1, x, y);
    }

    public void pointerReleased(int x, int y) {
        if (M.GameScreen == 1) {
            HandleMenu(2, x, y);

        } else {
            mGame.TouchEvent(2, x, y);
        }
    }

    /**
     * On screens 11 and 16, letting go of a key limits the player's vertical speed to -4.5 and
     * clears the rising flag that UP sets in keyPressed.
     */
    protected void keyReleased(int key) {
        if (M.GameScreen == 11 || M.GameScreen == 16) {
            if (_player.vy < -4.5f) {
                _player.vy = -4.5f;
            }
            _player._isPlayerUp = false;
        }
    }

    protected void keyPressed(int key) {
        // The game action is taken from the raw key code, before the remapping below.
        int gameKey = getGameAction(key);
        //Map letter keys to number keys
        if (key == 102) {
            key = Canvas.KEY_NUM4;
        }
        if (key == 103) {
            key = Canvas.KEY_NUM5;
        }
        if (key == 104) {
            key = Canvas.KEY_NUM6;
        }
        if (key == 118) {
            key = Canvas.KEY_NUM7;
        }
        // Some screens use a key before any normal handling: on 10 any key starts play on 11; on
        // 16 a key that only lifts the tutorial pause is used up; on 18 any key returns to the
        // menu; on 21 every key is ignored.
        switch (M.GameScreen) {
            case 10:
                M.GameScreen = 11;
                mMenuSel = 0;
                return;
            case 16:
                if (mGame._tutorialPause) {
                    mGame._tutorialPause = false;
                    return;
                }
                break;
            case 18:
                mGame.initMenu();
                mMenuSel = 1;
                mGame._newGameScale = 1.2f;
                M.GameScreen = 1;
                return;
            case 21:
                return;


        }
        switch (key) {
            case -7:
                //RIGHT SOFT KEY
                switch (M.GameScreen) {
                    // On screen 1 the right soft key shows the exit ad once, guarded by
                    // isEndInstanceRunning, and stops all further key handling.
                    case 1:
                        vservMidlet = mid;
                        if (isEndInstanceRunning) {
                            return;
                        }
                        isEndInstanceRunning = true;
                        configHashTable = new Hashtable();
                        configHashTable.put("staticAdOnlyOnFailure", "false");
                        configHashTable.put("zoneId", "YOUR_ZONE_ID");
                        configHashTable.put("viewMandatory", "true");
                        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                        configHashTable.put("staticAdPosition", "0");
                        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                        configHashTable.put("showAds", "true");

                        new VservManager(vservMidlet, configHashTable).showAtEnd();
                        return;
                    case 3:
                    case 4:
                    case 16:
                    case 20:
                        // Screen 16 returns straight to the menu; screens 3, 4 and 20 instead set
                        // Game's moveMenu with update 0.225 and leave the change of screen to
                        // Game.
                        if (M.GameScreen == 16) {
                            M.GameScreen = 1;
                            mGame.initMenu();
                        } else {
                            mGame.moveMenu = true;
                            mGame.update = 0.225f;
                        }
                        mMenuSel = 1;
                        break;
                    // Screen 5 goes back to screen 4 after the menu state is reset.
                    case 5:
                        mGame.initMenu();
                        M.GameScreen = 4;
                        break;
                    // Screen 11 moves to screen 6 with option 1 selected and all sound stopped.
                    case 11:
                        M.GameScreen = 6;
                        mMenuSel = 1;
                        SoundStop();
                        break;
                    case 19:
                        M.GameScreen = 18;
                        break;
                }
                break;
            case -6:
                //LEFT SOFT KEY
                switch (M.GameScreen) {
                    case 4:
                    case 5:
                        mGame.initMenu();
                        mMenuSel = 1;
                        break;
                    case 6:
                        mGame._gamePause = true;
                        mGame.initMenu();
                        mMenuSel = 1;
                        break;
                    case 8:
                        mGame._gameOver = true;
                        mGame.initMenu();
                        mMenuSel = 1;
                        break;
                    case 12:
                        mGame._lvlWin = true;
                        mGame.initMenu();
                        mMenuSel = 1;
                        break;
                    case 19:
                        moregames("http://publisher.example/games");
                        break;
                }
                break;
            default:
                break;
        }
        switch (gameKey) {
            case Canvas.LEFT://LEFT   

                switch (M.GameScreen) {
                    case 1:
                        KeyMenuAction(gameKey);
                        break;
                    // Level-select selection moves down and wraps from 1 to 10.
                    case 5:

                        mMenuSel--;
                        if (mMenuSel < 1) {
                            mMenuSel = 10;
                        }
                        break;
                    case 6:
                    case 8:
                    case 9:
                    case 12:
                    case 22:
                        // Screens 8, 9 and 22 wrap from 1 to 2, and screens 6 and 12 wrap from 1
                        // to 3.
                        mMenuSel -= 1;
                        if (mMenuSel < 1) {
                            if (M.GameScreen == 8 || M.GameScreen == 22 || M.GameScreen == 9) {
                                mMenuSel = 2;
                                break;
                            }
                            mMenuSel = 3;
                        }
                        break;

                    case 4:
                        //[WORLD_Select
                        if (mGame.firstLevelShown > 1) {
                            mGame.firstLevelShown -= 10;
                            mGame.leftPress = true;
                            mGame.update = 0.225f;
                            mGame.showArrows = false;
                            mGame.moveWorld = true;
                            WorldofLevels--;
                        }
                        break;
                }
                break;
            case Canvas.RIGHT:

                switch (M.GameScreen) {
                    case 1:
                        KeyMenuAction(gameKey);
                        break;
                    case 6:
                    case 8:
                    case 9:
                    case 12:
                    case 22:


                        mMenuSel += 1;
                        if (M.GameScreen == 8 || M.GameScreen == 22 || M.GameScreen == 9) {
                            if (mMenuSel > 2) {
                                mMenuSel = 1;
                            }
                        } else {
                            if (mMenuSel > 3) {
                                mMenuSel = 1;
                            }
                        }
                        break;
                    case 5:
                        mMenuSel += 1;
                        if (mMenuSel > 10) {
                            mMenuSel = 1;
                        }
                        break;
                    case 4:
                        //LEVEL Selection [WORLD
                        if (mGame.firstLevelShown < 10) {
                            mGame.firstLevelShown += 10;
                            mGame.rightPress = true;
                            mGame.update = 0.225f;
                            mGame.showArrows = false;
                            mGame.moveWorld = true;
                            WorldofLevels++;
                        }


                        break;
                }
                break;
            case Canvas.FIRE:

                switch (M.GameScreen) {

                    case 1:
                        KeyMenuAction(gameKey);
                        break;
                    case 4:
                        if (WorldofLevels == 0) {
                            M.GameScreen = 5;
                            mMenuSel = 1;
                        }
                        // Since && binds tighter than ||, this reads (world 1 and unlockLevel
                        // above 10) or isUnlock[10] == 1, so the isUnlock[10] flag alone is enough
                        // to enter.
                        if (WorldofLevels == 1 && unlockLevel > 10 || isUnlock[10] == 1) {
                            M.GameScreen = 5;
                            mMenuSel = 1;
                        }
                        break;
                    case 5:
                        //LEVEL SELECTION
                        LevelNo = WorldofLevels * 10 + mMenuSel;
                        if (LevelNo > unlockLevel && isUnlock[LevelNo - 1] != 1) {
                            break;
                        }
                        newGame = true;
                        SwtichLevel();
                        M.GameScreen = 10;
                        break;
                    case 6:
                        KeyGamePauseAction(gameKey);
                        break;
                    case 8:
                    case 22:
                        KeyGameOverAction(gameKey);
                        break;
                    case 9:
                    case 12:
                        KeyGameWin(gameKey);
                        break;
                    // On screen 11 FIRE is passed to Game as a touch release 10 pixels right of
                    // the screen centre.
                    case 11:
                        if (gameKey == Canvas.FIRE) {
                            mGame.HandleGame(2, (getWidth() / 2) + 10, getHeight() / 2);
                        }
                        break;
                    case 23:
                        // Screen 23 picks option 1 while Game.move is below 2, otherwise option 2.
                        if (mGame.move < 2) {
                            mMenuSel = 1;
                            break;
                        }
                        mMenuSel = 2;
                        break;
                }
                break;
            case Canvas.DOWN:
                switch (M.GameScreen) {
                    case 1:
                        KeyMenuAction(gameKey);
                        break;
                    // On level select, DOWN lowers the selection and UP raises it, each wrapping
                    // within 1 to 10.
                    case 5:
                        mMenuSel -= 1;
                        if (mMenuSel < 1) {
                            mMenuSel = 10;
                        }
                        break;

                    default:
                        break;
                }
                break;
            case Canvas.UP:

                switch (M.GameScreen) {
                    case 1:
                        KeyMenuAction(gameKey);
                        break;
                    case 5:
                        mMenuSel += 1;
                        if (mMenuSel > 10) {
                            mMenuSel = 1;
                        }
                        break;
                    case 11:
                    case 16:
                        // UP raises the player only before a win: the upward speed limit of 4.5
                        // comes first, then the flag that keyReleased clears.
                        if (!_player._isPlayerWin) {
                            if (_player.vy > 4.5F) {
                                _player.vy = 4.5f;
                            }
                            _player._isPlayerUp = true;
                        }
                        // With no gifts left, UP ends a run not yet won: the game-over sound
                        // plays and the screen moves to value 8. This is checked only on UP
                        // presses here.
                        if (mTotalGiftRemain < 1 && !_player._isPlayerWin) {
                            SoundStop();
                            SoundPlay(3);//ForGame OVER
                            _player._isPlayerWin = false;
                            _player._playerTouchObj = true;
                            M.GameScreen = 8;
                        }


                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Called only with the FIRE action. Option 1 leaves: from 22 to
     * the menu, otherwise to level select. Any other option restarts: on 22 the tutorial's gifts,
     * obstacles and player are reset, and on other screens the current level replays. Power-ups
     * are cleared only on paths from 22.
     */
    void KeyGameOverAction(int Key) {
        if (Key == Canvas.FIRE) {
            if (mMenuSel == 1) {
                if (M.GameScreen == 22) {
                    M.GameScreen = 1;
                    mGame.initMenu();
                    _isCakePowerOn = false;
                    _isLadduPowerOn = false;
                    _isJuicePowerOn = false;
                    _isCandyPowerOn = false;


                } else {
                    M.GameScreen = 5;
                }
            } else if (M.GameScreen == 22) {
                mGame.setGift();
                mGame.setObstacles();
                _player.set(mImg_player.getWidth(), M.ChangeMaxY / 2.0f);
                M.GameScreen = 16;
                _isCakePowerOn = false;
                _isLadduPowerOn = false;
                _isJuicePowerOn = false;
                _isCandyPowerOn = false;

            } else {
                // Replaying goes through SwtichLevel and screen 10, the same path as entering a
                // level from level select.
                SwtichLevel();

                M.GameScreen = 10;
            }
        }

    }

    /**
     * Acts only on FIRE. Option 1 goes to level select and marks a return from gameplay, option 2
     * toggles sound, and option 3 resumes on screen 10 with all Game end-of-round flags cleared.
     */
    void KeyGamePauseAction(int Key) {
        if (Key == Canvas.FIRE) {
            switch (mMenuSel) {
                case 1:
                    _backFromGamePlayToMenu = true;//BACK FROM GAMEPLAY TO MENU          

                    M.GameScreen = 5;
                    break;
                case 2:
                    mGame._gamePause = true;
                    // Both the background-music and effect flags are flipped together and the
                    // screen stays at 6, so pressing again undoes it.
                    M.BgsetValue = !M.BgsetValue;
                    M.setValue = !M.setValue;
                    break;
                case 3:
                    M.GameScreen = 10;
                    mGame._gameOver = false;
                    mGame._lvlWin = false;
                    mGame._gamePause = false;
                    // When resuming, background music restarts only if its flag is on; otherwise
                    // all sound is stopped.
                    if (M.BgsetValue) {
                        BgSoundPlay(0);
                    } else {
                        SoundStop();
                    }
                    break;
            }
        }
    }

    /**
     * Acts only on FIRE. Option 1 goes to level select, option 2 replays the same level, and
     * option 3 moves LevelNo on by one and starts it; options 2 and 3 both clear Game's win,
     * game-over and pause flags and reset the banana scales.
     */
    void KeyGameWin(int Key) {
        if (Key == Canvas.FIRE) {
            switch (mMenuSel) {
                case 1:
                    _backFromGamePlayToMenu = true;//BACK FROM GAMEPLAY TO MENU                                     
                    M.GameScreen = 5;
                    _isPause = false;
                    break;
                case 2:
                    SwtichLevel();
                    M.GameScreen = 10;
                    mGame._bananaScal3 = 5;
                    mGame._bananaScal2 = 5;
                    mGame._bananaScal1 = 5;
                    mGame._lvlWin = false;
                    mGame._gameOver = false;
                    mGame._gamePause = false;
                    break;
                case 3:
                    LevelNo++;
                    SwtichLevel();
                    // The laddu power-up carries into the next level as a value of 4; without it
                    // the count starts at 0.
                    if (_isLadduPowerOn) {
                        _player._laddu = 4;
                    } else {
                        _player._laddu = 0;
                    }
                    M.GameScreen = 10;
                    mGame._bananaScal3 = 5;
                    mGame._bananaScal2 = 5;
                    mGame._bananaScal1 = 5;
                    mGame._lvlWin = false;
                    mGame._gameOver = false;
                    mGame._gamePause = false;
                    break;
            }
        }
    }

    /**
     * Clears the whole canvas, white on screen 0 and black on every other screen, then lets Game
     * draw everything else.
     */
    public void paint(Graphics g) {
        if (M.GameScreen == 0) {
            g.setColor(255, 255, 255);
        } else {
            g.setColor(0, 0, 0);
        }

        g.fillRect(0, 0, getWidth(), getHeight());
        if (mGame != null) {
            mGame.draw(g);

        }
    }

    /**
     * Frame loop: each pass asks for a repaint, then sleeps for whatever is left of framePeriod,
     * or only 5 ms when the frame took the whole period or longer. An interrupt ends the loop.
     */
    public void run() {
        long frameCount = 0;
        long totalElapsedTime = 0;
        Thread t = Thread.currentThread();
        while (t == animation) {
            long frameStart = System.currentTimeMillis();
            repaint();
            long elapsedTime = System.currentTimeMillis() - frameStart;
            try {
                if (elapsedTime < framePeriod) {
                    Thread.sleep(framePeriod - elapsedTime);
                } else {
                    Thread.sleep(5);
                }
            } catch (InterruptedException ie) {
                break;
            }
            frameCount++;
            // Elapsed time includes the sleep, so the rate follows real frame spacing; for
            // example, 30 frames in 1010 ms gives (30 / 1010) * 1000 = 29.7, stored as 29, and
            // both counters then restart.
            totalElapsedTime += System.currentTimeMillis() - frameStart;
            if (totalElapsedTime > 1000) {
                reportedFramerate = (long) (((double) frameCount / totalElapsedTime) * 1000);
                System.out.println("fps: " + reportedFramerate);
                frameCount = 0;
                totalElapsedTime = 0;
            }
        }
        // After the loop ends, garbage collection is requested twice.
        System.gc();
        Runtime.getRuntime().gc();
    }

    /**
     * Plays slot i only while M.setValue is on. Slots 1 to 3 left PREFETCHED by an earlier play
     * are closed and replaced with fresh players first; slot 0 is never replaced here. Any
     * failure is swallowed and the sound is skipped.
     */
    public void SoundPlay(int i) {
        try {
            System.gc();

            if (M.setValue) {
                if (mp3player[3] != null && mp3player[3].getState() == Player.PREFETCHED) {
                    mp3player[3].close();
                    mp3player[3] = Manager.createPlayer(getClass().getResourceAsStream("/gameover.mid"), "audio/midi");
                }
                if (mp3player[1] != null && mp3player[1].getState() == Player.PREFETCHED) {
                    mp3player[1].close();
                    mp3player[1] = Manager.createPlayer(getClass().getResourceAsStream("/levelcom.wav"), "audio/x-wav");
                }
                if (mp3player[2] != null && mp3player[2].getState() == Player.PREFETCHED) {
                    mp3player[2].close();
                    mp3player[2] = Manager.createPlayer(getClass().getResourceAsStream("/giftcol.mid"), "audio/midi");
                }
                // A slot that is already playing is left running, so asking for the same sound
                // again does not restart it.
                if (mp3player[i].getState() != Player.STARTED) {
                    mp3player[i].start();

                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Loops slot i endlessly (a loop count of -1), but only while M.BgsetValue is on. A PREFETCHED
     * player is closed and slot 0 is rebuilt from bg.mid. Failures are swallowed.
     */
    public void BgSoundPlay(int i) {
        try {
            if (M.BgsetValue) {
                System.gc();
                if (mp3player[i] != null && mp3player[i].getState() == Player.PREFETCHED) {
                    mp3player[i].close();
                    mp3player[0] = Manager.createPlayer(getClass().getResourceAsStream("/bg.mid"), "audio/midi");
                }
                mp3player[i].setLoopCount(-1);
                mp3player[i].start();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the slots in the order 0, 3, 1, 2; the first one that throws, for example a null slot,
     * skips the rest, and the exception is swallowed.
     */
    public void SoundStop() {
        try {
            mp3player[0].stop();
            mp3player[3].stop();
            mp3player[1].stop();
            mp3player[2].stop();
        } catch (Exception e) {
        }
    }

    /**
     * Resource names are taken from the JAR root by adding a leading slash; on failure the name is
     * printed and null returned, so callers must allow for null images.
     */
    Image add(String ID) {

        try {
            return Image.createImage("/" + ID);
        } catch (Exception e) {
            System.out.println("image not load   " + ID);
            return null;
        }
    }

    /**
     * Returns the whole image redrawn with the given Sprite transform constant, or null if that
     * fails, for example when img is null.
     */
    Image addRotate(Image img, int Rotate) {
        try {
            return Image.createImage(img, 0, 0, img.getWidth(), img.getHeight(), Rotate);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Hit-tests the touch point against five menu buttons placed at fixed positions relative to
     * the screen through Game.XPos and YPos, each with radius 10. The checks run in order, so
     * where areas overlap the last match wins. A press (event 0) only sets the highlight; a
     * release (event 2) carries out the chosen option and then resets every button scale and the
     * selection.
     */
    boolean HandleMenu(int event, int x, int y) {
        mMenuSel = 0;
        if (mGame.CircRectsOverlap(mGame.XPos(-0.730f), mGame.YPos(-0.340f), mImg_newGame[0].getWidth() / 2, mImg_newGame[0].getHeight() / 2, x, y, 10)) {
            mMenuSel = 1;
        }
        if (mGame.CircRectsOverlap(mGame.XPos(-0.250f), mGame.YPos(-0.420f), mImg_More[0].getWidth() / 2, mImg_More[0].getHeight() / 2, x, y, 10)) {
            mMenuSel = 2;
        }
        if (mGame.CircRectsOverlap(mGame.XPos(0.240f), mGame.YPos(-0.455f), mImg_newGame[0].getWidth() / 2, mImg_newGame[0].getHeight() / 2, x, y, 10)) {
            mMenuSel = 3;
        }
        if (mGame.CircRectsOverlap(mGame.XPos(0.600f), mGame.YPos(-0.40f), mImg_help[0].getWidth() / 2, mImg_help[0].getHeight() / 2, x, y, 10)) {
            mMenuSel = 4;
        }
        if (mGame.CircRectsOverlap(mGame.XPos(0.765f), mGame.YPos(-0.250f), mImg_about[0].getWidth() / 2, mImg_about[0].getHeight() / 2, x, y, 10)) {
            // The about button is enlarged to 1.2 as soon as it is touched, before any release.
            mMenuSel = 5;
            mGame._aboutScale = 1.2f;
        }

        if (event == 2) {
            switch (mMenuSel) {
                case 1:
                    M.GameScreen = 4;
                    mGame.initMenu();
                    break;
                case 2:
                    moregames("http://publisher.example/games");
                    break;
                case 3:
                    M.GameScreen = 20;
                    break;

                case 4:
                    mGame.moveHelp = true;
                    mGame.update = 0.225f;
                    break;
                case 5:
                    vservMidlet = mid;
                    // When the exit ad has already been requested, it returns false right away,
                    // skipping the scale and selection reset below.
                    if (isEndInstanceRunning) {
                        return false;
                    }
                    isEndInstanceRunning = true;
                    configHashTable = new Hashtable();
                    configHashTable.put("staticAdOnlyOnFailure", "false");
                    configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    configHashTable.put("viewMandatory", "true");
                    configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    configHashTable.put("staticAdPosition", "0");
                    configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    configHashTable.put("showAds", "true");
                    new VservManager(vservMidlet, configHashTable).showAtEnd();
                    break;

            }
            // Put back after every release, even one that hit no button, so no button stays
            // enlarged.
            mGame._settingScale = 1.0f;
            mGame._demoscale = 1.0f;
            mGame._helpScale = 1.0f;
            mGame._rateScale = 1.0f;
            mGame._aboutScale = 1.0f;
            mGame._newGameScale = 1.0f;
            mGame._Exitscal = 0.8f;
            mMenuSel = 0;
        }




        // Returns true on every path except a repeated exit-ad request.
        return true;
    }

    /**
     * Keypad navigation for screen 1: LEFT and UP step back and RIGHT and DOWN step forward,
     * wrapping within 1 to 5, and FIRE runs the same five options as a touch release in
     * HandleMenu.
     */
    void KeyMenuAction(int key) {
        switch (key) {
            case Canvas.LEFT:
                mMenuSel -= 1;
                if (mMenuSel < 1) {
                    mMenuSel = 5;
                }
                break;
            case Canvas.RIGHT:
                mMenuSel += 1;
                if (mMenuSel > 5) {
                    mMenuSel = 1;
                }
                break;
            case Canvas.DOWN:
                mMenuSel += 1;
                if (mMenuSel > 5) {
                    mMenuSel = 1;
                }
                break;
            case Canvas.UP:
                mMenuSel -= 1;
                if (mMenuSel < 1) {
                    mMenuSel = 5;
                }
                break;
            case Canvas.FIRE:
                switch (mMenuSel) {

                    case 1:
                        M.GameScreen = 4;
                        mGame.initMenu();
                        break;
                    case 2:
                        // After opening the games page the highlight goes back to option 1.
                        moregames("http://publisher.example/games");
                        mMenuSel = 1;
                        break;
                    case 3:
                        M.GameScreen = 20;
                        break;
                    case 4:
                        mGame.moveHelp = true;
                        mGame.update = 0.225f;
                        break;
                    case 5:
                        vservMidlet = mid;
                        if (isEndInstanceRunning) {
                            return;
                        }
                        isEndInstanceRunning = true;
                        configHashTable = new Hashtable();
                        configHashTable.put("staticAdOnlyOnFailure", "false");
                        configHashTable.put("zoneId", "YOUR_ZONE_ID");
                        configHashTable.put("viewMandatory", "true");
                        configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                        configHashTable.put("staticAdPosition", "0");
                        configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                        configHashTable.put("showAds", "true");
                        new VservManager(vservMidlet, configHashTable).showAtEnd();
                        return;
                }
                break;

        }

    }

    void KeyActionGameShop(int key) {
    }

//Rescal Image
    public Image rescaleImage(Image original, double XRatio, double YRatio) {
        int originalWidth = original.getWidth();
        int originalHeight = original.getHeight();
        int newWidth = (int) (XRatio * originalWidth);
        int newHeight = (int) (YRatio * originalHeight);
        int[] rawInput = new int[originalHeight * originalWidth];
        original.getRGB(rawInput, 0, originalWidth, 0, 0, originalWidth, originalHeight);
        int[] rawOutput = new int[newWidth * newHeight];
        //YD compensates for the x loop by subtracting the width back out

        int YD = (originalHeight / newHeight) * originalWidth - originalWidth;
        int YR = originalHeight % newHeight; //special distribution accommodates boundary 

        int XD = originalWidth / newWidth;
        int XR = originalWidth % newWidth;
        int outOffset = 0;
        int inOffset = 0;
        int YE = 0;

        for (int y = newHeight; y > 0; y--) {
            // The x loop moves XD pixels per output pixel and one more whenever XE reaches
            // newWidth: for 10 pixels into 4, XD = 2 and XR = 2, so the reads land on 0, 2, 5 and
            // 7 and the offset ends 10 pixels on.
            for (int x = newWidth, XE = 0; x > 0; x--) {
                rawOutput[outOffset++] = rawInput[inOffset];
                inOffset += XD;
                XE += XR;
                if (XE >= newWidth) {
                    XE -= newWidth;
                    inOffset++;
                }
            }
            inOffset += YD;
            // Rows use the same scheme as columns: YR builds up in YE, and each time YE reaches
            // newHeight one extra source row is skipped.
            YE += YR;
            if (YE >= newHeight) {
                YE -= newHeight;
                inOffset += originalWidth;
            }
        }
        return Image.createRGBImage(rawOutput, newWidth, newHeight, true);

    }

    public void moregames(String str) {
        try {
            // platformRequest hands the string to the device; its boolean result, kept in more,
            // tells whether the MIDlet has to exit before the request can be handled.
            more = mid.platformRequest(str);
        } catch (Exception e) {
        }
    }

    /**
     * Rotates by angle degrees about the centre into an image of the same size, so corners that
     * leave the frame are cut off. Each output pixel looks up its source pixel with the inverse
     * rotation, and lookups that fall outside are held at the nearest edge pixel, which repeats
     * edge colours into the corners.
     */
    public Image rotateImage(Image src, float angle) {
        int sw = src.getWidth();
        int sh = src.getHeight();
        int[] srcData = new int[sw * sh];
        src.getRGB(srcData, 0, sw, 0, 0, sw, sh);
        int[] dstData = new int[sw * sh];
        double rads = angle * Math.PI / 180.0;
        float sa = (float) Math.sin(rads);
        float ca = (float) Math.cos(rads);
        int srcx, srcy, mx, my;

        // Sine and cosine are held as 8.8 fixed-point integers, so each product is shifted right
        // by 8 below; at 90 degrees isa is 256 and ica is 0, so srcx = my and srcy = -mx.
        int isa = (int) (sa * 256.0f);
        int ica = (int) (ca * 256.0f);

        // mx and my are pixel offsets from the centre, starting at minus half the width and minus
        // half the height.
        my = -(sh >> 1);
        for (int i = 0; i < sh; i++) {
            mx = -(sw >> 1);
            for (int j = 0; j < sw; j++) {

                srcx = (mx * ica + my * isa) >> 8;
                srcy = (-mx * isa + my * ica) >> 8;

                // Adding back half the size turns the offsets from the centre into array
                // coordinates before clamping.
                srcx += sw >> 1;
                srcy += sh >> 1;

                if (srcx < 0) {
                    srcx = 0;
                }
                if (srcy < 0) {
                    srcy = 0;
                }
                if (srcx > sw - 1) {
                    srcx = sw - 1;
                }
                if (srcy > sh - 1) {
                    srcy = sh - 1;
                }
                dstData[j + (i) * sw] = srcData[srcx + srcy * sw];
                mx++;
            }

            my++;
        }
        return Image.createRGBImage(dstData, sw, sh, true);
    }

    public void commandAction(Command c, Displayable d) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
