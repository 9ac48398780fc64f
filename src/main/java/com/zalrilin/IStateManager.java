package com.zalrilin;

/*
 * Switches between the game activity states and holds the shared video view.
 */
public interface IStateManager {

	/**
	 * Exits the current state, then enters the state with this ID.
	 */
	public void changeState(int StateID);

	public void setVideoView(WorldVideoView pVideoView);
	
	public WorldVideoView getVideoView();
}
