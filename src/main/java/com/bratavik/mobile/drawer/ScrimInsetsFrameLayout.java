/*
 * Paints one drawable, read from a styled attribute, as bands over the system window insets.
 * fitSystemWindows stores a copy of the insets and turns drawing on, and draw then fills the top,
 * bottom, left and right bands over the children.
 */
package com.bratavik.mobile.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.theme.StyleableAttributes;
import androidx.core.view.ViewCompat;

/**
 * Draws a scrim drawable over the areas covered by the system window insets.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {
	/**
	 * Taken from index 0 of the scrim attributes; it stays null when none is set, and then nothing
	 * is drawn.
	 */
	public Drawable statusBarScrim;
	public Rect insets;
	/**
	 * Reused for all four bands so draw allocates no Rect per frame.
	 */
	public Rect scrimRect = new Rect();

	public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {

		final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.scrimInsetsAttrs,
				defStyle, 0);
		if (a == null) {
			return;
		}
		statusBarScrim = a.getDrawable(0);
		a.recycle();
		// Drawing stays off until insets arrive; fitSystemWindows turns it on only when a scrim
		// exists.
		setWillNotDraw(true);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		int width = getWidth();
		int height = getHeight();

		if (insets != null && statusBarScrim != null) {
			int sc = canvas.save();
			// Offsetting by the scroll position keeps the bands on the visible edges instead of
			// letting them scroll with the content.
			canvas.translate(getScrollX(), getScrollY());

			// Top
			scrimRect.set(0, 0, width, insets.top);
			statusBarScrim.setBounds(scrimRect);
			statusBarScrim.draw(canvas);

			// Bottom
			scrimRect.set(0, height - insets.bottom, width, height);
			statusBarScrim.setBounds(scrimRect);
			statusBarScrim.draw(canvas);

			// Left
			scrimRect.set(0, insets.top, insets.left, height - insets.bottom);
			statusBarScrim.setBounds(scrimRect);
			statusBarScrim.draw(canvas);

			// Right
			scrimRect.set(width - insets.right, insets.top, width, height - insets.bottom);
			statusBarScrim.setBounds(scrimRect);
			statusBarScrim.draw(canvas);

			canvas.restoreToCount(sc);
		}

	}

	@Override
	public boolean fitSystemWindows(Rect insets) {
		this.insets = new Rect(insets);
		setWillNotDraw(statusBarScrim == null);
		ViewCompat.postInvalidateOnAnimation(this);
		// Returning true marks the insets as consumed by this view.
		return true;
	}

	public void setOnInsetsCallback(InsetsCallback callback) {
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (statusBarScrim != null) {
			statusBarScrim.setCallback(this);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (statusBarScrim != null) {
			statusBarScrim.setCallback(null);
		}
	}

	public interface InsetsCallback {
	}
}
