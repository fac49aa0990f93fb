/*
 * Draws a small logo bitmap near the bottom of the view, picking it from a custom bitmap, a day or
 * night icon loaded from the app files directory, or a day or night asset bundled with the app.
 * The constructor decodes the two assets, scales them by screen density and sizes the view's image
 * from the night asset. It then starts a background task that loads the file icons, stores their
 * MD5 hashes in shared preferences and calls updateSize(true) when both icons exist. The layout
 * setters choose one of three layoutMode values and call refresh, which reruns layout() to compute
 * posX/posY and invalidates the view. onDraw lays out once on its first draw and then draws
 * getCurrentBitmap() at posX/posY, while the enabled flag stops most setters and all drawing.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

import com.autonavi.amap.mapcore.AMapEngineUtils;

import java.io.File;
import java.io.InputStream;

public final class CompassView2 extends View {
    /**
     * The constructor sets sourceBitmap to the decoded day asset, and loadIcon later replaces it
     * with whichever file icon it decoded last, before scaling; dayBase is the density-scaled day
     * asset used as the fallback image.
     */
    public Bitmap sourceBitmap, dayBase;
    /**
     * The density-scaled file icons stay null until loadIcon finds and decodes their files.
     */
    public Bitmap dayBitmap;
    public Bitmap nightSource, nightBase;
    public Bitmap nightBitmap;
    public Bitmap customBitmap;
    public Paint paint = new Paint();
    public Context context;
    public boolean nightMode = false;
    /**
     * These hold the size of the image being shown, which layout uses to place it; the view's own
     * size comes from getWidth()/getHeight().
     */
    public int height = 0;
    public int width = 0;
    /**
     * alignMode 0 puts the image at the left, 1 in the center and 2 at the right; layoutMode 0
     * uses alignMode, 1 keeps the set margins, and 2 uses the scale fractions.
     */
    public int alignMode = 0;
    public int posX = 10;
    public int posY = 0;
    public int layoutMode = 0;
    public int marginX = 10;
    public int marginY = 8;
    public boolean layoutDone = false;
    /**
     * Set by updateSize(true); getCurrentBitmap returns the file icons only while this is true.
     */
    public boolean alternate = false;
    public boolean enabled = true;
    public float scaleX = 0, scaleY = 0;
    public boolean scaleXLeft = true;
    public boolean useCustomIcon = false;

    public CompassView2(Context context2) {
        super(context2);
        InputStream inputStream1 = null;
        InputStream in = null;
        try {
            context = context2.getApplicationContext();
            in = DensityUtils.getAssets(context2).open("ap.data");
            sourceBitmap = BitmapFactory.decodeStream(in);
            dayBase = BitmapUtils.scaleBitmap(sourceBitmap, ScreenDensity.density);
            in.close();
            inputStream1 = DensityUtils.getAssets(context2).open("ap1.data");
            nightSource = BitmapFactory.decodeStream(inputStream1);
            nightBase = BitmapUtils.scaleBitmap(nightSource, ScreenDensity.density);
            inputStream1.close();
            // width and height start from the night asset until updateSize or setUseCustomIcon
            // changes them.
            width = nightBase.getWidth();
            height = nightBase.getHeight();
            paint.setAntiAlias(true);// 抗锯齿
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // These static paths let the task below and any other reader use the same icon file
            // locations.
            AMapEngineUtils.LOGO_CUSTOM_ICON_DAY_NAME = context2.getFilesDir() + "/icon_web_day.data";
            AMapEngineUtils.LOGO_CUSTOM_ICON_NIGHT_NAME = context2.getFilesDir() + "/icon_web_night.data";

            // 异步读取icon
            AMapThreadManager.getInstance().execute(new TraceTask() {
                // This runs on the thread manager, so dayBitmap, nightBitmap, sourceBitmap, width
                // and height are written off the UI thread while onDraw may read them.
                @Override
                public void runTask() {
                    loadIcon(AMapEngineUtils.LOGO_CUSTOM_ICON_DAY_NAME,0); // 读取日景图标
                    loadIcon(AMapEngineUtils.LOGO_CUSTOM_ICON_NIGHT_NAME,1); // 读取夜景图标

                    // The state is set up only while no day hash has been stored yet.
                    String md5_day = PrefsUtil.getStringOrDefault(context, "amap_web_logo", "md5_day", "");
                    if ( "".equals(md5_day)) {
                        // If either icon is missing or fails to decode, fixed default hashes are
                        // stored under both keys and the view keeps the bundled assets.
                        if (dayBitmap == null || nightBitmap == null) {
                            { android.content.SharedPreferences.Editor editor = PrefsUtil.edit2(context, "amap_web_logo"); PrefsUtil.putString(editor, "md5_day", "0b718b5f291b09d2b62be725dfb977b3"); PrefsUtil.commit(editor); }
                            { android.content.SharedPreferences.Editor editor = PrefsUtil.edit2(context, "amap_web_logo"); PrefsUtil.putString(editor, "md5_night", "4b1405462a5c910de0e0723ffd96c018"); PrefsUtil.commit(editor); }
                        }else {
                            // 保持文件和状态一致
                            String date_base = KeyDeriver.getFileMd5(AMapEngineUtils.LOGO_CUSTOM_ICON_DAY_NAME);
                            { android.content.SharedPreferences.Editor editor = PrefsUtil.edit2(context, "amap_web_logo"); PrefsUtil.putString(editor, "md5_day", date_base); PrefsUtil.commit(editor); }

                            // The day hash is always stored, but the night hash is stored only
                            // when it is not empty.
                            String date_base_night = KeyDeriver.getFileMd5(AMapEngineUtils.LOGO_CUSTOM_ICON_NIGHT_NAME);
                            if (!"".equals(date_base_night)) {
                                { android.content.SharedPreferences.Editor editor = PrefsUtil.edit2(context, "amap_web_logo"); PrefsUtil.putString(editor, "md5_night", date_base_night); PrefsUtil.commit(editor); }
                            }

                            // Both icons exist, so the shown size switches to the icon for the
                            // current night mode.
                            updateSize(true);
                        }
                    }
                }
            });

        } catch (Throwable e) {
            // A failure here can leave the later bitmaps null; onDraw checks nightBase before it
            // draws.
            ErrorLogger.report(e, "WaterMarkerView", "create");
        } finally {
            // The finally block covers an exception thrown between open and close; under the
            // Closeable contract, closing a stream a second time has no effect.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                if (inputStream1 != null) {
                    inputStream1.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Switches to fixed-margin mode, so layout() leaves marginX and marginY as they were set.
     */
    public void setMarginY(int x) {
        this.layoutMode = 1;
        this.marginY = x;
        refresh();
    }


    /**
     * After this call nightBase is null, so onDraw no longer draws anything.
     */
    public void recycle() {
        try {
            if (this.dayBase != null) {
                BitmapUtils.recycleBitmap(dayBase);
                this.dayBase = null;
            }
            if (this.nightBase != null) {
                BitmapUtils.recycleBitmap(nightBase);
                this.nightBase = null;
            }
            this.dayBase = null;
            this.nightBase = null;

            if (this.sourceBitmap != null) {
                BitmapUtils.recycleBitmap(sourceBitmap);
                this.sourceBitmap = null;
            }
            if (this.nightSource != null) {
                BitmapUtils.recycleBitmap(nightSource);
                this.nightSource = null;
            }

            if (this.dayBitmap != null) {
                BitmapUtils.recycleBitmap(dayBitmap);
            }
            this.dayBitmap = null;
            if (this.nightBitmap != null) {
                BitmapUtils.recycleBitmap(nightBitmap);
            }
            this.nightBitmap = null;
            if (customBitmap != null) {
                customBitmap.recycle();
            }

            this.paint = null;
        } catch (Throwable e) {
            ErrorLogger.report(e, "WaterMarkerView", "destory");
            e.printStackTrace();
        }
    }


    public void setAlign(int align) {
        this.layoutMode = 0;
        this.alignMode = align;
        refresh();
    }


    /**
     * Example: setScale(1, 0.3) stores scaleX 0.7 with scaleXLeft false, so in a 1000 px wide view
     * with a 100 px image, marginX = 700 - 100 = 600 and the image's right edge lands 300 px from
     * the right. setScale(2, 0.2) stores scaleY 0.8, so with a view height of 1000 the bottom of
     * the image sits 200 px from the top.
     */
    public void setScale(int alignMode2, float scale) {
        if (!enabled) {
            return;
        }
        this.layoutMode = 2;
        // Clamps scale to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0.
        scale = Math.max(0, Math.min(scale, 1));

        switch (alignMode2) {
            case 0:
                scaleX = scale;
                scaleXLeft = true;
                break;
            case 1:
                scaleX = 1 - scale;
                scaleXLeft = false;
                break;
            case 2:
                scaleY = 1 - scale;
                break;
        }
        refresh();
    }


    /**
     * Only the flag and the paint color change; getCurrentBitmap picks up the new mode on the next
     * draw, but width and height are left as they were.
     */
    public void setNightMode(boolean nightMode2) {
        if (!enabled) {
            return;
        }
        try {
            this.nightMode = nightMode2;
            if (nightMode2) {
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.BLACK);
            }
        } catch (Throwable e) {
            ErrorLogger.report(e, "WaterMarkerView", "changeBitmap");
            e.printStackTrace();
        }
    }

    /** 读取icon资源
     * @param path 图标文件路径
     * @param type 日间文件：0，夜间文件：1
     */
    public void loadIcon(String path,int type){
        try {
            if (enabled) {
                // A missing file leaves the current icon and sourceBitmap untouched.
                if (new File(path).exists()) {
                    if (type == 0) {
                        // The old icon is recycled only after the new one has been decoded, scaled
                        // and assigned.
                        Bitmap dayBitmap_old = dayBitmap;
                        dayBitmap = BitmapFactory.decodeFile(path);
                        // 缩放图片
                        sourceBitmap = dayBitmap;
                        dayBitmap = BitmapUtils.scaleBitmap(dayBitmap, ScreenDensity.density);
                        if (dayBitmap_old != null && !dayBitmap_old.isRecycled()) {
                            // 资源回收
                            BitmapUtils.recycleBitmap(dayBitmap_old);
                        }
                    }else if (type == 1){
                        // 加载夜景图标
                        Bitmap nightBitmap_old = nightBitmap;
                        nightBitmap = BitmapFactory.decodeFile(path);
                        // 缩放图片
                        sourceBitmap = nightBitmap;
                        nightBitmap = BitmapUtils.scaleBitmap(nightBitmap, ScreenDensity.density);
                        if (nightBitmap_old != null && !nightBitmap_old.isRecycled()) {
                            // 资源回收
                            BitmapUtils.recycleBitmap(nightBitmap_old);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger.report(e, "WaterMarkerView", "create");
            e.printStackTrace();
        }
    }

    /**
     * The returned y is 2 px above the drawing position.
     */
    public Point getPosition() {
        return new Point(this.posX, this.posY - 2);
    }


    /**
     * false resets the size from dayBase even in night mode; true with no customBitmap keeps the
     * current size. No refresh is triggered.
     */
    public void setUseCustomIcon(boolean useCustomIcon) {
        if (!enabled) {
            return;
        }
        this.useCustomIcon = useCustomIcon;
        boolean hasCustom = customBitmap != null;

        if (!useCustomIcon) {
            width = dayBase.getWidth();
            height = dayBase.getHeight();
        } else {
            if (hasCustom) {
                width = customBitmap.getWidth();
                height = customBitmap.getHeight();
            }
        }
    }

    /**
     * Does nothing until the view has been measured; the first-draw layout in onDraw covers that
     * case.
     */
    public void refresh() {
        if (getWidth() == 0|| getHeight() == 0) {
            return;
        }
        this.layout();
        this.postInvalidate();
    }

    /*
    水印功能全局开关
     */
    public void setWaterMarkEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void setMarginX(int x) {
        this.layoutMode = 1;
        this.marginX = x;
        refresh();
    }


    /**
     * This reverses setScale and returns the scale value that was passed in: after setScale(1,
     * 0.3) stored 0.7, getScale(1) returns 0.3. An unknown dir, or a disabled view, returns 0.
     */
    public float getScale(int dir) {
        if (!enabled) {
            return 0;
        }
        switch (dir) {
            case 0:
                return scaleX;
            case 1:
                return 1 - scaleX;
            case 2:
                return 1 - scaleY;
        }
        return 0;
    }


    /**
     * Returns early when the state already matches. If the icon for the current mode is null,
     * alternate still changes but the size stays the same.
     */
    public void updateSize(boolean wider) {
        if (enabled) {
            if (alternate == wider) {
                return;
            }
            alternate = wider;
            if (wider) {
                if (nightMode) {
                    if (nightBitmap != null) {
                        width = nightBitmap.getWidth();
                        height = nightBitmap.getHeight();
                    }
                } else {
                    if (dayBitmap != null) {
                        width = dayBitmap.getWidth();
                        height = dayBitmap.getHeight();
                    }
                }
            } else {
                width = dayBase.getWidth();
                height = dayBase.getHeight();
            }
        }
    }

    /*
     * 绘制的图片: 自定义 > 夜景 > 日景 注意，需要做容错处理： 异步加载未完成 || 自定义icon加载失败 或 不存在 ||
     * 夜景asset资源不存在 || 日景asset资源不存在
     */
    public Bitmap getCurrentBitmap() {
        // Order of preference: the custom bitmap, then a file icon (only while alternate is true),
        // then the bundled asset for the current mode.
        if (useCustomIcon && customBitmap != null) {
            return customBitmap;
        }
        if (nightMode) {
            if (alternate && nightBitmap != null) {
                return nightBitmap;
            } else {
                return nightBase;
            }
        } else {
            if (alternate && dayBitmap != null) {
                return dayBitmap;
            } else {
                return dayBase;
            }
        }
    }

    public boolean isNightMode() {
        return nightMode;
    }


    /**
     * Example: with a view height of 1000, marginY 8 and an image height of 40, posY is 952.
     * Negative results, such as centering an image wider than the view, are clamped to 0.
     */
    public void layout() {
        switch (layoutMode) {
            case 0:
                layoutByAlign();
                break;
            case 1:
                break;
            case 2:
                layoutByScale();
                break;
        }
        posX = marginX;
        posY = getHeight() - marginY - height;
        if (posX < 0) {
            posX = 0;
        }
        if (posY < 0) {
            posY = 0;
        }

    }

    public void layoutByAlign() {
        if (alignMode == 1) {
            // With a 500 px view and a 100 px image, centering gives 200 and right alignment gives
            // 390.
            marginX = (getWidth() - width) / 2;
        } else if (alignMode == 2) {
            marginX = getWidth() - width - 10;
        } else {
            marginX = 10;
        }
        // Every align mode resets the bottom margin to 8.
        marginY = 8;
    }

    public void layoutByScale() {
        if (scaleXLeft) {
            marginX = (int) (getWidth() * scaleX);
        } else {
            // The int cast truncates toward zero, and a negative marginX is clamped to 0 later in
            // layout().
            marginX = (int) (getWidth() * scaleX - width);
        }
        marginY = (int) (getHeight() * scaleY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // layoutDone makes the first draw run layout() once; later changes must go through
            // refresh to reposition the image.
            if (enabled && getWidth() != 0 && getHeight() != 0) {
                if (nightBase != null) {
                    if (!layoutDone) {
                        layout();
                        layoutDone = true;
                    }
                    canvas.drawBitmap(getCurrentBitmap(), posX, posY, paint);
                }
            }
        } catch (final Throwable e) {
            ErrorLogger.report(e, "WaterMarkerView", "onDraw");
            e.printStackTrace();
        }
    }
}
