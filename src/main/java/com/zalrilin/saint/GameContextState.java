package com.zalrilin.saint;

import android.util.Log;

import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;

/*
 * The game engine's context is not in the project: this state goes on to the game screen.
 */
public class GameContextState implements IGameActivityState
{
	private IStateManager				mStateMgr		= null;
	public static final String			TAG				= GameContextState.class.getSimpleName();

	public void enter()
	{
		Log.w(TAG, "enter GameContextState");
		// Nothing is set up here; entering only passes on to state 6.
		mStateMgr.changeState(6);
	}

	public void exit()
	{
		Log.w(TAG, "exit GameContextState");
	}

	public GameContextState(IStateManager stateMgr, IGameActivity gameActivity, GameInterface.ISaint callback)
	{
		mStateMgr = stateMgr;
	}
}
