/*
 * Renders an ImageView with four rounded corners by drawing it normally into an offscreen bitmap
 * and then erasing the area outside a quarter circle at each corner. init converts the corner
 * radii to pixels and prepares an erasing paint and a plain paint; draw runs the four corner
 * helpers on the bitmap before copying it to the real canvas.
 */
package com.baidu.ufosdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {
	/**
	 * Starts at 5 density-independent units; init multiplies by display density and truncates,
	 * e.g. density 2.75 gives 13 pixels.
	 */
	public int cornerRadiusX = 5; // / 圆角X半径
	public int cornerRadiusY = 5; // / 圆角Y半径
	public Paint cornerPaint;
	public Paint clearPaint;

	public RoundCornerImageView(Context context) {
		super(context);
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		float mDensity = context.getResources().getDisplayMetrics().density;
		cornerRadiusX = (int) (cornerRadiusX * mDensity); // 圆角半径
		cornerRadiusY = (int) (cornerRadiusY * mDensity); // 圆角半径
		cornerPaint = new Paint();
		cornerPaint.setColor(Color.WHITE);
		cornerPaint.setAntiAlias(true);
		// DST_OUT removes existing pixels wherever this paint draws, so the white colour never
		// shows; only the covered area matters.
		cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		clearPaint = new Paint();
		// No transfer mode means plain source-over drawing when the finished bitmap is copied.
		clearPaint.setXfermode(null);
	}

	/**
	 * 画左上角圆角
	 * 
	 * @param canvas
	 */
	private void drawTopLeftCorner(Canvas canvas) {
		// The path runs from the left edge at height r to the corner, along the top to r, then
		// arcs counterclockwise from the oval's top point to its left point; with r = 10 it
		// encloses the 10 by 10 corner square minus its quarter disc.
		Path cornerPath = new Path();
		cornerPath.moveTo(0, cornerRadiusY);
		cornerPath.lineTo(0, 0);
		cornerPath.lineTo(cornerRadiusX, 0);
		RectF mRectF = new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2);
		cornerPath.arcTo(mRectF, -90, -90);
		cornerPath.close();
		canvas.drawPath(cornerPath, cornerPaint);
	}

	/**
	 * 画左下角圆角
	 * 
	 * @param canvas
	 */
	private void drawBottomLeftCorner(Canvas canvas) {
		// Same shape mirrored to the bottom-left: the arc starts at 90 degrees, the oval's bottom
		// point, and sweeps clockwise to its left point.
		Path cornerPath = new Path();
		cornerPath.moveTo(0, getHeight() - cornerRadiusY);
		cornerPath.lineTo(0, getHeight());
		cornerPath.lineTo(cornerRadiusX, getHeight());
		RectF mRectF = new RectF(0, getHeight() - cornerRadiusY * 2, 0 + cornerRadiusX * 2, getHeight());
		cornerPath.arcTo(mRectF, 90, 90);
		cornerPath.close();
		canvas.drawPath(cornerPath, cornerPaint);
	}

	/**
	 * 画右下角圆角
	 * 
	 * @param canvas
	 */
	private void drawBottomRightCorner(Canvas canvas) {
		Path cornerPath = new Path();
		cornerPath.moveTo(getWidth() - cornerRadiusX, getHeight());
		cornerPath.lineTo(getWidth(), getHeight());
		cornerPath.lineTo(getWidth(), getHeight() - cornerRadiusY);
		RectF mRectF = new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2,
				getWidth(), getHeight());
		cornerPath.arcTo(mRectF, 0, 90);
		cornerPath.close();
		canvas.drawPath(cornerPath, cornerPaint);
	}

	/**
	 * 画右上角圆角
	 * 
	 * @param canvas
	 */
	private void drawTopRightCorner(Canvas canvas) {
		Path cornerPath = new Path();
		cornerPath.moveTo(getWidth(), cornerRadiusY);
		cornerPath.lineTo(getWidth(), 0);
		cornerPath.lineTo(getWidth() - cornerRadiusX, 0);
		RectF mRectF = new RectF(getWidth() - cornerRadiusX * 2, 0,
				getWidth(), cornerRadiusY * 2 + 0);
		cornerPath.arcTo(mRectF, -90, 90);
		cornerPath.close();
		canvas.drawPath(cornerPath, cornerPaint);
	}

	/**
	 * createBitmap needs a positive width and height, so this relies on the view having a nonzero
	 * laid-out size; a new bitmap is allocated for each draw and recycled once copied.
	 */
	@Override
	public void draw(Canvas canvas) {
		// 先画到离屏位图上，再把四个角剔除
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas2 = new Canvas(bitmap);
		// Corners are erased after super.draw, since erasing first would be painted over by the
		// image.
		super.draw(canvas2);
		drawTopLeftCorner(canvas2);
		drawTopRightCorner(canvas2);
		drawBottomLeftCorner(canvas2);
		drawBottomRightCorner(canvas2);
		canvas.drawBitmap(bitmap, 0, 0, clearPaint);
		bitmap.recycle();
	}

}
