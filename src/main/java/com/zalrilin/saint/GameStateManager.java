/*
 * Creates game activity states lazily by ID and caches each one in an array, then switches between
 * them by calling exit on the current state before enter on the new one. It also holds the shared
 * video view. The current ID starts at 0, which never gets a state, so the first change exits
 * nothing.
 */
package com.zalrilin.saint;

import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;
import com.zalrilin.WorldVideoView;

public class GameStateManager implements IStateManager
{
	private IGameActivityState[]	mStates	= null;
	private int						mCurrentStateID	= 0;
	private GameInterface.ISaint		mGameActivity = null;
	private WorldVideoView videoView = null;
	public GameStateManager(int stateNums, GameInterface.ISaint activity)
	{
		mStates = new IGameActivityState[stateNums];
		mGameActivity = activity;
	}

    
	private IGameActivityState createStateByID(int StateID)
	{
		IGameActivityState dstState = null;
		switch (StateID)
		{
		case 1:
			// The activity object is passed twice, once as the game activity and once as the
			// state's callback.
			dstState = new GameLogoState(this, mGameActivity, mGameActivity);
			break;
		case 2:
			dstState = new ZalrilinUpdateState(this, mGameActivity, mGameActivity);
			break;
		case 3:
			dstState = new PlatformSDKState(this, mGameActivity, mGameActivity);
			break;
		case 4:
			dstState = new GameUpdateState(this, mGameActivity, mGameActivity);
			break;
		case 5:
			dstState = new GameContextState(this, mGameActivity, mGameActivity);
			break;
		case 6:
			dstState = new GameAppState(this, mGameActivity, mGameActivity);
			break;
		// IDs outside 1 to 6 produce no state, so slot 0 always stays null.
		default:
			break;
		}
		return dstState;
	}

	
	public void changeState(int StateID)
	{
		// IDs outside 0 to 6 are ignored. Changing to the current ID exits and then re-enters the
		// same cached instance.
		if (StateID >= 0 && StateID < 7)
		{
			if (mStates[StateID] == null)
			{
				mStates[StateID] = createStateByID(StateID);
			}
			if (mStates[mCurrentStateID] != null)
				mStates[mCurrentStateID].exit();

			mCurrentStateID = StateID;
			
			if (mStates[StateID] != null) mStates[StateID].enter();
		}
	}


	@Override
	public void setVideoView(WorldVideoView pVideoView) {
		this.videoView = pVideoView;
	}


	@Override
	public WorldVideoView getVideoView() {
		return this.videoView;
	}
}
