/*
 * Runs on the decode thread's looper and turns camera frames or captured photos into recognized
 * text. A preview message converts NV21 bytes to a bitmap, crops it to a padded viewfinder, checks
 * quality on a half-size copy, deskews, and hands it to the asynchronous local text analyzer. A
 * photo message decodes encoded image bytes, crops to the unpadded frame and deskews, with no
 * quality check. Outcomes go back to resultHandler as messages, and the quit message releases the
 * analyzers and stops the looper. decodedBitmap is shared state: the analyzer listeners read it
 * when they fire, not when the frame was submitted.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.huawei.hms.ml.common.utils.NV21ToBitmapConverter;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

import java.io.IOException;

public class DecodeHandler extends Handler {
    private final Handler resultHandler;
    private final GcrQualityAssessment qualityAssessor;
    private MLTextAnalyzer  textAnalyzer;
    // bitmap after decoding and correcting
    private Bitmap decodedBitmap;
    private CaptureConfig captureConfig;
    private NV21ToBitmapConverter yuvConverter;
    private Context context;
    /**
     * Cleared by the quit message; from then on every message still in the queue is ignored.
     */
    private boolean running = true;
    private DocumentSkewCorrector postProcessor;

    public DecodeHandler(Context context, Handler resultHandler, CaptureConfig captureConfig) {
        this.context = context;
        this.resultHandler = resultHandler;
        this.yuvConverter = new NV21ToBitmapConverter(context);
        this.captureConfig = captureConfig;
        // The quality assessor gates only the preview path; photos skip it.
        qualityAssessor = new GcrQualityAssessment(context, true, MLApplication.getInstance().toBundle());
        /* Initializes textAnalyzer*/
        MLLocalTextSetting setting = new MLLocalTextSetting.Factory()
                .setLanguage(MLGcrCapture.getInstance().getLanguage())
                .setOCRMode(1)
                .create();
        // On-device analyzer whose language comes from the capture singleton; it is closed when
        // the quit message arrives.
        textAnalyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting);
        postProcessor = new DocumentSkewCorrector();
    }

    /**
     * Crop the camera frame or picture to the given border, scaled from display size to bitmap size.
     * @return new cropped bitmap, or null if the border does not fit into the bitmap
     */
    private Bitmap cropBitmap(Bitmap rawBitmap, Rect borderRect) {
        int neww = borderRect.right - borderRect.left;
        int newh = borderRect.bottom - borderRect.top;
        Point displaySize = CaptureActivity.getDisplaySize();
        int orientation = captureConfig.getCameraOrientation();
        int[] offset = {0, 0};
        // In right-to-left layouts the frame's left edge is shifted by the difference between the
        // full display size and the screen size from DisplayUtils; in left-to-right layouts the
        // offset stays zero.
        boolean rtl = ((Activity)context).getWindow().getDecorView().getLayoutDirection() != View.LAYOUT_DIRECTION_LTR;
        if (rtl) {
            Point fullSize = CaptureActivity.getDisplaySize();
            if (fullSize != null) {
                Point surfaceSize = DisplayUtils.getScreenSize(context);
                offset[0] = fullSize.x - surfaceSize.x;
                offset[1] = fullSize.y - surfaceSize.y;
            }
        }

        Matrix matrix = new Matrix();
        // The raw bitmap is rotated by the camera orientation first so its axes match the display
        // before the display-space rectangle is scaled onto it.
        matrix.setRotate(orientation);
        Bitmap correctBitmap = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), matrix,
                true);
        // Without a display size there is nothing to scale by, so the crop is reported as failed.
        if (displaySize == null) {
            return null;
        }
        // 取景框在图片中的x坐标
        int x = (borderRect.left + offset[0]) * correctBitmap.getWidth() / displaySize.x;
        // 取景框在图片中的y坐标
        int y = borderRect.top * correctBitmap.getHeight() / displaySize.y;
        // 按照相同比例计算取景框的宽和高
        neww = neww * correctBitmap.getWidth() / displaySize.x;
        newh = newh * correctBitmap.getHeight() / displaySize.y;
        // Any rectangle that reaches past the bitmap or starts at a negative coordinate is
        // rejected here, because createBitmap would throw for it; callers treat null as a decode
        // failure.
        if (neww + x <= correctBitmap.getWidth() && newh + y <= correctBitmap.getHeight() && x >= 0 && y >= 0) {
            return Bitmap.createBitmap(correctBitmap, x, y, neww, newh);
        } else {
            return null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // After quit, queued frames, photos and repeated quits all fall through here.
        if (!running) {
            return;
        }
        if (message.what == R.id.mlkit_gcr_decode_preview) {
            // The message carries only raw NV21 bytes; width and height come from the camera
            // preview size.
            byte[] nv21_src = (byte[]) message.obj;
            Point previewSize = captureConfig.getPreviewSize();

            SmartLog.d("MLGcrPlugin", "decodePreview width " + previewSize.x + " height " + previewSize.y);
            decodedBitmap = yuvConverter.convertYUVtoRGB(nv21_src, previewSize.x, previewSize.y);
            if (decodedBitmap == null) {
                // 继续给界面发送消息
                notifyDecodeFailed();
                return;
            }
            Rect borderRect = captureConfig.getFrameRect();
            // A 15 dp margin widens the crop on every side. It is capped at the frame's left edge
            // so the left coordinate cannot go negative; for example, a left edge of 30 px with a
            // 45 px margin yields a margin of 30 and a left of 0. The other sides are not capped,
            // so cropBitmap may still reject the rectangle.
            int cropPadding = DisplayUtils.dpToPx(context, 15f);
            if (cropPadding > borderRect.left) {
                cropPadding = borderRect.left;
            }
            Rect rect = new Rect(borderRect.left - cropPadding, borderRect.top - cropPadding,
                    borderRect.right + cropPadding, borderRect.bottom + cropPadding);
            int realWidth = decodedBitmap.getWidth();
            int realHeight = decodedBitmap.getHeight();
            decodedBitmap = cropBitmap(decodedBitmap, rect);
            if (decodedBitmap == null) {
                SmartLog.e("MLGcrPlugin", "cropBitmap return null");
                notifyDecodeFailed();
            } else {
                SmartLog.d("MLGcrPlugin", "bitmapDecode width " + decodedBitmap.getWidth() + " height "
                        + decodedBitmap.getHeight());
                // 此处压缩为原来的1/2
                Bitmap compressBitmap = Bitmap.createScaledBitmap(decodedBitmap,
                        decodedBitmap.getWidth() / 2, decodedBitmap.getHeight() / 2, true);
                // Quality is judged on the half-size copy, but skew correction and recognition use
                // the full-size crop.
                if (qualityAssessor.isQualityAssessmentPassed(compressBitmap, compressBitmap.getWidth(),
                        compressBitmap.getHeight())) {
                    // correct image
                    Bitmap correctBitmap = postProcessor.correctImage(decodedBitmap);
                    if (correctBitmap != null) {
                        decodedBitmap = correctBitmap;
                    }
                    analyzeFrame(decodedBitmap);
                } else {
                    SmartLog.e("MLGcrPlugin", "DecodeHandler::decodePreview failed");
                    // 继续给界面发送消息
                    notifyDecodeFailed();
                }
            }
        } else if (message.what == R.id.mlkit_gcr_decode_photo) {
            byte[] photoBytes = (byte[]) message.obj;
            Rect rect = captureConfig.getFrameRect();
            // Photo bytes are an encoded image rather than NV21, and the crop uses the frame
            // rectangle without the preview's padding.
            Bitmap srcBitmap = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
            int realWidth = srcBitmap.getWidth();
            int realHeight = srcBitmap.getHeight();
            decodedBitmap = cropBitmap(srcBitmap, rect);
            if (decodedBitmap == null) {
                SmartLog.e("MLGcrPlugin", "cropBitmap return null");
                notifyDecodeFailed();
            } else {
                // Photos go straight to skew correction and recognition, without the quality gate
                // used for previews.
                Bitmap correctBitmap = postProcessor.correctImage(decodedBitmap);
                if (correctBitmap != null) {
                    decodedBitmap = correctBitmap;
                }
                SmartLog.d("MLGcrPlugin", "bitmapDecode width " + decodedBitmap.getWidth() + " height "
                        + decodedBitmap.getHeight());
                analyzeFrame(decodedBitmap);
            }
        } else if (message.what == R.id.mlkit_gcr_quit) {
            // The flag is set first so that later messages are dropped; the looper quits whether
            // or not closing throws.
            running = false;
            try {
                textAnalyzer.close();
                qualityAssessor.close();
                postProcessor.stop();
            } catch (IOException e) {
                SmartLog.e("MLGcrPlugin", "DecodeHandler::close occur IOException");
            }

            // Quitting this thread's looper ends Looper.loop() in the decode thread, so that
            // thread's run method returns.
            Looper.myLooper().quit();
        } else {
            SmartLog.w("MLGcrPlugin", "DecodeHandler::handleMessage unknown message");
        }
    }

    /**
     * Recognition is asynchronous: this returns at once, and the listeners report later, possibly
     * after handleMessage has already taken another message and replaced decodedBitmap.
     */
    private void analyzeFrame(Bitmap bitmap) {
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        textAnalyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                MLText mlText = (MLText) result;
                SmartLog.w("MLGcrPlugin", "DecodeHandler success");
                // The listeners pass this handler to the static senders so they can reach its
                // resultHandler and current decodedBitmap.
                sendSuccess(DecodeHandler.this, mlText);
            }
        }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                SmartLog.w("MLGcrPlugin", "DecodeHandler failed");
                sendRecFailed(DecodeHandler.this);
            }
        });
    }

    /**
     * Pairs the recognized text with the handler's decodedBitmap as read at call time; nothing is
     * sent when resultHandler is null.
     */
    public static void sendSuccess(DecodeHandler handler, MLText bcrText) {
            /* send result to resultHandler*/
            if (handler.resultHandler != null) {
                MLGcrCaptureResult result = new MLGcrCaptureResult(bcrText, handler.decodedBitmap);
                Message.obtain(handler.resultHandler, R.id.mlkit_gcr_decode_succeeded, result)
                        .sendToTarget();
            }
    }

    /**
     * Unlike a decode failure, a recognition failure carries the bitmap that was analyzed as the
     * message object.
     */
    public static void sendRecFailed(DecodeHandler handler) {
        if (handler.resultHandler != null) {
            Message.obtain(handler.resultHandler, R.id.mlkit_gcr_rec_failed,
                            handler.decodedBitmap)
                    .sendToTarget();
        }
    }

    /**
     * Covers conversion, crop and quality failures; this message carries no payload.
     */
    private void notifyDecodeFailed() {
        if (resultHandler != null) {
            Message.obtain(resultHandler, R.id.mlkit_gcr_decode_failed).sendToTarget();
        }
    }
}
