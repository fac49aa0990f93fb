/*
 * Static factory for camera-update messages. Each method creates a new message of one concrete
 * type: OooOo for scrolling, Oooo000_2 for relative zoom, w for camera position, zoom, bearing and
 * tilt, and v for bounds. It then sets nowType and only the fields that operation needs. Several
 * methods are shorthands: OooO0oO and OooO0oo build a CameraPosition and go through OooO0o, and
 * OooOOO0 goes through OooO0Oo with a null focus.
 */
package com.amap.api.col._3sl;

import android.graphics.Point;

import com.amap.api.mapcore.util.v;
import com.amap.api.mapcore.util.w;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

public abstract class Oooo0_2 {

	/**
	 * 地图滑动
	 */
	public static AbstractCameraUpdateMessage OooO0OO(float xPixel, float yPixel) {
		// When run, OooOo reads xPixel and yPixel as an offset from the view centre.
		AbstractCameraUpdateMessage changeMessage = new OooOo();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.scrollBy;
		changeMessage.xPixel = xPixel;
		changeMessage.yPixel = yPixel;
		return changeMessage;
	}

	/**
	 * 按给定的级数变化地图缩放级别，focus 为缩放中心
	 */
	public static AbstractCameraUpdateMessage OooO0Oo(float amount, Point focus) {
		Oooo000_2 changeMessage = new Oooo000_2();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
		// amount is relative. Oooo000_2 adds it to the current zoom when the message runs, so 2.0
		// at zoom 10 gives 12 before dl.a is applied.
		changeMessage.amount = amount;
		changeMessage.focus = focus;
		return changeMessage;
	}

	/**
	 * 放大一级
	 */
	public static AbstractCameraUpdateMessage OooO00o() {
		AbstractCameraUpdateMessage changeMessage = new Oooo000_2();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
		// Fixed step of +1; OooOO0o builds the same message with -1.
		changeMessage.amount = 1.0F;
		return changeMessage;
	}

	/**
	 * 改变到给定的缩放级别
	 */
	public static AbstractCameraUpdateMessage OooO0O0(float zoom) {
		// An absolute zoom is sent as a newCameraPosition message on a w, and only zoom is set
		// here.
		AbstractCameraUpdateMessage changeMessage = new w();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
		changeMessage.zoom = zoom;
		return changeMessage;
	}

	/**
	 * 按给定的 CameraPosition 改变地图中心点、缩放级别、角度和倾斜角度
	 */
	public static AbstractCameraUpdateMessage OooO0o(CameraPosition cameraPosition) {
		AbstractCameraUpdateMessage changeMessage = new w();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
		// A null position or a null target still returns a newCameraPosition message, but this
		// method sets none of geoPoint, zoom, bearing, tilt or cameraPosition on it.
		if (cameraPosition != null && cameraPosition.target != null) {
			LatLng latLng = cameraPosition.target;
			// The target latitude and longitude are projected to pixel coordinates at level 20,
			// and the result is stored in a fresh DPoint.
			DPoint geoPoint = VirtualEarthProjection.latLongToPixelsDouble(latLng.latitude, latLng.longitude, 20);
			changeMessage.geoPoint = new DPoint(geoPoint.x, geoPoint.y);
			changeMessage.zoom = cameraPosition.zoom;
			changeMessage.bearing = cameraPosition.bearing;
			changeMessage.tilt = cameraPosition.tilt;
			changeMessage.cameraPosition = cameraPosition;
		}
		return changeMessage;
	}

	/**
	 * 以给定点作为新的地图中心
	 */
	public static AbstractCameraUpdateMessage OooO0o0(Point point) {
		AbstractCameraUpdateMessage changeMessage = new w();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
		// Point coordinates are used as they are, with no projection, unlike OooO0o which projects
		// a LatLng. A null point throws NullPointerException.
		changeMessage.geoPoint = new DPoint(point.x, point.y);
		return changeMessage;
	}

	/**
	 * 按给定的经纬度移动中心到目标点
	 */
	public static AbstractCameraUpdateMessage OooO0oO(LatLng latLng) {
		// OooO0o copies NaN into zoom, bearing and tilt, so only the target carries a real value.
		return OooO0o(CameraPosition.builder().target(latLng) // 目标经纬度
				.zoom(Float.NaN) // 缩放级别
				.bearing(Float.NaN) // 角度
				.tilt(Float.NaN) // 倾斜角度
				.build());
	}

	/**
	 * 按给定的经纬度和目标级数改变中心点坐标和缩放级别
	 */
	public static AbstractCameraUpdateMessage OooO0oo(LatLng latLng, float zoom) {
		return OooO0o(CameraPosition.builder().target(latLng) // 目标经纬度
				.zoom(zoom) // 缩放级别
				.bearing(Float.NaN) // 角度
				.tilt(Float.NaN) // 倾斜角度
				.build());
	}

	/**
	 * 传入目标点矩形经纬度、View尺寸width、height、View中的padding值， 按给定的经纬度矩形区域显示目标经纬度矩形区域
	 */
	public static AbstractCameraUpdateMessage OooOO0(LatLngBounds bounds, int width, int height, int padding) {
		// newLatLngBoundsWithSize also carries the view width and height, while OooO and OooOO0O
		// set only bounds and padding.
		AbstractCameraUpdateMessage changeMessage = new v();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newLatLngBoundsWithSize;
		changeMessage.bounds = bounds;
		// The chained assignment gives all four sides the same padding, so 20 makes left, right,
		// top and bottom all 20.
		changeMessage.paddingLeft = changeMessage.paddingRight = changeMessage.paddingTop = changeMessage.paddingBottom = padding;
		changeMessage.width = width;
		changeMessage.height = height;
		return changeMessage;
	}

	/**
	 * 显示给定的经纬度矩形区域，四边使用相同的padding值
	 */
	public static AbstractCameraUpdateMessage OooO(LatLngBounds bounds, int padding) {
		AbstractCameraUpdateMessage changeMessage = new v();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newLatLngBounds;
		changeMessage.bounds = bounds;
		changeMessage.paddingLeft = changeMessage.paddingRight = changeMessage.paddingTop = changeMessage.paddingBottom = padding;
		return changeMessage;
	}

	/**
	 * 显示给定的经纬度矩形区域，四边分别使用各自的padding值
	 */
	public static AbstractCameraUpdateMessage OooOO0O(LatLngBounds bounds, int paddingLeft,
			int paddingRight, int paddingTop, int paddingBottom) {
		AbstractCameraUpdateMessage changeMessage = new v();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newLatLngBounds;
		changeMessage.bounds = bounds;
		changeMessage.paddingLeft = paddingLeft;
		changeMessage.paddingRight = paddingRight;
		changeMessage.paddingTop = paddingTop;
		changeMessage.paddingBottom = paddingBottom;
		return changeMessage;
	}

	/**
	 * 缩小一级
	 */
	public static AbstractCameraUpdateMessage OooOO0o() {
		AbstractCameraUpdateMessage changeMessage = new Oooo000_2();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.zoomBy;
		changeMessage.amount = -1.0F;
		return changeMessage;
	}

	/**
	 * 传入目标级数，按给定的级数变化地图缩放级别
	 */
	public static AbstractCameraUpdateMessage OooOOO0(float amount) {
		// Same as OooO0Oo with a null focus.
		return OooO0Oo(amount, null);
	}

	/**
	 * 空的updatemessage
	 */
	public static AbstractCameraUpdateMessage OooOOOO() {
		// Returns a w on which this method sets no type and no fields.
		return new w();
	}

	/**
	 * 角度变换
	 * 
	 * @param v
	 *            - 角度
	 */
	public static AbstractCameraUpdateMessage OooOOo0(float v) {
		w changeMessage = new w();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
		// Only bearing is set. geoPoint is left as constructed, unlike OooOOO which also sets it
		// from a focus point.
		changeMessage.bearing = v;
		return changeMessage;
	}

	/**
	 * 倾斜角度
	 * 
	 * @param v
	 *            -倾斜角度
	 */
	public static AbstractCameraUpdateMessage OooOOOo(float v) {
		w changeMessage = new w();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;
		// Only tilt is set on the message.
		changeMessage.tilt = v;
		return changeMessage;
	}

	/**
	 * 改变目标点的角度
	 * 
	 * @param bearing
	 *            - 角度
	 * @param focus
	 *            - 目标点
	 */
	public static AbstractCameraUpdateMessage OooOOO(float bearing, Point focus) {
		w changeMessage = new w();
		changeMessage.nowType = AbstractCameraUpdateMessage.Type.newCameraPosition;

		// focus must be non-null; its x and y are copied into geoPoint as they are.
		changeMessage.geoPoint = new DPoint(focus.x, focus.y);
		changeMessage.bearing = bearing;
		return changeMessage;
	}

}
