/*
 * Full-screen camera overlay for card capture. On its first draw it computes a scan frame from the
 * screen size and orientation. Each draw then paints a sliding scan line, a mask outside the
 * frame, corner brackets, a column of back, photo and torch buttons to the left of the frame, and
 * optional tip text, before scheduling the next frame. Button rectangles found while drawing go
 * into buttonRects. onTouchEvent uses them to turn a press and release on the same button into a
 * torch toggle, finishing the hosting Activity, or an image capture.
 */
package com.huawei.hms.mlplugin.card.gcr.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlplugin.card.gcr.DisplayUtil;
import com.huawei.hms.mlplugin.card.gcr.MLGcrCapture;
import com.huawei.hms.mlplugin.card.gcr.R;
import com.huawei.hms.mlplugin.card.gcr.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

public class ViewfinderView extends View {

    /**
     * 预览扫描框
     */
    private Rect previousScanRect;

    /**
     * 扫描框
     */
    private Rect scanRect;

    /**
     * 扫描线
     */
    private Drawable scanLineDrawable;

    /**
     * 扫描框边角颜色
     */
    private final int cornerColor;

    /**
     * 扫描线左右偏移量, 扫描框每走一定距离就就行刷新
     */
    private int lineOffset = 0;

    /**
     * 扫描线的矩形区域
     */
    private final Rect lineRect;

    /**
     * 画笔控制
     */
    private final Paint paint;

    /**
     * 遮掩区域颜色
     */
    private final int maskColor;

    /**
     * 返回按钮，手电筒按钮，拍照按钮需要添加点击事件，使用Map<Integer,Rect>维护
     */
    private Rect backButtonRect;

    private Rect torchButtonRect;

    private Rect photoButtonRect;

    /**
     * Filled by onDraw with each drawn button's rectangle; buttons respond only after being drawn,
     * and the photo key stays absent while photoDisabled is true.
     */
    private Map<Integer, Rect> buttonRects = new HashMap<Integer, Rect>();

    /**
     * 返回按钮，闪关灯按钮，拍照按钮
     */
    private final BackButton backButton;

    private final TorchButton torchButton;

    private final PhotoButton photoButton;

    /**
     * 扫描区域提示文字
     */
    private String tipText;

    private int tipTextColor;

    private Context context;

    private CameraManager cameraManager;

    /**
     * Display density divided by 1.5; at density 3.0 it is 2.0, making the photo button 120 px and
     * the tip text 48 px.
     */
    private float density;

    private final static int KEY_BACK = 0x00010001;

    private final static int KEY_PHOTO = 0x00010002;

    private final static int KEY_TORCH = 0x00010003;

    private final static int KEY_INVALID = 0x00010000;

    /**
     * Key of the button pressed on ACTION_DOWN, or KEY_INVALID when no press is in progress.
     */
    private int touchedKey = KEY_INVALID;

    /**
     * When true the photo button is neither drawn nor registered, and a photo release does not
     * capture.
     */
    private final boolean photoDisabled;

    public ViewfinderView(Context context, CameraManager cameraManager, boolean photoDisabled) {
        super(context);
        this.context = context;
        this.photoDisabled = photoDisabled;
        this.cameraManager = cameraManager;
        density = getResources().getDisplayMetrics().density / 1.5f;

        Resources resources = getResources();
        maskColor = resources.getColor(R.color.mlkit_gcr_viewfinder_mask);

        tipText = MLGcrCapture.getInstance().getTipText();
        tipTextColor = MLGcrCapture.getInstance().getTipTextColor();
        cornerColor = MLGcrCapture.getInstance().getScanBoxCornerColor();
        // Torch and back buttons share one square size from a dimension resource; the photo button
        // uses 60 density-scaled units instead.
        int buttonWidth = context.getResources().getDimensionPixelSize(R.dimen.mlkit_gcr_ele_side_length);
        int buttonHeight = buttonWidth;
        torchButton = new TorchButton(context, cameraManager, buttonWidth, buttonHeight);
        backButton = new BackButton(buttonWidth, buttonHeight);

        photoButton = new PhotoButton((int) (60 * density), (int) (60 * density));
        lineRect = new Rect();
        scanLineDrawable = context.getResources().getDrawable(R.drawable.mlkit_gcr_scan_line_portrait);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Inclusive test against the rectangle grown by touchBuffer dp on every side; if 10 dp
     * converts to 30 px, a 72 px button at 100,100 accepts 70 through 202 on both axes.
     */
    private static boolean hitTest(Context context, Rect rect, Point point, int touchBuffer) {
        int padding = DisplayUtil.dpToPx(context, touchBuffer);
        int left = rect.left - padding;
        int top = rect.top - padding;
        int right = rect.right + padding;
        int bottom = rect.bottom + padding;

        int x = point.x;
        int y = point.y;
        if (x >= left && x <= right && y >= top && y <= bottom) {
            return true;
        }

        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }

        // The frame is computed once and then kept, so later size or orientation changes do not
        // move it.
        if (scanRect == null) {
            boolean isOrientationPortrait = DisplayUtil.isPortrait(context);
            Point screenResolution = DisplayUtil.getScreenResolution(context);
            boolean isHuaweiMateX = ScreenUtil.isHuaweiMateX(isOrientationPortrait, screenResolution.x, screenResolution.y, context);
            // For the device and screen status that ScreenUtil detects, DisplayUtil supplies the
            // frame. Otherwise the frame is derived below from 0.8 of the screen and the 0.63084
            // ratio.
            if (isHuaweiMateX && ScreenUtil.getScreenStatus(context) == 1) {
                scanRect = DisplayUtil.getFramingRect(DisplayUtil.getScreenResolution(context), 0.63084f, isOrientationPortrait);
            } else {
                float screenRation = 0.8f;
                float aspectRation = 0.63084f;
                screenResolution = DisplayUtil.getScreenResolution(context);
                boolean isCustomRationLegal = false;
                // If the frame this ratio pair produces would not fit the screen, an error is
                // logged and the default pair is used.
                if (isOrientationPortrait) {
                    int maxHeightLimit = (int) (screenResolution.y * screenRation);
                    int maxWidthLimit = (int) (maxHeightLimit / aspectRation);
                    if (maxWidthLimit <= screenResolution.x) {
                        isCustomRationLegal = true;
                    } else {
                        SmartLog.e("com.huawei.hms.mlplugin.card.gcr.o0", "AspectRation is illegal, (screenHeight * screenRation / aspectRation)"
                                                                              + " must be less than screenWidth,use default value instead");
                    }
                } else {
                    int maxWidthLimit = (int) (screenResolution.x * screenRation);
                    int maxHeightLimit = (int) (maxWidthLimit / aspectRation);
                    if (maxHeightLimit <= screenResolution.y) {
                        isCustomRationLegal = true;
                    } else {
                        SmartLog.e("com.huawei.hms.mlplugin.card.gcr.o0", "aspectRation is illegal, (screenWidth * screenRation / aspectRation)"
                                                                              + " must be less than screenHeight,use default value instead");
                    }
                }

                float[] validRatio = isCustomRationLegal ? new float[] {
                    screenRation, aspectRation
                } : new float[] {
                    0.8f, 0.63084f
                };
                screenRation = validRatio[0];
                aspectRation = validRatio[1];
                if (isOrientationPortrait) {
                    // In portrait the height is 0.8 of the screen height and the width is that
                    // height divided by the ratio, centred on both axes.
                    int height = (int) (screenResolution.y * screenRation);
                    int width = (int) (height / aspectRation);
                    int left = (screenResolution.x - width) / 2;
                    int top = (screenResolution.y - height) / 2;
                    scanRect = new Rect(left, top, left + width, top + height);
                } else {
                    // In landscape the frame is 0.8 of the screen width wide and width times
                    // 0.63084 high, offset 60% of the spare width and 20% of the spare height; on
                    // 1920x1200 that is 1536x968 at left 230, top 46.
                    int width = (int) (screenResolution.x * screenRation);
                    int height = (int) (width * aspectRation);
                    int left = (screenResolution.x - width) * 60 / 100;
                    int top = (screenResolution.y - height) * 20 / 100;
                    scanRect = new Rect(left, top, left + width, top + height);
                }
            }
        }

        if ((previousScanRect != null) && !previousScanRect.equals(scanRect)) {
        }

        Rect frame = scanRect;
        previousScanRect = frame;
        int lineWidth = context.getResources().getDimensionPixelSize(R.dimen.mlkit_gcr_line_width);
        int lineSpeed = context.getResources().getDimensionPixelSize(R.dimen.mlkit_gcr_line_speed);
        // The line moves lineSpeed px per frame and returns to 0 after passing frame width minus
        // lineWidth minus lineSpeed, drawing nothing that frame. With width 1536, lineWidth 20 and
        // speed 10, offset 1500 becomes 1510 and draws 1510 to 1530; the next frame resets.
        if (lineOffset > (frame.right - frame.left - lineWidth - lineSpeed)) {
            lineOffset = 0;
        } else {
            lineOffset += lineSpeed;
            canvas.save();
            lineRect.set(frame.left + lineOffset, frame.top, frame.left + lineWidth + lineOffset, frame.bottom);
            scanLineDrawable.setBounds(lineRect);
            scanLineDrawable.draw(canvas);
            canvas.restore();
        }

        Rect mFrame = frame;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Four mask bands surround the frame: full-width bands above and below, and side strips
        // spanning its height. The +1 offsets leave the frame's right and bottom edge pixels
        // unmasked, where the corner bars reach.
        paint.setColor(maskColor);
        canvas.save();
        canvas.drawRect(0, 0, width, mFrame.top, paint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom + 1, paint);
        canvas.drawRect(mFrame.right + 1, mFrame.top, width, mFrame.bottom + 1, paint);
        canvas.drawRect(0, mFrame.bottom + 1, width, height, paint);
        canvas.restore();
        paint.setColor(cornerColor);
        int lineWith = context.getResources().getDimensionPixelSize(R.dimen.mlkit_gcr_line_draw_width);
        // Each corner is two bars one twelfth of the frame width long and lineWith thick; a 1536
        // px frame gives 128 px bars.
        int length = (frame.right - frame.left) / 12;
        canvas.save();
        canvas.drawRect(frame.left, frame.top, frame.left + length + 1, frame.top + lineWith + 1, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + lineWith + 1, frame.top + length + 1, paint);

        canvas.drawRect(frame.right - length, frame.top, frame.right + 1, frame.top + lineWith + 1, paint);
        canvas.drawRect(frame.right - lineWith, frame.top, frame.right + 1, frame.top + length + 1, paint);

        canvas.drawRect(frame.left, frame.bottom - lineWith, frame.left + length + 1, frame.bottom + 1, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + lineWith + 1, frame.bottom + 1, paint);

        canvas.drawRect(frame.right - length, frame.bottom - lineWith, frame.right + 1, frame.bottom + 1, paint);
        canvas.drawRect(frame.right - lineWith, frame.bottom - length, frame.right + 1, frame.bottom + 1, paint);
        canvas.restore();

        /**
         * 绘制返回按钮
         */
        Rect frame2 = scanRect;

        // The buttons sit in a column halfway between the screen edge and the frame, at x =
        // frame.left / 2. In portrait the back button mirrors the torch button's distance from the
        // top. In landscape its bottom edge aligns with the frame bottom.
        if (backButton != null) {
            int invisibleHeight = DisplayUtil.getScreenResolution(context).y;
            int backWidth = backButton.getWidth();
            int backHeight = backButton.getHeight();
            Point point = new Point();
            point.x = frame2.left >> 1;
            int offsetY;
            if (DisplayUtil.isPortrait(context)) {
                offsetY = frame2.top + (backHeight >> 1);
            } else {
                invisibleHeight = frame2.bottom;
                offsetY = backHeight >> 1;
            }
            point.y = invisibleHeight - offsetY;
            backButtonRect = DisplayUtil.getRectByCenter(point, backWidth, backHeight);
            // The canvas moves to the button centre, and the button's draw method shifts back by
            // half its size, so the image fills the stored rectangle.
            canvas.save();
            canvas.translate(backButtonRect.centerX(), backButtonRect.centerY());
            backButton.drawBackButton(canvas, context, MLGcrCapture.getInstance().getBackButtonResId());
            canvas.restore();
            buttonRects.put(KEY_BACK, backButtonRect);
        }

        /**
         * 绘制拍照按钮
         */
        if (!photoDisabled && photoButton != null) {
            int invisibleHeight = DisplayUtil.getScreenResolution(context).y;
            int photoWidth = photoButton.getWidth();
            int photoHeight = photoButton.getHeight();
            Point point = new Point();
            point.x = frame2.left >> 1;
            // The photo button is centred vertically on the screen in portrait and on the frame in
            // landscape.
            point.y = DisplayUtil.isPortrait(context) ? invisibleHeight >> 1 : frame2.top + (frame2.height() >> 1);
            photoButtonRect = DisplayUtil.getRectByCenter(point, photoWidth, photoHeight);
            canvas.save();
            canvas.translate(photoButtonRect.centerX(), photoButtonRect.centerY());
            photoButton.drawPhotoButton(canvas, context, MLGcrCapture.getInstance().getPhotoButtonResId());
            canvas.restore();
            buttonRects.put(KEY_PHOTO, photoButtonRect);
        }

        /**
         * 绘制手电筒按钮
         */
        if (torchButton != null) {
            int flashWidth = torchButton.getWidth();
            int flashHeight = torchButton.getHeight();
            Point point = new Point();
            point.x = frame2.left >> 1;
            // The torch button's top edge aligns with the frame top.
            point.y = frame2.top + (flashHeight >> 1);
            torchButtonRect = DisplayUtil.getRectByCenter(point, flashWidth, flashHeight);

            canvas.save();
            canvas.translate(torchButtonRect.centerX(), torchButtonRect.centerY());
            torchButton.drawTorchButton(canvas, context, MLGcrCapture.getInstance().getTorchOffResId(),
                MLGcrCapture.getInstance().getTorchOnResId());
            canvas.restore();
            buttonRects.put(KEY_TORCH, torchButtonRect);
        }

        /**
         * 绘制扫描框内的文字
         */
        if (tipText != null) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(tipTextColor);
            paint.setTextSize(24 * density);

            // The tip is centred horizontally in the frame with its baseline one third of the way
            // down.
            canvas.translate(frame2.left + frame2.width() / 2,frame2.top + frame2.height() / 3);
            canvas.drawText(tipText, 0, 0, paint);
        }

        Rect frame1 = scanRect;
        // Redraws only the frame area about 10 ms later, which drives the scan-line animation.
        postInvalidateDelayed(10, frame1.left, frame1.top, frame1.right, frame1.bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first draw no rectangles exist, and the event is consumed without action.
        if (buttonRects == null || buttonRects.isEmpty()) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        Point point = new Point(x, y);
        int touchBuffer = 10;
        // A press records the first button whose padded rectangle holds the point. A press that
        // hits nothing returns false, so standard View dispatch sends this view no more events
        // from that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (Map.Entry<Integer, Rect> entry : buttonRects.entrySet()) {
                if (hitTest(context, entry.getValue(), point, touchBuffer)) {
                    int key = entry.getKey();
                    touchedKey = key;
                    return true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging outside the pressed button's padded rectangle cancels the press.
            for (Map.Entry<Integer, Rect> entry : buttonRects.entrySet()) {
                if (!hitTest(context, entry.getValue(), point, touchBuffer)) {
                    if (touchedKey == entry.getKey()) {
                        touchedKey = KEY_INVALID;
                        return true;
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release acts only over the button that was pressed.
            for (Map.Entry<Integer, Rect> entry : buttonRects.entrySet()) {
                if (hitTest(context, entry.getValue(), point, touchBuffer)) {
                    if (touchedKey == entry.getKey()) {
                        if (touchedKey == KEY_TORCH) {
                            if (cameraManager != null) {
                                if (cameraManager.getTorchStatus() == "torch") {
                                    cameraManager.setTorchStatus("off");
                                } else {
                                    cameraManager.setTorchStatus("torch");
                                }
                            }

                            // Invalidates the whole view so the torch icon, which lies outside the
                            // frame area, shows the new state.
                            postInvalidate();
                        } else if (touchedKey == KEY_BACK) {
                            if (context instanceof Activity) {
                                Activity activity = (Activity) context;
                                activity.finish();
                            }
                        } else if (touchedKey == KEY_PHOTO) {
                            if (!photoDisabled) {
                                if (cameraManager != null) {
                                    cameraManager.captureImage();
                                }
                            }
                        }

                        return true;
                    }
                }
            }
            // A release away from the pressed button clears the press and is not consumed.
            touchedKey = KEY_INVALID;

            return false;
        }
        return false;
    }

    /**
     * 设置提示的文字的颜色
     *
     * @param textColor 文字颜色值
     */
    public void setTipColor(int textColor) {
        tipTextColor = textColor;
    }

    /**
     * 设置提示文字的内容
     *
     * @param tipText 文字内容
     */
    public void setTipText(String tipText) {
        // Takes effect on the next draw; null hides the tip.
        this.tipText = tipText;
    }

}
