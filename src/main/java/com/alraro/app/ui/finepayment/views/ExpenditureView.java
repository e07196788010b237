/*
 * Draws a pie chart of whole-percentage slices and, when the slider is on, lets the user drag the
 * border between two neighbouring slices to move percentage points between them. setExpenditures
 * supplies the slice list and sizes the per-slice arrays. onDraw lays out the centre and radius on
 * its first pass, then paints each wedge, a percentage label inside it and, with the slider on, a
 * white handle at each slice's end angle whose hit box goes into handleRects. A touch down picks
 * the slice whose handle was hit plus the slice after it, and each move runs updateSegments, which
 * rebalances those two so all values sum to 100 and then redraws.
 */
package com.alraro.app.ui.finepayment.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alraro.app.R;

import app.chart.PieSlice;

import java.util.ArrayList;
import java.util.Locale;

public class ExpenditureView extends View {
   public float adjustedStart;
   public double angleDelta;
   /**
    * Minimum angle each of the two edited slices keeps while dragging, set in initialize to
    * sweepScale percent of a full turn: 1.0 gives 3.6 degrees, one percentage point.
    */
   public float angleOffset;
   public Bitmap[] bitmapsPrimary;
   public Bitmap[] bitmapsSecondary;
   public Bitmap[] bitmapsTertiary;
   public float centerX;
   public float centerY;
   public PieSlice currentItem;
   /**
    * Slices in drawing order; a slice's handle sits on its end angle, the border with the next
    * slice, and the slice after the last one is the first.
    */
   public ArrayList<PieSlice> expenditures;
   /**
    * Positions of selectedEnd and selectedStart in expenditures; the percentage sums in
    * updateSegments skip one of them.
    */
   public int endIndex;
   public int handleX;
   public int handleY;
   /**
    * Hit boxes of the handles, one per slice, written by drawHandles and read by onTouchEvent;
    * entries stay null until the handles have been drawn once.
    */
   public Rect[] handleRects;
   /**
    * Set on the first onDraw, so centre and radius come from the size the view has at that moment
    * and are not recomputed afterwards.
    */
   public boolean initialized;
   public float innerRatio;
   public float radius;
   public int labelHeight;
   public float labelRatio;
   public int labelWidth;
   public float labelX;
   public float labelY;
   public Paint paint;
   public int marginLarge;
   public int marginNormal;
   public float remainingSpan;
   /**
    * Slice whose handle was pressed (selectedStart) and the slice after it (selectedEnd); only
    * these two change while dragging, and a null selectedStart means no drag is active.
    */
   public PieSlice selectedEnd;
   public PieSlice selectedStart;
   public String labelText;
   public boolean sliderEnabled;
   public int percentSum;
   public int startIndex;
   public int touchX;
   public int touchY;
   public int offsetX;
   public int offsetY;
   public float lastAngleValue;
   public double touchAngleRad;
   public double touchAngleDeg;
   public float lastAngle;
   public RectF arcBounds;
   public float sweepScale;

   /**
    * Each constructor sets the same defaults before initialize, which needs sweepScale to derive
    * angleOffset.
    */
   public ExpenditureView(Context context) {
      super(context);
      this.innerRatio = 0.6F;
      this.labelRatio = 0.8F;
      this.sweepScale = 1.0F;
      this.initialized = false;
      this.sliderEnabled = false;
      this.lastAngleValue = -1.0F;
      this.initialize();
   }

   public ExpenditureView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.innerRatio = 0.6F;
      this.labelRatio = 0.8F;
      this.sweepScale = 1.0F;
      this.initialized = false;
      this.sliderEnabled = false;
      this.lastAngleValue = -1.0F;
      this.initialize();
   }

   public ExpenditureView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.innerRatio = 0.6F;
      this.labelRatio = 0.8F;
      this.sweepScale = 1.0F;
      this.initialized = false;
      this.sliderEnabled = false;
      this.lastAngleValue = -1.0F;
      this.initialize();
   }

   /**
    * Draws one slice as a filled wedge from its startAngle through sweepAngle; Canvas measures
    * degrees clockwise from the positive x axis, the same convention updateSegments gets from
    * atan2 on screen coordinates where y grows downward.
    */
   public void drawSegment(Canvas canvas, int index) {
      PieSlice slice = this.expenditures.get(index);
      this.currentItem = slice;
      this.paint.setColor(slice.color);
      float cx = this.centerX;
      float rad = this.radius;
      float cy = this.centerY;
      this.arcBounds = new RectF(cx - rad, cy - rad, cx + rad, cy + rad);
      canvas.drawArc(this.arcBounds.left, this.arcBounds.top, this.arcBounds.right, this.arcBounds.bottom, this.currentItem.startAngle, this.currentItem.sweepAngle, true, this.paint);
   }

   public void drawHandles(Canvas canvas) {
      if (this.expenditures == null) {
         return;
      }

      for (int index = 0; index < this.expenditures.size(); ++index) {
         this.currentItem = this.expenditures.get(index);
         // Replaces the shared paint with a white fill, so drawSegment on the next frame sets its
         // colour again before use.
         this.paint = new Paint();
         this.paint.setAntiAlias(true);
         this.paint.setDither(true);
         this.paint.setStyle(Paint.Style.FILL);
         this.paint.setColor(-1);
         // handle sits on the rim at the end angle of the slice
         this.handleX = (int)((double)this.centerX + (double)this.radius * Math.cos((double)this.currentItem.endAngle * Math.PI / 180.0));
         this.handleY = (int)((double)this.centerY + (double)this.radius * Math.sin((double)this.currentItem.endAngle * Math.PI / 180.0));
         Rect[] rects = this.handleRects;
         int x = this.handleX;
         int margin = this.marginNormal;
         int y = this.handleY;
         // The hit box is a square 4 * marginNormal wide centred on the handle, wider than the
         // drawn dot of radius marginNormal, which leaves room around the dot for touches.
         rects[index] = new Rect(x - margin * 2, y - margin * 2, x + margin * 2, y + margin * 2);
         canvas.drawCircle((float)(this.handleRects[index].left + this.marginNormal * 2), (float)(this.handleRects[index].top + this.marginNormal * 2), (float)this.marginNormal, this.paint);
      }

   }

   public void drawLabels(Canvas canvas) {
      if (this.expenditures != null) {
         for (int index = 0; index < this.expenditures.size(); ++index) {
            this.currentItem = this.expenditures.get(index);
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setDither(true);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(-1);
            // label is placed in the middle of the slice's arc
            float labelRadius = this.radius * this.labelRatio;
            PieSlice slice = this.currentItem;
            // The label point lies at labelRatio of the radius on the wedge's bisector: a slice
            // starting at 0 with sweep 90 puts it at 45 degrees, 0.8 * radius from the centre.
            this.labelX = this.centerX + labelRadius * (float)Math.cos(((slice.sweepAngle / 2.0F + slice.startAngle) * 3.141592653589793D / 180.0D));
            this.labelY = labelRadius * (float)Math.sin(((this.currentItem.sweepAngle / 2.0F + this.currentItem.startAngle) * 3.141592653589793D / 180.0D)) + this.centerY;
            this.labelText = String.format(Locale.US, "%d%s", this.currentItem.value, "%");
            this.paint.setTextSize((float)this.getContext().getResources().getDimensionPixelSize(R.dimen.text_18));
            this.labelWidth = (int)this.paint.measureText(this.labelText);
            // The width of the digit 1 is used as the text height; shifting left by half the text
            // width and down by half this height roughly centres the text, since drawText
            // positions by baseline.
            this.labelHeight = (int)this.paint.measureText("1");
            this.paint.setColor(-1);
            canvas.drawText(this.labelText, this.labelX - (float)(this.labelWidth / 2), this.labelY + (float)(this.labelHeight / 2), this.paint);
         }
      }
   }

   public final void initialize() {
      this.marginLarge = this.getContext().getResources().getDimensionPixelSize(R.dimen.margin_large);
      this.marginNormal = this.getContext().getResources().getDimensionPixelSize(R.dimen.margin_normal);
      this.paint = new Paint();
      this.paint.setAntiAlias(true);
      this.paint.setDither(true);
      this.paint.setStyle(Paint.Style.FILL);
      // 1.0 / 100 * 360 gives 3.6 degrees.
      this.angleOffset = this.sweepScale / 100.0F * 360.0F;
   }

   public boolean isSliderEnabled() {
      return this.sliderEnabled;
   }

   /**
    * Moves the border between the selected slice and the next one to the touch point,
    * keeping the percentages of both slices summing up with the others to 100.
    */
   public void updateSegments() {
      // Touch offset from the view centre, which matches centerX and centerY as set on the first
      // draw.
      this.offsetX = this.touchX - this.getWidth() / 2;
      this.offsetY = this.touchY - this.getHeight() / 2;
      this.touchAngleRad = Math.atan2(this.offsetY, this.offsetX);
      this.touchAngleDeg = this.touchAngleRad * 180.0D / 3.141592653589793D;
      // atan2 returns -180 to 180 degrees; adding 360 brings it into 0 to 360 like the slice
      // angles.
      if (this.touchAngleDeg < 0.0D) {
         this.touchAngleDeg += 360.0D;
      }

      PieSlice start = this.selectedStart;
      float startAngle = start.startAngle;
      float offset = this.angleOffset;
      // The border may move from start's startAngle plus angleOffset up to end's endAngle minus
      // angleOffset; adding 360 to a small endAngle keeps that subtraction from going negative.
      // Example: start at 0 with sweep 90 and end spanning 90 to 180 allow touches between 3.6 and
      // 176.4.
      float lowerBound = (startAngle + offset) % 360.0F;
      this.adjustedStart = lowerBound;
      PieSlice end = this.selectedEnd;
      float endAngle = end.endAngle;
      float upperBound;
      if (endAngle > offset) {
         upperBound = endAngle;
      } else {
         upperBound = endAngle + 360.0F;
      }

      upperBound -= offset;
      this.remainingSpan = upperBound;
      boolean inRange;
      if (upperBound > lowerBound) {
         inRange = this.touchAngleDeg >= (double) lowerBound && this.touchAngleDeg <= (double) upperBound;
      } else {
         // the allowed range wraps past 0 degrees
         inRange = this.touchAngleDeg >= (double) lowerBound && this.touchAngleDeg <= 360.0D
               || this.touchAngleDeg >= 0.0D && this.touchAngleDeg <= (double) upperBound;
      }

      if (inRange) {
         // When the span crosses 0 degrees the touch is unwrapped past 360, e.g. startAngle 300
         // and touch 20 becomes 380.
         if (this.touchAngleDeg < startAngle) {
            this.touchAngleDeg += 360.0D;
         }

         float sliceEnd = start.endAngle;
         this.lastAngle = sliceEnd;
         float sweep = start.sweepAngle;
         // An endAngle below the sweep means the slice wraps past 0, so its end is unwrapped the
         // same way as the touch.
         if (sliceEnd - sweep < 0.0F) {
            this.lastAngle = sliceEnd + 360.0F;
         }

         // With the example above and a touch at 120: lastAngle 90, delta 30, new sweep 120 and
         // value (int) 33.33 = 33.
         this.angleDelta = this.touchAngleDeg - (double) this.lastAngle;
         float newSweep = (float) (sweep + this.angleDelta);
         start.sweepAngle = newSweep;
         start.endAngle = (startAngle + newSweep) % 360.0F;
         start.value = (int) (newSweep / 360.0F * 100.0F);
         this.percentSum = 0;

         // The end slice takes whatever the others leave: with 50 in the remaining slices, 100 -
         // (33 + 50) = 17.
         for (int index = 0; index < this.expenditures.size(); ++index) {
            if (index != this.endIndex) {
               this.percentSum += this.expenditures.get(index).value;
            }
         }

         this.selectedEnd.value = 100 - this.percentSum;
      } else if (Math.abs(start.value - 1) < Math.abs(this.selectedEnd.value - 1)) {
         this.selectedStart.value = 1;
         this.percentSum = 0;

         for (int index = 0; index < this.expenditures.size(); ++index) {
            if (index != this.endIndex) {
               this.percentSum += this.expenditures.get(index).value;
            }

            // Recomputed on each pass; after the loop it holds 100 minus every other value.
            this.selectedEnd.value = 100 - this.percentSum;
         }
      } else {
         this.selectedEnd.value = 1;
         this.percentSum = 0;

         for (int index = 0; index < this.expenditures.size(); ++index) {
            if (index != this.startIndex) {
               this.percentSum += this.expenditures.get(index).value;
            }

            this.selectedStart.value = 100 - this.percentSum;
         }
      }

      start = this.selectedStart;
      // Angles are rebuilt from the integer percentages, so both slices snap to 3.6-degree steps:
      // 33 gives sweep 118.8 ending at 118.8.
      start.sweepAngle = start.value / 100.0F * 360.0F;
      start.endAngle = (start.startAngle + start.sweepAngle) % 360.0F;

      end = this.selectedEnd;
      end.sweepAngle = end.value / 100.0F * 360.0F;
      // The end slice keeps its endAngle and grows or shrinks backwards to meet start's new end:
      // 17 gives sweep 61.2 and startAngle 180 - 61.2 = 118.8.
      end.startAngle = end.endAngle - end.sweepAngle;
      if (end.startAngle < 0.0F) {
         end.startAngle = (end.startAngle + 360.0F) % 360.0F;
      }

      this.invalidate();
   }

   /**
    * Stores the list as given and sizes the per-slice arrays to it; a null list keeps the previous
    * arrays. Hit testing reads handleRects, so touches with the slider on rely on this having run
    * with a list.
    */
   public void setExpenditures(ArrayList<PieSlice> expenditures, boolean sliderEnabled) {
      this.expenditures = expenditures;
      this.sliderEnabled = sliderEnabled;
      if (expenditures != null) {
         this.bitmapsPrimary = new Bitmap[expenditures.size()];
         this.bitmapsSecondary = new Bitmap[expenditures.size()];
         this.bitmapsTertiary = new Bitmap[expenditures.size()];
         this.handleRects = new Rect[expenditures.size()];
      }

      this.invalidate();
   }

   public ArrayList<PieSlice> getExpenditures() {
      return this.expenditures;
   }

   @Override
   public void onDraw(Canvas canvas) {
      int halfSize;
      if (!this.initialized) {
         this.initialized = true;
         // Example: a 400 by 600 view gives half size 200, marginLarge 20 and radius 180,
         // overwriting the marginLarge read from resources.
         this.centerX = (float) (this.getWidth() / 2);
         this.centerY = (float) (this.getHeight() / 2);
         if (this.getWidth() < this.getHeight()) {
            halfSize = this.getWidth();
         } else {
            halfSize = this.getHeight();
         }

         halfSize /= 2;
         this.marginLarge = (int)(0.1F * (float)halfSize);
         this.radius = (float)(halfSize - this.marginLarge);
      }

      // A zero-sized view yields a radius of 0, and then nothing is drawn.
      if (this.radius <= 0.0F) {
         return;
      }

      if (this.expenditures != null) {
         for (int index = 0; index < this.expenditures.size(); ++index) {
            this.drawSegment(canvas, index);
         }
      }

      // Labels go after all wedges so no later wedge covers them, and handles come last on top.
      this.drawLabels(canvas);
      if (this.sliderEnabled) {
         this.drawHandles(canvas);
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // Events are always consumed, so the move events of a gesture keep arriving after the down.
      if (!this.sliderEnabled) {
         return true;
      } else {
         this.touchX = (int)event.getX();
         this.touchY = (int)event.getY();
         int action = event.getAction();
         // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions only update the touch
         // position.
         if (action != 0) {
            if (action == 2 && this.selectedStart != null) {
               Bitmap[] bitmaps = this.bitmapsPrimary;
               // Drops the cached bitmaps for the two slices being reshaped.
               bitmaps[this.startIndex] = null;
               bitmaps[this.endIndex] = null;
               this.updateSegments();
            }
         } else {
            // Every down clears the old selection first, so a touch that misses all handles leaves
            // no drag active and later moves are ignored.
            this.selectedStart = null;
            if (this.handleRects != null) {
               int index = 0;

               while (true) {
                  Rect[] rects = this.handleRects;
                  if (index >= rects.length) {
                     break;
                  }

                  if (rects[index] != null && rects[index].contains(this.touchX, this.touchY)) {
                     this.startIndex = index;
                     // Pairs the hit slice with the next one, wrapping: with 4 slices, handle 3
                     // pairs slice 3 with slice 0.
                     this.endIndex = (index + 1) % this.expenditures.size();
                     this.selectedStart = this.expenditures.get(this.startIndex);
                     this.selectedEnd = this.expenditures.get(this.endIndex);
                     break;
                  }

                  ++index;
               }
            }
         }

         return true;
      }
   }
}
