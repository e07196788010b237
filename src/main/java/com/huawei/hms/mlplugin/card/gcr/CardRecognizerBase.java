/*
 * Holds the bitmap size and two lists of CardField built from JSON configs, and runs those fields
 * against recognized text. processText loads the MLText into the shared TextSliceManager and
 * requires every reference field to match. It then evaluates all extract fields, and getFieldPairs
 * reports their results. CameraProbe calls prepare() on a scanner and checks whether a camera can
 * be opened.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.Pair;

import com.google.gson.Gson;
import com.huawei.hms.mlplugin.card.gcr.CardConfig.FieldConfig;
import com.huawei.hms.mlsdk.text.MLText;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import util.StringUtil;

public abstract class CardRecognizerBase implements CardScanner {
    Bitmap bitmap = null;
    List<CardField> referenceFields = new ArrayList<>();
    List<CardField> extractFields = new ArrayList<>();
    TextSliceManager collector = new TextSliceManager();
    private int width = 0;
    private int height = 0;

    public void setBitmap(Bitmap bmp) {
        // A null bitmap keeps the previous width and height, which CardField uses as its default
        // region.
        bitmap = bmp;

        if (bitmap != null) {
            width = bmp.getWidth();
            height = bmp.getHeight();
        }
    }

    public void loadReferenceFields(String config) {
        String f = StringUtil.convert(config);
        // Backslash-quote becomes a plain quote before double backslashes collapse, so text such
        // as {\"type\":\"date\"} parses as plain JSON.
        String janckConfig = f.replace("\\\"", "\"").replace("\\\\", "\\");
        Gson gson = new Gson();
        CardConfig jsonConfig = gson.fromJson(janckConfig, CardConfig.class);
        // Earlier reference fields are dropped even when the JSON yields no fields.
        referenceFields.clear();
        if (jsonConfig != null) {
            List<FieldConfig> fields = jsonConfig.fields;
            if (fields != null) {
                for (FieldConfig fieldConfig : fields) {
                    referenceFields.add(new CardField(this, fieldConfig, true));
                }
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public void resetFields() {
        if (referenceFields != null) {
            for (CardField field : referenceFields) {
                field.reset();
            }
        }

        if (extractFields != null) {
            for (CardField field : extractFields) {
                field.reset();
            }
        }
    }

    /**
     * Like hasAllExtractResults, this returns true when there are no extract fields.
     */
    public boolean isExtractComplete() {
        boolean igg = true;

        for (CardField field : extractFields) {
            if (!field.isMatched()) {
                igg = false;
                break;
            }
        }
        return igg;
    }

    public boolean hasAllExtractResults() {
        for (CardField field : extractFields) {
            if (!field.isMatched())
                return false;
        }
        return true;
    }

    public void loadExtractFields(String config) {
        String f = StringUtil.convert(config);
        String janckConfig = f.replace("\\\"", "\"").replace("\\\\", "\\");
        Gson gson = new Gson();
        CardConfig jsonConfig = gson.fromJson(janckConfig, CardConfig.class);
        extractFields.clear();
        if (jsonConfig != null) {
            List<FieldConfig> fields = jsonConfig.fields;
            if (fields != null) {
                for (FieldConfig fieldConfig : fields) {
                    extractFields.add(new CardField(this, fieldConfig, false));
                }
            }
        }
    }

    public List<Pair<String, String>> getFieldPairs() {
        List<Pair<String, String>> pairs = new LinkedList<>();

        for (CardField field : extractFields) {
            if (field.isMatched()) {
                pairs.add(new Pair<>(field.getName(), field.getContent()));
            } else {
                pairs.add(new Pair<>(field.getName(), ""));
            }
        }
        return pairs;
    }

    public boolean processText(MLText text) {
        collector.loadText(text);
        // The text is loaded even without a bitmap, but then no field is evaluated.
        if (bitmap == null)
            return false;

        if (referenceFields != null) {
            for (CardField field : referenceFields) {
                // The first reference field that fails stops processing, so extract fields keep
                // their earlier state.
                if (!field.evaluate())
                    return false;
            }
        }

        // Every extract field is evaluated even after one fails, so each can still claim its own
        // text.
        int counter = 0;
        if (extractFields != null) {
            for (CardField field : extractFields) {
                if (field.evaluate())
                    counter++;
            }
        }

        return (counter == extractFields.size());
    }

    public int getHeight() {
        return height;
    }

    public abstract void prepare();

    public static class CameraProbe {
        public static CardRecognizerBase initialize(CardRecognizerBase scanner) {
            scanner.prepare();
            return scanner;
        }

        public static boolean isCameraAvailable() {
            Camera camera = null;
            boolean result = false;
            try {
                camera = Camera.open();
                // Reapplying the camera's own parameters checks that it accepts configuration. A
                // RuntimeException from opening or setting makes the result false, and finally
                // releases a camera that was opened.
                camera.setParameters(camera.getParameters());

                result = true;
            } catch (RuntimeException ignored) {
            } finally {
                if (camera != null) {
                    camera.release();
                }
            }

            return result;
        }
    }

}
