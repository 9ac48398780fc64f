package com.zalrilin.saint;

import android.os.Handler;
import android.util.Log;

import com.ixsara.model.Update;
import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;

/*
 * Checks the game's version file; a newer version is offered, downloaded and installed by Update.
 */
public class GameUpdateState implements IGameActivityState
{
	private IStateManager				mStateMgr		= null;
	private IGameActivity				mGameActivity	= null;
	private Handler						mHandler		= null;
	public static final String			TAG				= GameUpdateState.class.getSimpleName();

	public void enter()
	{
		Log.w(TAG, "enter GameUpdateState");
		// The handler is made before checkVersion, so goOn can post even if Update calls back at
		// once.
		mHandler = new Handler(mGameActivity.getActivity().getMainLooper());
		// Only the cancel and error callbacks move on to state 5 from here.
		new Update()
		{
			@Override
			public void actionCancelDialog()
			{
				goOn();
			}

			@Override
			public void actionErrorToast()
			{
				goOn();
			}
		}.checkVersion(mGameActivity.getActivity(), ZalrilinConfig.versionUrl);
	}

	// Update may call from its worker thread: move on to the context state on the main thread
	private void goOn()
	{
		// Posting keeps the state change on the main thread, whichever thread Update calls from.
		mHandler.post(new Runnable()
		{
			public void run()
			{
				mStateMgr.changeState(5);
			}
		});
	}

	public void exit()
	{
		Log.w(TAG, "exit GameUpdateState");
	}

	public GameUpdateState(IStateManager stateMgr, IGameActivity gameActivity, GameInterface.ISaint callback)
	{
		mStateMgr = stateMgr;
		mGameActivity = gameActivity;
	}
}
