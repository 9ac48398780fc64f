package com.zalrilin.saint;

import android.util.Log;

import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;

/*
 * The platform's sign-in SDK is not in the project: this state goes on to the game update.
 */
public class PlatformSDKState implements IGameActivityState
{
	private IStateManager				mStateMgr		= null;
	public static final String			TAG				= PlatformSDKState.class.getSimpleName();

	public void enter()
	{
		Log.w(TAG, "enter PlatformSDKState");
		// Nothing is signed in here; entering only passes on to state 4.
		mStateMgr.changeState(4);
	}

	public void exit()
	{
		Log.w(TAG, "exit PlatformSDKState");
	}

	public PlatformSDKState(IStateManager stateMgr, IGameActivity gameActivity, GameInterface.ISaint callback)
	{
		mStateMgr = stateMgr;
	}
}
