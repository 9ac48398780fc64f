package com.zalrilin;

import com.zalrilin.saint.SaintActivity;

/*
 * The game activity as the states see it.
 */
public interface IGameActivity {

	public SaintActivity getActivity();

	/**
	 * SaintActivity returns the absolute path of its private files folder.
	 */
	public String getAppFilesResourcesPath();
}
