package com.zalrilin;

	/*
	 * State has a automata machine(FSM)
	 * State class encapsulate the all behavior of the state automata machine
	 * so during the lifetime of the GameActivity what you should do is changing state arbitrarily in the state machine 
	 */


public interface IGameActivityState
{
	/**
	 * Called by the state manager after the previous state's exit().
	 */
	public void enter();
	
	public void exit();
}
