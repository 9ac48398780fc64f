/*
 * On enter, shows the logo layout, then asks the state manager for state 2 after 1500 ms, on the
 * activity's main looper. exit clears every pending callback on the handler, so leaving early
 * cancels the scheduled change. exit must follow enter, because the handler is created there.
 */
package com.zalrilin.saint;

import android.os.Handler;
import android.util.Log;

import com.obvavia.util.MResource;
import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;

public class GameLogoState implements IGameActivityState
{
	/**
	 * Milliseconds the logo stays on screen before moving on.
	 */
	static final int					LOGO_SHOW_TIME	= 1500;

	private IStateManager				mStateMgr		= null;
	private IGameActivity				mGameActivity	= null;
	private Handler						mHandler		= null;
	public static final String			TAG				= GameLogoState.class.getSimpleName();

	public void enter()
	{
		Log.w(TAG, "enter GameLogoState");
		SaintActivity activity = mGameActivity.getActivity();
		activity.setContentView(MResource.getIdByName(activity, "layout", "logo_layout"));
		mHandler = new Handler(activity.getMainLooper());
		mHandler.postDelayed(new Runnable()
		{
			public void run()
			{
				// move on to the update state
				mStateMgr.changeState(2);
			}
		}, LOGO_SHOW_TIME);
	}

	public void exit()
	{
		mHandler.removeCallbacksAndMessages(null);
		Log.w(TAG, "exit GameLogoState");
	}

	public GameLogoState(IStateManager stateMgr, IGameActivity gameActivity, GameInterface.ISaint callback)
	{
		mStateMgr = stateMgr;
		mGameActivity = gameActivity;
	}
}
