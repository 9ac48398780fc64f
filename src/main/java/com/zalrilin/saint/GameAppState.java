/*
 * On enter, replaces the activity's content with the activity_game layout found by name, and exit
 * only logs. Of the constructor's arguments, only the game activity is kept, so this state never
 * changes state itself.
 */
package com.zalrilin.saint;

import android.util.Log;

import com.obvavia.util.MResource;
import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;

/*
 * Shows the game screen; its surface is a placeholder, the engine is not in the project.
 */
public class GameAppState implements IGameActivityState
{
	private IGameActivity				mGameActivity	= null;
	public static final String			TAG				= GameAppState.class.getSimpleName();

	public void enter()
	{
		Log.w(TAG, "enter GameAppState");
		SaintActivity activity = mGameActivity.getActivity();
		activity.setContentView(MResource.getIdByName(activity, "layout", "activity_game"));
	}

	public void exit()
	{
		Log.w(TAG, "exit GameAppState");
	}

	public GameAppState(IStateManager stateMgr, IGameActivity gameActivity, GameInterface.ISaint callback)
	{
		mGameActivity = gameActivity;
	}
}
