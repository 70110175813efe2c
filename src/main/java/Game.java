/*
 * Runs every screen of a side-scrolling game in which the player drops gifts into chimneys. Game
 * stores one Main instance in mGR and reads and writes its shared state, together with static
 * fields on M. Each draw call renders the screen chosen by M.GameScreen, draws snow over it and
 * then calls OnUpdate, which advances that screen's logic. TouchEvent sends presses (event 0) and
 * releases (event 2) to a handler for the current screen, and handlers change screens by assigning
 * M.GameScreen. Menus and buttons use normalized positions from -1 to 1 that XPos and YPos turn
 * into pixels, while gameplay objects use game units that DrawTexture scales onto the screen.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game {
	    
	    /**
	     * TutorialLogic sets this when a message reaches its stop point. While it is true OnUpdate
	     * skips TutorialLogic, and the next press in HandleTutorial clears it.
	     */
	    boolean _tutorialPause;
	    
		boolean    showFullHelp=false;
		boolean    _lvlWin=false;
		boolean    _gamePause;
		boolean    _gameOver;
		boolean    moveWorld=false;
		boolean    moveSetting=false;
		boolean    moveShop=false;
		
	float  MenuX, msg1X,  msg2X, msg3X, msg4X;
	float  _bananaScal1=5, _bananaScal2=5, _bananaScal3=5;
	float  angle=0;
	float  _aboutScale,_rateScale,_helpScale,_Exitscal,_demoscale;
	float  _spiderX,_spiderY;
	float  _menuScal,_settingBgScale;
	float  scalImg=1;
	float  _monsterRotateAngle=0;
	float  _ladduScale,_candyScale,_cakeScale,_freeCoinScale;
	float  OX,OY,PX,PY;
	float  Vx=1;
	float  tmp=0;
	
	int    powerCount;
	int    _tutorialCount;
	int    gameCount=0;
	int    animationCount;
	int    _obstacleAniCount;
	int    playerCount;
	/**
	 * 50 lies outside the cell indices 0 to 9, so no level cell is enlarged; HandleLevel restores
	 * it after every release.
	 */
	int    _lvlSelected=50;
	/**
	 * Index of the shop panel in focus, read by the snap tests in UpdateMoveShop; initMenu resets
	 * it to 0.
	 */
	int    move=0;
	/**
	 * Shared frame counter: the logo timer in draw uses it, and OnUpdate also advances it during
	 * gameplay and in its default case.
	 */
	int    Counter=0;
	int    world=0;
	int    MsgNo=0;
	
	String Alertmsg,BtnStr,BtnStr1;
	
	void DrawObstaclesTutorial(Graphics gl){
	}
	/**
	 * Draws a tutorial pickup only while its x lies between -50 and M.ChangeMaxX. TutorialLogic
	 * parks collected pickups at -100, so they drop out here, and types other than 0 and 1 draw
	 * nothing.
	 */
	void DrawGiftTutorial(Graphics gl){
		for(int i=0;i<mGR._gift.length;i++){
		     if(mGR._gift[i]._giftX>-50 && mGR._gift[i]._giftX<M.ChangeMaxX){
			     switch(mGR._gift[i]._giftType){
			      case 0:
			    	  DrawTexture(gl, mGR.mImg_gift[0],mGR._gift[i]._giftX,mGR._gift[i]._giftY);
			    	  break;
			      case 1:
			    	  DrawTexture(gl, mGR.mImg_gift[1],mGR._gift[i]._giftX,mGR._gift[i]._giftY);
			    	  break;
			    
			     }
		     }
		 }
	}
	
	Main    mGR;
	/**
	 * Only stores the Main instance; every drawing and logic method reaches images and state
	 * through mGR.
	 */
	Game(Main m) throws IOException {
		mGR      = m;
	}
	
	boolean leftPress,rightPress,showArrows;
	boolean _worldPress=false;
	/**
	 * x and y run from -1 to 1, and XPos/YPos turn them into pixels with +y toward the top; the
	 * image is centered on that point.
	 */
	void drawImg(Graphics gl,Image img, float x, float y) {
		gl.drawImage(img, XPos(x), YPos(y),Graphics.HCENTER|Graphics.VCENTER);
	}
	
	
	/**
	 * The same factor goes to both axes through mGR.rescaleImage; handlers use 1.2 to show a
	 * pressed button.
	 */
	void drawImgScale(Graphics gl,Image img,float scal, float x, float y) {
		gl.drawImage(mGR.rescaleImage(img,scal,scal), XPos(x), YPos(y),Graphics.HCENTER|Graphics.VCENTER);
	}
	
	/**
	 * Takes game units, not normalized values. XPos(XCor(x)) reduces to x * TX / M.ChangeMaxX and
	 * YPos(YCor(y)) to y * TY / M.ChangeMaxY, so game y grows downward like pixels; when
	 * ChangeMaxX equals TX, a game x of 100 lands on pixel 100.
	 */
	void DrawTexture(Graphics gl,Image img,float x,float y){
		gl.drawImage(img, XPos(XCor(x)), YPos(YCor(y)),Graphics.HCENTER|Graphics.VCENTER);
	}
	
	/**
	 * Pixel coordinates are passed through unchanged, centered on the image.
	 */
	void drawImgInt(Graphics gl,Image img, int x, int y) {
		gl.drawImage(img, x, y,Graphics.HCENTER|Graphics.VCENTER);
	}
	
	public void draw(Graphics gl){

	  switch(M.GameScreen){
	    case 0:
		      drawImg(gl,mGR.mTex_Logo,0,0);
		      // The logo stays until Counter passes 80. OnUpdate's default case also increments
		      // Counter, so it rises by 2 per frame here, and starting from 0 the switch to screen
		      // 18 comes on the 42nd frame.
		      if(Counter>80){
		    	  M.GameScreen = 18;
		    	  Counter=0;
		      }
		       Counter++;
		      break;
	   
	   case 1:
		   DrawMenu(gl); 
		   break;
	   case 3:
		   DrawHelp(gl);
		   break; 
	   case 4:
		   DrawWorld(gl);
		   break;
	   case 5:
		   DrawLevel(gl);
		   break;
	   case 6:
		   DrawPause(gl);
		   break;
	   
	   // Screens 7, 10 and 11 share the gameplay scene. Screen 10 adds the tap-to-start panel
	   // through DrawPowerPanel, and screen 7 draws the losing pose.
	   case 7:
	   case 10:
	   case 11:
		   	 DrawGamePlay(gl);
		   	 break;
		   	 
	   case 8:
	   case 22:
		   DrawGameOver(gl);
		   break;
		   
	   case 9:
	   case 12:
		   DrawLevelWin(gl); 
		   	  break;
	   
	   case 18:
		   drawImg(gl, mGR.mTexSplash, 0, 0);
		   break;
		   
	   case 19:
		   DrawAdd(gl);
		   break;
		   
	   case 20:
		   DrawAbtus(gl);
		   break;
	  }
	  
	  // Snow is drawn on every screen after the screen's own content, so the flakes stay on top.
	  // OnUpdate then runs once per draw call.
	  Snow(gl);
	  OnUpdate();
	}
	
		
	/**
	 * Each flake is updated right after it is drawn, so the next frame shows it at its new
	 * position.
	 */
	void Snow(Graphics gl){
		for(int i=0;i<mGR.mSnow.length;i++){
    		drawImg(gl, mGR.mTex_Snow[mGR.mSnow[i].imgNO], mGR.mSnow[i].x, mGR.mSnow[i].y);
    		mGR.mSnow[i].update();
		}
	}
	
	/**
	 * Routing depends only on the current screen; screens 0, 1 and 7 and any unlisted screen
	 * ignore touches here. The result is true whatever the handler returns.
	 */
	public boolean TouchEvent(int event,int x,int y){
		
		switch( M.GameScreen){
		case 3:
		case 20:
			HandleAbtUs(event, x, y);
			break;
			
		case 4:
			HandleWorld(event, x, y);
			break;
	
		case 5:
			HandleLevel(event,x,y);
			break;
			
		case 6:
			HandlePause(event, x, y);
			break;
			
		case 8:
		case 22:
			HandleGameOver( event, x, y);
			break;
			
		   case 9:
		   case 12:
			   HandleLevelComplete( event, x, y);
			   break;   
			   
		case 10:
			// Screen 10 waits for a release before switching to 11, where HandleGame and gameLogic
			// take over; until then OnUpdate treats it like a menu screen.
			if(event==2)
				M.GameScreen=11;
			break;
			
		case 11:
			HandleGame( event, x, y);
			break;
			
		case 16:
			HandleTutorial(event, x, y);
			break;
		   
		case 18:
			// A release on the splash screen, or on screen 21, opens the main menu, and initMenu
			// first resets both carousels.
			if(event==2){
			 M.GameScreen=1;	
			 initMenu();
			}
			break;
			
		case 19:
			HandleADD( event, x, y);
			break;
			
		case 21:
			if(event==2){
				 M.GameScreen=1;	
				 initMenu();
				}
			break;	
			 
		case 23:
			HandleAlert(event, x, y);
			break;
			
		default:
			
			break;
		}
		
		return true; 
	}
	int spin_counter = 0;
	/**
	 * Resets both carousels. Panels sit 1.5 apart starting at the center, only the first at full
	 * size, and the world index and firstLevelShown go back to the first world.
	 */
	void initMenu(){
		update=0;
		mGR.WorldofLevels = 0;
		_worldX=0;
		// Every panel x is a multiple of 1.5, the spacing that the snap blocks in UpdateMove and
		// UpdateMoveShop restore.
		_worldX1 = 1.5f;
		_worldX2=3;
		MenuX  	= 0;
		firstLevelShown=1;
		 mGR.newGame=false;
		 mGR.demoGame=false;
		 showArrows=true;
		_worldScale1=1;
		_worldScale2=0.2f;
		_worldScale3=0.2f;
		_menuScal=1;
		_helpScal=0.05f;
		_settingBgScale=0.05f;
		
		_shopX1=0;
		_shopX2=1.5f;
		_shopX3=3;
		
		move=0;
		_shopScale1=1;
		_shopScale2=0.05f;
		_shopScale3=0.05f;
		_freeCoinScale =1;
		_cakeScale  =1;
		_candyScale =1;
		_ladduScale =1;
		_demoscale=1;
		_shopIconScale=1;
		_helpScale=1;
		_rateScale=1;
		_aboutScale=1;
		_settingScale=1;
		_newGameScale=1;
		_Exitscal=0.8f;
	}
	
	/**
	 * Advances one frame of a round: the win and timer checks, bounds, chimney hits, background
	 * scroll, power-up timer, the player, and obstacles. Losing sets _playerTouchObj, which makes
	 * OnUpdate call UpdateLoss instead of this method from the next frame on.
	 */
	void gameLogic(){
		// The win test runs before GiftCollisionWithChimni, so the delivery of the last gift is
		// noticed on the following frame.
		if(mGR.giftsLeftForChimneys<1 || mGR.giftsLeftForChimneys==0){
			mGR.SoundStop();
			mGR.SoundPlay(1);
			mGR._player._isPlayerWin = true;
			mGR._player.vx +=50;
		}
		
		// The timer loses 0.05 per frame, so an mTime of 30 runs out after 600 frames; the HUD
		// shows it truncated to an int.
		mGR.mTime-= 0.05f;
		if(mGR.mTime<0){
			mGR.SoundStop();
			mGR.SoundPlay(3);
			mGR._player._isPlayerWin = false;
			mGR._player._playerTouchObj = true;
			M.GameScreen = 7;
		}
		
		   // mFireCounter cycles from 0 to 5, one value per frame, and picks the mTex_Fire frame
		   // that DrawGift draws beside each obstacle, so mTex_Fire needs at least six images.
		   if(mGR.mFireCounter < 5)
			mGR.mFireCounter++;
		   else
		   mGR.mFireCounter = 0;
		
		// Leaving the band of y from 0 to 390 game units ends the round the same way as running
		// out of time.
		if((mGR._player._playerY<0)){
			mGR.SoundStop();
			mGR.SoundPlay(3);
			mGR._player._isPlayerWin = false;
			mGR._player._playerTouchObj = true;
			M.GameScreen = 7;
		}
		if((mGR._player._playerY>390)){
			mGR.SoundStop();
			mGR.SoundPlay(3);
			mGR._player._isPlayerWin = false;
			mGR._player._playerTouchObj = true;
			M.GameScreen = 7;
		}
		GiftCollisionWithChimni();
		// bg rotate
		mGR.Bg1X+=M.BGSPEED / 16;
		mGR.Bg2X+=M.BGSPEED / 16;
		mGR.Bg3X+=M.BGSPEED / 13;
		mGR.Bg4X+=M.BGSPEED / 13;
		mGR.Bg5X+=M.BGSPEED / 11;
		mGR.Bg6X+=M.BGSPEED / 11;
		// Each pair leapfrogs: once a tile has passed -TX it is placed one mImg_bgScroll[0] width
		// to the right of its partner. All three pairs use that same width.
		if(mGR.Bg1X<-mGR.TX){
			mGR.Bg1X=mGR.Bg2X+mGR.mImg_bgScroll[0].getWidth();
		}
		if(mGR.Bg2X<-mGR.TX){
			mGR.Bg2X=mGR.Bg1X+mGR.mImg_bgScroll[0].getWidth();
		}
		if(mGR.Bg3X<-mGR.TX){
			mGR.Bg3X=mGR.Bg4X+mGR.mImg_bgScroll[0].getWidth();
		}
		if(mGR.Bg4X<-mGR.TX){
			mGR.Bg4X=mGR.Bg3X+mGR.mImg_bgScroll[0].getWidth();
		}
		if(mGR.Bg5X<-mGR.TX){
			mGR.Bg5X=mGR.Bg6X+mGR.mImg_bgScroll[0].getWidth();
		}
		if(mGR.Bg6X<-mGR.TX){
			mGR.Bg6X=mGR.Bg5X+mGR.mImg_bgScroll[0].getWidth();
		}
		
		// Power-ups are timed in frames. powerCount climbs while candy, cake or juice is on;
		// blinking starts after 150 frames, and after 250 all powers end and BGSPEED and
		// GAME_SPPEED go back to the base speed. With no power active the count returns to 0, so
		// the next power gets a full period.
		if(mGR._player._isCandy||mGR._player._isCake||mGR._player._isJuice){
			powerCount++;
			if(powerCount>250)
				{
				mGR._player._isCandy=false;
				mGR._player._isCake=false;
				mGR._player._isJuice=false;
				mGR._player._playerBlinck=false;
				mGR._player._isBoost=false;
				M.BGSPEED=-mGR.SPEED;
				mGR.GAME_SPPEED=mGR.SPEED;
				}
			else if(powerCount>150){
				mGR._player._playerBlinck=true;
			}
		}
		else
			powerCount =0;
		
	
		// The player moves after the scroll and before the obstacle tests, so those tests use the
		// position it just moved to.
		mGR._player.update();
		   if(M.GameScreen==7){
				mGR.SoundStop();
				mGR.SoundPlay(3);
		   }
		// Obstacles are the first M.noGifts entries of mGift. Their full width and height serve as
		// box half-extents and the player's width as the radius, and any hit ends the round on
		// screen 7.
		for(int i=0;i<M.noGifts;i++){
			    		mGR.mGift[i].Update();
			      if(CircRectsOverlap(mGR.mGift[i]._giftX, mGR.mGift[i]._giftY, mGR.mGift[i]._giftWidth,mGR.mGift[i]._giftHeight, mGR._player._playerX, mGR._player._playerY,mGR._player._width)){
					mGR.SoundStop();
					mGR.SoundPlay(3);
					M.GameScreen = 7;
					mGR._player._isPlayerWin = false;
					mGR._player._playerTouchObj = true;
					
			      }
		}
		
		// completeX slides left at game speed and stops once it is no longer above half of
		// M.ChangeMaxX.
		if(mGR.completeX>M.ChangeMaxX/2){
			mGR.completeX-=mGR.GAME_SPPEED;
		}
	}
	
	void CollisionWithRoundObjects(){
	}
	
	void CollsionMonstorFan(){
	}
	
	/**
	 * Runs the scripted tutorial while the player's x is below 700. Once x passes 700 the tutorial
	 * ends, and control returns to the main menu with every power flag cleared.
	 */
	void TutorialLogic(){
		
		 
		if(mGR._player._playerX<700){
			mGR.Bg1X+=M.BGSPEED / 2;
			mGR.Bg2X+=M.BGSPEED / 2;
			// The tutorial scrolls only two background pairs: the top pair at half BGSPEED and the
			// lower pair at full BGSPEED.
			mGR.Bg3X+=M.BGSPEED ;
			mGR.Bg4X+=M.BGSPEED ;
			if(mGR.Bg1X<-mGR.TX){
				mGR.Bg1X=mGR.Bg2X+mGR.mImg_bgScroll[0].getWidth();
			}
			if(mGR.Bg2X<-mGR.TX){
				mGR.Bg2X=mGR.Bg1X+mGR.mImg_bgScroll[0].getWidth();
				
			}
			if(mGR.Bg3X<-mGR.TX){
				mGR.Bg3X=mGR.Bg4X+mGR.mImg_bgScroll[0].getWidth();
				
			}
			if(mGR.Bg4X<-mGR.TX){
				mGR.Bg4X=mGR.Bg3X+mGR.mImg_bgScroll[0].getWidth();
				
			}
			
			// A message pauses the tutorial only on a frame where its x equals exactly 300, so
			// each start value minus 300 must be a multiple of mGR.SPEED; with SPEED 5, msg1X goes
			// from 700 to 300 in 80 frames. Messages 2 to 4 also switch on a matching power flag,
			// and every stop clears the player's active powers.
			if(msg1X==300){
				_tutorialPause=true;
				mGR._player._isCake =false;
				mGR._player._isCandy =false;
				mGR._player._isJuice =false;
				mGR._player._isBoost =false;
			}
			else if(msg2X==300){
				_tutorialPause=true;
				mGR._isCandyPowerOn= true;
				mGR._player._isCake =false;
				mGR._player._isCandy =false;
				mGR._player._isJuice =false;
				mGR._player._isBoost =false;
			}
			else if(msg3X==300){
				_tutorialPause=true;
				mGR._isCakePowerOn= true;
				mGR._player._isCake =false;
				mGR._player._isCandy =false;
				mGR._player._isJuice =false;
				mGR._player._isBoost =false;
			}
			else if(msg4X==300){
				_tutorialPause=true;
				mGR._isJuicePowerOn= true;
				mGR._player._isCake =false;
				mGR._player._isCandy =false;
				mGR._player._isJuice =false;
				mGR._player._isBoost =false;
			}
			
			
			
			// Messages move only while the tutorial is not paused. After the press that resumes
			// it, each message steps past 300 and cannot stop the tutorial a second time.
			msg1X-=mGR.SPEED;
			msg2X-=mGR.SPEED;
			msg3X-=mGR.SPEED;
			msg4X-=mGR.SPEED;
			mGR._player.update();
			
			// This is the same power timer as in gameLogic, but blinking starts after 200 frames
			// instead of 150.
			if(mGR._player._isCandy||mGR._player._isCake||mGR._player._isJuice){
				powerCount++;
				if(powerCount>250)
					{
					mGR._player._isCandy=false;
					mGR._player._isCake=false;
					mGR._player._isJuice=false;
					mGR._player._playerBlinck=false;
					mGR._player._isBoost=false;
					M.BGSPEED=-mGR.SPEED;
					mGR.GAME_SPPEED=mGR.SPEED;
					}
				else if(powerCount>200){
					mGR._player._playerBlinck=true;
				}
			}
			else
				powerCount =0;
		
		   if(M.GameScreen==22){
				mGR.SoundStop();
				mGR.SoundPlay(3);
		   }
		   // Tutorial pickups come from mGR._gift. Type 0 adds to _banana and type 1 to _laddu,
		   // and a collected pickup is parked at -100,-100, so it neither collides again nor is
		   // drawn.
		   for(int i=0;i<mGR._gift.length;i++){
			    		mGR._gift[i].Update();
			      if(CircRectsOverlap(mGR._gift[i]._giftX, mGR._gift[i]._giftY, mGR._gift[i]._giftWidth,mGR._gift[i]._giftHeight, mGR._player._playerX, mGR._player._playerY,mGR._player._width)){
			    	  if(mGR._gift[i]._giftType==0){
			    	  mGR._gift[i]._giftX=-100;
			    	  mGR._gift[i]._giftY=-100;
			    	  mGR._player._banana++;
			    	  }
			    	  else if(mGR._gift[i]._giftType==1){
				    		mGR._gift[i]._giftX=-100;
				    	  mGR._gift[i]._giftY=-100;
				    	  mGR._player._laddu++;
				    	 
				      }
			      }
			}
		   
		   // Once completeX reaches half the width, the player is marked as winning and x grows by
		   // 50 per frame. x soon passes 700, and the else branch below then returns to the menu.
		   if(mGR.completeX>M.ChangeMaxX/2){
				mGR.completeX-=mGR.GAME_SPPEED;
			}else
			{
				mGR._player._isPlayerWin = true;
				mGR._player._playerX += 50;
			}
		   
		}else{
			initMenu();
			mGR.SoundStop();
			M.GameScreen=1;
			mGR.mMenuSel=1;
			mGR._isCakePowerOn= false;
			mGR._isLadduPowerOn= false;
			mGR._isJuicePowerOn= false;
			mGR._isCandyPowerOn= false;
		}
	}
	
	/**
	 * A press resumes a paused tutorial and, unless the round is won, sets _isPlayerUp with vy
	 * capped at 4.5. A release caps vy at -4.5 and clears _isPlayerUp, so the speed carried into
	 * each reversal stays within 4.5 either way.
	 */
	boolean HandleTutorial(int event,int x,int y){
		if(event==0){
			
			if(_tutorialPause)
				_tutorialPause=false;
			
			if(mGR._player._isPlayerWin==false){
				if(mGR._player.vy>4.5f)
					 mGR._player.vy=4.5f;
				mGR._player._isPlayerUp =true;
			}
		}//end press
		
		

		if(event==2){
			if(mGR._player.vy<-4.5f)
				 mGR._player.vy=-4.5f;
			mGR._player._isPlayerUp =false;
		}
		return true;
	}
	
	
	void DrawPowerPanel (Graphics gl){
			// Only screen 10 shows the tap-to-start overlay, drawn after the player so that it
			// sits on top.
			if(M.GameScreen==10)
				drawImg(gl,mGR.mImg_TapToStart,0,0);
	}
	
	
 	/**
 	 * Runs after each draw. On screens 7 and 11 it advances the round: UpdateWin once the round is
 	 * won, gameLogic while no touch flag is set, and UpdateLoss otherwise. Screen 16 runs the
 	 * tutorial unless it is paused, 13 does nothing, and every other screen, 10 included, only
 	 * advances menu slides and counters.
 	 */
 	void OnUpdate(){ 	

		
		switch(M.GameScreen){
		case 7:
		case 11:
			Counter++;
			// playerCount picks the duptta animation frame and advances on every second frame.
			if(Counter%2==0)
				playerCount++;
  			 if(mGR._player._isPlayerWin){
  				
  				mGR._player.UpdateWin();
  			} else if(mGR._player._playerTouchUp==false && mGR._player._playerTouchDown==false && mGR._player._playerTouchObj==false )	{	
  			 gameLogic();
  		 }else
  	  			mGR._player.UpdateLoss();
  		 break;
		case 13:
			break;
		case 16: 
			if(!_tutorialPause)
				TutorialLogic();
			 break;
		
		default:
			
		 // UpdateMove runs only while a slide flag is set; each slide clears its own flag when it
		 // snaps into place.
		 if(moveWorld||moveHelp||moveMenu||moveSetting)
			UpdateMove();
		 
		   // angle wraps after passing 360 and stays still while a world panel is pressed.
		   if(angle>360)
			angle=0;
		   
		   if(!_worldPress)
			   angle+=1;
		   
			Counter++;
  			// animationCount steps once every 20 Counter ticks.
  			if(Counter%20==0){
  				animationCount++;
  			}
  			
  			
		 break;
		}
	}
	
	/**
	 * Step size of whichever slide is running. Handlers start it at 0.225, each frame shrinks it
	 * by 0.005, and a snap sets it to 0 to end the slide.
	 */
	float update;
	/**
	 * Slides the three world panels and moves scale from one to the next, then separately slides
	 * the help or settings panel against the menu. A world slide ends only in a snap block, which
	 * sets exact positions.
	 */
	void UpdateMove(){ 
		if(rightPress	){
			
			// Example, world 0 to 1: the step starts at 0.225 and falls by 0.005 per frame. After
			// 7 frames _worldX is about -1.47 and after 8 about -1.66, so the snap fires on frame
			// 8 and puts _worldX at exactly -1.5 and _worldX1 at 0.
			_worldX-=update;
			_worldX1-=update;
			_worldX2-=update;
			
			
			
			update-=0.005f;
			// A negative step restarts at 0.01, so a slide that has not reached its snap point
			// keeps creeping forward instead of reversing.
			if(update<0){
				update=0.01f;
			}
			
			// Scale moves 0.054 per frame from the leaving panel to the arriving one. The snap
			// sets the arriving panel to 1 even if the transfer is unfinished; the leaving panel
			// then sits at -1.5, outside the ±1.1 range that DrawWorld draws.
			if(_worldScale1 >0.08f){
				
				_worldScale1-=0.054f;
				_worldScale2+=0.054f;
			}else if(_worldScale2>0.08f){
				_worldScale2-=0.054f;
				_worldScale3+=0.054f;
			}
			
			// The snap tests read WorldofLevels, which HandleWorld has already changed, so each
			// snap fires only for a slide toward that world.
			if(_worldX <-1.5f && mGR.WorldofLevels==1){
				_worldX  = -1.5f;
				_worldX1 = 0;
				_worldX2 = 1.5f;
				_worldScale2 = 1;
				update=0;
			}
			if(_worldX1 <-1.5f && mGR.WorldofLevels==2){
				_worldX  = -3f;
				_worldX1 = -1.5f;
				_worldX2 = 0;
				_worldScale3 = 1;
				update=0;
			}
			
			
			// A snap sets the step to 0, which ends the slide here and shows the arrows again.
			if(update==0){
				rightPress=false;
				showArrows=true;
				moveWorld=false;
			}
			
		}
		else if( leftPress){
			
			_worldX+=update;
			_worldX1+=update;
			_worldX2+=update;
			
			
			update-=0.005f;
			if(update<0){
				update=0.01f;
			}
			
			if(_worldScale3 >0.08f){
				
				_worldScale3-=0.054f;
				_worldScale2+=0.054f;
			}else if(_worldScale2>0.08f){
				_worldScale2-=0.054f;
				_worldScale1+=0.054f;
			}
			
			if(_worldX1 >1.5f && mGR.WorldofLevels==0){
				_worldX  = 0.0f;
				_worldX1 = 1.5f;
				_worldX2 = 3.0f;
				_worldScale1 = 1;
				update=0.0f;
			}
			if(_worldX2 >1.5f && mGR.WorldofLevels==1){
				_worldX  = -1.5f;
				_worldX1 = 0.0f;
				_worldX2 = 1.5f;
				_worldScale2 = 1.0f;
				update=0.0f;
			}
			
			
			if(update==0){
				leftPress=false;
				showArrows=true;
				moveWorld=false;
			}
			
		}
		
		// Scales are capped at 1 once the transfer has finished.
		if(_worldScale1 >1){
			_worldScale1=1;
		}
		if(_worldScale2 >1){
			_worldScale2=1;
		}
		if(_worldScale3 >1){
			_worldScale3=1;
		}
		else if(moveHelp ||moveSetting){
				MenuX-=update;
				update-=0.005f;
				if(update<0){
					update=0.01f;
				}
				
				
				if(_menuScal >0.05f){
					
					_menuScal-=0.034f;
					
					if(moveHelp)
					_helpScal+=0.034f;
					else
					_settingBgScale+=0.034f;
				}
				
				// At -1.7 a help slide ends by switching to screen 3.
				if(MenuX <= -1.7f){
					MenuX = -1.7f;
					update=0;
					
					if(moveHelp){
						_helpScal = scalImg;
						moveHelp=false;
						M.GameScreen= 3;	
					}
					
				}
		}	
		else if(moveMenu){
					// The return slide raises MenuX back to 0 and moves scale from whichever of
					// help or settings is still above 0.05 back to the menu, then lands on screen
					// 1.
					MenuX+=update;
					update-=0.005f;
					if(update<0){
						update=0.01f;
					}
					
					
					if(_helpScal >0.05f){
						
						_helpScal-=0.034f;
						_menuScal+=0.034f;
					}else if(_settingBgScale>0.05f){
						_settingBgScale-=0.034f;
						_menuScal+=0.034f;
					}
					
					// MenuX+1.7 >= 1.7 holds exactly when MenuX >= 0.
					if(MenuX+1.7f >=1.7f){
						MenuX = 0;
						_menuScal=scalImg;
						update=0;
						M.GameScreen  = 1;
						moveMenu=false;
						
						
					}
		}
		
		
		
		if(_helpScal >1){
			_helpScal=1;
		}
		if(_settingBgScale >1){
			_settingBgScale=1;
		}
		if(_menuScal >1){
			_menuScal=1;
		}
			
		
	}
	
	/**
	 * Works like the world slide but on the three shop panels. It is keyed by move instead of
	 * WorldofLevels, restarts a negative step at 0.03, and has a scale floor of 0.05.
	 */
	void UpdateMoveShop(){ 
		if(rightPress){
			
			_shopX1-=update;
			_shopX2-=update;
			_shopX3-=update;
			update-=0.005f;
			if(update<0){
				update=0.03f;
			}
			
			if(_shopScale1 >0.05f){
				
				_shopScale1-=0.054f;
				_shopScale2+=0.054f;
			}else if(_shopScale2>0.05f){
				_shopScale2-=0.054f;
				_shopScale3+=0.054f;
			}
			
			if(_shopX1 <-1.5 && move==1){
				_shopX1  = -1.5f;
				_shopX2 = 0;
				_shopX3 = 1.5f;
				_shopScale2 = 1;
				update=0;
			}
			if(_shopX2 <-1.5f && move==2){
				_shopX1  = -3f;
				_shopX2 = -1.5f;
				_shopX3 = 0;
				_shopScale3 = 1;
				update=0;
			}
			
			
			if(update==0){
				rightPress=false;
				showArrows=true;
				moveShop=false;
			}
			
		}
		else if( leftPress){
			
			_shopX1+=update;
			_shopX2+=update;
			_shopX3+=update;
			update-=0.005f;
			if(update<0){
				update=0.03f;
			}
			
			if(_shopScale3 >0.05f){
				
				_shopScale3-=0.054f;
				_shopScale2+=0.054f;
			}else if(_shopScale2>0.05f){
				_shopScale2-=0.054f;
				_shopScale1+=0.054f;
			}
			
			// Panel 0 is back at the center just when _shopX2 reaches 1.5, so this snap tests
			// _shopX2.
			if(_shopX2 >1.5f && move==0){
				_shopX1  = 0.0f;
				_shopX2 = 1.5f;
				_shopX3 = 3.0f;
				_shopScale1 = 1;
				update=0.0f;
			}
			if(_shopX3 >1.5f && move==1){
				_shopX1  = -1.5f;
				_shopX2 = 0.0f;
				_shopX3 = 1.5f;
				_shopScale2 = 1.0f;
				update=0.0f;
			}
			
			
			if(update==0){
				leftPress=false;
				showArrows=true;
				moveShop=false;
			}
			
		}
		
		if(_shopScale1 >1){
			_shopScale1=1;
		}
		if(_shopScale2 >1){
			_shopScale2=1;
		}
		if(_shopScale3 >1){
			_shopScale3=1;
		}
		
	}
	
	
	/**
	 * Plays a six-frame star burst at the chimney stored in _chimniNo, one mTex_Stars frame per
	 * call. After frame 5 it clears check_collision, which stops DrawGamePlay from calling it; a
	 * second hit during a burst moves the burst to the new chimney without restarting its frames.
	 */
	void DrawStars(Graphics gl ){
	DrawTexture(gl, mGR.mTex_Stars[mGR.mStarsCounter], mGR.c_gift[_chimniNo].c_giftX,  mGR.c_gift[_chimniNo].c_giftY);
	   if(mGR.mStarsCounter<5)
		     mGR.mStarsCounter++;
	   else{
		   mGR.mStarsCounter=0;
		   mGR.check_collision = false;
	   }	
	}
	
	
	/**
	 * Places each falling gift at the player's current x and at its drop height plus 50 plus 9.04
	 * for every frame since the drop: a gift dropped at y 100 is at 100 + 50 + 10 * 9.04 = 240.4
	 * ten frames later. Because x is read from the player on every frame, a falling gift moves
	 * sideways with the player.
	 */
	void setGiftPosition(){
		
		if(mGR.pYPos1b)setDroppedGift(0, mGR._player._playerX, mGR.pYPos1+50+mGR.giftCounter1*9.04f);
		if(mGR.pYPos2b)setDroppedGift(1, mGR._player._playerX, mGR.pYPos2+50+mGR.giftCounter2*9.04f);
		if(mGR.pYPos3b)setDroppedGift(2, mGR._player._playerX, mGR.pYPos3+50+mGR.giftCounter3*9.04f);
		if(mGR.pYPos4b)setDroppedGift(3, mGR._player._playerX, mGR.pYPos4+50+mGR.giftCounter4*9.04f);
		if(mGR.pYPos5b)setDroppedGift(4, mGR._player._playerX, mGR.pYPos5+50+mGR.giftCounter5*9.04f);
		if(mGR.pYPos6b)setDroppedGift(5, mGR._player._playerX, mGR.pYPos6+50+mGR.giftCounter6*9.04f);
		if(mGR.pYPos7b)setDroppedGift(6, mGR._player._playerX, mGR.pYPos7+50+mGR.giftCounter7*9.04f);
		if(mGR.pYPos8b)setDroppedGift(7, mGR._player._playerX, mGR.pYPos8+50+mGR.giftCounter8*9.04f);
		if(mGR.pYPos9b)setDroppedGift(8, mGR._player._playerX, mGR.pYPos9+50+mGR.giftCounter9*9.04f);
		if(mGR.pYPos10b)setDroppedGift(9, mGR._player._playerX, mGR.pYPos10+50+mGR.giftCounter10*9.04f);
		if(mGR.pYPos11b)setDroppedGift(10, mGR._player._playerX, mGR.pYPos11+50+mGR.giftCounter11*9.04f);
		if(mGR.pYPos12b)setDroppedGift(11, mGR._player._playerX, mGR.pYPos12+50+mGR.giftCounter12*9.04f);
		}
	
	void setDroppedGift(int i,float gX,float gY){
		// Slot i takes its size from mTex_Gift[i], so each of the twelve slots keeps its own
		// image.
		mGR.g_gift[i].Set(gX, gY,mGR.mTex_Gift[i].getWidth(),mGR.mTex_Gift[i].getHeight());
	}

	void DrawDroppedGifts(Graphics gl){
		// Draws all twelve slots on every frame. A slot whose flag is off keeps the position it
		// last had, which is -100,-100 after a chimney hit.
		setGiftPosition();
		DrawTexture(gl, mGR.mTex_Gift[0], mGR.g_gift[0].g_giftX,  mGR.g_gift[0].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[1], mGR.g_gift[1].g_giftX,  mGR.g_gift[1].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[2], mGR.g_gift[2].g_giftX,  mGR.g_gift[2].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[3], mGR.g_gift[3].g_giftX,  mGR.g_gift[3].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[4], mGR.g_gift[4].g_giftX,  mGR.g_gift[4].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[5], mGR.g_gift[5].g_giftX,  mGR.g_gift[5].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[6], mGR.g_gift[6].g_giftX,  mGR.g_gift[6].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[7], mGR.g_gift[7].g_giftX,  mGR.g_gift[7].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[8], mGR.g_gift[8].g_giftX,  mGR.g_gift[8].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[9], mGR.g_gift[9].g_giftX,  mGR.g_gift[9].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[10], mGR.g_gift[10].g_giftX,  mGR.g_gift[10].g_giftY);
		DrawTexture(gl, mGR.mTex_Gift[11], mGR.g_gift[11].g_giftX,  mGR.g_gift[11].g_giftY);
		
	}

	/**
	 * Chimneys 0 to 5 follow background tile Bg5X and 6 to 11 follow Bg6X, so they scroll and wrap
	 * with that layer. The cast truncates only the Bg value before the 2.7 factor: with Bg5X at
	 * -10.6, chimney 0 is at -10 * 2.7 + 52 = 25. Every chimney takes its size from
	 * mTex_Chimni[0].
	 */
	void setChimniPosition(){
		mGR.c_gift[0].Set((int)mGR.Bg5X*2.7f+15+37,   165+mGR.getHeight()/2+73-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[1].Set((int)mGR.Bg5X*2.7f+75+97,   175+mGR.getHeight()/2+72-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[2].Set((int)mGR.Bg5X*2.7f+173+200,  171+mGR.getHeight()/2+70-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[3].Set((int)mGR.Bg5X*2.7f+218+247,  182+mGR.getHeight()/2+68-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[4].Set((int)mGR.Bg5X*2.7f+218+300,  183+mGR.getHeight()/2+67-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[5].Set((int)mGR.Bg5X*2.7f+250+332,  199+mGR.getHeight()/2+62-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[6].Set((int)mGR.Bg6X*2.7f+15+37,   165+mGR.getHeight()/2+73-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[7].Set((int)mGR.Bg6X*2.7f+75+97,   175+mGR.getHeight()/2+72-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[8].Set((int)mGR.Bg6X*2.7f+173+200,  171+mGR.getHeight()/2+70-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[9].Set((int)mGR.Bg6X*2.7f+218+247,  182+mGR.getHeight()/2+68-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[10].Set((int)mGR.Bg6X*2.7f+218+300,  183+mGR.getHeight()/2+67-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
		mGR.c_gift[11].Set((int)mGR.Bg6X*2.7f+250+332,  199+mGR.getHeight()/2+62-30,mGR.mTex_Chimni[0].getWidth(),mGR.mTex_Chimni[0].getHeight());
	}
	
	
	void DrawChimni(Graphics gl){
		// Positions are recomputed right before drawing, so the gameLogic run after this draw
		// tests against the positions shown.
		setChimniPosition();
		DrawTexture(gl, mGR.mTex_Chimni[0], mGR.c_gift[0].c_giftX,  mGR.c_gift[0].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[1], mGR.c_gift[1].c_giftX,  mGR.c_gift[1].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[2], mGR.c_gift[2].c_giftX,  mGR.c_gift[2].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[3], mGR.c_gift[3].c_giftX,  mGR.c_gift[3].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[4], mGR.c_gift[4].c_giftX,  mGR.c_gift[4].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[5], mGR.c_gift[5].c_giftX,  mGR.c_gift[5].c_giftY);
		
		DrawTexture(gl, mGR.mTex_Chimni[6], mGR.c_gift[6].c_giftX,  mGR.c_gift[6].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[7], mGR.c_gift[7].c_giftX,  mGR.c_gift[7].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[8], mGR.c_gift[8].c_giftX,  mGR.c_gift[8].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[9], mGR.c_gift[9].c_giftX,  mGR.c_gift[9].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[10], mGR.c_gift[10].c_giftX,  mGR.c_gift[10].c_giftY);
		DrawTexture(gl, mGR.mTex_Chimni[11], mGR.c_gift[11].c_giftX,  mGR.c_gift[11].c_giftY);
	}
	
	
	 	/**
	 	 * Tests each chimney against each dropped gift, using a box of half the chimney's size and
	 	 * a radius of half the gift's width. A hit counts as one delivery: it starts the star
	 	 * burst there, frees the gift's slot and fall counter, lowers giftsLeftForChimneys without
	 	 * going below 0, records the point in chmx and chmy, and parks the gift at -100,-100 so
	 	 * later chimneys in the loop skip it.
	 	 */
	 	void GiftCollisionWithChimni(){
	    	 for(int i=0;i<mGR.c_gift.length;i++){
	    			// only the first falling gift inside this chimney counts per frame
	    			for(int k=0;k<mGR.g_gift.length;k++){  					  
	    			if(	CircRectsOverlap(mGR.c_gift[i].c_giftX, mGR.c_gift[i].c_giftY, mGR.c_gift[i].c_giftWidth/2, mGR.c_gift[i].c_giftHeight/2,mGR.g_gift[k].g_giftX, mGR.g_gift[k].g_giftY,mGR.g_gift[k].g_giftWidth/2)){			
	    				mGR.check_collision = true;
	    				mGR.SoundPlay(2);
	    				_chimniNo=i;
	    				switch(k){
				    		case 0:
					    		mGR.pYPos1b=false;
					    		mGR.giftCounter1=0;
					    		break;
				    		case 1:
					    		mGR.pYPos2b=false;
					    		mGR.giftCounter2=0;
					    		break;
				    		case 2:
					    		mGR.pYPos3b=false;
					    		mGR.giftCounter3=0;
					    		break;
				    		case 3:
					    		mGR.pYPos4b=false;
					    		mGR.giftCounter4=0;
					    		break;
				    		case 4:
					    		mGR.pYPos5b=false;
					    		mGR.giftCounter5=0;
					    		break;
				    		case 5:
					    		mGR.pYPos6b=false;
					    		mGR.giftCounter6=0;
					    		break;
				    		case 6:
					    		mGR.pYPos7b=false;
					    		mGR.giftCounter7=0;
					    		break;
				    		case 7:
					    		mGR.pYPos8b=false;
					    		mGR.giftCounter8=0;
					    		break;
				    		case 8:
					    		mGR.pYPos9b=false;	
					    		mGR.giftCounter9=0;
					    		break;
				    		case 9:
					    		mGR.pYPos10b=false;
					    		mGR.giftCounter10=0;
					    		break;
				    		case 10:
					    		mGR.pYPos11b=false;
					    		mGR.giftCounter11=0;
					    		break;
				    		case 11:
					    		mGR.pYPos12b=false;
					    		mGR.giftCounter12=0;
					    		break;
				    		}
	    				
	    					if(mGR.giftsLeftForChimneys>0)
	    					 mGR.giftsLeftForChimneys--;
	    					mGR.chmx = mGR.g_gift[k].g_giftX;
	    					mGR.chmy = mGR.g_gift[k].g_giftY;
	    					mGR.g_gift[k].g_giftX = -100;
	    					mGR.g_gift[k].g_giftY = -100;	
	    					break;
	    				}
	    			}			
	    	}
	 } 
	 	  boolean moveMenu,moveHelp;
	 	 
	
	 
 	/**
 	 * Besides drawing, advances each slot's fall counter; a counter that passes 80 frees its slot,
 	 * so a gift that misses every chimney falls for up to 81 frames, 50 + 81 * 9.04 = 782.24 units
 	 * below its drop height. The draw order is background, HUD, chimneys, falling gifts, stars,
 	 * obstacles and then the player, so later items cover earlier ones.
 	 */
 	void DrawGamePlay(Graphics gl){
 		
 		gameCount++;
 		// _obstacleAniCount advances once every 4 frames.
 		if(gameCount%4==0)
 			_obstacleAniCount++;
				if(mGR.giftCounter1>80){
					mGR.giftCounter1=0;
					mGR.pYPos1b=false;
				}else	mGR.giftCounter1++;

				if(mGR.giftCounter2>80){
					mGR.giftCounter2=0;
					mGR.pYPos2b=false;
				}else	mGR.giftCounter2++;

				if(mGR.giftCounter3>80){
					mGR.giftCounter3=0;
					mGR.pYPos3b=false;
				}else	mGR.giftCounter3++;

				if(mGR.giftCounter4>80){
					mGR.giftCounter4=0;
					mGR.pYPos4b=false;
				}else	mGR.giftCounter4++;

				if(mGR.giftCounter5>80){
					mGR.giftCounter5=0;
					mGR.pYPos5b=false;
				}else	mGR.giftCounter5++;

				if(mGR.giftCounter6>80){
					mGR.giftCounter6=0;
					mGR.pYPos6b=false;
				}else	mGR.giftCounter6++;

				if(mGR.giftCounter7>80){
					mGR.giftCounter7=0;
					mGR.pYPos7b=false;
				}else	mGR.giftCounter7++;

				if(mGR.giftCounter8>80){
					mGR.giftCounter8=0;
					mGR.pYPos8b=false;
				}else	mGR.giftCounter8++;

				if(mGR.giftCounter9>80){
					mGR.giftCounter9=0;
					mGR.pYPos9b=false;
				}else	mGR.giftCounter9++;

				if(mGR.giftCounter10>80){
					mGR.giftCounter10=0;
					mGR.pYPos10b=false;
				}else	mGR.giftCounter10++;

				if(mGR.giftCounter11>80){
					mGR.giftCounter11=0;
					mGR.pYPos11b=false;
				}else	mGR.giftCounter11++;

				if(mGR.giftCounter12>80){
					mGR.giftCounter12=0;
					mGR.pYPos12b=false;
				}else	mGR.giftCounter12++;
 		
 		// Background tiles are drawn at raw pixel positions with a top-left anchor rather than
 		// through XPos/YPos; the two lower pairs share y 312.
 		gl.drawImage(mGR.mImg_bgScroll[0], (int)mGR.Bg1X, 0,0);
 		gl.drawImage(mGR.mImg_BgScr3,  (int)mGR.Bg2X, 0,0);
 		gl.drawImage(mGR.mImg_bgScroll[1], (int)mGR.Bg3X, 312,0);
 		gl.drawImage(mGR.mImg_bgScroll[1], (int)mGR.Bg4X, 312,0);
 		gl.drawImage(mGR.mImg_bgScroll[2], (int)mGR.Bg5X, 312,0);
 		gl.drawImage(mGR.mImg_bgScroll[2], (int)mGR.Bg6X, 312,0);
 		
 		drawImg(gl, mGR.mTex_Gift[0], 0.8f, 0.95f);
 	
     
    	 // drawNumber lays digits out to the right of x, so counts of ten or more start further
    	 // left, at 0.74 instead of 0.80.
    	 drawNumber(gl, mGR.mTotalGiftRemain,mGR.mTotalGiftRemain>9 ?  XPos(0.74f):XPos( 0.80f),YPos(0.85f));
    	
    	 drawNumber(gl, mGR.giftsLeftForChimneys,mGR.giftsLeftForChimneys>9 ?  XPos(0.74f):XPos( 0.80f),YPos(0.75f));
	 		
    	 gl.drawImage(mGR.mTex_Fuel,   XPos(-1.00f), YPos(1.00f),0);
      	 drawNumber(gl,(int) mGR.mTime,   XPos(-0.95f), YPos(0.82f));
    	 DrawChimni(gl);
    	 DrawDroppedGifts(gl);
    	 if(mGR.check_collision){
    		 
    		 DrawStars(gl);
    	 }
    	 DrawGift(gl); 		
  		
  		// On screen 7 the losing pose is drawn according to the touch flag, and _playerDieAniCount
  		// advances every 4 frames.
  		if(M.GameScreen==7){
  			if(gameCount%4==0){
  				mGR._player._playerDieAniCount++;
  			}	
  			
  		if(mGR._player._playerTouchUp){
  			DrawTexture(gl, mGR.mImg_duptta[playerCount%mGR.mImg_duptta.length], mGR._player._playerX, mGR._player._playerY);
  		    DrawTexture(gl, mGR.mImg_playerTop[mGR._player._playerCollisionImage], mGR._player._playerX, mGR._player._playerY);
  			}
  		else if(mGR._player._playerTouchObj){	
  		  	DrawTexture(gl, mGR.mImg_duptta[playerCount%mGR.mImg_duptta.length], mGR._player._playerX, mGR._player._playerY);
  	        DrawTexture(gl, mGR.mImg_playerFront[mGR._player._playerCollisionImage], mGR._player._playerX, mGR._player._playerY);
  			}
  			
  			
  		}
  		//-------------------------------------------------------For jUICE STATE---------------------
  		else if(mGR._player._isJuice){
  			
  			// The juice state draws only the transparent duptta frame, at the player's scale.
  			drawImgScale(gl, mGR.mImg_dupttaTrans[playerCount%mGR.mImg_dupttaTrans.length],mGR._player._playerScal,XCor(mGR._player._playerX), YCor(mGR._player._playerY));
  		}
  		//--------------------------------------------------For Cake State----------------------
  	    else if(mGR._player._isCake){
  		  	if(mGR._player._isJuice){
  		  		drawImgScale(gl, mGR.mImg_dupttaTrans[playerCount%mGR.mImg_dupttaTrans.length],mGR._player._playerScal,XCor(mGR._player._playerX), YCor(mGR._player._playerY));
  	  		}else{
  	  		DrawTexture(gl, mGR.mImg_duptta[playerCount%mGR.mImg_duptta.length], mGR._player._playerX, mGR._player._playerY);
  	  		DrawTexture(gl, mGR.mImg_playerMota, mGR._player._playerX, mGR._player._playerY);
  	  		}
  	    }
  	    //--------------------------------------------------Normal-----------------------------------
  		else{
  			// The normal state draws the duptta 0.05 game units behind the player, both at
  			// _playerScal.
  			drawImgScale(gl, mGR.mImg_duptta[playerCount%mGR.mImg_duptta.length],mGR._player._playerScal,XCor(mGR._player._playerX-0.05f), YCor(mGR._player._playerY));
  			drawImgScale(gl, mGR.mImg_player,mGR._player._playerScal,XCor(mGR._player._playerX), YCor(mGR._player._playerY));
  			}
  		//---------------------------------------Blinking Effect---------------------------------------------------------
  		if(mGR._player._playerBlinck){			
  			// While blinking, the normal sprite is drawn again on even aniCount values, on top of
  			// whatever state sprite was drawn above.
  			if(mGR._player.aniCount%2 ==0){
  				drawImgScale(gl, mGR.mImg_duptta[playerCount%mGR.mImg_duptta.length],mGR._player._playerScal,XCor(mGR._player._playerX-0.05f), YCor(mGR._player._playerY));
  	  			drawImgScale(gl, mGR.mImg_player,mGR._player._playerScal,XCor(mGR._player._playerX), YCor(mGR._player._playerY));
  	  			  			}
  		}
  	
  	drawImg(gl, mGR.mImg_LevelIcon[0], 0.85f, -0.82f);
	  drawImg(gl, mGR.mImg_Pause, 0.85f, -0.80f);
	
	
	 // A press on the pause icon in HandleGame sets mMenuSel to 1, which shows the icon pressed at
	 // 1.2 scale.
	 if( mGR.mMenuSel  == 1){
		 drawImg(gl, mGR.mImg_LevelIcon[1], 0.85f, -0.82f);
	  drawImgScale(gl, mGR.mImg_Pause, 1.2f, 0.85f, -0.80f);
	 }
	 
  		DrawPowerPanel(gl);
  		// The background music call repeats on every frame of screen 11.
  		if(M.GameScreen==11 )mGR.BgSoundPlay(0);
	}
 	
		void DrawObstacles(Graphics gl){
			}
		
		
		/**
		 * Draws the first M.noGifts obstacles from mGift, but only while their x lies between -50
		 * and M.ChangeMaxX. Each is drawn with the current fire frame 105 units to its left and 15
		 * below.
		 */
		void DrawGift(Graphics gl){
				for(int i=0;i<M.noGifts;i++){
				     if(mGR.mGift[i]._giftX>-50 &&  mGR.mGift[i]._giftX<M.ChangeMaxX){
					     switch(mGR.mGift[i]._giftType){
					      case 0:
					    	  DrawTexture(gl, mGR.mImg_gift[0],mGR.mGift[i]._giftX,mGR.mGift[i]._giftY);
					    	  DrawTexture(gl, mGR.mTex_Fire[mGR.mFireCounter], mGR.mGift[i]._giftX-105, mGR.mGift[i]._giftY+15);
					    	  break;
					      case 1:
					    	  DrawTexture(gl, mGR.mImg_gift[1],mGR.mGift[i]._giftX,mGR.mGift[i]._giftY);
					    	  DrawTexture(gl, mGR.mTex_Fire[mGR.mFireCounter], mGR.mGift[i]._giftX-105, mGR.mGift[i]._giftY+15);
					    	  break;
					    
					     }
				     }
				 }
			}
		
	   
	   
	    /**
	     * Slot used by the most recent drop, cycling from 1 to 12; it is 0 before the first drop.
	     */
	    int count=0; 
	     /**
	      * Chimney of the latest delivery, written by GiftCollisionWithChimni and read by
	      * DrawStars.
	      */
	     int _chimniNo=0;
	    
		/**
		 * On a press it highlights pause, starts climbing, and with no gifts left ends a round not
		 * yet won on screen 8. A release on pause opens screen 6; otherwise it stops climbing.
		 */
		boolean HandleGame(int event,int x,int y){
			if(event==0){
				mGR.mMenuSel=0;

				// The pause icon is hit-tested with a 10-pixel radius both here and on release.
				if(CircRectsOverlap(XPos(0.85f), YPos(-0.80f), mGR.mImg_Pause.getWidth()/2, mGR.mImg_Pause.getHeight()/2, x, y,10)){
				 mGR.mMenuSel=1;		
				}
				
			
				if(mGR._player._isPlayerWin==false){
					if(mGR._player.vy>4.5f)
						 mGR._player.vy=4.5f;
					mGR._player._isPlayerUp =true;
				}
				
					if(mGR.mTotalGiftRemain <1 && mGR._player._isPlayerWin==false){
		    			mGR.SoundStop();
		    			mGR.SoundPlay(3);
		    			mGR._player._isPlayerWin = false;
		    			mGR._player._playerTouchObj = true;
		    			M.GameScreen=8;
		    		
		    		}
			}//end press

			if(event==2){
				
				// The pause icon is tested first, so a release on it pauses without dropping a
				// gift.
				if(CircRectsOverlap(XPos(0.85f), YPos(-0.80f), mGR.mImg_Pause.getWidth()/2, mGR.mImg_Pause.getHeight()/2, x, y,10)){
					M.GameScreen = 6;	
		    		mGR.SoundStop();
				}else{
			
				if(mGR._player.vy<-4.5f)
					 mGR._player.vy=-4.5f;
				mGR._player._isPlayerUp =false;
				
				// a release on the right half drops a gift from the player's height, if any is left
				if(x >mGR.getWidth()/2 && mGR.mTotalGiftRemain > 0){
				// count cycles from 1 to 12, so drops reuse the twelve slots in turn. The
				// thirteenth drop goes back to slot 1 and restarts it even if that gift is still
				// falling.
				count++;
				if(count==13)
					count=1;
				
				// The guard above leaves at least one gift here, so this never goes below 0.
				mGR.mTotalGiftRemain = mGR.mTotalGiftRemain -1;
				// The slot stores the player's y at the moment of release; setGiftPosition adds
				// the fall distance to it.
				switch(count){
		    		case 1:
			    		mGR.pYPos1=mGR._player._playerY;
			    		mGR.pYPos1b=true;
			    		mGR.giftCounter1=0;
			    		break;
		    		case 2:
			    		mGR.pYPos2=mGR._player._playerY;
			    		mGR.pYPos2b=true;
			    		mGR.giftCounter2=0;
			    		break;
		    		case 3:
			    		mGR.pYPos3=mGR._player._playerY;
			    		mGR.pYPos3b=true;
			    		mGR.giftCounter3=0;
			    		break;
		    		case 4:
			    		mGR.pYPos4=mGR._player._playerY;
			    		mGR.pYPos4b=true;
			    		mGR.giftCounter4=0;
			    		break;
		    		case 5:
			    		mGR.pYPos5=mGR._player._playerY;
			    		mGR.pYPos5b=true;
			    		mGR.giftCounter5=0;
			    		break;
		    		case 6:
			    		mGR.pYPos6=mGR._player._playerY;
			    		mGR.pYPos6b=true;
			    		mGR.giftCounter6=0;
			    		break;
		    		case 7:
			    		mGR.pYPos7=mGR._player._playerY;
			    		mGR.pYPos7b=true;
			    		mGR.giftCounter7=0;
			    		break;
		    		case 8:
			    		mGR.pYPos8=mGR._player._playerY;
			    		mGR.pYPos8b=true;
			    		mGR.giftCounter8=0;
			    		break;
		    		case 9:
			    		mGR.pYPos9=mGR._player._playerY;
			    		mGR.pYPos9b=true;
			    		mGR.giftCounter9=0;
			    		break;
		    		case 10:
			    		mGR.pYPos10=mGR._player._playerY;
			    		mGR.pYPos10b=true;
			    		mGR.giftCounter10=0;
			    		break;
		    		case 11:
			    		mGR.pYPos11=mGR._player._playerY;
			    		mGR.pYPos11b=true;
			    		mGR.giftCounter11=0;
			    		break;
		    		case 12:
			    		mGR.pYPos12=mGR._player._playerY;
			    		mGR.pYPos12b=true;
			    		mGR.giftCounter12=0;
			    		break;
				}

			
				}
			}
			// The pause highlight is cleared after any release.
			mGR.mMenuSel=0;
				}//end lift
			return true;
		}
		
		 
	/*==========================================================================================
	 * 						Pause
	 * =========================================================================================
	 */	
		
		void DrawPause(Graphics gl){
		
		// Pause popup with menu, sound and continue buttons at x -0.4, 0 and 0.4. The sound button
		// always shows mTex_soundoff and covers it with mImg_Sound while M.setValue is on.
		drawImg(gl,mGR.mImg_LevelBG,0,0);
			  
		DrawShop(gl);
		drawImg(gl,mGR.mTex_popup,0,0.65f);
		
		drawImg(gl,mGR.mImg_PauseScreen,0,0.65f);

		drawImg(gl,mGR.mImg_LevelIcon[0],-0.4f,0.43f);
		drawImg(gl,mGR.mImg_MenuBtn,-0.4f,0.45f);
		
		drawImg(gl,mGR.mImg_LevelIcon[0], 0.0f,0.43f);
		
		drawImg(gl,mGR.mTex_soundoff,0.0f,0.45f);
		if(M.setValue)
		drawImg(gl,mGR.mImg_Sound,0.0f,0.45f);
		
		
		
		drawImg(gl,mGR.mImg_LevelIcon[0], 0.4f,0.43f);
		drawImg(gl,mGR.mImg_Continue,0.4f,0.45f);
		

		
		// mMenuSel 1 to 3, set by HandlePause, redraws the button under the finger as pressed.
		switch(mGR.mMenuSel){
		case 1:
		drawImg(gl,mGR.mImg_LevelIcon[1],-0.4f,0.43f);
		drawImgScale(gl,mGR.mImg_MenuBtn,1.2f,-0.4f,0.45f);
		break;
		
		case 2:
			drawImg(gl,mGR.mImg_LevelIcon[1],0,0.43f);
			
			
			drawImg(gl,mGR.mTex_soundoff,0.0f,0.45f);
			if(M.setValue)
			drawImgScale(gl,mGR.mImg_Sound,1.2f,0.0f,0.45f);
			
			break;
		
		case 3:
			drawImg(gl,mGR.mImg_LevelIcon[1],0.4f,0.43f);
			drawImgScale(gl,mGR.mImg_Continue,1.2f,0.4f,0.45f);
			break;
		}
		}
	    

		
		/**
		 * Hit-tests all three buttons on every event, so the highlight follows the finger, but
		 * only a release acts. Menu goes to screen 5 with _backFromGamePlayToMenu set, sound flips
		 * M.setValue and M.BgsetValue together, and continue returns to screen 10, where another
		 * release restarts play.
		 */
		boolean HandlePause(int event,int x,int y){
			
			mGR.mMenuSel =0;
			
			if(CircRectsOverlap(XPos(-0.4f), YPos(0.45f), mGR.mImg_MenuBtn.getWidth()/2, mGR.mImg_MenuBtn.getHeight()/2, x, y,5)){	

		    	 mGR.mMenuSel=1;
		    }
			if(CircRectsOverlap(XPos(0.0f), YPos(0.45f), mGR.mImg_Sound.getWidth()/2, mGR.mImg_Sound.getHeight()/2, x, y,5)){	

		    	 mGR.mMenuSel=2;
		    }
			if(CircRectsOverlap(XPos(0.4f), YPos(0.45f), mGR.mImg_Continue.getWidth()/2, mGR.mImg_NextBtn.getHeight()/2, x, y,5)){	

		    	 mGR.mMenuSel=3;
		    }
			
			
			if(event==2){
				switch(mGR.mMenuSel){
				case 1:
					
					mGR._backFromGamePlayToMenu	 =  true;
					 M.GameScreen = 5;
					
					break;
				case 2:
					_gamePause=true;
					
					 M.setValue = !M.setValue;
					 M.BgsetValue  = !M.BgsetValue;
					 
					 
					break;
					
				case 3:
						M.GameScreen = 10;
							_lvlWin=false;
							_gameOver=false;
							_gamePause=false;
						    if(M.BgsetValue)mGR.BgSoundPlay(0);
						    else  mGR.SoundStop();
					break;
					
				case 4:
					_gamePause=true;	
					break;
				}
				
				mGR.mMenuSel =0;
			}
			return true;
		}		
	
		
		void DrawAdd(Graphics gl){
		drawImg(gl, mGR.mTexSkip, 0.80f, -0.85f);
		drawImg(gl, mGR.mTexDownLoad, -0.75f, -0.85f);
		}
		
		/**
		 * Acts only on a release: the skip button returns to the splash, screen 18, and the
		 * download button passes a store address to mGR.moregames.
		 */
		boolean HandleADD(int event,int x,int y){
			  if(event==2){
				  if(CircRectsOverlap(XPos(0.80f), YPos(-0.85f), mGR.mTexSkip.getWidth()/2, mGR.mTexSkip.getHeight()/2, x, y,5))
				  M.GameScreen = 18;
				  
				  if(CircRectsOverlap(XPos(-0.75f), YPos(-0.85f), mGR.mTexDownLoad.getWidth()/2, mGR.mTexDownLoad.getHeight()/2, x, y,5))
					  mGR.moregames("http://store.example/publisher/sample-studio");
				  
			  }
			  return true;
		}
		
		
		/**
		 * Help image scale used by the menu slide; initMenu starts it at 0.05 and UpdateMove caps
		 * it at 1.
		 */
		float _helpScal;
		/**
		 * spin_counter steps through 0, 1 and 2 on every draw and picks the frame of both blade
		 * sprites. While help or settings slides in, the five menu buttons are hidden; otherwise
		 * the button matching mMenuSel 1 to 5 is redrawn in its pressed image.
		 */
		void DrawMenu(Graphics gl){
			
			drawImg(gl, mGR.mImg_Menu, 0, 0);
			
			drawImg(gl, mGR.mImg_Blade_big[spin_counter%3], 0.32f, -0.07f);
			drawImg(gl, mGR.mImg_Blade_small[spin_counter%3], 0.1f, -0.17f);
			
			if(spin_counter<2)spin_counter++;
			else spin_counter =0;
			if(moveHelp){
				drawImgScale(gl, mGR.mImg_helpScreen,_helpScal,MenuX+1.7f, 0);
			}
		
		if(!moveHelp && !moveSetting){
			drawImg(gl,mGR.mImg_newGame[0],-0.73f,-0.34f);
			
			drawImg(gl,mGR.mImg_More[0],-0.25f,-0.42f);
			
			drawImg(gl,mGR.mImg_about[0],0.24f,-0.455f);
			
			drawImg(gl,mGR.mImg_help[0],0.60f,-0.40f);
			
			drawImg(gl,mGR.mImg_cross[0],0.765f,-0.25f);
			
			
			switch(mGR.mMenuSel){

			case 1:
				
				drawImg(gl,mGR.mImg_newGame[1],-0.73f,-0.34f);
				break;

			case 2:
				drawImg(gl,mGR.mImg_More[1],-0.25f,-0.42f);
				break;
			
			case 3:
				drawImg(gl,mGR.mImg_about[1],0.24f,-0.455f);
				break;
			case 4:
				drawImg(gl,mGR.mImg_help[1],0.60f,-0.40f);	
				break;
			case 5:
				drawImg(gl,mGR.mImg_cross[1],0.765f,-0.25f);
				break;
			}
         }
		     
	}
		
		
	/*==========================================================================================
	 * 						Start Settings
	 * =========================================================================================
	 */	
		void DrawSetting(Graphics gl){
	}
		
		boolean HandleSetting(int event,int x,int y){
			return true;
        }
		
	/*==========================================================================================
	 * 						Start Help
	 * =========================================================================================
	 */	
		
		void DrawHelp(Graphics gl){

			drawImg(gl, mGR.mImg_LevelBG, 0, 0);
			// The help image is drawn at MenuX+1.7, which is the center once a help slide has
			// brought MenuX to -1.7.
			drawImgScale(gl, mGR.mImg_helpScreen,_helpScal,MenuX+1.7f, 0);
			DrawBackBtn(gl);
		
		}
		
		
		float  _shopIconScale;
		void DrawAbtus(Graphics gl){
		drawImg(gl,mGR.mImg_LevelBG, 0, 0);
			drawImg(gl, mGR.mImg_abtus,0, 0);
				DrawBackBtn(gl);
		}
		
		/**
		 * Serves both screen 3 and screen 20. A press on the back button shows it pressed
		 * (mMenuSel 200), and a release on it returns straight to screen 1 without calling
		 * initMenu; both need showArrows.
		 */
		boolean HandleAbtUs(int event,int x,int y){
		if(event==0){
		 if(CircRectsOverlap(XPos( 0.85f), YPos(-0.8f), mGR.mTexBack.getWidth()/2,mGR.mTexBack.getHeight()/2, x, y,5) && showArrows){
			mGR.mMenuSel=200;
		 } 
		
		}if(event==2){
		 if(CircRectsOverlap(XPos( 0.85f), YPos(-0.8f), mGR.mTexBack.getWidth()/2,mGR.mTexBack.getHeight()/2, x, y,5) && showArrows){
		    M.GameScreen = 1;
		}	
			
			
		}
		
		return true;
	}
		
		/**
		 * Centers of the three shop panels in normalized x, moved by UpdateMoveShop and reset by
		 * initMenu.
		 */
		float _shopX1,_shopX2,_shopX3;
		float _shopScale1,_shopScale2,_shopScale3;
		void DrawShop(Graphics gl){
		}
		
	/*==========================================================================================
	 * 						World
	 * =========================================================================================
	 */	
		float _btnScaleRight=1,_btnScaleLeft=1;
		/**
		 * Centers of the three world panels in normalized x, 1.5 apart, so at rest only one of
		 * them lies in the ±1.1 range that DrawWorld draws.
		 */
		float _worldX,_worldX1,_worldX2;
		float _worldScale1,_worldScale2,_worldScale3;
		/**
		 * Draws a panel only while its center is within ±1.1. The second world's panel gets a lock
		 * overlay at the same scale unless unlockLevel is at least 11 or isUnlock[10] is 1,
		 * matching the test HandleWorld uses to allow entry.
		 */
		void DrawWorld(Graphics gl){
			
			drawImg(gl,mGR.mImg_LevelBG, 0, 0);
			DrawShop(gl);

			if((_worldX >-1.1f && _worldX <1.1f) ){
				drawImgScale(gl,mGR.mImg_WorldUnlock[0],_worldScale1,_worldX, 0);	
		    }
		if((_worldX1 >-1.1f && _worldX1 <1.1f) ){
			drawImgScale(gl,mGR.mImg_WorldUnlock[1],_worldScale2,_worldX1,0);
			if (mGR.unlockLevel < 11 && mGR.isUnlock[10] == 0){
			drawImgScale(gl,mGR.mImg_WorldLock,_worldScale2,_worldX1,0.12f);	
			}
		    }
		if((_worldX2>-1.1f && _worldX2 <1.1f) ){
			drawImgScale(gl,mGR.mImg_WorldUnlock[1],_worldScale3,_worldX2, 0);	
		}
		  // firstLevelShown steps by 10 from 1, so here it only takes 1 and 11: the right arrow
		  // shows at 1 and the left arrow at 11.
		  if(firstLevelShown>1 )  
			drawImgScale(gl,mGR.mImg_Button[1], _btnScaleLeft,-0.85f,0);
		  
		  if(firstLevelShown<10)  
	    	 drawImgScale(gl,mGR.mImg_Button[0], _btnScaleRight,0.75f,0);
		    
			DrawBackBtn(gl);
		}
	
		int firstLevelShown=1;
		/**
		 * A press only records a choice in mMenuSel: 2 enters a world, 3 and 4 are the arrows, 200
		 * is back. The release acts on that choice and then clears it along with every
		 * pressed-button scale and _worldPress.
		 */
		boolean HandleWorld(int event,int x,int y){
		if(event==0){
		
			mGR.mMenuSel=0;	
			// The hit box uses a quarter of the panel width as its half-extent, so only the middle
			// half of the panel responds.
			if(CircRectsOverlap(XPos(_worldX), YPos(0), mGR.mImg_WorldUnlock[0].getWidth()/4, mGR.mImg_WorldUnlock[0].getHeight()/2, x, y,5)){	
			        mGR.mMenuSel=2;
			        _worldPress=true;
			}
			if(CircRectsOverlap(XPos(_worldX1), YPos(0), mGR.mImg_WorldUnlock[0].getWidth()/4, mGR.mImg_WorldUnlock[0].getHeight()/2, x, y,5) && (mGR.unlockLevel > 10 || mGR.isUnlock [10]==1)){
			        mGR.mMenuSel=2;
			        _worldPress=true;
			}
			   if(CircRectsOverlap(XPos( 0.75f), YPos(0), mGR.mImg_Button[0].getWidth()/2, mGR.mImg_Button[0].getHeight()/2, x, y,.05f) && showArrows){
			    _btnScaleRight = 1.2f;
			    mGR.mMenuSel=3;
			}
			   if(CircRectsOverlap(XPos( -0.85f), YPos(0), mGR.mImg_Button[0].getWidth()/2, mGR.mImg_Button[0].getHeight()/2, x, y,5) && showArrows){
			    _btnScaleLeft = 1.2f;
			    mGR.mMenuSel=4;
			}
			   if(CircRectsOverlap(XPos( 0.85f), YPos(-0.8f), mGR.mTexBack.getWidth()/2,mGR.mTexBack.getHeight()/2, x, y,5) && showArrows){
				  mGR.mMenuSel=200;
			}
			
		}
		
		if(event==2){
		   switch(mGR.mMenuSel){
		   
		   case 1:
			   initMenu();
		   break;
		       
		   case 3:
		          
		             // A right-arrow release moves firstLevelShown from 1 to 11, increments
		             // WorldofLevels and starts the slide with a step of 0.225; the arrows stay
		             // hidden until UpdateMove snaps.
		             if(firstLevelShown<10){
		            	 firstLevelShown+=10;
		            	 showArrows=false;
		            	 rightPress=true;
		            	 moveWorld=true;
		            	 update  =0.225f;
		            	 mGR.WorldofLevels++;
		            	 
		              }
		   break;
		   
		   case 4:
		  // The left arrow undoes the same steps: 11 back to 1, one world down, and a slide to the
		  // left.
		  if(firstLevelShown>1){
		      firstLevelShown-=10;
			  showArrows=false;
		      leftPress=true;
		      moveWorld=true;
		      update  =0.225f;
		      mGR.WorldofLevels--;
		  }
		      
		   break;
		   
		   case 2:
			   M.GameScreen=5;
		   break; 
		   case 200:
			   initMenu();
			   M.GameScreen=1;
		   break;
		   
		   
		   }
		_shopIconScale=1;
		_btnScaleRight=1;
		_btnScaleLeft=1;
		mGR.mMenuSel=0;
		_worldPress=false;
	}
		   
	return true;
	
}
	
		/*==========================================================================================
		 * 						LevelComplete
		 * =========================================================================================
		 */	
		void DrawLevelWin(Graphics gl){
		
		// The three _bananaScal values shrink one after another by 0.8 per frame, from 5 down to
		// 1.0 (5, 4.2, 3.4, 2.6, 1.8, 1.0), five frames each; a restart from HandleLevelComplete
		// sets them back to 5.
		if(_bananaScal1>1.3f){	
			_bananaScal1-=0.8f;
		}
		else if(_bananaScal2>1.3f)
		  _bananaScal2-=0.8f;
		else if(_bananaScal3>1.3f)
			  _bananaScal3-=0.8f;
			
		
			drawImg(gl,mGR.mImg_LevelBG,0, 0);
			drawImg(gl,mGR.mTex_popup,0,0.65f);
			
			// Screen 12 offers menu, repeat and next at x -0.4, 0 and 0.4. Screen 9 offers only
			// menu at -0.4 and repeat at 0.4, under the congratulation image.
			if(M.GameScreen==12){
				DrawShop( gl);
				drawImg(gl,mGR.mImg_MissionComplete,0, 0.65f);	
				drawImg(gl,mGR.mImg_LevelIcon[0],-0.4f, 0.45f);	
				drawImg(gl,mGR.mImg_MenuBtn,-0.4f, 0.45f);	
				
				drawImg(gl,mGR.mImg_LevelIcon[0], 0.0f,0.45f);	
				drawImg(gl,mGR.mImg_RepeatBtn,0.0f, 0.45f);	
				
				drawImg(gl,mGR.mImg_LevelIcon[0], 0.4f,0.45f);	
				drawImg(gl,mGR.mImg_NextBtn,0.4f, 0.45f);
				
				
				switch(mGR.mMenuSel){
				case 0:
					
					break;
				case 1:
					drawImg(gl,mGR.mImg_LevelIcon[1],-0.4f,0.45f);
					drawImgScale(gl,mGR.mImg_MenuBtn,1.2f,-0.4f, 0.45f);
					break;
				case 2:
					drawImg(gl,mGR.mImg_LevelIcon[1],0.0f,0.45f);
					drawImgScale(gl,mGR.mImg_RepeatBtn,1.2f,0.0f, 0.45f);
					break;
				case 3:
					drawImg(gl,mGR.mImg_LevelIcon[1],0.4f,0.45f);
					drawImgScale(gl,mGR.mImg_NextBtn,1.2f,0.4f, 0.45f);
					break;
				}
     	}
		else{
			drawImg(gl,mGR.mImg_Congratulation,0,0.65f);
				
			drawImg(gl,mGR.mImg_LevelIcon[0],-0.4f, 0.43f);	
			drawImg(gl,mGR.mImg_MenuBtn,-0.4f, 0.45f);	
			
			drawImg(gl,mGR.mImg_LevelIcon[0],0.4f,0.43f);	
			drawImg(gl,mGR.mImg_RepeatBtn,0.4f, 0.45f);	
			
			
			if(mGR.mMenuSel==1)
			{
				drawImg(gl,mGR.mImg_LevelIcon[1],-0.4f,0.43f);	
				drawImgScale(gl,mGR.mImg_MenuBtn,1.2f,-0.4f, 0.45f);	

			}
			if(mGR.mMenuSel==2)
			{
				drawImg(gl,mGR.mImg_LevelIcon[1],0.4f,0.43f);
				drawImgScale(gl,mGR.mImg_RepeatBtn ,1.2f,0.4f, 0.45f);
			}
		}

	}
	
		
		/**
		 * Hit areas depend on the screen and match DrawLevelWin. On screen 9 selection 2 is at x
		 * 0.4, so selection 3, next level, can only be reached on screen 12. Repeat reloads
		 * mGR.LevelNo through SwtichLevel and opens screen 10; next raises LevelNo first, then
		 * sets _laddu to 4 if the laddu power is on and to 0 otherwise.
		 */
		boolean HandleLevelComplete(int event,int x,int y){
		
		mGR.mMenuSel=0;
			if(M.GameScreen!=9){
		     if(CircRectsOverlap(XPos(-0.4f), YPos(0.45f), mGR.mImg_MenuBtn.getWidth()/2, mGR.mImg_MenuBtn.getHeight()/2, x, y,5)){	
			        mGR.mMenuSel=1;
			    }
		
		     if(CircRectsOverlap(XPos(0.0f), YPos(0.45f), mGR.mImg_RepeatBtn.getWidth()/2, mGR.mImg_RepeatBtn.getHeight()/2, x, y,5)){	
			        mGR.mMenuSel=2;
			    }
		
		     if(CircRectsOverlap(XPos(0.4f), YPos(0.45f), mGR.mImg_NextBtn.getWidth()/2, mGR.mImg_NextBtn.getHeight()/2, x, y,5)){	
			        mGR.mMenuSel=3;
			    }
		
			}else{
		
			     if(CircRectsOverlap(XPos(-0.4f), YPos(0.45f), mGR.mImg_MenuBtn.getWidth()/2, mGR.mImg_MenuBtn.getHeight()/2, x, y,5)){	
			        mGR.mMenuSel=1;
			    }
		
		     if(CircRectsOverlap(XPos(0.4f), YPos(0.45f), mGR.mImg_RepeatBtn.getWidth()/2, mGR.mImg_RepeatBtn.getHeight()/2, x, y,5)){	
			        mGR.mMenuSel=2;
			    }
		
		}
		
		if(event==2){
		    switch(mGR.mMenuSel){
		    case 1:
		    	mGR._backFromGamePlayToMenu	 =  true;
				 M.GameScreen = 5;
				 mGR._isPause = false;
		    	
		    	break;
		    case 2:
		    	 mGR.SwtichLevel();
		    	 M.GameScreen = 10;
		    	 _bananaScal3=5;
		    	 _bananaScal2=5;
		    	 _bananaScal1=5;
		     	 _lvlWin=false;
					_gameOver=false;
		     	 _gamePause = false;
					
		    	break;
		    case 3:
		    		 mGR.LevelNo++;
						    	 mGR.SwtichLevel();
						    	 if(mGR._isLadduPowerOn)
						    		 mGR._player._laddu=4;
						    	 else
						    	 mGR._player._laddu=0;
						    	 M.GameScreen = 10;
						    	 _bananaScal3=5;
						    	 _bananaScal2=5;
						    	 _bananaScal1=5;
						     	 _lvlWin=false;
									_gameOver=false;
						     	 _gamePause = false;
		    	
		    	break;
		    case 4:
		    	if(M.GameScreen==12)
					_lvlWin=true;
		    	
		    	break;
			
		    }
		    
		    mGR.mMenuSel=0;
	}
		return true;
		}
		
	
	/*==========================================================================================
	 * 						Game Over
	 * =========================================================================================
	 */	
		
	void DrawGameOver(Graphics gl){
		
		// Serves screen 8 for a lost round and screen 22 for a lost tutorial. Both show menu at
		// -0.4 and repeat at 0.4, drawn pressed for mMenuSel 1 or 2.
		drawImg(gl,mGR.mImg_LevelBG,0, 0);
		if(M.GameScreen==8 )
		DrawShop( gl);
			
		drawImg(gl,mGR.mTex_popup,0,0.65f);
		
		drawImg(gl,mGR.mImg_LevelFailed,0,0.65f);
		
		drawImg(gl,mGR.mImg_LevelIcon[0],-0.4f, 0.43f);	
		drawImg(gl,mGR.mImg_MenuBtn,-0.4f, 0.45f);	
		
		drawImg(gl,mGR.mImg_LevelIcon[0],0.4f,0.43f);	
		drawImg(gl,mGR.mImg_RepeatBtn,0.4f, 0.45f);	
				
		    switch(mGR.mMenuSel){
		    	case 0:
		    		break;
		    	case 1:
		    		
		    		drawImg(gl,mGR.mImg_LevelIcon[1],-0.4f,0.43f);	
					drawImgScale(gl,mGR.mImg_MenuBtn,1.2f,-0.4f, 0.45f);	
		    		   break;
		    	
		    	case 2:
		    		
		    		drawImg(gl,mGR.mImg_LevelIcon[1],0.4f,0.43f);
					drawImgScale(gl,mGR.mImg_RepeatBtn ,1.2f,0.4f, 0.45f);
		    	           break;
		    }
		
	}
		
		float _settingScale,_newGameScale; 
		
		/**
		 * On a release, screen 22 maps menu to the main menu and repeat to a fresh tutorial:
		 * setGift and setObstacles lay out the course again, the player is reset through
		 * _player.set with the sprite width and half of M.ChangeMaxY, and screen 16 resumes. Power
		 * flags are cleared in both cases. Screen 8 maps menu to level select, screen 5, and
		 * repeat to a reload of the level on screen 10.
		 */
		boolean HandleGameOver(int event,int x,int y){
			
		_settingScale =1;
		_newGameScale =1;
		
		
		
		mGR.mMenuSel=0;
		     if(CircRectsOverlap(XPos(-0.4f), YPos(0.45f), mGR.mImg_MenuBtn.getWidth()/2, mGR.mImg_MenuBtn.getHeight()/2, x, y,5)){	
		    	 _newGameScale =1.2f;
			        mGR.mMenuSel=1;
			    }
		
		     if(CircRectsOverlap(XPos(0.4f), YPos(0.50f), mGR.mImg_MenuBtn.getWidth()/2, mGR.mImg_MenuBtn.getHeight()/2, x, y,5)){	
		    	_settingScale=1.2f;
			        mGR.mMenuSel=2;
			    }
		if(event==2){
			
		    switch(mGR.mMenuSel){
		   
		    case 1:
		        	   if(M.GameScreen==22){
		    		             initMenu();
		        	       M.GameScreen=1;
		        	       mGR._isCakePowerOn= false;
		        	       mGR._isLadduPowerOn= false;
		        	       mGR._isJuicePowerOn= false;
		        	       mGR._isCandyPowerOn= false;
		        	   }else
		    	       M.GameScreen=5;	 
                    	
		    	break;
		    	 case 2:
		    		 if(M.GameScreen==22){
		 				setGift();
						setObstacles();
						mGR._player.set(mGR.mImg_player.getWidth(),M.ChangeMaxY/2);
						 M.GameScreen = 16;
						 mGR._isCakePowerOn= false;
		        	       mGR._isLadduPowerOn= false;
		        	       mGR._isJuicePowerOn= false;
		        	       mGR._isCandyPowerOn= false;
		    		 }else{
		    	 		 mGR.SwtichLevel();
					    	 M.GameScreen = 10;
		    		       }
                  	
		    	break;
		    	  case 3:
		    		     _gameOver  =  true;  
                    	
		    	break; 
		    }
		    
		    _settingScale =1;
			_newGameScale =1;
			mGR.mMenuSel=0;
	}
		return true;
		}
				
	/*==========================================================================================
	 * 						game Shop 
	 * =========================================================================================
	 */
		
		void DrawGameShop(Graphics gl){
		}
		
		boolean HandleGameShop(int event,int x,int y){
			return true;
		}
		
		
/*==========================================================================================
 * 						Back Btn 
 * =========================================================================================
 */	
void DrawBackBtn(Graphics gl){
			// The back button sits at (0.85, -0.80), where every handler tests for it; mMenuSel
			// 200 draws it pressed and enlarged.
			drawImg(gl,mGR.mImg_LevelIcon[0], 0.85f,-0.82f);
			drawImg(gl,mGR.mTexBack,0.85f,-0.80f);
		     if(mGR.mMenuSel==200)
		     {
		    	 drawImg(gl,mGR.mImg_LevelIcon[1], 0.85f,-0.82f);
		    	 drawImgScale(gl,mGR.mTexBack, 1.2f,0.85f ,-0.80f);
		     }
}	

		/**
		 * Two grey bands with a white outline. With mMaxY 320, dy is 43: the upper band covers y
		 * 120 to 168, the lower band 168 to 206, the outline 120 to 206, and the text starts at y
		 * 125.
		 */
		void ShowAlert(Graphics g,String str){
			int x=20;
			int dy=mGR.mMaxY/6-10;
			int dx=mGR.mMaxX-40;
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.setColor(128,128,128);
			g.fillRect(x,mGR.mMaxY/2-40,dx,dy+5);
			g.setColor(192,192,192);
			int y=mGR.mMaxY/2-35+dy;
			g.fillRect(x,y,dx,dy-5);
			g.setColor(255,255,255);
			g.drawRect(x,mGR.mMaxY/2-40,dx,2*dy);
			g.drawString(str,x+10,mGR.mMaxY/2-35,0);
			DrawButton(g);
		}
		
		/**
		 * Draws a button one sixth of mMaxX wide, centered, starting 4 pixels into the lower band
		 * and dy/2 tall; mMenuSel 1 fills it in the highlight color. With mMaxX 240 it is 40 wide
		 * and starts at x 100.
		 */
		void DrawButton(Graphics g){
			int dy=mGR.mMaxY/6-10;
			int y=mGR.mMaxY/2-35+dy+4;
			int dx=mGR.mMaxX/6;
			g.setColor(221,221,221);
			g.fillRect(mGR.mMaxX/2-dx/2,y,dx,dy/2);
			g.setColor(221,211,21);
			switch(mGR.mMenuSel){
			case 1:
				g.fillRect(mGR.mMaxX/2-dx/2,y,dx,dy/2);
				break;
			}
			g.setColor(0,0,0);
			g.drawRect(mGR.mMaxX/2-dx/2,y,dx,dy/2);
			g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.setColor(0,0,0);
			g.drawString(BtnStr,mGR.mMaxX/2-dx/2+18,y,0);
		}
		
		/**
		 * Opens the alert screen, 23, with a message for type 0 or 1; any other type leaves the
		 * message empty. The button label is set for every type.
		 */
		void MsgType(int type){
			M.GameScreen=23;
			MsgNo=type;
			Alertmsg="";
			BtnStr="";
			switch(MsgNo){
			case 0:
				Alertmsg=" You have already get this.";
				break;
			case 1:
				Alertmsg="Insufficient Magic Stones!";
				break;
			}
			BtnStr="Ok";
		}
		
		/**
		 * The hit box is centered at mMaxX/2, with half the button's width on each side and a
		 * quarter of dy above and below. A press over it sets mMenuSel to 1, which DrawButton
		 * fills, and a release only clears that highlight.
		 */
		boolean HandleAlert(int event,int x,int y){
			// The division happens on ints before the conversion to float, so dy is whole: mMaxY
			// 320 gives 43.
			float dy=mGR.mMaxY/6-10;
			float Y=mGR.mMaxY/2-35+dy+9;
			float dx=mGR.mMaxX/6;
			if(event==0){
				mGR.mMenuSel=0;
				if(CircRectsOverlap(mGR.mMaxX/2, Y+3, dx/2, dy/4, x, y,5)){
					mGR.mMenuSel=1;
				}
			}
			if(event==2){
				mGR.mMenuSel=0;
			}
			return true;
		}
		
		/**
		 * Lays out the ten levels of the current world, WorldofLevels * 10 + 1 to WorldofLevels *
		 * 10 + 10: six in a 3 by 2 grid above and four in a row below. A level is open when
		 * unlockLevel exceeds its zero-based index; an open cell shows its number and grows to 1.2
		 * when _lvlSelected matches it.
		 */
		void DrawLevel(Graphics gl){
			drawImg(gl,mGR.mImg_LevelBG,0,0);
			DrawShop(gl);
			// first row of six levels
			for(int i=0;i<6;i++){
				if(mGR.unlockLevel>i+mGR.WorldofLevels*10){
					drawImgScale(gl,mGR.mImg_LevelLock[0],_lvlSelected==i?1.2f:1.0f,-0.4f+i%3*0.4f,0.5f-i/3*0.5f);
					// Single-digit level numbers are centered on their cell; from level 10 on, the
					// number starts 0.05 further left to fit two digits.
					drawNumber(gl,i+1+mGR.WorldofLevels*10,i+mGR.WorldofLevels*10<9?XPos(-0.4f+i%3*0.4f):XPos(-0.45f+i%3*0.4f),YPos(0.47f-i/3*0.5f));
				}else{
					drawImg(gl,mGR.mImg_LevelLock[1],-0.4f+i%3*0.4f,0.5f-i/3*0.5f);
				}
			}
			// bottom row of four levels
			for(int i=0;i<4;i++){
				if(mGR.unlockLevel>i+6+mGR.WorldofLevels*10){
					drawImgScale(gl,mGR.mImg_LevelLock[0],_lvlSelected==i+6?1.2f:1.0f,-0.6f+i%4*0.4f,-0.45f-i/4*0.5f);
					drawNumber(gl,i+1+6+mGR.WorldofLevels*10,i+6+mGR.WorldofLevels*10<9?XPos(-0.6f+i%4*0.4f):XPos(-0.65f+i%4*0.4f),YPos(-0.48f-i/4*0.5f));
				}else{
					drawImg(gl,mGR.mImg_LevelLock[1],-0.6f+i%4*0.4f,-0.45f-i/4*0.5f);
				}
			}
			// mMenuSel 1 to 6 marks a top cell, and any other value goes through the bottom-row
			// formula. So 0, meaning nothing selected, puts the marker at x -0.6 + (-3) * 0.4 =
			// -1.8, left of the screen.
			if(mGR.mMenuSel<7 && mGR.mMenuSel>0){
				drawImg(gl,mGR.mImg_Sel,-0.4f+(mGR.mMenuSel-1)%3*0.4f,0.5f-(mGR.mMenuSel-1)/3*0.5f);
			}else{
				drawImg(gl,mGR.mImg_Sel,-0.6f+(mGR.mMenuSel-7)%4*0.4f,-0.45f-(mGR.mMenuSel-7)/4*0.5f);
			}
			DrawBackBtn(gl);
		}
		
		/**
		 * A press highlights the cell under the finger. A release on a cell sets LevelNo to
		 * WorldofLevels * 10 plus the cell's number and starts that level on screen 10 with
		 * newGame set, but only if LevelNo is at most unlockLevel. A release on back returns to
		 * world select, screen 4.
		 */
		boolean HandleLevel(int event,int x,int y){
			if(event==0){
				mGR.mMenuSel=0;
				_shopIconScale=1;
				for(int i=0;i<6;i++){
					if(CircRectsOverlap(XPos(-0.4f+i%3*0.4f), YPos(0.4f-i/3*0.5f), mGR.mImg_LevelLock[0].getWidth()/2, mGR.mImg_LevelLock[0].getHeight()/2, x, y,5)){
						mGR.mMenuSel=i+1;
						_lvlSelected=i;
					}
				}
				for(int i=0;i<4;i++){
					if(CircRectsOverlap(XPos(-0.6f+i%4*0.4f), YPos(-0.55f-i/4*0.5f), mGR.mImg_LevelLock[0].getWidth()/2, mGR.mImg_LevelLock[0].getHeight()/2, x, y,5)){
						mGR.mMenuSel=i+7;
						_lvlSelected=i+6;
					}
				}
				if(CircRectsOverlap(XPos( 0.85f), YPos(-0.8f), mGR.mTexBack.getWidth()/2,mGR.mTexBack.getHeight()/2, x, y,5) && showArrows){
					mGR.mMenuSel=200;
				}
			}
			if(event==2){
				for(int i=0;i<6;i++){
					if(CircRectsOverlap(XPos(-0.4f+i%3*0.4f), YPos(0.4f-i/3*0.5f), mGR.mImg_LevelLock[0].getWidth()/2, mGR.mImg_LevelLock[0].getHeight()/2, x, y,5)){
						mGR.LevelNo=mGR.WorldofLevels*10+i+1;
						if(mGR.LevelNo<=mGR.unlockLevel){
							mGR.newGame=true;
							mGR.SwtichLevel();
							M.GameScreen=10;
						}
					}
				}
				for(int i=0;i<4;i++){
					if(CircRectsOverlap(XPos(-0.6f+i%4*0.4f), YPos(-0.55f-i/4*0.5f), mGR.mImg_LevelLock[0].getWidth()/2, mGR.mImg_LevelLock[0].getHeight()/2, x, y,5)){
						mGR.LevelNo=mGR.WorldofLevels*10+i+7;
						if(mGR.LevelNo<=mGR.unlockLevel){
							mGR.SwtichLevel();
							mGR.newGame=true;
							M.GameScreen=10;
						}
					}
				}
				if(CircRectsOverlap(XPos( 0.85f), YPos(-0.8f), mGR.mTexBack.getWidth()/2,mGR.mTexBack.getHeight()/2, x, y,5) && showArrows){
					M.GameScreen=4;
				}
				mGR.mMenuSel=0;
				_lvlSelected=50;
				_shopIconScale=1;
			}
			return true;
		}
		
		
		/**
		 * Takes the rectangle by its top-left corner and size and compares each axis's distance
		 * from the rectangle's center against half the size plus the radius, all in ints, so an
		 * odd size loses half a unit: a box 5 wide counts as 2 on each side.
		 */
		boolean intersectCircleRect(int centerX, int centerY, int radius, int RectX,
				int RectY, int RectDX, int RectDY) {

		      if (Math.abs(centerX - (RectX + RectDX / 2)) <= (RectDX / 2 + radius)
		              && Math.abs(centerY - (RectY + RectDY / 2)) <= (RectDY / 2 + radius)) {
		          return true;
		      } else {
		          return false;
		      }

		  }

		  int abs(int x) {
		      return (x) > 0 ? x : -x;
		  }

		/**
		 * Circles overlap when the distance, rounded down by sqrt, is below r + r1; touching
		 * circles do not count.
		 */
		boolean cirInrSect(int x,int y, int r, int x1, int y1, int r1){
			int d = sqrt((x1-x)*(x1-x)+(y1-y)*(y1-y));
			if (d<r+r1)
				return true;
			else
				return false;
		}
		/**
		 * Integer square root rounded down, found by trying i from 2 upward: 10 gives 3 and 16
		 * gives 4. Any input below 3 gives 1.
		 */
		int sqrt(int x){
			if(x<3) return 1;
			for(int i = 2; i<=x/2+1; i++){
				if(x==i*i)
					return i;
				if(x<i*i)
					return i-1;
			}
			return x;
		}
		/**
		 * A box test: the circle is treated as a square of half-side radius, and CRDX and CRDY are
		 * half-extents around CRX, CRY, which is why callers pass half image sizes. Touching
		 * counts: a point 30 from the center passes for a half-width of 25 and a radius of 5.
		 */
		boolean CircRectsOverlap(float CRX, float CRY, float CRDX, float CRDY,float centerX, float centerY, float radius) 
		{
		   if (Math.abs(centerX - CRX) <= (CRDX + radius) && Math.abs(centerY - CRY) <= (CRDY + radius))
		    return true;  
		   else 	   
		    return false;
		}
		
		  /**
		   * Solves |A + u(B - A) - C|² = r² for u and reports a hit when a root lies in 0..1,
		   * where segment AB crosses the circle's edge. A tangent line, with a discriminant of 0,
		   * counts as no hit, and so does a segment lying wholly inside the circle, since both its
		   * roots fall outside 0..1.
		   */
		  boolean lineIntersectCircle(Point A,Point B, Point C, float r) {
			  	  double a = (B.x - A.x) * (B.x - A.x)
			                + (B.y - A.y) * (B.y - A.y);
			        double b = 2 * ((B.x - A.x) * (A.x - C.x) + (B.y - A.y)
			                * (A.y - C.y));
			        double cc = C.x * C.x + C.y * C.y + A.x * A.x + A.y * A.y
			                - 2 * (C.x * A.x + C.y * A.y) - r * r;
			        double deter = b * b - 4 * a * cc;
			        if (deter <= 0) {
			            return false;
			        } else {
			            double e = Math.sqrt(deter);
			            double u1 = (-b + e) / (2 * a);
			            double u2 = (-b - e) / (2 * a);
			            if ((u1 < 0 || u1 > 1) && (u2 < 0 || u2 > 1)) {
			                if ((u1 < 0 && u2 < 0) || (u1 > 1 && u2 > 1)) {
			                    return false;
			                } else {
			                    return false;
			                }
			            } else {
			                if (0 <= u2 && u2 <= 1)
			                    return true;
			                if (0 <= u1 && u1 <= 1)
			                    return true;
			                return false;
			            }
			        }
			    }
		  
		  public boolean randomBoolean() {
			       Random rand = new Random();
			       // nextInt() % 2 is -1, 0 or 1, so abs gives 0 or 1, and the result is false for
			       // 0.
			       int r = Math.abs(rand.nextInt() %2);
			       if(r < 1){
			           return false;
			       } else {
			           return true;
			       }
			  }
		  
		  	/**
		  	 * Maps normalized x from -1..1 onto 0..TX pixels: with TX 480, 0.85 gives 1.85 * 480 /
		  	 * 2 = 444.
		  	 */
		  	int XPos(float x){
			return (int) ((1 + x) * mGR.TX / 2.0f);
		 }
		 
		/**
		 * Flips y so that +1 is the top row: with TY 320, -0.8 gives 1.8 * 320 / 2 = 288.
		 */
		int YPos(float y){
			return (int) ((1 - y) * mGR.TY / 2.0f );
		}
		 
		/**
		 * Converts game units to normalized x: 0 becomes -1 and M.ChangeMaxX becomes 1, since the
		 * TX factors cancel.
		 */
		float XCor(float x){ return screen2worldX(x * (mGR.TX / M.ChangeMaxX));}	
		/**
		 * Same for y but inverted, so a game y of 0 becomes +1 (the top) and M.ChangeMaxY becomes
		 * -1.
		 */
		float YCor(float y){ return screen2worldY(y * (mGR.TY / M.ChangeMaxY));}
		float screen2worldX(float a){
			float c = (a/mGR.TX - 0.5f) * 2;
			return c;
		}
		float screen2worldY(float a){
			float c = (a/mGR.TY - 0.5f) * -2;
			return c;
		}
		  
		  
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady, float bx, float by ,float bdx, float bdy){
			// The strict inequalities mean that boxes sharing only an edge do not count as
			// overlapping.
			if(ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay)
				return true;
			else return false;
		}
		  
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2, double r2){
		// Centers closer than the sum of the radii overlap; the distance is narrowed to float
		// before the comparison.
		float bVectMag = (float) Math.sqrt((cx1-cx2)*(cx1-cx2) +(cy1-cy2)*(cy1-cy2));
		if (bVectMag < r1+r2)
        	return true;
		else return false;
		}	
		  
		  
  	 /**
  	  * Draws digit images from mTex_Font left to right, one mTex_Font[0] width apart, starting at
  	  * pixel x: 42 draws glyph 4 at x and glyph 2 at x plus that width. A minus sign maps below 0
  	  * and is skipped, so -5 shows as 5.
  	  */
  	 void drawNumber(Graphics gl,int no,float x, float y){
			float dx = mGR.mTex_Font[0].getWidth();
			String strs = ("" + no);
			for(int i=0; i<strs.length(); i++) {					     
				int k = strs.charAt(i) - 48;
				if((k >= 0) && (k < mGR.mTex_Font.length)){	
				gl.drawImage(mGR.mTex_Font[k], (int) (x + i * dx),(int)y, Graphics.HCENTER|Graphics.VCENTER);
				}
			}			
		}
  	  

		 /**
		  * Resets the two background pairs the tutorial scrolls, so that one tile starts at 0 and
		  * its partner at mMaxX.
		  */
		 void setObstacles(){
			mGR.Bg1X=0;
			mGR.Bg2X=mGR.mMaxX;
			
			mGR.Bg3X=0;
			mGR.Bg4X=mGR.mMaxX;
		}
	   
		/**
		 * Lays out the seventeen fixed tutorial pickups in mGR._gift between x 500 and 2600, each
		 * sized by its type's image, then places the four messages and completeX further right.
		 * TutorialLogic moves the messages and completeX left from these values.
		 */
		void setGift(){
			
			mGR._gift[0].Set(500,  260,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			mGR._gift[1].Set(900,  200,mGR.mImg_gift[0].getWidth(),mGR.mImg_gift[0].getHeight(),0);
			
			
			mGR._gift[2].Set(850,  260,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			mGR._gift[3].Set(1000, 260,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			mGR._gift[4].Set(700,  260,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			
			
			
			mGR._gift[5].Set(1200, 250,mGR.mImg_gift[0].getWidth(),mGR.mImg_gift[0].getHeight(),0);
			mGR._gift[6].Set(1300, 250,mGR.mImg_gift[0].getWidth(),mGR.mImg_gift[0].getHeight(),0);
			mGR._gift[7].Set(1350, 250,mGR.mImg_gift[0].getWidth(),mGR.mImg_gift[0].getHeight(),0);
			mGR._gift[8].Set(1400, 250,mGR.mImg_gift[0].getWidth(),mGR.mImg_gift[0].getHeight(),0);
			mGR._gift[9].Set(1450, 250,mGR.mImg_gift[0].getWidth(),mGR.mImg_gift[0].getHeight(),0);
			
			
			
			mGR._gift[10].Set(1700,  240,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			mGR._gift[11].Set(1950,  300,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			mGR._gift[12].Set(2000,  220,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			
			mGR._gift[13].Set(2100, 180,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			mGR._gift[14].Set(2250, 240,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			mGR._gift[15].Set(2300, 320,mGR.mImg_gift[1].getWidth(),mGR.mImg_gift[1].getHeight(),1);
			
			mGR._gift[16].Set(2600, 240,mGR.mImg_gift[0].getWidth(),mGR.mImg_gift[0].getHeight(),0);
			
			msg1X=700;
			msg2X=2800;
			msg3X=4300;
			msg4X=5800;
			mGR.completeX=6800;
		}
    
}
