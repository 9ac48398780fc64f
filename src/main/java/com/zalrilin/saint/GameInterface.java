package com.zalrilin.saint;

import com.zalrilin.IGameActivity;

public class GameInterface
{
	/**
	 * Empty marker interface; ISaint joins it with IGameActivity.
	 */
	public interface IZalrilinUpdateStateCallback
	{
	}

	/*
	 * The game activity, handed to every state both as the activity and as its callback.
	 */
	public interface ISaint extends IGameActivity, IZalrilinUpdateStateCallback
	{
	}
}
