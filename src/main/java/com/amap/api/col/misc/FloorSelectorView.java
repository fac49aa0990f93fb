/*
 * A vertical wheel-style floor picker. Floor names, padded with blank rows, are shown as TextViews
 * in reverse order inside a LinearLayout, and the view is sized to show visibleRows = 1 + 2 *
 * paddingCount rows, so the selected floor sits in the middle row. Scrolling recolours the label
 * nearest that row through highlightIndex. Lifting a finger starts scrollChecker, which polls
 * every scrollDelay ms until the scroll position stops changing, snaps to a whole row and reports
 * the choice through notifyListener. setFloors must run before setSelectedFloor and
 * getSelectedIndex give meaningful results. The custom background paints a fill colour, the
 * selection bitmap over the middle row and a border.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 展示楼层信息的ScrollView
 */
public class FloorSelectorView extends ScrollView {
	public int backgroundColor;
	public Bitmap backgroundBitmap;
	public int strokeColor;
	public int strokeWidth;
	/**
	 * Number of blank rows added at each end so the first and last floors can reach the middle
	 * row.
	 */
	public int paddingCount;
	public LinearLayout contentLayout;
	public int screenWidth;
	/**
	 * Position of the selected child in contentLayout, counting the blank rows; getSelectedIndex
	 * maps it back to a floor index.
	 */
	public int selectedIndex;
	/**
	 * Zero until the first label is measured; every division by it is guarded against that case.
	 */
	public int itemHeight;
	public int visibleRows;
	/**
	 * 1 when the last scroll moved to a larger Y, otherwise 0.
	 */
	public int scrollDirection;
	public Context context;
	public OnFloorSelectedListener floorListener;

	public Runnable scrollChecker;
	public int lastScrollY;
	public int scrollDelay;

	public List floorNames;

	public FloorSelectorView(Context context) {
		super(context);
		this.itemHeight = 0;
		this.scrollDirection = -1;
		this.backgroundBitmap = null;
		this.backgroundColor = Color.parseColor("#eeffffff");
		this.strokeColor = Color.parseColor("#44383838");
		this.strokeWidth = 4;
		this.paddingCount = 1;
		this.selectedIndex = 1;
		this.scrollDelay = 50;
		init(context);
	}

	public final void init(Context context) {
		this.context = context;
		setVerticalScrollBarEnabled(false);

		// If the asset cannot be opened or decoded, the error is swallowed and backgroundBitmap
		// stays null.
		try {
			InputStream resourceStream;
			if (this.backgroundBitmap == null) {
				resourceStream = DensityUtils.getAssets(context).open("map_indoor_select.png");
				this.backgroundBitmap = BitmapFactory.decodeStream(resourceStream);
				resourceStream.close();
			}
		} catch (Throwable mapError) {

		}

		this.contentLayout = new LinearLayout(context);
		// 1 is LinearLayout.VERTICAL, stacking the labels top to bottom.
		this.contentLayout.setOrientation(1);
		addView(this.contentLayout);

		// Polls until scrolling stops, then snaps to the nearest item
		this.scrollChecker = new Runnable() {

			public final void run() {
				final int currentY = FloorSelectorView.this.getScrollY();
				int lastY = FloorSelectorView.this.lastScrollY;
				int deltaY = lastY - currentY;

				// No movement during the last scrollDelay ms means scrolling has stopped. Example
				// with itemHeight 40: lastY 130 gives offset 10 and targetIndex 3. Because 10 is
				// not above 20, it snaps back to 120 and selectedIndex becomes paddingCount + 3.
				// lastY 150 gives offset 30, so it snaps forward to 160 and selectedIndex becomes
				// paddingCount + 4.
				if (deltaY == 0) {
					final int offset;
					final int targetIndex;

					// Nothing has been measured yet, so there is no row to snap to and no
					// selection is reported.
					if (FloorSelectorView.this.itemHeight == 0) {
						return;
					} else {
						offset = lastY % FloorSelectorView.this.itemHeight;
						targetIndex = lastY / FloorSelectorView.this.itemHeight;

					}
					if (offset == 0) {
						FloorSelectorView.this.selectedIndex = FloorSelectorView.this.paddingCount
								+ targetIndex;
						FloorSelectorView.this.notifyListener();
					} else if (offset > FloorSelectorView.this.itemHeight / 2) {
						FloorSelectorView.this.post(new Runnable() {
							public final void run() {
								FloorSelectorView.this.smoothScrollTo(0,
										FloorSelectorView.this.lastScrollY - offset
												+ FloorSelectorView.this.itemHeight);
								FloorSelectorView.this.selectedIndex =
										FloorSelectorView.this.paddingCount + targetIndex + 1;
								FloorSelectorView.this.notifyListener();
							}
						});
					} else {
						FloorSelectorView.this.post(new Runnable() {
							public final void run() {
								FloorSelectorView.this.smoothScrollTo(0,
										FloorSelectorView.this.lastScrollY - offset);
								FloorSelectorView.this.selectedIndex =
										FloorSelectorView.this.paddingCount + targetIndex;
								FloorSelectorView.this.notifyListener();
							}
						});
					}
				} else {
					// Still moving: record the position and poll again after the delay.
					FloorSelectorView.this.lastScrollY = FloorSelectorView.this.getScrollY();
					FloorSelectorView.this.postDelayed(FloorSelectorView.this.scrollChecker,
							FloorSelectorView.this.scrollDelay);
				}
			}
		};
	}

	public final void setFloorListener(OnFloorSelectedListener listener) {
		this.floorListener = listener;
	}

	public final void setViewVisible(boolean visible) {
		if (visible) {
			this.setVisibility(View.VISIBLE);
		} else {
			this.setVisibility(View.GONE);
		}
	}

	/**
	 * names must not be null. Example: {"B1", "F1", "F2"} with paddingCount 1 becomes ["", "B1",
	 * "F1", "F2", ""], and the labels are then rebuilt.
	 */
	public final void setFloors(String[] names) {
		if (this.floorNames == null) {
			this.floorNames = new ArrayList();
		}

		this.floorNames.clear();

		for (int i = 0; i < names.length; i++) {
			this.floorNames.add(names[i]);
		}

		for (int idx = 0; idx < this.paddingCount; ++idx) {
			this.floorNames.add(0, "");
			this.floorNames.add("");
		}

		rebuildLabels();
	}

	// Labels are laid out in reverse order, so the list position is mirrored
	public final void setSelectedFloor(String floorName) {
		if (this.floorNames == null || this.floorNames.size() == 0) {
			return;
		}
		int index = this.floorNames.indexOf(floorName);
		int count = this.floorNames.size();
		// Continuing the setFloors example (five entries, paddingCount 1): "F1" is at index 2, so
		// position = 5 - 1 - 1 - 2 = 1. selectedIndex becomes 2, which is the "F1" child in the
		// reversed layout, and the view scrolls to one itemHeight.
		final int position = count - this.paddingCount - 1 - index;
		this.selectedIndex = this.paddingCount + position;
		post(new Runnable() {
			public final void run() {
				FloorSelectorView.this.smoothScrollTo(0,
						position * FloorSelectorView.this.itemHeight);
			}
		});
	}

	public final TextView createFloorLabel(String name) {
		int padding = dpToPx(this.context, 8);
		int vPadding = dpToPx(this.context, 6);

		TextView label = new TextView(this.context);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, text size unit 2 is sp, and gravity 17
		// centres the text.
		label.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
		label.setSingleLine(true);
		label.setTextSize(2, 16.0F);
		label.setText(name);
		label.setGravity(17);
		label.getPaint().setFakeBoldText(true);

		label.setPadding(padding, vPadding, padding, vPadding);

		// Only the first label is measured, and every row is assumed to have that height. The view
		// and its content are then fixed to exactly visibleRows rows, which rebuildLabels sets
		// before creating any label.
		if (this.itemHeight == 0) {
			this.itemHeight = measureHeight(label);
			this.contentLayout
					.setLayoutParams(new FrameLayout.LayoutParams(-2, this.itemHeight * this.visibleRows));
			this.setLayoutParams(new LinearLayout.LayoutParams(-2, this.itemHeight * this.visibleRows));
		}
		return label;
	}

	public final boolean isVisibleNow() {
		return this.getVisibility() == View.VISIBLE;
	}

	public static int measureHeight(View target) {
		measureView(target);
		return target.getMeasuredHeight();
	}

	public static void measureView(View targetView) {
		// An unspecified width and a large AT_MOST height yield the label's natural size even
		// before it is attached to a window.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				View.MeasureSpec.AT_MOST);
		targetView.measure(widthSpec, heightSpec);
	}

	public static int dpToPx(Context context, float value) {
		final float density = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: 6 dp at density 2.75 gives 16.5 + 0.5, truncated to 17.
		return (int) (value * density + 0.5f);
	}

	public final void rebuildLabels() {
		if (this.floorNames == null || this.floorNames.size() == 0) {
			return;
		}
		this.contentLayout.removeAllViews();

		this.visibleRows = (1 + 2 * this.paddingCount);

		// Added last name first, so the last entry of floorNames appears at the top.
		for (int i = this.floorNames.size() - 1; i >= 0; --i) {
			String floorName = (String) this.floorNames.get(i);
			TextView tv = createFloorLabel(floorName);
			this.contentLayout.addView(tv);
		}

		highlightIndex(0);
	}

	/**
	 * Maps a scroll offset to the child shown in the middle row, rounding up only past half a row.
	 * Example with itemHeight 40 and paddingCount 1: scrollY 25 gives raw row 0 and offset 25 >
	 * 20, so child 2 is highlighted, while scrollY 15 highlights child 1.
	 */
	public final void highlightIndex(int scrollY) {
		if (this.itemHeight == 0) {
			return;
		}
		int index = scrollY / this.itemHeight + this.paddingCount;
		int offset = scrollY % this.itemHeight;
		int rawIndex = scrollY / this.itemHeight;

		if (offset == 0) {
			index = rawIndex + this.paddingCount;
		} else if (offset > this.itemHeight / 2) {
			index = rawIndex + this.paddingCount + 1;
		}

		int childCount = this.contentLayout.getChildCount();
		for (int pos = 0; pos < childCount; ++pos) {
			TextView tv = (TextView) this.contentLayout.getChildAt(pos);
			if (tv == null) {
				return;
			}
			if (index == pos) {
				tv.setTextColor(Color.parseColor("#0288ce"));
			} else {
				tv.setTextColor(Color.parseColor("#bbbbbb"));
			}
		}
	}

	public final void scheduleScrollCheck() {
		this.lastScrollY = getScrollY();
		postDelayed(this.scrollChecker, this.scrollDelay);
	}

	public final int getSelectedIndex() {
		if (this.floorNames == null || this.floorNames.size() == 0) {
			return 0;
		}

		// Undoes the reversal and padding of the layout. Example: five entries, paddingCount 1 and
		// selectedIndex 2 give 5 - 1 - 2 - 1 = 1, the index of "F1" in the names passed to
		// setFloors. The result is clamped between 0 and size - 2 * paddingCount.
		int idx = this.floorNames.size() - 1 - this.selectedIndex - this.paddingCount;
		int max = this.floorNames.size() - 2 * this.paddingCount;
		return Math.min(max, Math.max(0, idx));
	}

	public final void recycle() {
		if (this.backgroundBitmap != null && !this.backgroundBitmap.isRecycled()) {
			BitmapUtils.OooOoo(this.backgroundBitmap);
			this.backgroundBitmap = null;
		}
		if (this.floorListener != null) {
			this.floorListener = null;
		}
	}

	/**
	 * Top and bottom pixel of the middle row; with itemHeight 40 and paddingCount 1 this is {40,
	 * 80}, where the selection bitmap is drawn.
	 */
	public final int[] computeItemBounds() {
		int[] bounds = new int[2];
		bounds[0] = this.itemHeight * this.paddingCount;
		bounds[1] = this.itemHeight * (this.paddingCount + 1);
		return bounds;
	}

	public final void notifyListener() {
		if (this.floorListener != null) {
			// Exceptions from the listener are dropped so a failing callback cannot break
			// snapping.
			try {
				this.floorListener.onFloorSelected(getSelectedIndex());
			} catch (Throwable ignored) {
			}
		}
	}

	@Override
	public void fling(int velocityY) {
		// Dividing the velocity by three shortens flings, so a fling at 3000 travels as if at
		// 1000.
		super.fling(velocityY / 3);
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// t is the new scroll Y, so the highlight follows the scroll continuously.
		highlightIndex(t);

		if (t > oldt) {
			this.scrollDirection = 1;
		} else {
			this.scrollDirection = 0;
		}
	}

	public static interface OnFloorSelectedListener {

		void onFloorSelected(int floorIndex);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.screenWidth = w;

		try {
			// The argument is ignored by the override below; this call reinstalls the custom
			// background now that screenWidth holds the real width.
			this.setBackgroundDrawable(null);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	public boolean onTouchEvent(MotionEvent ev) {
		// Action 1 is ACTION_UP. Polling starts when the finger lifts and keeps running while any
		// fling continues, until the position stops changing.
		if (ev.getAction() == 1) {
			scheduleScrollCheck();
		}

		return super.onTouchEvent(ev);
	}

	public void setBackgroundColor(int color) {
		// Only stored; the custom background reads it on its next draw, and the platform
		// background is not replaced.
		this.backgroundColor = color;
	}

	public void setBackgroundDrawable(Drawable d) {
		// The argument is ignored: a custom drawable is always installed. Before the first size
		// change, the display width stands in for the view width.
		if (this.screenWidth == 0) {
			try {
				WindowManager wm = (WindowManager) this.context.getSystemService("window");
				if (wm != null) {
					this.screenWidth = wm.getDefaultDisplay().getWidth();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		super.setBackgroundDrawable(new Drawable() {
			public void draw(Canvas canvas) {
				try {
					this.drawBackgroundColor(canvas);
					this.drawBackgroundBitmap(canvas);
					this.drawStroke(canvas);
				} catch (Throwable e) {
				}

			}

			private void drawStroke(Canvas canvas) {
				Paint paint = new Paint();
				Rect border = canvas.getClipBounds();
				paint.setColor(FloorSelectorView.this.strokeColor);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth((float) FloorSelectorView.this.strokeWidth);
				canvas.drawRect(border, paint);
			}

			private void drawBackgroundBitmap(Canvas canvas) {
				Paint bitmapPaint = new Paint();
				Rect srcRect = new Rect();
				Rect dstRect = new Rect();
				srcRect.left = 0;
				srcRect.top = 0;
				srcRect.right = FloorSelectorView.this.backgroundBitmap.getWidth();
				srcRect.bottom = FloorSelectorView.this.backgroundBitmap.getHeight();
				dstRect.left = 0;
				// The bitmap is stretched across the full width and over the middle row's band.
				dstRect.top = FloorSelectorView.this.computeItemBounds()[0];
				dstRect.right = FloorSelectorView.this.screenWidth;
				dstRect.bottom = FloorSelectorView.this.computeItemBounds()[1];
				canvas.drawBitmap(FloorSelectorView.this.backgroundBitmap, srcRect, dstRect, bitmapPaint);
			}

			private void drawBackgroundColor(Canvas canvas) {
				canvas.drawColor(FloorSelectorView.this.backgroundColor);
			}

			public int getOpacity() {
				// 0 is PixelFormat.UNKNOWN.
				return 0;
			}

			public void setAlpha(int alpha) {
			}

			public void setColorFilter(ColorFilter cf) {
			}
		});
	}
}
