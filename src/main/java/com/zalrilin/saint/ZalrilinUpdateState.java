/*
 * Picks the server root URL from an optional dynamic.ini file. It then gives a main-thread handler
 * to the game config and waits for its change-mode message before moving on to state 3. enter must
 * run before exit, because the handler's constructor reads the activity field that exit clears.
 */
package com.zalrilin.saint;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zalrilin.IGameActivity;
import com.zalrilin.IGameActivityState;
import com.zalrilin.IStateManager;
import com.zalrilin.IniFileUtil;

import java.io.File;

public class ZalrilinUpdateState implements IGameActivityState
{
	/**
	 * exit removes any messages still queued under this code, so no state change fires after the
	 * state is left.
	 */
	static final int					HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE	= 10;
	
	private IStateManager								mStateMgr				= null;
	private IGameActivity								mGameActivity	= null;
	private GameInterface.IZalrilinUpdateStateCallback			mCallback				= null;
	private ZalrilinUpdateStateHandler						mHandler				= null;
	public static final String						TAG						= ZalrilinUpdateState.class.getSimpleName();

	public void enter()
	{
		mGameActivity.getActivity().setCanPressBack(true);
		{
			File rootfiles = new File(mGameActivity.getAppFilesResourcesPath());
			if (rootfiles != null)
			{
				// Without this file, the config URLs are left as they are.
				File dynamicFile = new File(rootfiles.getAbsoluteFile() + File.separator + "dynamic.ini");
				if(dynamicFile.exists() && dynamicFile.isFile())
				{
					String str = IniFileUtil.GetPrivateProfileString(dynamicFile.getAbsolutePath(),
							"ZalrilinUrl", "rootUrl", "1");
					// Only the exact value "0" selects the debug root. A missing key defaults to
					// "1", so it selects release, as does any other value such as "2".
					if(str.equals("0")){
						ZalrilinConfig.urlroot = ZalrilinConfig.urlrootDebug;
					}else{
						ZalrilinConfig.urlroot = ZalrilinConfig.urlrootRelease;
					}
					ZalrilinConfig.reCreate();
				}
			}
		}
		Log.w(TAG, "enter ZalrilinUpdateState");
		// The handler is bound to the main looper, so the state change runs on the UI thread
		// whichever thread sends the message.
		mHandler = new ZalrilinUpdateStateHandler();
		mGameActivity.getActivity().mGameCfg.gameModeChange(mHandler);
	}
	
	public void exit()
	{
		mStateMgr = null;
		mGameActivity = null;
		mCallback = null;
		mHandler.removeMessages(HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE);
		mHandler = null;
		Log.w(TAG, "exit ZalrilinUpdateState");
	}
	
	public ZalrilinUpdateState(IStateManager stateMgr, IGameActivity gameActivity, GameInterface.IZalrilinUpdateStateCallback callback)
	{
		super();
		mStateMgr = stateMgr;
		mGameActivity = gameActivity;
		mCallback = callback;
	}
	
	private class ZalrilinUpdateStateHandler extends Handler
	{
		
		public ZalrilinUpdateStateHandler()
		{
			super(mGameActivity.getActivity().getMainLooper());
		}
		
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == HANDLER_MSG_TO_MAINTHREAD_CHANGEMODE)
			{
				// move on to the platform SDK state
				mStateMgr.changeState(3);
			}
		}
	}
}
