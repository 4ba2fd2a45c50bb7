/*
 * A ViewGroup that reads childSize and the arc limits from XML attributes. It measures every child
 * as an exact childSize square and, in onLayout, spaces the children evenly along the arc in the
 * order they were added. The radius keeps the squares inside the smaller half-side of the view.
 * addItem sets a child's listener and places it last in that order.
 */
package com.ixdavel.munajjim.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixdavel.munajjim.R;

/**
 * The dashboard's center menu: lays its items on an arc around its centre, from fromDegrees to
 * toDegrees (0 points right, angles grow clockwise), each childSize square.
 */
public class GolCenterMenu extends ViewGroup {

	private int childSize;
	private float fromDegrees;
	private float toDegrees;

	public GolCenterMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GolCenterMenu);
		childSize = a.getDimensionPixelSize(R.styleable.GolCenterMenu_childSize, 0);
		fromDegrees = a.getFloat(R.styleable.GolCenterMenu_fromDegrees, 0f);
		// With the defaults of 0 and 360 and more than one item, the first and last items land on
		// the same point, because the spacing divides the span by count − 1.
		toDegrees = a.getFloat(R.styleable.GolCenterMenu_toDegrees, 360f);
		a.recycle();
	}

	/**
	 * Adds an item at the end of the arc; a click on it runs its listener.
	 */
	public void addItem(View item, View.OnClickListener listener) {
		item.setOnClickListener(listener);
		addView(item);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int spec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(spec, spec);
		}
		// The menu's own size comes only from the parent's spec and the minimum size; it does not
		// grow to fit its children.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int count = getChildCount();
		float centerX = (r - l) / 2f;
		float centerY = (b - t) / 2f;
		// Subtracting half a child keeps each square's outer edge inside the view. For a 300 by
		// 400 view with childSize 60, the centre is (150, 200) and the radius is 150 − 30 = 120.
		float radius = Math.min(centerX, centerY) - childSize / 2f;
		// With a single child the step is 0, so that child sits at fromDegrees. With four children
		// from 180 to 360, the step is 60, giving angles of 180, 240, 300 and 360.
		float step = count > 1 ? (toDegrees - fromDegrees) / (count - 1) : 0f;
		for (int i = 0; i < count; i++) {
			double angle = Math.toRadians(fromDegrees + step * i);
			// cos and sin place the child's centre on the circle. Subtracting half of childSize
			// turns that centre into the child's top-left corner.
			int left = Math.round(centerX + radius * (float) Math.cos(angle) - childSize / 2f);
			int top = Math.round(centerY + radius * (float) Math.sin(angle) - childSize / 2f);
			getChildAt(i).layout(left, top, left + childSize, top + childSize);
		}
	}
}
