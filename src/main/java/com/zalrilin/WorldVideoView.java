/*
 * A VideoView with just the three standard view constructors, so it can be created in code or
 * inflated from a layout, with or without a style.
 */
package com.zalrilin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/*
 * The video view shared by the game activity states.
 */
public class WorldVideoView extends VideoView {

	public WorldVideoView(Context context) {
		super(context);
	}

	public WorldVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WorldVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
