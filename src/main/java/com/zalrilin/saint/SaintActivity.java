/*
 * After Def loads the default game data, the activity builds a GameStateManager with 7 and enters
 * state 1, and it serves the states as their IGameActivity. Back key presses are swallowed until
 * setCanPressBack(true) is called. GameConfig switches the window to landscape full screen before
 * messaging the given handler.
 */
package com.zalrilin.saint;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.obvavia.database.Def;

/*
 * The game's activity: the program's start.
 */
public class SaintActivity extends Activity implements GameInterface.ISaint
{
	public GameConfig					mGameCfg		= new GameConfig();
	/**
	 * False at start, so back is ignored until a state allows it.
	 */
	private boolean						mCanPressBack	= false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Def.initGameDefaultData(this);
		new GameStateManager(7, this).changeState(1);
	}

	public SaintActivity getActivity()
	{
		return this;
	}

	public String getAppFilesResourcesPath()
	{
		return getFilesDir().getAbsolutePath();
	}

	public void setCanPressBack(boolean canPressBack)
	{
		mCanPressBack = canPressBack;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning true consumes the key, so the activity does not close.
		if (keyCode == KeyEvent.KEYCODE_BACK && !mCanPressBack)
			return true;
		return super.onKeyDown(keyCode, event);
	}

	public class GameConfig
	{
		// puts the activity in the game's screen mode, then tells the handler
		public void gameModeChange(Handler handler)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			handler.sendEmptyMessage(ZalrilinUpdateState.HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE);
		}
	}
}
