package com.alraro.app.ui.dpboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alraro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of word suggestions above the keys. It draws the suggestions side by side in equal
 * cells, and a tap on a cell hands its index to the board, which commits that word.
 */
public class DPCandidateView extends View {

    private DPBoardIME service;
    private final List<String> suggestions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DPCandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.key_textSize));
        paint.setColor(ContextCompat.getColor(context, R.color.key_text_bg));
    }

    public void setService(DPBoardIME service) {
        this.service = service;
    }

    /**
     * Replaces the shown suggestions; null shows none. The completion and validity flags of the
     * board are not drawn differently.
     */
    public void setSuggestions(List<String> suggestions, boolean completions, boolean typedWordValid) {
        this.suggestions.clear();
        if (suggestions != null) {
            this.suggestions.addAll(suggestions);
        }
        invalidate();
    }

    public void clear() {
        suggestions.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (suggestions.isEmpty()) {
            return;
        }
        float cell = (float) getWidth() / suggestions.size();
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < suggestions.size(); i++) {
            canvas.drawText(suggestions.get(i), cell * i + cell / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && service != null && !suggestions.isEmpty() && getWidth() > 0) {
            int index = (int) (event.getX() / ((float) getWidth() / suggestions.size()));
            service.pickSuggestionManually(Math.min(index, suggestions.size() - 1));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
