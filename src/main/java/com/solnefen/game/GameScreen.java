/*
 * Runs one game screen as a state machine: a splash logo, menus, a scrollable level map, gameplay,
 * and the result and tutorial overlays. The timer callback a(loon.b.f.a) turns the frame time into
 * frameMillis and frameSeconds and calls tick(), which advances whichever state gameState holds.
 * The draw callback a(loon.a.c.g) paints the matching view. A() must run first because it sets
 * groundBaseY and the logo. The heavy asset loading then happens once, inside tick(), after the
 * logo has been drawn. Level content arrives through the public spawn methods into object pools,
 * which tickGame() updates and tests for collisions. Progress for 3 worlds of 21 levels lives in
 * levelStars and bestLevelStars and is saved as a 63-digit string under "level_state".
 */
package com.solnefen.game;

import android.view.KeyEvent;

import com.solnefen.graphics.BitmapFont;
import com.solnefen.graphics.ObjectPool;
import com.solnefen.xmxxmm.scene.StoreScreen;

import java.util.ArrayList;

import loon.a.c.b.c;
import loon.b.c.c.v;

public class GameScreen extends c {
	/**
	 * Set by every constructor call, so getInstance returns the most recently built screen.
	 */
	private static GameScreen instance;
	private com.solnefen.graphics.AnimatedSprite stageBg1;
	private com.solnefen.graphics.AnimatedSprite stageBg2;
	private com.solnefen.graphics.AnimatedSprite stageBg3;
	/**
	 * Set by a gameplay tap on the right or left half. tickGame clears it 100 ms later, and
	 * clearRightFlag or clearLeftFlag clear it on demand.
	 */
	private boolean touchRight;
	private boolean touchLeft;
	/**
	 * Set by the draw callback while the logo is shown. tick() waits for it before loading, so the
	 * logo reaches the screen before the long load blocks the thread.
	 */
	private boolean logoDrawn;
	/**
	 * Marks the current level as skipped with a token. rateLevel and goToNextLevel then record 4
	 * for it, and resetLevel clears it.
	 */
	private boolean levelSkipped;
	private com.solnefen.graphics.Sprite backButton;
	private com.solnefen.graphics.AnimatedSprite musicButton;
	private com.solnefen.graphics.Sprite noButton;
	private com.solnefen.graphics.Sprite helpButton;
	private com.solnefen.graphics.Sprite pauseMenuButton;
	private com.solnefen.graphics.Sprite pauseGoOnButton;
	private com.solnefen.graphics.Sprite pausePanel;
	private com.solnefen.graphics.AnimatedSprite soundEffectButton;
	protected boolean paused;
	private GameState gameState;
	/**
	 * 1-based index of the leftmost background frame drawn. drawGame advances it as scrollX falls.
	 */
	private int bgStartTile;
	/**
	 * World whose background frames are loaded, or -1 when none is, which forces
	 * loadStageBackground to choose one.
	 */
	private int loadedWorld;
	/**
	 * 1-based level within the world (1..21). The arrays are indexed with levelIndex - 1.
	 */
	private int levelIndex;
	/**
	 * collectedStars is raised by collectStar. totalStars is captured from the star pool when
	 * Playing begins, and rateLevel compares the two.
	 */
	private int collectedStars;
	private int totalStars;
	/**
	 * World 0..2. goToNextLevel sets it to -1 after the last level of world 2.
	 */
	private int worldIndex;
	/**
	 * Values of elapsedMillis at the last right or left tap, used to expire the touch flags.
	 */
	private int rightTouchTime;
	private int leftTouchTime;
	/**
	 * Both in seconds since the epoch. Their difference is the load time that the splash timer
	 * subtracts.
	 */
	private double initEndTime;
	private double logoStartTime;
	private ItemMoveState menuMoveState;
	private MenuCharacterState menuCharacterState;
	private com.solnefen.graphics.Sprite bigJumpMsg;
	private com.solnefen.graphics.Sprite bouncePadMsg;
	private ItemMoveState levelMoveState;
	private com.solnefen.graphics.Sprite smallJumpMsg;
	private com.solnefen.graphics.Sprite gamingGoSprite;
	private com.solnefen.graphics.Sprite succeedBg;
	private com.solnefen.graphics.AnimatedSprite succeedLeftStar;
	private com.solnefen.graphics.AnimatedSprite succeedMidStar;
	private com.solnefen.graphics.AnimatedSprite succeedRightStar;
	private com.solnefen.graphics.AnimatedSprite succeedNextButton;
	private com.solnefen.graphics.Sprite succeedPlayAgainButton;
	private com.solnefen.graphics.Sprite failedBg;
	private com.solnefen.graphics.Sprite failedPlayAgainButton;
	private com.solnefen.graphics.Sprite failedSkipButton;
	private com.solnefen.graphics.AnimatedSprite failedAnim;
	private com.solnefen.graphics.Sprite yesButton;
	/**
	 * Horizontal offset of the background strip. It decreases while running, and drawGame wraps it
	 * back by whole strips.
	 */
	private float scrollX;
	/**
	 * Reset per level by resetLevel. addGameSpeed never lets it drop below 100.
	 */
	private float gameSpeed;
	/**
	 * Vertical shift set through setGroundOffset. It moves the background by half its value and
	 * adds to getBottomY.
	 */
	private float groundOffset;
	private float groundBaseY;
	/**
	 * Vertical layout of the sliding menu: menuY moves between menuOutY and menuInY, and
	 * menuBackOffset is the back button's distance below menuInY.
	 */
	private float menuBackOffset;
	private float menuItemSpacing;
	private float menuInY;
	private float menuY;
	private float menuOutY;
	/**
	 * Progress 0..1 of the menu character's jump: it rises to 1 and falls back to 0.
	 */
	private float characterJump;
	/**
	 * Progress 0..1 of the go sprite sliding off to the left.
	 */
	private float goOutProgress;
	/**
	 * Dim and fade level used for full-screen fades and overlays. fadeDir (+1 or -1) gives the
	 * direction in which the tick methods move it.
	 */
	private float fadeAlpha;
	private float fadeDir;
	/**
	 * Progress 0..1 of an overlay moving in or out, changed by 3 per second in tickUI.
	 */
	private float overlayProgress;
	/**
	 * Length of the current frame in seconds, derived from frameMillis. Every animation rate in
	 * this class multiplies by it.
	 */
	protected float frameSeconds;
	private com.solnefen.graphics.AssetTexture mapTexture;
	private v passTexture;
	private v lockedTexture;
	private v storeTexture;
	private v storeTextTexture;
	private v starBlink1;
	private v starBlink2;
	private v starBlink3;
	private v starBlink4;
	private v starBlink5;
	private v starBlink6;
	private com.solnefen.graphics.Sprite pauseHud;
	private com.solnefen.graphics.Sprite levelHud;
	private com.solnefen.graphics.Sprite lifeHud;
	private com.solnefen.graphics.Sprite magicStickButton;
	private com.solnefen.graphics.Sprite skipLevelButton;
	private com.solnefen.graphics.Sprite slowStickButton;
	private com.solnefen.graphics.AnimatedSprite magicStickAnim;
	private com.solnefen.graphics.AnimatedSprite slowStickAnim;
	private BitmapFont font;
	private BitmapFont counterFont;
	private TileGrid ground;
	private Timeline levelLoader;
	private Point player;
	private com.solnefen.graphics.AnimatedSprite logoSprite;
	private com.solnefen.graphics.AnimatedSprite levelStarSprite;
	private ItemMoveState overlayMoveState;
	private TutorialStep tutorialState;
	private loon.b.c.a.d blinkLayer;
	private loon.a.c.a.d levelMap;
	/**
	 * frameMillis is the last frame's length; elapsedMillis is the sum of all frames since
	 * construction.
	 */
	protected int frameMillis;
	protected int elapsedMillis;
	com.solnefen.xmxxmm.scene.AddLifeDialog addLifeDialog;
	StoreScreen storeScreen;
	com.solnefen.xmxxmm.scene.ExitDialog exitDialog;
	com.solnefen.xmxxmm.scene.HelpDialog helpDialog;
	com.solnefen.xmxxmm.scene.ActivationDialog activationDialog;
	com.solnefen.xmxxmm.scene.SettingsDialog settingsDialog;
	com.solnefen.xmxxmm.scene.LifeHud lifeHudPanel;
	com.solnefen.xmxxmm.scene.PropCounter magicStickCounter;
	com.solnefen.xmxxmm.scene.PropCounter skipCounter;
	com.solnefen.xmxxmm.scene.PropCounter slowStickCounter;
	/**
	 * lastTouchX is the drag anchor that c(touch) moves along. touchDownX/Y keep the press point
	 * so the release handler can tell a tap from a drag.
	 */
	float lastTouchX;
	float lastTouchY;
	float touchDownX;
	float touchDownY;
	private final String tag = GameScreen.class.getName();
	/**
	 * True only while the level map is the active menu. The drag handler ignores moves otherwise.
	 */
	private boolean dragEnabled = false;
	/**
	 * Set when the add-life dialog is opened from gameplay, so closing it does not jump back to
	 * the level map.
	 */
	private boolean addLifeFromGame = false;
	/**
	 * While true, drawGame draws and advances the magic or slow stick animation until one cycle
	 * has finished.
	 */
	private boolean magicStickActive = false;
	private boolean slowStickActive = false;
	/**
	 * When false, the next levelFailed call skips the fail sound. levelFailed sets it back to
	 * true.
	 */
	private boolean playFailSound = true;
	// map positions of the level buttons, 21 per world
	private int[][] levelPositions = {{2, 125}, {88, 175}, {131, 266}, {74, 345}, {185, 379}, {288, 329}, {246, 235}, {194, 132},
			{265, 54}, {384, 39}, {496, 61}, {581, 130}, {465, 183}, {360, 245}, {408, 319}, {493, 346}, {582, 342},
			{594, 234}, {731, 290}, {717, 177}, {725, 69}, {29, 113}, {84, 176}, {135, 267}, {76, 346}, {188, 381},
			{291, 331}, {249, 236}, {197, 133}, {267, 56}, {386, 40}, {499, 63}, {584, 132}, {468, 185}, {363, 247},
			{408, 319}, {493, 346}, {585, 344}, {594, 234}, {731, 290}, {717, 177}, {725, 69}, {29, 113}, {84, 176},
			{135, 267}, {76, 346}, {188, 381}, {291, 331}, {249, 236}, {197, 133}, {267, 56}, {386, 40}, {499, 63},
			{584, 132}, {468, 185}, {363, 247}, {408, 319}, {493, 346}, {585, 344}, {594, 234}, {731, 290}, {717, 177},
			{725, 69}};
	/**
	 * True until the one-time asset load in tick() has finished.
	 */
	private boolean initPending = true;
	private ObjectPool bouncePadPool = new ObjectPool();
	private ObjectPool platformPool = new ObjectPool();
	// per level: 0..3 stars, 4 skipped, 5 locked
	private int[][] levelStars;
	/**
	 * Best rating per level, using the same codes as levelStars. It is the array that gets saved
	 * and that decides which map buttons are on.
	 */
	private int[][] bestLevelStars;
	private ObjectPool obstaclePool;
	private ObjectPool speedChangePool;
	private ObjectPool starPool;
	private com.solnefen.graphics.Sprite startBackground;
	private com.solnefen.graphics.AnimatedSprite playButton;
	private com.solnefen.graphics.AnimatedSprite settingsButton;
	private loon.a.c.f storeSprite;
	private loon.a.c.f storeTextSprite;
	ArrayList<com.solnefen.xmxxmm.scene.ToggleButton> levelItems;
	private loon.b.b.c tutorialMask;
	/**
	 * Scratch lists for tickGame. Expired items are collected here and freed after each loop, so a
	 * pool's active list is not changed while it is being indexed.
	 */
	private ArrayList<Obstacle> removedObstacles;
	private ArrayList<StarSprite> removedStars;
	private ArrayList<SpeedSprite> removedSpeedChanges;
	private ArrayList<ForceField> removedPlatforms;
	private ArrayList<BouncePad> removedBouncePads;
	/**
	 * Set when a level is restarted or skipped, and cleared by levelFailed.
	 */
	boolean levelRestarted;
	private com.solnefen.graphics.AnimatedSprite currentStageBg;
	/**
	 * Number of frames in each stage background. drawGame tiles them left to right and wraps after
	 * the last one.
	 */
	private int stageBgFrames;
	/**
	 * Milliseconds spent in the logo state after loading finished.
	 */
	private int splashElapsed;
	/**
	 * activeMenu is the menu on screen, pendingMenu is the one to show once the current menu has
	 * slid out, and prevMenu is the one shown before the last showMenu call.
	 */
	private MenuState activeMenu;
	private MenuState pendingMenu;
	private MenuState prevMenu;
	private ItemMoveState characterMoveState;
	/**
	 * Set once goToNextLevel runs past the last world. It stops the WorldComplete screen from
	 * being entered again.
	 */
	private boolean gameFinished;

	/**
	 * Builds the progress arrays, the pools and the empty lists, then restores saved progress.
	 * Sprites and textures are created later in tick().
	 */
	public GameScreen() {
		levelStars = new int[3][21];
		bestLevelStars = new int[3][21];
		obstaclePool = new ObjectPool();
		speedChangePool = new ObjectPool();
		starPool = new ObjectPool();
		startBackground = null;
		playButton = null;
		settingsButton = null;
		storeSprite = null;
		storeTextSprite = null;
		levelItems = new ArrayList<>(63);
		tutorialMask = new loon.b.b.c();
		removedObstacles = new ArrayList<>(10);
		removedStars = new ArrayList<>(10);
		removedSpeedChanges = new ArrayList<>(10);
		removedPlatforms = new ArrayList<>(10);
		removedBouncePads = new ArrayList<>(10);
		levelRestarted = false;
		instance = this;
		currentStageBg = null;
		stageBgFrames = 3;
		splashElapsed = 0;
		activeMenu = MenuState.Menu_None;
		pendingMenu = MenuState.Menu_None;
		prevMenu = MenuState.Menu_None;
		characterMoveState = ItemMoveState.ItemMoveState_Out;
		gameFinished = false;
		// Saved progress is one character per level, 63 in all, in world-major order, as written
		// by saveStars.
		String savedState = com.solnefen.xmxxmm.data.PrefsStore.getInstance().getString("level_state");
		// With no save, all 63 levels start locked (5) except the first level of world 0, which
		// starts unplayed (0).
		if (savedState == null) {
			for (int world = 0; world < 3; world++) {
				for (int level = 0; level < 21; level++) {
					levelStars[world][level] = bestLevelStars[world][level] = 5;
				}
			}
			levelStars[0][0] = bestLevelStars[0][0] = 0;
			return;
		}
		for (int world = 0; world < 3; world++) {
			for (int level = 0; level < 21; level++) {
				// Level (world, level) reads character world * 21 + level; for example, world 1
				// level 0 reads character 21. A string shorter than 63 characters, or a non-digit
				// character, makes this throw.
				int stars = Integer.parseInt(String.valueOf(savedState.charAt(world * 21 + level)));
				levelStars[world][level] = bestLevelStars[world][level] = stars;
			}
		}
	}

	/**
	 * Stores the new state and runs its entry actions: fade start values, slide states and which
	 * map items are shown. Code that assigns gameState directly skips these actions.
	 */
	private void setGameState(GameState gameState) {
		this.gameState = gameState;
		// Entering the menu hides the 63 level buttons and animates the main menu in.
		if (this.gameState == GameState.GameState_Menu) {
			hideLevelItems();
			showMenu(MenuState.Menu_Main, false);
		} else if (this.gameState == GameState.GameState_PlaySelectedLevel) {
			fadeAlpha = 1.0F;
			fadeDir = 1.0F;
		} else if (this.gameState == GameState.GameState_PlayFadeIn) {
			fadeAlpha = 1.0F;
			fadeDir = -1.0F;
			levelMoveState = ItemMoveState.ItemMoveState_GoIn;
			gamingGoSprite.setX(loon.b.v.f.a + gamingGoSprite.getHalfWidth());
			hideLevelItems();
		} else if (this.gameState == GameState.GameState_Playing) {
			activeMenu = MenuState.Menu_None;
			prevMenu = MenuState.Menu_None;
			totalStars = starPool.getActiveCount();
		} else if (this.gameState == GameState.GameState_LevelFailed) {
			fadeAlpha = 0.0F;
			fadeDir = 1.0F;
			failedAnim.reset();
			failedAnim.play();
		} else if (this.gameState != GameState.GameState_LevelComplete) {
			if (this.gameState == GameState.GameState_WorldComplete) {
				fadeAlpha = 1.0F;
				fadeDir = -1.0F;
				goOutProgress = 1.0F;
				levelMoveState = ItemMoveState.ItemMoveState_GoIn;
			} else if (this.gameState == GameState.GameState_Tutorial) {
				fadeAlpha = 0.0F;
				fadeDir = 1.0F;
				levelMoveState = ItemMoveState.ItemMoveState_GoIn;
				if (tutorialState == TutorialStep.Tutorial_Jumping) {
					smallJumpMsg.setX(-smallJumpMsg.getHalfWidth());
					bigJumpMsg.setX(loon.b.v.f.a + bigJumpMsg.getHalfWidth());
				} else if (tutorialState == TutorialStep.Tutorial_BouncePad) {
					bouncePadMsg.setX(-bouncePadMsg.getHalfWidth());
				}
			}
		}
	}

	/**
	 * Both GoIn and GoOut restart the character's jump from the ground, and tickUI settles the
	 * character into In or Out after the jump lands.
	 */
	private void setCharacterMoveState(ItemMoveState characterMoveState) {
		this.characterMoveState = characterMoveState;
		if (this.characterMoveState == ItemMoveState.ItemMoveState_GoIn) {
			characterJump = 0.0F;
			menuCharacterState = MenuCharacterState.MenuCharacterState_Jump;
		} else if (this.characterMoveState == ItemMoveState.ItemMoveState_GoOut) {
			characterJump = 0.0F;
			menuCharacterState = MenuCharacterState.MenuCharacterState_Jump;
		}
	}

	/**
	 * With immediate set, the new menu becomes active and starts sliding in from menuOutY.
	 * Otherwise it is stored as pending, the current menu slides out, and tickUI later calls back
	 * here with immediate set.
	 */
	private void showMenu(MenuState menu, boolean immediate) {
		float itemCount = 2.0F;
		prevMenu = activeMenu;
		if (immediate) {
			activeMenu = menu;
			pendingMenu = MenuState.Menu_None;
			menuMoveState = ItemMoveState.ItemMoveState_GoIn;
			menuY = menuOutY;
		} else {
			pendingMenu = menu;
			menuMoveState = ItemMoveState.ItemMoveState_GoOut;
		}
		// The layout below is worked out for activeMenu. On a non-immediate call that is still the
		// old menu, so the pending menu's layout is set when tickUI calls back with immediate set.
		if (activeMenu == MenuState.Menu_Main) {
			blinkLayer.b(true);
			itemCount = 3.0F;
		} else if (activeMenu != MenuState.Menu_Options) {
			if (activeMenu == MenuState.Menu_ChooseSocialGaming) {
				itemCount = 4.0F;
			} else if (activeMenu == MenuState.Menu_Paused) {
				itemCount = 3.0F;
			} else if (activeMenu != MenuState.Menu_UseToken) {
				itemCount = 0.0F;
			}
		}
		// Menus counted as 0 items place only a back button. For the level map, menuInY is 67.5
		// and the spacing is 129.
		if (itemCount == 0.0F) {
			if (activeMenu == MenuState.Menu_SelectLevel) {
				menuInY = 67.5F;
				menuItemSpacing = 129.0F;
			} else {
				menuInY = loon.b.v.f.b - (backButton.getHalfHeight() + 7.5F);
			}
		} else {
			// Menus with items use a spacing of 94. For the main menu, menuInY = 260 + 94 * 0.5 =
			// 307.
			menuItemSpacing = 94.0F;
			if (activeMenu == MenuState.Menu_Paused) {
				menuInY = loon.b.v.f.b * 0.5F - menuItemSpacing * 0.5F;
			} else if (activeMenu == MenuState.Menu_UseToken) {
				menuInY = loon.b.v.f.b * 0.75F - menuItemSpacing * 0.5F;
			} else if (activeMenu == MenuState.Menu_Main) {
				menuInY = 260.0F + menuItemSpacing * 0.5F;
			} else {
				menuInY = 108.0F + menuItemSpacing * 0.5F;
			}
		}
		// Offset from menuInY to the back button's resting y, which tickUI adds to menuY for the
		// level map.
		menuBackOffset = loon.b.v.f.b - (backButton.getHalfHeight() + 7.5F) - menuInY;
		// The menu character jumps in for the main menu and jumps out for any other menu. A move
		// already heading the right way is not restarted.
		if (activeMenu == MenuState.Menu_Main) {
			dragEnabled = false;
			if (characterMoveState != ItemMoveState.ItemMoveState_In && characterMoveState != ItemMoveState.ItemMoveState_GoIn) {
				setCharacterMoveState(ItemMoveState.ItemMoveState_GoIn);
			}
		} else if (characterMoveState != ItemMoveState.ItemMoveState_Out && characterMoveState != ItemMoveState.ItemMoveState_GoOut) {
			setCharacterMoveState(ItemMoveState.ItemMoveState_GoOut);
		}
		// Drag is cleared for every menu and re-enabled only when the level map is active and no
		// settings menu is pending. The map, its buttons, the life panel and the store icon are
		// shown only in that case.
		dragEnabled = false;
		if (activeMenu != MenuState.Menu_Settings && pendingMenu != MenuState.Menu_Settings && activeMenu != MenuState.Menu_Exit) {
			if (activeMenu == MenuState.Menu_SelectLevel) {
				dragEnabled = true;
				levelMap.a(true);
				int size = levelItems.size();
				for (int i = 0; i < size; i++) {
					levelItems.get(i).b(true);
				}
				lifeHudPanel.b(true);
				storeSprite.a(true);
				storeTextSprite.a(true);
				return;
			}
		}
	}

	/**
	 * Clears the in-use flag before returning the obstacle to its pool, the same order used for
	 * the other pooled sprites.
	 */
	private void removeObstacle(Obstacle obstacle) {
		obstacle.inUse = false;
		obstaclePool.free(obstacle);
	}

	public static void setMusicEnabled(boolean enabled) {
		com.solnefen.xmxxmm.data.SoundManager.setMusicOn(enabled);
	}

	/**
	 * Sprite positions are centres. The test is strict on all four sides; for example, a sprite at
	 * (100, 50) with half width 48 accepts x from 52 to 148, both ends excluded.
	 */
	private static boolean isInside(com.solnefen.graphics.Sprite sprite, float x, float y) {
		float halfHeight = sprite.getHalfHeight();
		return x > sprite.getX() - sprite.getHalfWidth() && x < sprite.getX() + sprite.getHalfWidth() && y > sprite.getY() - halfHeight && y < halfHeight + sprite.getY();
	}

	public static GameScreen getInstance() {
		return instance;
	}

	private void hideLevelItems() {
		int size = levelItems.size();
		for (int i = 0; i < size; i++) {
			levelItems.get(i).b(false);
		}
	}

	/**
	 * Draws the current life count at (135, 15) with scale 2.1 in the counter font's colour.
	 */
	private void drawLifeCount() {
		counterFont.setColor(0.3F, 0.4F, 1.0F);
		String lives = String.valueOf(com.solnefen.xmxxmm.data.LifeManager.currentLife);
		counterFont.drawString(135, 15, 2.1F, 2.1F, lives);
	}

	/**
	 * Per-frame logic, dispatched on gameState. The timer callback calls it after setting
	 * frameMillis and frameSeconds, and A() calls it once at startup.
	 */
	private void tick() {
		if (gameState == GameState.GameState_Logo) {
			// Loading runs exactly once: it needs a frame in which the logo has been drawn, and it
			// clears initPending when it ends.
			if (logoDrawn && initPending) {
				// The start time is taken before loading, so the splash timer can later subtract
				// the load time.
				logoStartTime = System.currentTimeMillis() / 1000.0;
				font = new BitmapFont("font");
				counterFont = new BitmapFont("font");
				backButton = new com.solnefen.graphics.Sprite();
				backButton.loadImage("btn_back", false);
				backButton.setSize(96.0F, 96.0F);
				// Every setPosition call here passes a centre, which is why the half sizes are
				// added to the left or top coordinates.
				backButton.setPosition(backButton.getHalfWidth() + 7.5F, loon.b.v.f.b - (backButton.getHalfHeight() + 7.5F));
				yesButton = new com.solnefen.graphics.Sprite();
				yesButton.loadImage("btn_yes", false);
				yesButton.setSize(384.0F, 96.0F);
				yesButton.setPosition(loon.b.v.f.a / 2.0F, 100.0F);
				noButton = new com.solnefen.graphics.Sprite();
				noButton.loadImage("btn_no", false);
				noButton.setSize(384.0F, 96.0F);
				noButton.setPosition(loon.b.v.f.a / 2.0F, 100.0F);
				startBackground = new com.solnefen.graphics.Sprite();
				startBackground.loadImageFile("start_bg", ".jpg");
				startBackground.setSize(loon.b.v.f.a, loon.b.v.f.b);
				startBackground.setPosition(loon.b.v.f.a / 2.0F, loon.b.v.f.b / 2.0F);
				playButton = new com.solnefen.graphics.AnimatedSprite();
				playButton.loadImage("play_normal", false);
				playButton.loadImage("play_press", false);
				// The play, settings and next buttons keep two frames, normal and pressed, and
				// start on frame 0.
				playButton.setFrame(0, false);
				playButton.setSize(132.0F, 134.0F);
				playButton.setPosition(333.0F + playButton.getHalfWidth(), 301.0F + playButton.getHalfHeight());
				playButton.setPlayMode(0);
				settingsButton = new com.solnefen.graphics.AnimatedSprite();
				settingsButton.loadImage("settings_normal", false);
				settingsButton.loadImage("settings_press", false);
				settingsButton.setSize(65.0F, 65.0F);
				settingsButton.setPlayMode(2);
				settingsButton.setFrame(0, false);
				settingsButton.setPosition(718.0F + settingsButton.getHalfWidth(), 398.0F + settingsButton.getHalfHeight());
				helpButton = new com.solnefen.graphics.Sprite();
				helpButton.loadImage("help_normal", true);
				helpButton.setSize(65.0F, 65.0F);
				helpButton.setPosition(17.0F + helpButton.getHalfWidth(), 398.0F + helpButton.getHalfHeight());
				soundEffectButton = new com.solnefen.graphics.AnimatedSprite();
				soundEffectButton.loadImage("settings_soundeffect", false);
				soundEffectButton.loadImage("settings_soundeffect", false);
				soundEffectButton.setSize(61.0F, 64.0F);
				soundEffectButton.setPosition(401.0F + soundEffectButton.getHalfWidth(), 318.0F);
				musicButton = new com.solnefen.graphics.AnimatedSprite();
				musicButton.loadImage("settings_music", false);
				musicButton.loadImage("settings_music", false);
				musicButton.setSize(61.0F, 64.0F);
				musicButton.setPosition(401.0F + musicButton.getHalfWidth(), 229.0F);
				succeedBg = new com.solnefen.graphics.Sprite();
				succeedBg.loadImage("succeed_bg", true);
				succeedBg.setSize(512.0F, 464.0F);
				succeedBg.setPosition(148.0F + succeedBg.getHalfWidth(), 13.0F + succeedBg.getHalfHeight());
				succeedLeftStar = new com.solnefen.graphics.AnimatedSprite();
				succeedLeftStar.loadImage("succeed_left_star", true);
				succeedLeftStar.setSize(88.0F, 91.0F);
				succeedLeftStar.setPosition(226.0F + succeedLeftStar.getHalfWidth(), 170.0F + succeedLeftStar.getHalfHeight());
				succeedMidStar = new com.solnefen.graphics.AnimatedSprite();
				succeedMidStar.loadImage("succeed_mid_star", true);
				succeedMidStar.setSize(98.0F, 95.0F);
				succeedMidStar.setPosition(349.0F + succeedMidStar.getHalfWidth(), 135.0F + succeedMidStar.getHalfHeight());
				succeedRightStar = new com.solnefen.graphics.AnimatedSprite();
				succeedRightStar.loadImage("succeed_right_star", true);
				succeedRightStar.setSize(88.0F, 91.0F);
				succeedRightStar.setPosition(482.0F + succeedRightStar.getHalfWidth(), 170.0F + succeedRightStar.getHalfHeight());
				succeedNextButton = new com.solnefen.graphics.AnimatedSprite();
				succeedNextButton.loadImage("succeed_next_normal", true);
				succeedNextButton.loadImage("succeed_next_press", true);
				succeedNextButton.setSize(204.0F, 65.0F);
				succeedNextButton.setPosition(411.0F + succeedNextButton.getHalfWidth(), 359.0F + succeedNextButton.getHalfHeight());
				succeedPlayAgainButton = new com.solnefen.graphics.Sprite();
				succeedPlayAgainButton.loadImage("succeed_playagain_normal", true);
				succeedPlayAgainButton.setSize(204.0F, 65.0F);
				succeedPlayAgainButton.setPosition(190.0F + succeedPlayAgainButton.getHalfWidth(), 359.0F + succeedPlayAgainButton.getHalfHeight());
				failedBg = new com.solnefen.graphics.Sprite();
				failedBg.loadImage("gaming_failed_bg", true);
				failedBg.setSize(512.0F, 464.0F);
				failedBg.setPosition(144.0F + succeedBg.getHalfWidth(), 14.0F + succeedBg.getHalfHeight());
				failedPlayAgainButton = new com.solnefen.graphics.Sprite();
				failedPlayAgainButton.loadImage("gaming_failed_playagain_normal", true);
				failedPlayAgainButton.setSize(204.0F, 65.0F);
				failedPlayAgainButton.setPosition(190.0F + failedPlayAgainButton.getHalfWidth(), 359.0F + failedPlayAgainButton.getHalfHeight());
				failedSkipButton = new com.solnefen.graphics.Sprite();
				failedSkipButton.loadImage("gaming_failed_skip_normal", true);
				failedSkipButton.setSize(204.0F, 65.0F);
				failedSkipButton.setPosition(411.0F + failedSkipButton.getHalfWidth(), 359.0F + failedSkipButton.getHalfHeight());
				failedAnim = new com.solnefen.graphics.AnimatedSprite();
				failedAnim.setVisible(true);
				failedAnim.setSize(108.0F, 85.0F);
				failedAnim.setPosition(349.0F + failedAnim.getHalfWidth(), 253.0F + failedAnim.getHalfHeight());
				failedAnim.loadImage("gaming_failed_ani01", false);
				failedAnim.loadImage("gaming_failed_ani02", false);
				failedAnim.setFrameDuration(800);
				failedAnim.setPlayMode(2);
				failedAnim.play();
				pauseGoOnButton = new com.solnefen.graphics.Sprite();
				pauseGoOnButton.loadImage("gaming_pause_goon_normal", false);
				pauseGoOnButton.setSize(204.0F, 65.0F);
				pauseGoOnButton.setPosition(294.0F + pauseGoOnButton.getHalfWidth(), 206.0F + pauseGoOnButton.getHalfHeight());
				pauseMenuButton = new com.solnefen.graphics.Sprite();
				pauseMenuButton.loadImage("gaming_pause_menu_normal", false);
				pauseMenuButton.setSize(204.0F, 65.0F);
				pauseMenuButton.setPosition(294.0F + pauseMenuButton.getHalfWidth(), 297.0F + pauseMenuButton.getHalfHeight());
				pausePanel = new com.solnefen.graphics.Sprite();
				pausePanel.loadImage("gaming_pause_bg", false);
				pausePanel.setSize(512.0F, 392.0F);
				pausePanel.setPosition(142.0F + pausePanel.getHalfWidth(), 51.0F + pausePanel.getHalfHeight());
				levelStarSprite = new com.solnefen.graphics.AnimatedSprite();
				levelStarSprite.loadImage("sel_level_stars0", false);
				levelStarSprite.loadImage("sel_level_stars1", false);
				levelStarSprite.loadImage("sel_level_stars2", false);
				levelStarSprite.loadImage("sel_level_stars3", false);
				levelStarSprite.loadImage("sel_level_skipped", false);
				levelStarSprite.loadImage("sel_level_locked", false);
				levelStarSprite.setSize(90.0F, 180.0F);
				// The level map is one image. The blink layer holds the six star-blink frames and
				// is kept hidden until the main menu shows it.
				mapTexture = new com.solnefen.graphics.AssetTexture("assets/game_map.jpg");
				passTexture = new v("assets/guanqia_pass.png");
				lockedTexture = new v("assets/guanqia_locked.png");
				levelMap = new loon.a.c.a.d(mapTexture);
				levelMap.a(0.0F, 0.0F);
				levelMap.h();
				starBlink1 = new v("assets/main_star_blink01.png");
				starBlink2 = new v("assets/main_star_blink02.png");
				starBlink3 = new v("assets/main_star_blink03.png");
				starBlink4 = new v("assets/main_star_blink04.png");
				starBlink5 = new v("assets/main_star_blink05.png");
				starBlink6 = new v("assets/main_star_blink06.png");
				blinkLayer = new loon.b.c.a.d(loon.b.v.f.a, loon.b.v.f.b);
				blinkLayer.b(starBlink1);
				blinkLayer.b(starBlink2);
				blinkLayer.b(starBlink3);
				blinkLayer.b(starBlink4);
				blinkLayer.b(starBlink5);
				blinkLayer.b(starBlink6);
				a(blinkLayer);
				blinkLayer.b(false);
				storeTexture = new v("assets/store.png");
				storeSprite = new loon.a.c.f(storeTexture);
				storeSprite.a(719.0F, 387.0F);
				storeTextTexture = new v("assets/store_font.png");
				storeTextSprite = new loon.a.c.f(storeTextTexture);
				storeTextSprite.a(722.0F, 441.0F);
				pauseHud = new com.solnefen.graphics.Sprite();
				pauseHud.loadImage("hud_pause", false);
				pauseHud.setSize(43.0F, 35.0F);
				pauseHud.setPosition(737.0F + pauseHud.getHalfWidth(), 11.0F + pauseHud.getHalfHeight());
				levelHud = new com.solnefen.graphics.Sprite();
				levelHud.loadImage("gaming_guanqia", false);
				levelHud.setSize(150.0F, 75.0F);
				levelHud.setPosition(332.0F + levelHud.getHalfWidth(), 7.0F + levelHud.getHalfHeight());
				lifeHud = new com.solnefen.graphics.Sprite();
				lifeHud.loadImage("gaming_life", false);
				lifeHud.setSize(124.0F, 39.0F);
				lifeHud.setPosition(9.0F + lifeHud.getHalfWidth(), 11.0F + lifeHud.getHalfHeight());
				magicStickButton = new com.solnefen.graphics.Sprite();
				magicStickButton.loadImage("magic_stick", false);
				magicStickButton.setSize(69.0F, 71.0F);
				magicStickButton.setPosition(520.0F + magicStickButton.getHalfWidth(), 395.0F + magicStickButton.getHalfHeight());
				skipLevelButton = new com.solnefen.graphics.Sprite();
				skipLevelButton.loadImage("skip_guanqia", false);
				skipLevelButton.setSize(69.0F, 71.0F);
				skipLevelButton.setPosition(611.0F + skipLevelButton.getHalfWidth(), 395.0F + skipLevelButton.getHalfHeight());
				slowStickButton = new com.solnefen.graphics.Sprite();
				slowStickButton.loadImage("slow_stick", false);
				slowStickButton.setSize(69.0F, 71.0F);
				slowStickButton.setPosition(702.0F + slowStickButton.getHalfWidth(), 395.0F + slowStickButton.getHalfHeight());
				magicStickAnim = new com.solnefen.graphics.AnimatedSprite();
				magicStickAnim.loadImage("magic_stick_anim01", false);
				magicStickAnim.loadImage("magic_stick_anim02", false);
				magicStickAnim.loadImage("magic_stick_anim03", false);
				magicStickAnim.loadImage("magic_stick_anim04", false);
				magicStickAnim.loadImage("magic_stick_anim05", false);
				magicStickAnim.loadImage("magic_stick_anim06", false);
				magicStickAnim.loadImage("magic_stick_anim07", false);
				magicStickAnim.loadImage("magic_stick_anim08", false);
				magicStickAnim.loadImage("magic_stick_anim09", false);
				magicStickAnim.setSize(226.0F, 226.0F);
				magicStickAnim.setFrameDuration(700);
				magicStickAnim.setPlayMode(2);
				magicStickAnim.play();
				magicStickAnim.setPosition(300.0F + magicStickAnim.getHalfWidth(), 78.0F + magicStickAnim.getHalfHeight());
				slowStickAnim = new com.solnefen.graphics.AnimatedSprite();
				slowStickAnim.loadImage("slow_stick01", false);
				slowStickAnim.loadImage("slow_stick02", false);
				slowStickAnim.loadImage("slow_stick03", false);
				slowStickAnim.loadImage("slow_stick04", false);
				slowStickAnim.loadImage("slow_stick05", false);
				slowStickAnim.setSize(251.0F, 158.0F);
				slowStickAnim.setFrameDuration(600);
				slowStickAnim.setPlayMode(2);
				slowStickAnim.play();
				slowStickAnim.setPosition(241.0F + slowStickAnim.getHalfWidth(), 155.0F + slowStickAnim.getHalfHeight());
				this.gamingGoSprite = new com.solnefen.graphics.Sprite();
				this.gamingGoSprite.loadImage("gaming_go", false);
				this.gamingGoSprite.setSize(146.0F, 65.0F);
				this.gamingGoSprite.setPosition(loon.b.v.f.a / 2.0F, loon.b.v.f.b / 2.0F);
				smallJumpMsg = new com.solnefen.graphics.Sprite();
				smallJumpMsg.loadImage("msg_smalljump", false);
				smallJumpMsg.setSize(327.0F, 177.0F);
				// The tutorial messages are placed from groundBaseY, which A() sets before this
				// load runs.
				smallJumpMsg.setPosition(loon.b.v.f.a / 2.0F, groundBaseY - smallJumpMsg.getHeight() * 0.5F - 20.0F);
				this.bigJumpMsg = new com.solnefen.graphics.Sprite();
				this.bigJumpMsg.loadImage("msg_bigjump", false);
				this.bigJumpMsg.setSize(327.0F, 177.0F);
				this.bigJumpMsg.setPosition(loon.b.v.f.a / 2.0F, groundBaseY - this.bigJumpMsg.getHeight() * 0.5F - 20.0F);
				this.bouncePadMsg = new com.solnefen.graphics.Sprite();
				this.bouncePadMsg.loadImage("msg_bouncepad", false);
				this.bouncePadMsg.setSize(261.6F, 293.6F);
				this.bouncePadMsg.setPosition(loon.b.v.f.a / 2.0F, groundBaseY - this.bouncePadMsg.getHalfHeight() + 40.0F);
				addLifeDialog = new com.solnefen.xmxxmm.scene.AddLifeDialog(this);
				storeScreen = new StoreScreen(this);
				exitDialog = new com.solnefen.xmxxmm.scene.ExitDialog(this);
				helpDialog = new com.solnefen.xmxxmm.scene.HelpDialog(this);
				activationDialog = new com.solnefen.xmxxmm.scene.ActivationDialog(this);
				settingsDialog = new com.solnefen.xmxxmm.scene.SettingsDialog(this);
				lifeHudPanel = new com.solnefen.xmxxmm.scene.LifeHud(this);
				addLifeDialog.b(100);
				storeScreen.b(100);
				exitDialog.b(100);
				helpDialog.b(100);
				activationDialog.b(100);
				settingsDialog.b(100);
				lifeHudPanel.b(80);
				new v("assets/gaming_prop_num_bg.png");
				// Each prop counter is built with its own x value: 575, 666 and 757, one per prop
				// button.
				magicStickCounter = new com.solnefen.xmxxmm.scene.PropCounter(575);
				skipCounter = new com.solnefen.xmxxmm.scene.PropCounter(666);
				slowStickCounter = new com.solnefen.xmxxmm.scene.PropCounter(757);
				// One background per world, each with three JPEG frames of 1024 by 768.
				// loadStageBackground picks the one for the current world.
				stageBg1 = new com.solnefen.graphics.AnimatedSprite();
				stageBg1.setPlayMode(0);
				stageBg1.loadImageFile("gaming_bg_st01", ".jpg");
				stageBg1.loadImageFile("gaming_bg_st02", ".jpg");
				stageBg1.loadImageFile("gaming_bg_st03", ".jpg");
				stageBg1.setSize(1024.0F, 768.0F);
				stageBg2 = new com.solnefen.graphics.AnimatedSprite();
				stageBg2.setPlayMode(0);
				stageBg2.loadImageFile("gaming_bg_nd01", ".jpg");
				stageBg2.loadImageFile("gaming_bg_nd02", ".jpg");
				stageBg2.loadImageFile("gaming_bg_nd03", ".jpg");
				stageBg2.setSize(1024.0F, 768.0F);
				stageBg3 = new com.solnefen.graphics.AnimatedSprite();
				stageBg3.setPlayMode(0);
				stageBg3.loadImageFile("gaming_bg_rd01", ".jpg");
				stageBg3.loadImageFile("gaming_bg_rd02", ".jpg");
				stageBg3.loadImageFile("gaming_bg_rd03", ".jpg");
				stageBg3.setSize(1024.0F, 768.0F);
				player = new Point();
				player.init();
				ground = new TileGrid();
				ground.load();
				// The pools are filled up front: 50 obstacles and 50 stars, and 10 each of speed
				// markers, platforms and bounce pads.
				for (int i = 0; i < 50; i++) {
					Obstacle obstacle = new Obstacle();
					obstacle.init();
					obstaclePool.add(obstacle);
				}
				for (int i = 0; i < 50; i++) {
					StarSprite star = new StarSprite();
					star.init();
					starPool.add(star);
				}
				for (int i = 0; i < 10; i++) {
					SpeedSprite speedChange = new SpeedSprite();
					speedChange.init();
					speedChangePool.add(speedChange);
				}
				for (int i = 0; i < 10; i++) {
					ForceField platform = new ForceField();
					platform.init();
					platformPool.add(platform);
				}
				for (int i = 0; i < 10; i++) {
					BouncePad bouncePad = new BouncePad();
					bouncePad.init();
					bouncePadPool.add(bouncePad);
				}
				levelLoader = new Timeline();
				// -1 means no background is loaded and no world is chosen yet.
				loadedWorld = -1;
				worldIndex = -1;
				levelIndex = 0;
				a(levelMap);
				levelMap.a(false);
				// Both textures are taken to share the size of the first one, the pass texture.
				v[] textures = {passTexture, lockedTexture};
				int textureWidth = textures[0].d();
				int textureHeight = textures[0].e();
				// Each world's buttons sit 800 to the right of the previous world's on the map.
				// For example, world 1 level 0 uses levelPositions[21] = {29, 113}, giving x = map
				// x + 829.
				for (int world = 0; world < 3; world++) {
					int worldOffsetX = (int) (levelMap.b() + world * 800);
					for (int level = 0; level < 21; level++) {
						com.solnefen.xmxxmm.scene.ToggleButton item = new com.solnefen.xmxxmm.scene.ToggleButton(textures, textureWidth, textureHeight, levelPositions[world * 21 + level][0] + worldOffsetX,
								levelPositions[world * 21 + level][1]);
						// A button is on for any level that is not locked. Its index is the global
						// level number 1..63, the form selectLevel takes.
						item.setOn(bestLevelStars[world][level] != 5);
						item.setIndex(world * 21 + level + 1);
						item.b(false);
						item.b(90);
						a(item);
						levelItems.add(item);
					}
				}
				a(storeSprite);
				storeSprite.a(false);
				a(storeTextSprite);
				storeTextSprite.a(false);
				a(lifeHudPanel);
				lifeHudPanel.b(false);
				drawLifeCount();
				// Clearing initPending and recording the end time starts the splash countdown from
				// the next tick.
				initPending = false;
				initEndTime = System.currentTimeMillis() / 1000.0;
				return;
			}
			if (!initPending) {
				// For example, a 500 ms load leaves the logo once splashElapsed passes 1500. A
				// load over 2000 ms leaves it on the next tick.
				int loadMillis = (int) ((initEndTime - logoStartTime) * 1000.0);
				splashElapsed += frameMillis;
				// keep the logo on screen for two seconds including loading time
				if (splashElapsed > 2000 - loadMillis) {
					setGameState(GameState.GameState_Menu);
					logoSprite.release();
				}
			}
		} else if (gameState == GameState.GameState_Menu) {
			tickUI();
		} else if (gameState == GameState.GameState_PlaySelectedLevel) {
			// fadeAlpha starts at 1 here, so the first tick with a positive frame time crosses 1.
			// The background is loaded first, then resetLevel sets speed from worldIndex and
			// levelIndex, and only then does the loader spawn the level.
			fadeAlpha += fadeDir * frameSeconds * 2.0F;
			if (fadeAlpha > 1.0F) {
				paused = false;
				loadStageBackground();
				resetLevel(false);
				levelLoader.load(levelIndex, worldIndex);
				setGameState(GameState.GameState_PlayFadeIn);
			}
		} else if (gameState == GameState.GameState_PlayFadeIn) {
			// The game keeps ticking under the go sprite, but the player has not started running
			// yet.
			tickGame();
			if (levelMoveState == ItemMoveState.ItemMoveState_GoIn) {
				// fadeAlpha falls from 1 to 0 at 2 per second, about half a second. The sprite's
				// x, center + distance * fadeAlpha, goes from past the right edge to the centre.
				fadeAlpha += fadeDir * frameSeconds * 2.0F;
				if (fadeAlpha < 0.0F) {
					fadeAlpha = 0.0F;
					levelMoveState = ItemMoveState.ItemMoveState_In;
					goOutProgress = 0.0F;
				}
				float distance = loon.b.v.f.a / 2.0F + this.gamingGoSprite.getHalfWidth();
				float center = loon.b.v.f.a / 2.0F;
				this.gamingGoSprite.setX(distance * fadeAlpha + center);
			} else if (levelMoveState == ItemMoveState.ItemMoveState_GoOut) {
				// Started by a tap or the a(timer) key check. goOutProgress rises 0 to 1 in half a
				// second, moving the sprite from the centre to past the left edge.
				float distance = loon.b.v.f.a / 2.0F + this.gamingGoSprite.getHalfWidth();
				goOutProgress += frameSeconds * 2.0F;
				if (goOutProgress >= 1.0F) {
					goOutProgress = 1.0F;
					levelMoveState = ItemMoveState.ItemMoveState_Out;
					// Tutorials run before level 1 of world 0 and level 6 of world 2. player.startRunning
					// waits until the tutorial is dismissed.
					if (worldIndex == 0 && levelIndex == 1) {
						tutorialState = TutorialStep.Tutorial_Jumping;
						setGameState(GameState.GameState_Tutorial);
					} else if (worldIndex == 2 && levelIndex == 6) {
						tutorialState = TutorialStep.Tutorial_BouncePad;
						setGameState(GameState.GameState_Tutorial);
					} else {
						setGameState(GameState.GameState_Playing);
						player.startRunning();
					}
				}
				this.gamingGoSprite.setX(loon.b.v.f.a / 2.0F - distance * goOutProgress);
			}
		} else if (gameState == GameState.GameState_Playing) {
			// While paused, tickUI animates the pause menu. tickGame still runs but does nothing
			// while paused.
			if (paused) {
				tickUI();
			}
			tickGame();
		} else if (gameState != GameState.GameState_LevelFailed && gameState != GameState.GameState_LevelComplete) {
			// The world-complete screen fades in from 1 to 0 and waits in In. A tap sets GoOut,
			// which fades back to 1 and then advances the level.
			if (gameState == GameState.GameState_WorldComplete) {
				if (levelMoveState == ItemMoveState.ItemMoveState_GoIn) {
					fadeAlpha -= frameSeconds * 2.0F;
					if (fadeAlpha < 0.0F) {
						fadeAlpha = 0.0F;
						fadeDir = 1.0F;
						levelMoveState = ItemMoveState.ItemMoveState_In;
					}
				} else if (levelMoveState == ItemMoveState.ItemMoveState_GoOut) {
					fadeAlpha += fadeDir * frameSeconds * 2.0F;
					if (fadeAlpha >= 1.0F) {
						fadeAlpha = 1.0F;
						goToNextLevel(levelSkipped);
						// worldIndex -1 means the last world has been passed, so play returns to
						// the menu.
						if (worldIndex == -1) {
							setGameState(GameState.GameState_Menu);
						} else {
							setGameState(GameState.GameState_PlayFadeIn);
						}
					}
				}
			} else if (gameState == GameState.GameState_Tutorial) {
				// The tutorial dims up to 0.5 and waits for a tap. Fading back to 0 then starts
				// play and sets the player running.
				tickGame();
				if (levelMoveState == ItemMoveState.ItemMoveState_GoIn) {
					fadeAlpha += fadeDir * frameSeconds * 2.0F;
					if (fadeAlpha >= 0.5F) {
						fadeAlpha = 0.5F;
						fadeDir = -1.0F;
						levelMoveState = ItemMoveState.ItemMoveState_In;
					}
				} else if (levelMoveState == ItemMoveState.ItemMoveState_GoOut) {
					fadeAlpha += fadeDir * frameSeconds * 2.0F;
					if (fadeAlpha <= 0.0F) {
						goOutProgress = 0.0F;
						levelMoveState = ItemMoveState.ItemMoveState_Out;
						setGameState(GameState.GameState_Playing);
						player.startRunning();
					}
				}
				if (tutorialState == TutorialStep.Tutorial_Jumping) {
					// The factor (1 - 2 * fadeAlpha) is 1 at fadeAlpha 0 and 0 at fadeAlpha 0.5.
					// So the small-jump message moves from a quarter width minus distance, off the
					// left edge, to a quarter width, and the big-jump message mirrors it on the
					// right.
					float distance = loon.b.v.f.a / 4.0F + smallJumpMsg.getHalfWidth();
					smallJumpMsg.setX(loon.b.v.f.a * 0.25F - (1.0F - fadeAlpha * 2.0F) * distance);
					float rightCenter = loon.b.v.f.a * 0.75F;
					this.bigJumpMsg.setX(distance * (1.0F - fadeAlpha * 2.0F) + rightCenter);
				} else if (tutorialState == TutorialStep.Tutorial_BouncePad) {
					// The bounce-pad message comes in from the left while dimming and leaves to
					// the right while fading out.
					float distance = loon.b.v.f.a * 0.5F + this.bouncePadMsg.getHalfWidth();
					if (levelMoveState == ItemMoveState.ItemMoveState_GoOut) {
						float center = loon.b.v.f.a * 0.5F;
						this.bouncePadMsg.setX(distance * (1.0F - fadeAlpha * 2.0F) + center);
					} else {
						this.bouncePadMsg.setX(loon.b.v.f.a * 0.5F - distance * (1.0F - fadeAlpha * 2.0F));
					}
				}
			}
		}
	}

	/**
	 * Switches and releases background frames only when the world changes. Every call resets the
	 * scroll to the first frame, reloads the frames and sets the player's skin. worldIndex must be
	 * 0, 1 or 2 for a background to be chosen.
	 */
	private void loadStageBackground() {
		if (worldIndex != loadedWorld) {
			if (currentStageBg != null) {
				currentStageBg.release();
			}
			loadedWorld = -1;
			bgStartTile = 0;
			if (worldIndex == 0) {
				currentStageBg = stageBg1;
			} else if (worldIndex == 1) {
				currentStageBg = stageBg2;
			} else if (worldIndex == 2) {
				currentStageBg = stageBg3;
			}
		}
		loadedWorld = worldIndex;
		bgStartTile = 1;
		scrollX = 0.0F;
		currentStageBg.loadJpgFrames();
		player.setSkin(worldIndex);
	}

	/**
	 * Restarts the current level in place: the pools are emptied, the player is reset through
	 * resetCat, and the loader spawns the level again.
	 */
	private void restartLevel() {
		tickGame();
		resetLevel(true);
		stageBg1.rewind();
		levelLoader.load(levelIndex, worldIndex);
	}

	/**
	 * Order per frame: ground, player, each pool's update and cleanup, collision tests, then the
	 * fall, fail and finish checks. The whole method does nothing while paused.
	 */
	private void tickGame() {
		if (!paused) {
			if (!player.isCollided() && !player.isLevelFailed()) {
				// The ground stops scrolling once the player has collided or failed, while the
				// player keeps updating.
				ground.update(frameMillis);
			}
			player.update(frameMillis);
			// Items whose update returns false are listed during the loop and freed only after it.
			if (obstaclePool.getActiveItems().size() > 0) {
				int size = obstaclePool.getActiveItems().size();
				for (int i = 0; i < size; i++) {
					Obstacle obstacle = (Obstacle) obstaclePool.getActiveItems().get(i);
					if (!obstacle.update(frameMillis)) {
						removedObstacles.add(obstacle);
					}
				}
				for (int i = 0; i < removedObstacles.size(); i++) {
					removeObstacle(removedObstacles.get(i));
				}
				removedObstacles.clear();
			}
			if (starPool.getActiveItems().size() > 0) {
				int size = starPool.getActiveItems().size();
				for (int i = 0; i < size; i++) {
					StarSprite star = (StarSprite) starPool.getActiveItems().get(i);
					if (!star.update(frameMillis)) {
						removedStars.add(star);
					}
				}
				for (int i = 0; i < removedStars.size(); i++) {
					StarSprite star = removedStars.get(i);
					star.inUse = false;
					this.starPool.free(star);
				}
				removedStars.clear();
			}
			if (speedChangePool.getActiveItems().size() > 0) {
				int size = speedChangePool.getActiveItems().size();
				for (int i = 0; i < size; i++) {
					SpeedSprite speedChange = (SpeedSprite) speedChangePool.getActiveItems().get(i);
					if (!speedChange.update(frameMillis)) {
						removedSpeedChanges.add(speedChange);
					}
				}
				for (int i = 0; i < removedSpeedChanges.size(); i++) {
					SpeedSprite speedChange = removedSpeedChanges.get(i);
					speedChange.inUse = false;
					this.speedChangePool.free(speedChange);
				}
				removedSpeedChanges.clear();
			}
			if (platformPool.getActiveItems().size() > 0) {
				int size = platformPool.getActiveItems().size();
				for (int i = 0; i < size; i++) {
					ForceField platform = (ForceField) platformPool.getActiveItems().get(i);
					if (!platform.update(frameMillis)) {
						removedPlatforms.add(platform);
					}
				}
				for (int i = 0; i < removedPlatforms.size(); i++) {
					ForceField platform = removedPlatforms.get(i);
					platform.inUse = false;
					this.platformPool.free(platform);
				}
				removedPlatforms.clear();
			}
			if (bouncePadPool.getActiveItems().size() > 0) {
				for (int i = 0; i < bouncePadPool.getActiveItems().size(); i++) {
					BouncePad bouncePad = (BouncePad) bouncePadPool.getActiveItems().get(i);
					if (!bouncePad.update(frameMillis)) {
						removedBouncePads.add(bouncePad);
					}
				}
				for (int i = 0; i < removedBouncePads.size(); i++) {
					BouncePad bouncePad = removedBouncePads.get(i);
					bouncePad.inUse = false;
					bouncePadPool.free(bouncePad);
				}
				removedBouncePads.clear();
			}
			// The player is treated as a circle of half its hit width, tested against each item's
			// hit rectangle.
			float radius = player.getHitWidth() * 0.5F;
			float playerX = player.getX();
			float playerY = player.getY();
			// Collisions are tested only while the player runs normally and outside the complete
			// and tutorial states.
			if (!player.isFallingOut() && !player.isCollided() && !player.isLevelFailed() && gameState != GameState.GameState_LevelComplete && gameState != GameState.GameState_WorldComplete
					&& gameState != GameState.GameState_Tutorial) {
				for (int i = 0; i < this.obstaclePool.getActiveItems().size(); i++) {
					BaseSprite item = (BaseSprite) this.obstaclePool.getActiveItems().get(i);
					float left = item.getLeft();
					float right = item.getLeft() + item.getHitWidth();
					float top = item.getTop();
					float bottom = item.getTop() + item.getHitHeight();
					// Hitting an obstacle ends the whole tick at once, so the fall, fail and
					// finish checks wait until the next frame.
					if (item.isActive() && com.solnefen.graphics.MathUtil.isCircleIntersectingRect(playerX, playerY, radius, left, right, top, bottom)) {
						player.collide();
						return;
					}
				}
				for (int i = 0; i < this.starPool.getActiveItems().size(); i++) {
					BaseSprite item = (BaseSprite) this.starPool.getActiveItems().get(i);
					float left = item.getLeft();
					float right = item.getLeft() + item.getHitWidth();
					float top = item.getTop();
					float bottom = item.getTop() + item.getHitHeight();
					// Every star the circle touches this frame is launched, not just the first
					// one.
					if (item.isActive() && com.solnefen.graphics.MathUtil.isCircleIntersectingRect(playerX, playerY, radius, left, right, top, bottom)) {
						((StarSprite) item).launch();
					}
				}
				for (int i = 0; i < this.speedChangePool.getActiveItems().size(); i++) {
					BaseSprite item = (BaseSprite) this.speedChangePool.getActiveItems().get(i);
					float left = item.getLeft();
					float right = item.getLeft() + item.getHitWidth();
					float top = item.getTop();
					float bottom = item.getTop() + item.getHitHeight();
					if (item.isActive() && com.solnefen.graphics.MathUtil.isCircleIntersectingRect(playerX, playerY, radius, left, right, top, bottom)) {
						((SpeedSprite) item).applyChange();
					}
				}
				// Platforms are tested with a quarter of the radius. If several overlap the
				// player, the last one in pool order is kept.
				ForceField touchedPlatform = null;
				ForceField currentPlatform = player.getForceField();
				for (int i = 0; i < this.platformPool.getActiveItems().size(); i++) {
					BaseSprite item = (BaseSprite) this.platformPool.getActiveItems().get(i);
					float left = item.getLeft();
					float right = item.getLeft() + item.getHitWidth();
					float top = item.getTop();
					float bottom = item.getTop() + item.getHitHeight();
					touchedPlatform = item.isActive() && com.solnefen.graphics.MathUtil.isCircleIntersectingRect(playerX, playerY, radius * 0.25F, left, right, top, bottom) ? (ForceField) item : touchedPlatform;
				}
				// A change of platform either enters the newly touched one, when the player is not
				// in one yet, or starts a fall, when the player was in one and touches none now.
				if (currentPlatform != touchedPlatform) {
					if (!player.isInForceField() && touchedPlatform != null) {
						player.enterForceField(touchedPlatform);
					} else if (player.isInForceField() && touchedPlatform == null) {
						player.startFalling();
					}
				}
				for (int i = 0; i < bouncePadPool.getActiveItems().size(); i++) {
					BaseSprite item = (BaseSprite) bouncePadPool.getActiveItems().get(i);
					float left = item.getLeft();
					float right = item.getLeft() + item.getHitWidth();
					float top = item.getTop();
					float bottom = item.getTop() + item.getHitHeight();
					if (item.isActive() && com.solnefen.graphics.MathUtil.isCircleIntersectingRect(playerX, playerY, radius, left, right, top, bottom)) {
						// A pad that does not accept the player acts like an obstacle. Otherwise a
						// new bounce starts unless the player is already bouncing on this pad, and
						// the loop stops after the first new bounce.
						if (!((BouncePad) item).collidesWith(player)) {
							player.collide();
							return;
						}
						if (!player.isBouncing() || player.getBouncePad() != item) {
							player.bounce((BouncePad) item);
							break;
						}
					}
				}
			}
			// A gap under the moving player starts the fall out. A falling player fails once the
			// circle is fully below loon.b.v.f.b or once it touches the ground.
			if (player.isMoving() && ground.hasGapAt(playerX)) {
				player.startFallingOut();
			} else if (player.isFallingOut() && gameState != GameState.GameState_LevelFailed) {
				if (playerY - radius >= loon.b.v.f.b) {
					levelFailed();
					com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "LevelFailed positionY");
					return;
				}
				if (ground.collidesWithCircle(playerX, playerY, radius)) {
					levelFailed();
					com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "LevelFailed m_pGround");
					return;
				}
			}
			// The level ends when the player runs on its own and the circle has fully passed
			// loon.b.v.f.a. rateLevel stores the rating that this switch reads.
			if (player.isAutoRun() && gameState != GameState.GameState_LevelComplete && gameState != GameState.GameState_WorldComplete
					&& gameState != GameState.GameState_Tutorial && playerX - radius >= loon.b.v.f.a) {
				rateLevel();
				com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "starRate TickGame");
				switch (levelStars[worldIndex][levelIndex - 1]) {
					// Only a full 3-star rating counts as complete: it resets attempts, unlocks
					// the next level, saves, and adds a life while under the maximum.
					case 3:
						com.solnefen.xmxxmm.data.SoundManager.playLevelComplete();
						player.resetAttempts();
						fadeAlpha = 0.0F;
						fadeDir = 1.0F;
						succeedLeftStar.setFrame(0, false);
						succeedMidStar.setFrame(0, false);
						succeedRightStar.setFrame(0, false);
						setGameState(GameState.GameState_LevelComplete);
						unlockNextLevel();
						saveStars();
						if (com.solnefen.xmxxmm.data.LifeManager.currentLife < com.solnefen.xmxxmm.data.LifeManager.maxLife) {
							com.solnefen.xmxxmm.data.LifeManager.currentLife++;
						}
						break;
					// Any other rating ends in the failed state. playFailSound is cleared so the
					// next levelFailed call skips its sound.
					default:
						setGameState(GameState.GameState_LevelFailed);
						saveStars();
						playFailSound = false;
						break;
				}
			} else {
				if (!player.isAutoRun() && !player.isCollided() && !player.isLevelFailed() && gameState != GameState.GameState_LevelComplete && gameState != GameState.GameState_WorldComplete
						&& gameState != GameState.GameState_PlayFadeIn && gameState != GameState.GameState_Tutorial) {
					// The background scrolls left by gameSpeed * 0.1 per second. At 240 with a 16
					// ms frame that is 0.384 per frame.
					scrollX -= getGameSpeedValue() * 0.1F * frameSeconds;
				}
				// Each touch flag expires 100 ms after it was set; a flag set at 5000 clears on
				// the first tick with elapsedMillis above 5100.
				if (touchLeft && elapsedMillis > leftTouchTime + 100) {
					touchLeft = false;
				}
				if (touchRight && elapsedMillis > rightTouchTime + 100) {
					touchRight = false;
				}
			}
		}
	}

	/**
	 * Moves the menu, overlay and menu character. When the menu has fully slid out, it either
	 * finishes the pending change or, in play, resumes or completes a confirmed skip.
	 */
	private void tickUI() {
		if (menuMoveState == ItemMoveState.ItemMoveState_Out) {
			if (gameState == GameState.GameState_Playing) {
				// An empty pending menu after sliding out during play means the pause menu was
				// closed, so play resumes. A confirmed token skip goes straight to the complete
				// screen from here.
				if (pendingMenu == MenuState.Menu_None) {
					setPaused(false);
					if (levelSkipped) {
						rateLevel();
						com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "starRate TickUI");
						unlockNextLevel();
						saveStars();
						succeedLeftStar.setFrame(0, false);
						succeedMidStar.setFrame(0, false);
						succeedRightStar.setFrame(0, false);
						setGameState(GameState.GameState_LevelComplete);
					}
				} else if (pendingMenu != MenuState.Menu_UseToken && pendingMenu != MenuState.Menu_Paused) {
					setGameState(GameState.GameState_Menu);
				} else {
					showMenu(pendingMenu, true);
				}
			} else if (pendingMenu != MenuState.Menu_None) {
				showMenu(pendingMenu, true);
			}
		}
		if (menuMoveState == ItemMoveState.ItemMoveState_GoIn) {
			// The menu moves 1875 * 0.5 = 937.5 per second, about 15 per 16 ms frame, and is
			// clamped at its target.
			menuY -= 1875.0F * frameSeconds * 0.5F;
			if (menuY <= menuInY) {
				menuMoveState = ItemMoveState.ItemMoveState_In;
				menuY = menuInY;
			}
		} else if (menuMoveState == ItemMoveState.ItemMoveState_GoOut) {
			menuY += 1875.0F * frameSeconds * 0.5F;
			if (menuY >= menuOutY) {
				menuMoveState = ItemMoveState.ItemMoveState_Out;
				menuY = menuOutY;
			}
		}
		if (activeMenu != MenuState.Menu_Main) {
			if (activeMenu == MenuState.Menu_Settings) {
				soundEffectButton.setY(menuY);
				musicButton.setY(menuY + menuItemSpacing);
			} else if (activeMenu == MenuState.Menu_SelectLevel) {
				backButton.setY(menuY + menuBackOffset);
			} else if (activeMenu == MenuState.Menu_Paused) {
				// progress is 0 at menuOutY and 1 at menuInY. Sliding in dims up to 0.5, unless
				// coming back from the token menu, which keeps the dim it had.
				float range = menuOutY - menuInY;
				float progress = (menuOutY - menuY) / range;
				if (menuMoveState == ItemMoveState.ItemMoveState_GoIn) {
					if (prevMenu != MenuState.Menu_UseToken) {
						fadeAlpha = progress * 0.5F;
					}
				} else if (menuMoveState == ItemMoveState.ItemMoveState_GoOut) {
					// Closing to play undims along with the menu. Closing to another menu darkens
					// from 0.5 toward 1; for example, progress 0.4 gives 0.8.
					if (pendingMenu == MenuState.Menu_None) {
						fadeAlpha = progress * 0.5F;
					} else if (pendingMenu != MenuState.Menu_UseToken) {
						fadeAlpha = (1.0F - progress) * 0.5F + 0.5F;
					}
				}
			} else if (activeMenu == MenuState.Menu_UseToken) {
				yesButton.setY(menuY);
				noButton.setY(menuY + menuItemSpacing);
			}
		}
		if (overlayMoveState == ItemMoveState.ItemMoveState_GoIn) {
			// Overlays take one third of a second to move fully in or out.
			overlayProgress += frameSeconds * 3.0F;
			if (overlayProgress >= 1.0F) {
				overlayProgress = 1.0F;
				setOverlayMoveState(ItemMoveState.ItemMoveState_In);
			}
		} else if (overlayMoveState == ItemMoveState.ItemMoveState_GoOut) {
			overlayProgress -= frameSeconds * 3.0F;
			if (overlayProgress <= 0.0F) {
				overlayProgress = 0.0F;
				setOverlayMoveState(ItemMoveState.ItemMoveState_Out);
			}
		}
		// The character's jump rises and falls at 3 per second each way, about two thirds of a
		// second in all, then settles in the target state.
		if (characterMoveState == ItemMoveState.ItemMoveState_GoIn) {
			if (menuCharacterState == MenuCharacterState.MenuCharacterState_Jump) {
				characterJump += frameSeconds * 3.0F;
				if (characterJump >= 1.0F) {
					characterJump = 1.0F;
					menuCharacterState = MenuCharacterState.MenuCharacterState_Falling;
				}
			} else if (menuCharacterState == MenuCharacterState.MenuCharacterState_Falling) {
				characterJump -= frameSeconds * 3.0F;
				if (characterJump <= 0.0F) {
					characterJump = 0.0F;
					menuCharacterState = MenuCharacterState.MenuCharacterState_Idle;
					setCharacterMoveState(ItemMoveState.ItemMoveState_In);
				}
			}
		} else if (characterMoveState == ItemMoveState.ItemMoveState_GoOut) {
			if (menuCharacterState == MenuCharacterState.MenuCharacterState_Jump) {
				characterJump += frameSeconds * 3.0F;
				if (characterJump >= 1.0F) {
					characterJump = 1.0F;
					menuCharacterState = MenuCharacterState.MenuCharacterState_Falling;
				}
			} else if (menuCharacterState == MenuCharacterState.MenuCharacterState_Falling) {
				characterJump -= frameSeconds * 3.0F;
				if (characterJump <= 0.0F) {
					characterJump = 0.0F;
					menuCharacterState = MenuCharacterState.MenuCharacterState_Idle;
					setCharacterMoveState(ItemMoveState.ItemMoveState_Out);
				}
			}
		}
	}

	/**
	 * A skipped level gets 4 and unlocks the next one. Collecting every star gets 3, which
	 * includes a level with no stars (0 of 0). Anything else gets 0 and fails the level.
	 */
	private void rateLevel() {
		if (levelSkipped) {
			setLevelStars(4);
			unlockNextLevel();
		} else if (totalStars == collectedStars) {
			setLevelStars(3);
		} else {
			setLevelStars(0);
			com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "LevelFailed starRate");
			levelFailed();
		}
	}

	/**
	 * Because levelIndex is 1-based, levelStars[world][levelIndex] is the next level; for example,
	 * levelIndex 5 unlocks slot 5, level 6. After level 21 it unlocks the first level of the next
	 * world, unless this is the last world. Only a locked level (5) is changed, to unplayed (0).
	 */
	private void unlockNextLevel() {
		if (levelIndex < 21) {
			if (levelStars[worldIndex][levelIndex] == 5) {
				levelStars[worldIndex][levelIndex] = 0;
				bestLevelStars[worldIndex][levelIndex] = 0;
			}
		} else if (worldIndex < 2 && levelStars[worldIndex + 1][0] == 5) {
			levelStars[worldIndex + 1][0] = 0;
			bestLevelStars[worldIndex + 1][0] = 0;
		}
		refreshLevelItems(levelIndex);
	}

	/**
	 * Writes the best ratings as 63 digits in world-major order, the format the constructor
	 * parses, then calls player.onRetry.
	 */
	private void saveStars() {
		String state = "";
		for (int world = 0; world < 3; world++) {
			for (int level = 0; level < 21; level++) {
				state += bestLevelStars[world][level];
			}
		}
		com.solnefen.xmxxmm.data.PrefsStore.getInstance().putString("level_state", state);
		com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "saveStar " + state);
		player.onRetry();
	}

	/**
	 * Entering GoIn or GoOut sets the matching start value for overlayProgress; In and Out leave
	 * it as it is.
	 */
	private void setOverlayMoveState(ItemMoveState overlayMoveState) {
		this.overlayMoveState = overlayMoveState;
		if (this.overlayMoveState == ItemMoveState.ItemMoveState_GoIn) {
			overlayProgress = 0.0F;
		} else if (this.overlayMoveState == ItemMoveState.ItemMoveState_GoOut) {
			overlayProgress = 1.0F;
		}
	}

	/**
	 * Draws the game world back to front, then the HUD, the prop counters and the overlay of the
	 * current state.
	 */
	private void drawGame(loon.a.c.g graphics) {
		float bgY = loon.b.v.f.b - currentStageBg.getHalfHeight();
		float screenWidth = loon.b.v.f.a;
		float tileWidth = currentStageBg.getWidth();
		// The first frame advances once its right edge has passed the left edge. For example, with
		// width 1024 and scrollX -1030, frame 1 ends at -6, so frame 2 starts the strip.
		if (scrollX + this.bgStartTile * tileWidth < 0.0F) {
			this.bgStartTile++;
		}
		// After the last frame, scrollX moves right by a whole strip and the strip starts over at
		// frame 1, so scrollX stays bounded.
		if (this.bgStartTile > stageBgFrames) {
			scrollX += stageBgFrames * tileWidth;
			this.bgStartTile = 1;
		}
		int tile = this.bgStartTile;
		do {
			// Frame tile covers scrollX + (tile - 1) * width onward. Drawing stops at the first
			// frame that reaches past loon.b.v.f.a.
			float left = scrollX + (tile - 1) * tileWidth;
			currentStageBg.setX(left + currentStageBg.getHalfWidth());
			currentStageBg.setY(groundOffset / 2.0F + bgY);
			currentStageBg.setFrame(tile - 1, false);
			currentStageBg.draw(graphics);
			if (scrollX + tile * tileWidth > screenWidth) {
				break;
			}
			tile++;
		} while (tile <= stageBgFrames);
		// wrap around to the first background tiles when the last one does not fill the screen
		if (!(scrollX + stageBgFrames * tileWidth >= screenWidth)) {
			int extraTile = 1;
			while (true) {
				float left = scrollX + (stageBgFrames + extraTile - 1) * tileWidth;
				currentStageBg.setX(left + currentStageBg.getHalfWidth());
				currentStageBg.setY(groundOffset / 2.0F + bgY);
				currentStageBg.setFrame(extraTile - 1, false);
				currentStageBg.draw(graphics);
				if (scrollX + (stageBgFrames + extraTile) * tileWidth > screenWidth) {
					break;
				}
				extraTile++;
			}
		}
		for (int i = 0; i < obstaclePool.getActiveItems().size(); i++) {
			Obstacle obstacle = (Obstacle) obstaclePool.getActiveItems().get(i);
			if (obstacle != null) {
				obstacle.draw(graphics);
			}
		}
		for (int i = 0; i < speedChangePool.getActiveItems().size(); i++) {
			SpeedSprite speedChange = (SpeedSprite) speedChangePool.getActiveItems().get(i);
			if (speedChange != null) {
				speedChange.draw(graphics);
			}
		}
		for (int i = 0; i < bouncePadPool.getActiveItems().size(); i++) {
			BouncePad bouncePad = (BouncePad) bouncePadPool.getActiveItems().get(i);
			if (bouncePad != null) {
				bouncePad.draw(graphics);
			}
		}
		for (int i = 0; i < platformPool.getActiveItems().size(); i++) {
			ForceField platform = (ForceField) platformPool.getActiveItems().get(i);
			if (platform != null) {
				platform.draw(graphics);
			}
		}
		for (int i = 0; i < starPool.getActiveItems().size(); i++) {
			StarSprite star = (StarSprite) starPool.getActiveItems().get(i);
			if (star != null) {
				star.draw(graphics);
			}
		}
		ground.draw(graphics);
		player.draw(graphics);
		pauseHud.draw(graphics);
		levelHud.draw(graphics);
		lifeHud.draw(graphics);
		magicStickButton.draw(graphics);
		skipLevelButton.draw(graphics);
		slowStickButton.draw(graphics);
		// The flag is updated before drawing, so the final frame of the cycle is still drawn once.
		if (magicStickActive) {
			magicStickActive = !magicStickAnim.isCycleDone();
			magicStickAnim.draw(graphics);
			magicStickAnim.update(frameMillis);
		}
		if (slowStickActive) {
			slowStickActive = !slowStickAnim.isCycleDone();
			slowStickAnim.draw(graphics);
			slowStickAnim.update(frameMillis);
		}
		// Each prop counter shows only while its item count is above zero.
		if (com.solnefen.xmxxmm.data.ItemStats.getInstance().eliminateItems > 0) {
			magicStickCounter.setText("" + com.solnefen.xmxxmm.data.ItemStats.getInstance().eliminateItems);
			magicStickCounter.setHidden(false);
		} else {
			magicStickCounter.setHidden(true);
		}
		magicStickCounter.draw(graphics);
		if (com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels > 0) {
			skipCounter.setText("" + com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels);
			skipCounter.setHidden(false);
		} else {
			skipCounter.setHidden(true);
		}
		skipCounter.draw(graphics);
		if (com.solnefen.xmxxmm.data.ItemStats.getInstance().slowDownItems > 0) {
			slowStickCounter.setText("" + com.solnefen.xmxxmm.data.ItemStats.getInstance().slowDownItems);
			slowStickCounter.setHidden(false);
		} else {
			slowStickCounter.setHidden(true);
		}
		slowStickCounter.draw(graphics);
		font.setColor(1.0F, 1.0F, 1.0F);
		// The global level number; for example, world 1 level 3 shows 24.
		String levelNumber = String.valueOf(worldIndex * 21 + levelIndex);
		font.drawString(816, 32, 1.6500001F, 1.6500001F, levelNumber);
		drawLifeCount();
		if (gameState == GameState.GameState_PlayFadeIn) {
			gamingGoSprite.draw(graphics);
		} else if (gameState == GameState.GameState_LevelComplete) {
			succeedBg.draw(graphics);
			succeedNextButton.draw(graphics);
			succeedPlayAgainButton.draw(graphics);
			succeedLeftStar.draw(graphics);
			succeedMidStar.draw(graphics);
			succeedRightStar.draw(graphics);
		} else if (gameState != GameState.GameState_WorldComplete && gameState == GameState.GameState_LevelFailed) {
			failedBg.draw(graphics);
			failedPlayAgainButton.draw(graphics);
			failedSkipButton.draw(graphics);
			failedAnim.draw(graphics);
			failedAnim.update(frameMillis);
		}
	}

	public static void setSoundEffectEnabled(boolean enabled) {
		com.solnefen.xmxxmm.data.SoundManager.setSoundOn(enabled);
	}

	/**
	 * Draws the active menu's sprites; the level map view draws nothing here besides hiding the
	 * blink layer.
	 */
	private void drawMenu(loon.a.c.g graphics) {
		if (activeMenu == MenuState.Menu_Main) {
			startBackground.draw(graphics);
			blinkLayer.b(true);
			helpButton.draw(graphics);
			playButton.draw(graphics);
			settingsButton.draw(graphics);
		} else if (activeMenu == MenuState.Menu_Exit) {
			startBackground.draw(graphics);
			settingsButton.draw(graphics);
			helpButton.draw(graphics);
		} else if (activeMenu == MenuState.Menu_Settings) {
			startBackground.draw(graphics);
			helpButton.draw(graphics);
			settingsButton.draw(graphics);
		} else if (activeMenu == MenuState.Menu_Help) {
			startBackground.draw(graphics);
			settingsButton.draw(graphics);
			helpButton.draw(graphics);
		} else if (activeMenu == MenuState.Menu_SelectLevel) {
			blinkLayer.b(false);
		} else if (activeMenu == MenuState.Menu_Paused) {
			pausePanel.draw(graphics);
			pauseGoOnButton.draw(graphics);
			pauseMenuButton.draw(graphics);
		} else if (activeMenu == MenuState.Menu_UseToken) {
			yesButton.draw(graphics);
			noButton.draw(graphics);
			float textY = loon.b.v.f.b * 0.2F;
			float range = menuOutY - menuInY;
			// Text alpha is 1 when the menu rests at menuInY and 0 at menuOutY.
			float alpha = 1.0F - (menuY - menuInY) / range;
			font.setColor(1.0F, 1.0F, alpha);
			font.drawString(loon.b.v.f.a, (int) textY, 3.1499999F, 3.1499999F, "are you sure");
			float secondLineY = textY + font.getLineHeight();
			font.drawString(loon.b.v.f.a, (int) secondLineY, 3.1499999F, 3.1499999F, "you want to use a token");
			float thirdLineY = secondLineY + font.getLineHeight();
			font.drawString(loon.b.v.f.a, (int) thirdLineY, 3.1499999F, 3.1499999F, "to skip the current level?");
			font.setColor(1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Passes the same offset to the map's b call and adds it to each level button's b() value, so
	 * the map and its buttons move together.
	 */
	private void moveLevelItems(float offset) {
		levelMap.b(offset, 0.0F);
		int size = levelItems.size();
		for (int i = 0; i < size; i++) {
			com.solnefen.xmxxmm.scene.ToggleButton item = levelItems.get(i);
			item.b(item.b() + offset);
		}
		com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "moveLevelItem " + offset);
	}

	/**
	 * Applies a purchased product code. Codes 1 to 3 each add 5 of one prop, and code 4 sets the
	 * "jihuo" flag and adds 5 of all three. Life and prop state are saved after every code,
	 * including unknown ones, which change nothing.
	 */
	public static void applyPurchase(int item) {
		switch (item) {
			case 0:
				com.solnefen.xmxxmm.data.LifeManager.currentLife = com.solnefen.xmxxmm.data.LifeManager.maxLife;
				break;
			case 1:
				com.solnefen.xmxxmm.data.ItemStats.getInstance().eliminateItems += 5;
				break;
			case 2:
				com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels += 5;
				break;
			case 3:
				com.solnefen.xmxxmm.data.ItemStats.getInstance().slowDownItems += 5;
				break;
			case 4:
				com.solnefen.xmxxmm.data.PrefsStore.getInstance().putBoolean("jihuo", true);
				com.solnefen.xmxxmm.data.ItemStats.getInstance().eliminateItems += 5;
				com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels += 5;
				com.solnefen.xmxxmm.data.ItemStats.getInstance().slowDownItems += 5;
				break;
			case 5:
				// With lives full, the recovery start time is reset before the maximum doubles,
				// for example from 5 to 10. The new maximum is saved under "life_pool".
				if (com.solnefen.xmxxmm.data.LifeManager.maxLife == com.solnefen.xmxxmm.data.LifeManager.currentLife) {
					com.solnefen.xmxxmm.data.LifeManager.getInstance().resetStartTime();
				}
				com.solnefen.xmxxmm.data.LifeManager.maxLife *= 2;
				com.solnefen.xmxxmm.data.PrefsStore.getInstance().putInt("life_pool", com.solnefen.xmxxmm.data.LifeManager.maxLife);
				com.solnefen.xmxxmm.data.LifeManager.getInstance().startRecovery();
				break;
			default:
				break;
		}
		com.solnefen.xmxxmm.data.LifeManager.getInstance().save();
		com.solnefen.xmxxmm.data.ItemStats.getInstance().save();
	}

	/**
	 * Advances to the level after the current one, loads it and saves. A skip first uses up one
	 * token and records 4 for the level being left.
	 */
	private void goToNextLevel(boolean skipped) {
		if (skipped) {
			com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels--;
			setLevelStars(4);
		}
		int level = 0;
		boolean allPlayed;
		while (true) {
			if (level >= 21) {
				allPlayed = true;
				break;
			}
			if (levelStars[worldIndex][level] == 5 || levelStars[worldIndex][level] == 4) {
				allPlayed = false;
				break;
			}
			level++;
		}
		if (allPlayed) {
			for (int i = 0; i < 21 && levelStars[worldIndex][i] == 3; i++) {}
		}
		// Past level 21 the next world starts at level 1, for example world 0 level 21 to world 1
		// level 1. Past world 2 the index becomes -1 and gameFinished is set.
		levelIndex++;
		if (levelIndex > 21) {
			levelIndex = 1;
			worldIndex++;
			if (worldIndex > 2) {
				worldIndex = -1;
				gameFinished = true;
			}
			if (worldIndex != -1) {
				if (worldIndex == 1) {
					loadStageBackground();
				} else if (worldIndex == 2) {
					loadStageBackground();
				}
			}
		}
		// The level being entered is unlocked if it was locked, then reset and spawned. With
		// worldIndex -1 nothing is loaded, but progress is still saved.
		if (worldIndex != -1) {
			if (levelStars[worldIndex][levelIndex - 1] == 5) {
				levelStars[worldIndex][levelIndex - 1] = 0;
				bestLevelStars[worldIndex][levelIndex - 1] = 0;
			}
			stageBg1.rewind();
			resetLevel(false);
			levelLoader.load(levelIndex, worldIndex);
		}
		saveStars();
		if (worldIndex != -1 && skipped) {
			refreshLevelItems(levelIndex - 1);
		}
	}

	/**
	 * Pausing resets the dim and slides the pause menu in at once. Unpausing only clears the flag;
	 * tickUI calls it once the menu has slid out.
	 */
	private void setPaused(boolean paused) {
		this.paused = paused;
		if (this.paused) {
			fadeAlpha = 0.0F;
			fadeDir = 1.0F;
			showMenu(MenuState.Menu_Paused, true);
		}
	}

	/**
	 * Clears the per-level state. Speed is the world's base plus 4.8 per level; for example, world
	 * 1 level 5 gives 264 + 24 = 288.
	 */
	private void resetLevel(boolean restart) {
		float baseSpeed = 0.0F;
		com.solnefen.xmxxmm.data.LogUtil.logDebug("ResetLevel", "ResetLevel ");
		levelSkipped = false;
		totalStars = 0;
		collectedStars = 0;
		groundOffset = 0.0F;
		if (worldIndex == 0) {
			baseSpeed = 240.0F;
		} else if (worldIndex == 1) {
			baseSpeed = 264.0F;
		} else if (worldIndex == 2) {
			baseSpeed = 288.0F;
		}
		gameSpeed = baseSpeed + 4.8F * levelIndex;
		ground.reset();
		// A restart resets the player through resetCat; a new level uses the full reset.
		if (restart) {
			player.resetCat();
		} else {
			player.reset();
		}
		// Returns every pooled sprite, so the loader can spawn the level from empty pools.
		obstaclePool.freeAll();
		starPool.freeAll();
		speedChangePool.freeAll();
		platformPool.freeAll();
		bouncePadPool.freeAll();
		magicStickAnim.reset();
		slowStickAnim.reset();
	}

	/**
	 * Shared by the speed-marker spawners; each caller then sets the marker's kind.
	 */
	private SpeedSprite spawnSpeedChange(int x) {
		SpeedSprite speedChange = (SpeedSprite) speedChangePool.obtain();
		speedChange.inUse = true;
		speedChange.setTileIndex(x);
		return speedChange;
	}

	/**
	 * Always stores the new rating as the current one. The best changes when it is 0, or when a
	 * rating of 1 to 3 beats a skip (4) or a lower best. For example, best 3 with new 0 stays 3,
	 * and best 4 with new 2 becomes 2.
	 */
	private void setLevelStars(int stars) {
		com.solnefen.xmxxmm.data.LogUtil.logDebug("setLevel", "setLevel " + worldIndex + " , " + levelIndex);
		levelStars[worldIndex][levelIndex - 1] = stars;
		int best = bestLevelStars[worldIndex][levelIndex - 1];
		if (best == 0) {
			bestLevelStars[worldIndex][levelIndex - 1] = stars;
		} else if (stars > 0 && stars <= 3) {
			if (best == 4) {
				bestLevelStars[worldIndex][levelIndex - 1] = stars;
			} else if (best < stars) {
				bestLevelStars[worldIndex][levelIndex - 1] = stars;
			}
		}
	}

	private void refreshLevelItems(int level) {
		new loon.a.c.f(passTexture).a(levelMap.b() + worldIndex * 800 + levelPositions[Math.min(worldIndex * 21 + level, 62)][0], levelPositions[Math.min(worldIndex * 21 + level, 62)][1]);
		// Turns each of the 63 map buttons on or off from the best ratings: a button is off only
		// while its level is locked (5).
		for (int world = 0; world < 3; world++) {
			for (int i = 0; i < 21; i++) {
				levelItems.get(world * 21 + i).setOn(bestLevelStars[world][i] != 5);
			}
		}
		com.solnefen.xmxxmm.data.LogUtil.logDebug(tag, "resetGuanqia " + level);
	}

	public static float getGroundScale() {
		return 144.0F;
	}

	public static float getScreenWidth() {
		return loon.b.v.f.a;
	}

	public static float getSpacing() {
		return 24.0F;
	}

	public static float getMargin() {
		return 12.0F;
	}

	public static float getRowHeight() {
		return 48.0F;
	}

	/**
	 * Empty hooks that return at once.
	 */
	public static void playSmallJumpSound() {}

	public static void playBigJumpSound() {}

	public static void onLanded() {}

	@Override
	public final void A() {
		groundBaseY = loon.b.v.f.b - 192.0F;
		groundOffset = 0.0F;
		gameSpeed = 288.0F;
		logoSprite = new com.solnefen.graphics.AnimatedSprite();
		logoSprite.loadImageFile("xuanyou_logo", ".png");
		logoSprite.setSize(800.0F, 480.0F);
		logoSprite.setPosition(logoSprite.getHalfWidth(), logoSprite.getHalfHeight());
		logoSprite.setVisible(true);
		logoSprite.reloadTexture();
		logoSprite.setColor(new loon.b.c.c_2(0.95F, 0.95F, 0.95F, 1.0F));
		touchLeft = false;
		touchRight = false;
		setGameState(GameState.GameState_Logo);
		tick();
	}

	@Override
	public final loon.b.d.o B() {
		return loon.b.d.o.a();
	}

	/**
	 * Goes back to the level map unless the dialog came from gameplay. The flag is reset on every
	 * close.
	 */
	public final void closeAddLifeDialog() {
		b(addLifeDialog);
		if (!addLifeFromGame) {
			showMenu(MenuState.Menu_SelectLevel, false);
		}
		addLifeFromGame = false;
	}

	/**
	 * Returns to the level map only in the menu state. Over gameplay the pause menu stays.
	 */
	public final void closeStore() {
		b(storeScreen);
		if (gameState == GameState.GameState_Menu) {
			showMenu(MenuState.Menu_SelectLevel, false);
		}
	}

	public final void closeExitDialog() {
		b(exitDialog);
		showMenu(MenuState.Menu_Main, false);
		blinkLayer.b(true);
	}

	public final void closeHelpDialog() {
		b(helpDialog);
		showMenu(MenuState.Menu_Main, false);
	}

	public final void closeActivationDialog() {
		b(activationDialog);
		if (gameState == GameState.GameState_Menu) {
			showMenu(MenuState.Menu_SelectLevel, false);
		}
	}

	public final void closeSettingsDialog() {
		showMenu(MenuState.Menu_Main, false);
		b(settingsDialog);
	}

	public final void openAddLifeDialog() {
		a(addLifeDialog);
		showMenu(MenuState.Menu_AddLife, false);
	}

	/**
	 * Adds delta to the speed with a floor of 100; for example, 150 - 67.2 = 82.8 becomes 100.
	 */
	public final void addGameSpeed(float delta) {
		gameSpeed += delta;
		if (gameSpeed < 100.0F) {
			gameSpeed = 100.0F;
		}
	}

	/**
	 * The spawnSprite overloads differ by argument count: 1 is a speed-down end marker, 2 a star,
	 * 3 an upward bounce pad, 4 an activated platform and 5 an obstacle. Each marks its pooled
	 * item in use before setting it up.
	 */
	public final void spawnSprite(int x) {
		spawnSpeedChange(x).setSpeedChange(SpeedChange.SpeedChange_DownEnd);
	}

	public final void spawnSprite(int x, int y) {
		StarSprite star = (StarSprite) starPool.obtain();
		star.inUse = true;
		star.setup(x, y);
	}

	public final void spawnSprite(int x, int y, int power) {
		BouncePad bouncePad = (BouncePad) bouncePadPool.obtain();
		bouncePad.inUse = true;
		bouncePad.setup(x, y, power);
		bouncePad.setDirection(BounceDirection.Bounce_Up);
	}

	public final void spawnSprite(int x, int y, int width, int range) {
		ForceField platform = (ForceField) platformPool.obtain();
		platform.inUse = true;
		platform.activate(x, y, width, range);
	}

	public final void spawnSprite(int x, int y, int width, int height, int type) {
		Obstacle obstacle = (Obstacle) obstaclePool.obtain();
		obstacle.inUse = true;
		obstacle.spawn(x, y, width, height, type);
	}

	/**
	 * Updates life recovery every frame, even during the logo, then draws the view for the current
	 * state.
	 */
	@Override
	public final void a(loon.a.c.g graphics) {
		com.solnefen.xmxxmm.data.LifeManager.getInstance().updateRecovery();
		if (gameState == GameState.GameState_Logo) {
			// Drawing the logo once is what lets tick() start loading.
			graphics.a(logoSprite.getTexture(), 0.0F, 0.0F);
			logoDrawn = true;
		} else if (gameState == GameState.GameState_Menu) {
			drawMenu(graphics);
		} else if (gameState == GameState.GameState_PlaySelectedLevel) {
			drawMenu(graphics);
		} else if (gameState != GameState.GameState_PlayFadeIn && gameState != GameState.GameState_LevelFailed && gameState != GameState.GameState_LevelComplete
				&& gameState != GameState.GameState_WorldComplete) {
			if (gameState == GameState.GameState_Tutorial) {
				// The tutorial draws the game, dims it by fadeAlpha, then draws its messages. The
				// jumping text alpha is fadeAlpha * 2, reaching 1 at the 0.5 dim.
				drawGame(graphics);
				graphics.g();
				c(fadeAlpha);
				if (tutorialState == TutorialStep.Tutorial_Jumping) {
					smallJumpMsg.draw(graphics);
					bigJumpMsg.draw(graphics);
					graphics.g();
					float alpha = fadeAlpha * 2.0F;
					font.setColor(1.0F, 1.0F, alpha);
					tutorialMask.a((int) (loon.b.v.f.a * 0.5F - 7.5F), 0.0F, 7.5F, loon.b.v.f.b);
					a(tutorialMask, 0.9F, 0.8F, alpha);
				} else if (tutorialState == TutorialStep.Tutorial_BouncePad) {
					bouncePadMsg.draw(graphics);
				}
			} else if (gameState == GameState.GameState_Playing) {
				drawGame(graphics);
				if (paused) {
					graphics.g();
					c(fadeAlpha);
					drawMenu(graphics);
				}
			}
		} else {
			// The go, failed, complete and world-complete states draw their overlays inside
			// drawGame, and the dim goes on top.
			drawGame(graphics);
			graphics.g();
			c(fadeAlpha);
		}
	}

	/**
	 * Back key navigation. Where this sets gameState directly, setGameState's entry actions are
	 * skipped, so showMenu is called by hand.
	 */
	@Override
	public final void a(loon.b.d.h key) {
		if (key.a() == KeyEvent.KEYCODE_BACK) {
			com.solnefen.xmxxmm.data.LogUtil.logDebug("pressed", "pressed m_ActiveMenu " + activeMenu);
			// The exit dialog opens with the blink layer hidden; backing out of it returns
			// straight to the main menu.
			if (activeMenu == MenuState.Menu_Main) {
				showMenu(MenuState.Menu_Exit, false);
				a(exitDialog);
				blinkLayer.b(false);
			} else if (activeMenu == MenuState.Menu_Exit) {
				showMenu(MenuState.Menu_Main, true);
				b(exitDialog);
				blinkLayer.b(true);
			} else if (activeMenu == MenuState.Menu_Help) {
				showMenu(MenuState.Menu_Main, true);
				b(helpDialog);
			} else if (activeMenu == MenuState.Menu_Settings) {
				showMenu(MenuState.Menu_Main, false);
				b(settingsDialog);
			} else if (activeMenu == MenuState.Menu_SelectLevel) {
				// During the go screen, back returns to the level map. Otherwise it leaves the map
				// for the main menu and hides the buttons, life panel and store icon.
				if (gameState == GameState.GameState_PlayFadeIn) {
					gameState = GameState.GameState_Menu;
					showMenu(MenuState.Menu_SelectLevel, true);
				} else {
					showMenu(MenuState.Menu_Main, true);
					levelMap.a(false);
					hideLevelItems();
					lifeHudPanel.b(false);
					storeSprite.a(false);
					storeTextSprite.a(false);
					blinkLayer.b(true);
				}
			} else if (activeMenu == MenuState.Menu_Shop) {
				showMenu(MenuState.Menu_SelectLevel, false);
				b(storeScreen);
			} else if (activeMenu == MenuState.Menu_AddLife) {
				showMenu(MenuState.Menu_SelectLevel, false);
				b(addLifeDialog);
			} else if (activeMenu == MenuState.Menu_Paused) {
				// While addLifeDialog.o() is non-null, back only closes that dialog. Otherwise it
				// leaves the level for the map.
				if (addLifeDialog.o() != null) {
					b(addLifeDialog);
				} else {
					menuMoveState = ItemMoveState.ItemMoveState_GoOut;
					gameState = GameState.GameState_Menu;
					showMenu(MenuState.Menu_SelectLevel, true);
				}
			} else if (gameState == GameState.GameState_Playing) {
				setPaused(true);
			} else if (gameState == GameState.GameState_PlayFadeIn) {
				gameState = GameState.GameState_Menu;
				showMenu(MenuState.Menu_SelectLevel, true);
			} else if (gameState == GameState.GameState_LevelFailed) {
				if (addLifeDialog.o() != null) {
					b(addLifeDialog);
				} else {
					gameState = GameState.GameState_Menu;
					showMenu(MenuState.Menu_SelectLevel, true);
				}
			} else if (gameState == GameState.GameState_LevelComplete) {
				gameState = GameState.GameState_Menu;
				b(activationDialog);
				showMenu(MenuState.Menu_SelectLevel, true);
			}
		}
	}

	/**
	 * Touch-down handler. The f()/g() values are kept as the drag anchor and press point, while
	 * hit tests use d()/e().
	 */
	@Override
	public final void a(loon.b.d.k touch) {
		float rawX = touch.f();
		float rawY = touch.g();
		lastTouchX = rawX;
		lastTouchY = rawY;
		touchDownX = rawX;
		touchDownY = rawY;
		// Main menu buttons respond only once the menu has fully slid in.
		if (gameState == GameState.GameState_Menu && menuMoveState == ItemMoveState.ItemMoveState_In) {
			float x = touch.d();
			float y = touch.e();
			if (activeMenu == MenuState.Menu_Main) {
				if (isInside(playButton, x, y)) {
					showMenu(MenuState.Menu_SelectLevel, false);
				} else if (isInside(settingsButton, x, y)) {
					settingsButton.update(300);
					settingsButton.play();
					showMenu(MenuState.Menu_Settings, false);
					settingsButton.reset();
					a(settingsDialog);
				} else if (isInside(helpButton, x, y)) {
					showMenu(MenuState.Menu_Help, false);
					blinkLayer.b(true);
					a(helpDialog);
				}
			}
		} else if (gameState == GameState.GameState_PlayFadeIn) {
			float x = touch.d();
			float y = touch.e();
			// On the go screen, a prop button with none left opens the store. Any other tap, once
			// the sprite has settled, starts it sliding out.
			if (com.solnefen.xmxxmm.data.ItemStats.getInstance().eliminateItems <= 0 && isInside(magicStickButton, x, y)) {
				a(storeScreen);
			} else if (com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels <= 0 && isInside(skipLevelButton, x, y)) {
				a(storeScreen);
			} else if (com.solnefen.xmxxmm.data.ItemStats.getInstance().slowDownItems <= 0 && isInside(slowStickButton, x, y)) {
				a(storeScreen);
			} else if (fadeAlpha <= 0.0F && levelMoveState == ItemMoveState.ItemMoveState_In) {
				levelMoveState = ItemMoveState.ItemMoveState_GoOut;
			}
		} else if (gameState == GameState.GameState_WorldComplete) {
			if (levelMoveState == ItemMoveState.ItemMoveState_In) {
				levelMoveState = ItemMoveState.ItemMoveState_GoOut;
			}
		} else if (gameState == GameState.GameState_Tutorial) {
			if (levelMoveState == ItemMoveState.ItemMoveState_In) {
				levelMoveState = ItemMoveState.ItemMoveState_GoOut;
			}
		} else if (gameState == GameState.GameState_Playing && !paused) {
			float x = touch.d();
			float y = touch.e();
			if (isInside(pauseHud, x, y)) {
				setPaused(true);
			} else if (isInside(lifeHud, x, y)) {
				setPaused(true);
				a(addLifeDialog);
				addLifeFromGame = true;
			} else if (isInside(magicStickButton, x, y)) {
				if (com.solnefen.xmxxmm.data.ItemStats.getInstance().eliminateItems > 0) {
					com.solnefen.xmxxmm.data.ItemStats.getInstance().eliminateItems--;
					// remove the first obstacle ahead of the player
					for (int i = 0; i < obstaclePool.getActiveItems().size(); i++) {
						Obstacle obstacle = (Obstacle) obstaclePool.getActiveItems().get(i);
						// Removes the first obstacle in pool order whose getX is past
						// player x + width. The stick is used up even when no obstacle qualifies.
						if (obstacle.getX() > player.getX() + player.getWidth()) {
							removeObstacle(obstacle);
							break;
						}
					}
					magicStickAnim.reset();
					magicStickAnim.play();
					magicStickActive = true;
					return;
				}
				setPaused(true);
				a(storeScreen);
			} else if (isInside(skipLevelButton, x, y)) {
				if (com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels > 0) {
					// From in-world level 10 onward, a skip needs the "jihuo" flag. Otherwise
					// goToNextLevel runs at once, and running past the last world lands on the
					// level map.
					if (levelIndex >= 10 && !com.solnefen.xmxxmm.data.PrefsStore.getInstance().getBoolean("jihuo", false)) {
						setPaused(true);
						a(activationDialog);
					} else {
						menuMoveState = ItemMoveState.ItemMoveState_GoOut;
						levelRestarted = true;
						levelSkipped = true;
						goToNextLevel(levelSkipped);
						setGameState(GameState.GameState_PlayFadeIn);
						if (worldIndex == -1) {
							paused = true;
							gameState = GameState.GameState_Menu;
							showMenu(MenuState.Menu_SelectLevel, true);
						}
					}
				} else {
					setPaused(true);
					a(storeScreen);
				}
			} else if (isInside(slowStickButton, x, y)) {
				// The slow stick uses one item and lowers the speed by 67.2, down to the floor of
				// 100.
				if (com.solnefen.xmxxmm.data.ItemStats.getInstance().slowDownItems > 0) {
					com.solnefen.xmxxmm.data.ItemStats.getInstance().slowDownItems--;
					slowStickAnim.reset();
					slowStickAnim.play();
					slowStickActive = true;
					addGameSpeed(-67.2F);
				} else {
					setPaused(true);
					a(storeScreen);
				}
			} else if (rawX < loon.b.v.f.a / 2.0F) {
				touchLeft = true;
				leftTouchTime = elapsedMillis;
			} else {
				touchRight = true;
				rightTouchTime = elapsedMillis;
			}
		} else if (gameState == GameState.GameState_Playing && paused && menuMoveState == ItemMoveState.ItemMoveState_In) {
			float x = touch.d();
			float y = touch.e();
			if (activeMenu == MenuState.Menu_Paused) {
				// Continue clears the menu and slides it out; tickUI then unpauses because nothing
				// is pending.
				if (isInside(pauseGoOnButton, x, y)) {
					gameState = GameState.GameState_Playing;
					activeMenu = MenuState.Menu_None;
					menuMoveState = ItemMoveState.ItemMoveState_GoOut;
				} else if (isInside(pauseMenuButton, x, y)) {
					gameState = GameState.GameState_Menu;
					showMenu(MenuState.Menu_SelectLevel, true);
				}
			} else if (activeMenu == MenuState.Menu_UseToken) {
				// Yes only marks the skip and slides the menu out; tickUI rates and completes the
				// level once it is out.
				if (isInside(yesButton, x, y)) {
					levelSkipped = true;
					menuMoveState = ItemMoveState.ItemMoveState_GoOut;
				} else if (isInside(noButton, x, y)) {
					showMenu(MenuState.Menu_Paused, false);
				}
			}
		} else if (gameState == GameState.GameState_LevelComplete) {
			// Next needs the "jihuo" flag from in-world level 10 and a life to spend. Finishing
			// level 21 of world 2 shows the world-complete screen once before advancing.
			if (isInside(succeedNextButton, touch.d(), touch.e())) {
				if (levelIndex >= 10 && !com.solnefen.xmxxmm.data.PrefsStore.getInstance().getBoolean("jihuo", false)) {
					a(activationDialog);
				} else if (!com.solnefen.xmxxmm.data.LifeManager.getInstance().consumeLife()) {
					com.solnefen.xmxxmm.purchase.PurchaseManager.getInstance().orderProduct(0);
				} else if (levelIndex == 21 && worldIndex == 2 && !gameFinished) {
					setGameState(GameState.GameState_WorldComplete);
				} else {
					goToNextLevel(levelSkipped);
					if (worldIndex == -1) {
						setGameState(GameState.GameState_Menu);
					} else {
						setGameState(GameState.GameState_PlayFadeIn);
					}
				}
			} else if (isInside(succeedPlayAgainButton, touch.d(), touch.e())) {
				// Playing again costs a life; with none left, product 0 is ordered.
				if (com.solnefen.xmxxmm.data.LifeManager.getInstance().consumeLife()) {
					restartLevel();
					setGameState(GameState.GameState_PlayFadeIn);
				} else {
					com.solnefen.xmxxmm.purchase.PurchaseManager.getInstance().orderProduct(0);
				}
			}
		} else if (gameState == GameState.GameState_LevelFailed) {
			// On failure, play again costs a life or opens the add-life dialog. Skip needs a
			// token, with the same "jihuo" gate, or opens the store.
			if (isInside(failedPlayAgainButton, touch.d(), touch.e())) {
				levelRestarted = true;
				if (com.solnefen.xmxxmm.data.LifeManager.getInstance().consumeLife()) {
					paused = false;
					restartLevel();
					setGameState(GameState.GameState_PlayFadeIn);
					playFailSound = true;
				} else {
					a(addLifeDialog);
				}
			} else if (isInside(failedSkipButton, touch.d(), touch.e())) {
				if (com.solnefen.xmxxmm.data.ItemStats.getInstance().skipLevels > 0) {
					menuMoveState = ItemMoveState.ItemMoveState_GoOut;
					levelRestarted = true;
					levelSkipped = true;
					if (levelIndex >= 10 && !com.solnefen.xmxxmm.data.PrefsStore.getInstance().getBoolean("jihuo", false)) {
						a(activationDialog);
					} else {
						goToNextLevel(levelSkipped);
						setGameState(GameState.GameState_PlayFadeIn);
					}
				} else {
					setPaused(true);
					showMenu(MenuState.Menu_Shop, false);
					a(storeScreen);
				}
			}
		}
	}

	/**
	 * Timer callback. While loon.b.d.f.a() is true it runs the key-style navigation below; then,
	 * in every case, it updates frame timing and runs tick().
	 */
	@Override
	public final void a(loon.b.f.a timer) {
		if (loon.b.d.f.a()) {
			if (gameState == GameState.GameState_Menu && menuMoveState == ItemMoveState.ItemMoveState_In) {
				if (activeMenu == MenuState.Menu_Main) {
					loon.b.v.d();
				} else if (activeMenu == MenuState.Menu_Options) {
					showMenu(MenuState.Menu_Main, false);
				} else if (activeMenu == MenuState.Menu_SelectLevel) {
					showMenu(MenuState.Menu_Main, false);
				}
			} else if (gameState == GameState.GameState_PlayFadeIn) {
				if (levelMoveState == ItemMoveState.ItemMoveState_In) {
					levelMoveState = ItemMoveState.ItemMoveState_GoOut;
				}
			} else if (gameState == GameState.GameState_WorldComplete) {
				if (levelMoveState == ItemMoveState.ItemMoveState_In) {
					levelMoveState = ItemMoveState.ItemMoveState_GoOut;
				}
			} else if (gameState == GameState.GameState_Tutorial) {
				if (levelMoveState == ItemMoveState.ItemMoveState_In) {
					levelMoveState = ItemMoveState.ItemMoveState_GoOut;
				}
			} else if (gameState == GameState.GameState_Playing && !paused) {
				setPaused(true);
			} else if (gameState == GameState.GameState_Playing && paused && menuMoveState == ItemMoveState.ItemMoveState_In) {
				if (activeMenu == MenuState.Menu_Paused) {
					menuMoveState = ItemMoveState.ItemMoveState_GoOut;
				} else if (activeMenu == MenuState.Menu_UseToken) {
					showMenu(MenuState.Menu_Paused, false);
				}
			}
		}
		// The frame time is truncated to whole milliseconds; for example, 16 gives frameSeconds
		// 0.016.
		frameMillis = (int) timer.a();
		frameSeconds = frameMillis / 1000.0F;
		elapsedMillis += frameMillis;
		tick();
	}

	public final void clearRightFlag() {
		touchRight = false;
	}

	public final void setGroundOffset(float groundOffset) {
		this.groundOffset = groundOffset;
	}

	/**
	 * Spawns a speed-down start marker, the counterpart of spawnSprite(int).
	 */
	public final void spawnObstacleAt(int x) {
		spawnSpeedChange(x).setSpeedChange(SpeedChange.SpeedChange_DownStart);
	}

	/**
	 * Sets up a platform through setup, while the four-argument spawnSprite uses activate.
	 */
	public final void spawnObstacleAt(int x, int y, int width, int range) {
		ForceField platform = (ForceField) platformPool.obtain();
		platform.inUse = true;
		platform.setup(x, y, width, range);
	}

	/**
	 * Touch-up handler: on the level map, a release close to the press point inside the store
	 * icon's bounds opens the store.
	 */
	@Override
	public final void b(loon.b.d.k touch) {
		float x = touch.d();
		float y = touch.e();
		float deltaX = loon.d.b.d(x, touchDownX);
		float deltaY = loon.d.b.d(y, touchDownY);
		// a tap, not a drag, on the store icon of the level map
		if (!(loon.d.b.a(deltaX * deltaX + deltaY * deltaY) > 15.0F) && gameState == GameState.GameState_Menu && menuMoveState == ItemMoveState.ItemMoveState_In
				&& activeMenu == MenuState.Menu_SelectLevel) {
			// The bounds come from storeSprite's b(), c(), e() and f() values.
			if (x > storeSprite.b() && x < storeSprite.b() + storeSprite.e() && y > storeSprite.c() && y < storeSprite.c() + storeSprite.f()) {
				showMenu(MenuState.Menu_Shop, false);
				a(storeScreen);
			}
		}
	}

	public final void clearLeftFlag() {
		touchLeft = false;
	}

	public final void speedUpEnd(int x) {
		spawnSpeedChange(x).setSpeedChange(SpeedChange.SpeedChange_UpEnd);
	}

	/**
	 * Drag handler for the level map. It moves the map by the finger's horizontal travel since the
	 * last move, limited by how far the map can go.
	 */
	@Override
	public final void c(loon.b.d.k touch) {
		if (dragEnabled) {
			float x = touch.f();
			float mapX = levelMap.b();
			float distance = Math.abs(x - lastTouchX);
			float mapOffset = Math.abs(mapX);
			// mapOffset is |levelMap.b()|. A left drag is capped at 1600 - mapOffset and a right
			// drag at mapOffset; for example, with mapOffset 1500 a 200 left drag moves 100.
			float mapScrollWidth = 1600.0F;
			com.solnefen.xmxxmm.data.LogUtil.logDebug("move", "move_distance " + distance);
			if (distance != 0.0F) {
				if (x < lastTouchX) {
					if (distance > mapScrollWidth - mapOffset) {
						distance = mapScrollWidth - mapOffset;
					}
					distance = -distance;
				} else if (x > lastTouchX) {
					if (distance > mapOffset) {
						distance = mapOffset;
					}
				} else {
					distance = 0.0F;
				}
				// move in steps of at most 50 pixels
				if (!(distance <= 50.0F)) {
					int stepCount = (int) (distance / 50.0F + 1.0F);
					float[] steps = new float[stepCount];
					for (int i = 0; i < stepCount; i++) {
						if (distance > 50.0F) {
							steps[i] = 50.0F;
							distance -= 50.0F;
						} else {
							steps[i] = distance;
						}
					}
					for (int i = 0; i < stepCount; i++) {
						moveLevelItems(steps[i]);
					}
				} else {
					moveLevelItems(distance);
				}
				// The anchor moves only when the finger has moved, so the next drag measures from
				// here.
				lastTouchX = x;
			}
		}
	}

	public final void onEdgeReached() {
		player.enableAutoRun();
	}

	public final void speedUpStart(int x) {
		spawnSpeedChange(x).setSpeedChange(SpeedChange.SpeedChange_UpStart);
	}

	public final void beginSpeedUp() {
		player.startSpeedBoost();
	}

	/**
	 * A star at y 0.
	 */
	public final void spawnEnemy(int x) {
		spawnSprite(x, 0);
	}

	public final void beginSlowDown() {
		Point.initStatic();
	}

	public final void endSpeedUp() {
		player.stopSpeedBoost();
	}

	/**
	 * Takes the global level number 1..63. For example, 45 gives world (44) / 21 = 2 and level 44
	 * % 21 + 1 = 3. Levels above 10 need the "jihuo" flag, and playing costs a life; otherwise the
	 * matching dialog opens.
	 */
	public final void selectLevel(int level) {
		if (level > 10 && !com.solnefen.xmxxmm.data.PrefsStore.getInstance().getBoolean("jihuo", false)) {
			showMenu(MenuState.Menu_JiHuo, false);
			a(activationDialog);
		} else if (!com.solnefen.xmxxmm.data.LifeManager.getInstance().consumeLife()) {
			a(addLifeDialog);
			showMenu(MenuState.Menu_AddLife, false);
		} else {
			// The map, its buttons and the store icon are hidden before the fade to the level
			// begins.
			levelMap.a(false);
			hideLevelItems();
			lifeHudPanel.b(false);
			storeSprite.a(false);
			storeTextSprite.a(false);
			this.levelIndex = level;
			worldIndex = (this.levelIndex - 1) / 21;
			this.levelIndex = (this.levelIndex - 1) % 21 + 1;
			setGameState(GameState.GameState_PlaySelectedLevel);
			dragEnabled = false;
		}
	}

	public final void endSlowDown() {
		Point.releaseStatic();
	}

	public final int getWorldIndex() {
		return worldIndex;
	}

	/**
	 * Logs on every call, and tickGame calls it each running frame.
	 */
	public final float getGameSpeedValue() {
		com.solnefen.xmxxmm.data.LogUtil.logDebug("GetGameSpeed", "GetGameSpeed " + gameSpeed);
		return gameSpeed;
	}

	public final GameState getGameState() {
		return gameState;
	}

	public final TileGrid getGround() {
		return ground;
	}

	/**
	 * The ground line used by other code: groundBaseY set in A() plus the current groundOffset.
	 */
	public final float getBottomY() {
		return groundBaseY + groundOffset;
	}

	public final boolean isTouchRight() {
		return touchRight;
	}

	public final boolean isTouchLeft() {
		return touchLeft;
	}

	/**
	 * Plays the fail sound unless the previous caller suppressed it, then enters the failed state
	 * and restores the sound for the next failure.
	 */
	public final void levelFailed() {
		if (playFailSound) {
			com.solnefen.xmxxmm.data.SoundManager.playFail();
		}
		levelRestarted = false;
		setGameState(GameState.GameState_LevelFailed);
		playFailSound = true;
	}

	/**
	 * Each collected star counts toward the 3-star rating; rateLevel compares this count with
	 * totalStars.
	 */
	public final void collectStar() {
		com.solnefen.xmxxmm.data.SoundManager.playStarCollect();
		collectedStars++;
	}
}
