/*
 * Draws a circular level meter: onDraw calls drawRings, which paints pointCount pie wedges (50 by
 * default) around a white center disk and pushes selected wedges outward in proportion to
 * amplitudeScale. Which wedges rise is decided by generateWaveIndices or
 * generateRandomWaveIndices, which refill the four index lists drawRings reads. Neither
 * invalidates, so new indices appear only on the next redraw, such as the one setAmplitude
 * triggers. A second routine, drawWave, builds a mirrored row of humps across the width, smooths
 * them into a Path and draws it through a striped bitmap shader prepared by updateDimensions.
 */
package com.alraro.app.ui.amna;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.alraro.app.R;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class AmnaVisualizerView extends View {
   /**
    * setAmplitude divides by this with integer division, so any amplitude below 75 yields an
    * amplitudeScale of 0 and 300 yields 4.
    */
   public static final int AMPLITUDE_RANGE = 75;
   public float amplitudeOffsetRadius;
   public float amplitudeRadius;
   public Paint ringPaint;
   public RectF arcRect;
   public float arcLeft;
   public float arcRight;
   public float arcTop;
   public float arcBottom;
   public float angleStep;
   public int arcGap = 1;

   public float baseRadius;
   public float centerX;
   public float centerY;
   public float marginSmall;
   public float ringRadius;
   public float ringCenterRadius;
   // Segment indices raised by the full, three quarter, half and quarter amplitude
   public ArrayList<Integer> fullIndices;
   public ArrayList<Integer> threeQuarterIndices;
   public ArrayList<Integer> halfIndices;
   public ArrayList<Integer> quarterIndices;
   public int gradientStartColor;
   public int gradientEndColor;
   public Paint gradientPaint;
   public int glowCenterColor;
   public int glowEdgeColor;
   public Paint glowPaint;
   public float maxRadius;
   public float maxRadiusDelta;
   public float pointX1;
   public float pointY1;
   public float pointX2;
   public float pointY2;
   public float midX;
   public float midY;
   public float radiusDelta;
   public float currentRadius;
   public float circleRadius;
   public float outerRadius;
   public Paint outlinePaint;
   public Paint fillPaint;
   public float startAngle;
   public float sweepAngle;
   /**
    * Number of wedges around the circle and the modulus for every index in the four lists;
    * angleStep and sweepAngle are derived from it only in the constructor, so a later change
    * leaves them stale.
    */
   public int pointCount = 50;

   /**
    * Read by drawRings when it first sets up its geometry, so it must be injected before the first
    * draw.
    */
   @Inject
   public ResourceUtils resourceUtils;

   @Inject
   public DeviceUtils deviceUtils;

   public int amplitude;
   public int amplitudeScale;
   public int lineColor;
   public int lineWidthDp;
   public int lineWidthPx;
   public Paint wavePaint;
   public int minAmplitude;
   public int minAmplitudePx;
   public int maxWavesOnScreen;
   public int maxPointsPerWave;
   /**
    * -1 means the view has not been sized yet; while it holds, updateDimensions leaves waveSpacing
    * at 0.
    */
   public int viewWidth = -1;
   public int viewHeight;
   public ArrayList<Point> lowerPoints;
   public ArrayList<Point> upperPoints;
   public Path wavePath;
   public int segmentWidth;
   public BitmapShader graphShader;
   public int gridSpacingDp;
   public int gridSpacingPx;
   public int midlineY;
   public int waveSpacing;
   public int phase;
   /**
    * Carried across drawWave calls so each frame starts its humps further along, scrolling the
    * wave.
    */
   public int phaseOffset;
   public int baseOffset;
   public int spareFlag;
   public int spareStep;
   public int spareIndex;
   public int maxWaves;
   public int minWaves;
   public float radius;
   public float spareRadius;
   public float extraInset;
   public float extraOffset;
   public int waveCount;
   public int seedIndex;

   /**
    * Mirror of the lower hump: three points above midlineY, the two ends at half the minimum
    * amplitude and the middle raised by half of (minAmplitudePx + amplitudeHeight).
    */
   public void addTopCurve(int start, int width) {
      int amplitudeHeight = this.amplitudeScale * width / this.waveSpacing;
      ArrayList<Point> points = this.upperPoints;
      int midline = this.midlineY;
      this.upperPoints.isEmpty();
      points.add(new Point(start, midline - this.minAmplitudePx / 2));
      this.upperPoints.add(new Point(start + width / 2, this.midlineY - (this.minAmplitudePx + amplitudeHeight) / 2));
      this.upperPoints.add(new Point(start + width, this.midlineY - this.minAmplitudePx / 2));
   }

   /**
    * Appends one hump of three points below midlineY, spanning start to start + width, then the
    * matching hump above, so both lists always grow by three points together.
    */
   public void addBottomCurve(int start, int width) {
      // Height scales with the share of a full spacing this segment covers, so clipped segments
      // come out flatter; with amplitudeScale 4 and waveSpacing 300, a 300 wide segment gives 4
      // and a 50 wide one gives 200 / 300 = 0.
      int amplitudeHeight = this.amplitudeScale * width / this.waveSpacing;
      ArrayList<Point> points = this.lowerPoints;
      int midline = this.midlineY;
      this.lowerPoints.isEmpty();
      points.add(new Point(start, midline + this.minAmplitudePx / 2));
      this.lowerPoints.add(new Point(start + width / 2, this.midlineY + (this.minAmplitudePx + amplitudeHeight) / 2));
      this.lowerPoints.add(new Point(start + width, this.midlineY + this.minAmplitudePx / 2));
      this.addTopCurve(start, width);
   }

   /**
    * Converts the dp settings to whole pixels and recomputes wave layout; called from the
    * constructor, from onSizeChanged and from the setters, so it must cope with an unsized view.
    */
   public void updateDimensions() {
      Resources resources = this.getResources();
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; on a density of 2.0 a minAmplitude of 4 becomes 8
      // px, truncated toward zero by the int cast.
      this.minAmplitudePx = (int) TypedValue.applyDimension(1, (float) this.minAmplitude, resources.getDisplayMetrics());
      this.lineWidthPx = (int)TypedValue.applyDimension(1, (float) this.lineWidthDp, resources.getDisplayMetrics());
      this.gridSpacingPx = (int)TypedValue.applyDimension(1, (float) this.gridSpacingDp, resources.getDisplayMetrics());
      if (this.viewWidth != -1) {
         this.waveSpacing = this.viewWidth / 3;
      }

      this.midlineY = this.viewHeight / 2;
      this.updatePaint();
      // Bitmap.createBitmap rejects a zero width or height, so the striped shader is built only
      // once the view has a real size.
      if (this.viewWidth > 0 && this.viewHeight > 0) {
         Bitmap bitmap = this.getGraphBitmap();
         Shader.TileMode mode = Shader.TileMode.REPEAT;
         this.graphShader = new BitmapShader(bitmap, mode, mode);
      }

   }

   public void clearPoints() {
      this.lowerPoints.clear();
      this.upperPoints.clear();
   }

   /**
    * Returns a control point at the x midway between from and to with its y moved to exactly to.y:
    * the offset is the half gap between middle.y and to.y, added or subtracted by direction. For
    * from (0,100) and to (10,140), middle is (5,120), offset 20, result (5,140). Equal y values
    * leave the middle as is.
    */
   public final Point adjustControlPoint(Point from, Point to) {
      Point middle = this.midpoint(from, to);
      float offset = Math.abs((float)to.y - (float)middle.y);
      int fromY = from.y;
      int toY = to.y;
      if (fromY < toY) {
         middle.y = (int)((float)middle.y + offset);
      } else if (fromY > toY) {
         middle.y = (int)((float)middle.y - offset);
      }

      return middle;
   }

   /**
    * Lays out the meter in layers, each drawn over the last: raised green wedges with rounded
    * tips, the white base disk, green bumps on its rim, gradient wedges out to ringRadius plus the
    * amplitude share, a radial glow, then a green disk and a white disk at the center. The pointX,
    * pointY, midX, midY and currentRadius fields are scratch values overwritten on every pass.
    */
   public void drawRings(Canvas canvas) {
      // Geometry is computed once, on the first draw where radius is still 0, and never recomputed
      // after later size changes. For 900 x 1200 with a 16 px margin_small: radius 199.8,
      // baseRadius 255.8, ringRadius 306.96, maxRadius 450, ringCenterRadius 352.9, radiusDelta
      // 97.1, maxRadiusDelta 143.04.
      if (this.radius == 0.0F) {
         this.centerX = (float)(this.getWidth() / 2);
         this.centerY = (float)(this.getHeight() / 2);
         this.radius = Math.min(this.getWidth(), this.getHeight()) * 0.444F / 2.0F;
         this.marginSmall = this.resourceUtils.getDimension(R.dimen.margin_small);
         this.baseRadius = this.radius + this.marginSmall * 3.5F;
         this.ringRadius = this.baseRadius * 1.2F;
         this.maxRadius = Math.min(this.getWidth(), this.getHeight()) / 2;
         this.ringCenterRadius = (this.baseRadius + this.maxRadius) / 2.0F;
         this.radiusDelta = this.ringCenterRadius - this.baseRadius;
         this.maxRadiusDelta = this.maxRadius - this.ringRadius;
      }
      // Caps the wedge lift so the inner wedges stay inside ringCenterRadius and the outer ones
      // inside the view's half-size; amplitudeScale / 2 is integer division, so 4 gives 2 and 1
      // gives 0.
      amplitudeRadius = Math.min(radiusDelta, amplitudeScale / 2);
      amplitudeOffsetRadius = Math.min(maxRadiusDelta, amplitudeScale);
      startAngle = 0;
      for (int i = 0; i < pointCount; i++) {
            currentRadius = baseRadius;
            // The first matching list wins, checked in the order quarter, half, three quarter,
            // full, so an index found in several lists takes the smallest lift.
            if (quarterIndices.contains(i))
              currentRadius += amplitudeRadius * .25f;
            else if (halfIndices.contains(i))
              currentRadius += amplitudeRadius * .50f;
            else if (threeQuarterIndices.contains(i))
              currentRadius += amplitudeRadius * .75f;
            else if (fullIndices.contains(i))
              currentRadius += amplitudeRadius;
            arcLeft = (this.getWidth() - (currentRadius * 2)) / 2;
            arcRight = arcLeft + (currentRadius * 2);
            arcTop = (this.getHeight() - (currentRadius * 2)) / 2;
            arcBottom = arcTop + (currentRadius * 2);
            arcRect = new RectF(arcLeft, arcTop, arcRight, arcBottom);
            //drawing the arc path
            canvas.drawArc(arcRect, startAngle, sweepAngle - arcGap, true, fillPaint);
            // end points of the arc, rounded off with a circle between them
            pointX1 = (float) (currentRadius * Math.cos(Math.toRadians(startAngle)) + getWidth() / 2f);
            pointY1 = (float) (currentRadius * Math.sin(Math.toRadians(startAngle)) + getHeight() / 2f);
            pointX2 = (float) (currentRadius * Math.cos(Math.toRadians(startAngle + sweepAngle - arcGap)) + getWidth() / 2f);
            pointY2 = (float) (currentRadius * Math.sin(Math.toRadians(startAngle + sweepAngle - arcGap)) + getHeight() / 2f);
            midX = ((pointX2 + pointX1) / 2);
            midY = ((pointY2 + pointY1) / 2);
            // Half the chord between the wedge's two outer corners; a circle of that size at the
            // chord midpoint rounds off the tip, about 255.8 x sin(2.1 degrees), roughly 9.4 px,
            // for an unraised wedge.
            circleRadius = (float) Math.sqrt(((pointX1 - midX) * (pointX1 - midX)) + ((pointY1 - midY) * (pointY1 - midY)));
            canvas.drawCircle(midX, midY, circleRadius, fillPaint);
            if(currentRadius == baseRadius)  outerRadius = circleRadius;
            startAngle += angleStep;
      }
      // Draw Center Circle
      canvas.drawCircle(centerX, centerY, baseRadius, ringPaint);
      //Draw Outer Circle
      startAngle = 0;
      // Second pass over the same wedge angles: green caps along the rim of the base disk, then
      // gradient wedges starting from ringRadius and lifted by amplitudeOffsetRadius using the
      // same list precedence.
      for (int i = 0; i < pointCount; i++) {
         // end points of the arc on the base circle
         pointX1 = (float)(baseRadius * Math.cos(Math.toRadians(startAngle)) + getWidth() / 2f);
         pointY1 = (float)(baseRadius * Math.sin(Math.toRadians(startAngle)) + getHeight() / 2f);
         pointX2 = (float)(baseRadius * Math.cos(Math.toRadians(startAngle + sweepAngle - arcGap)) + getWidth() / 2f);
         pointY2 = (float)(baseRadius * Math.sin(Math.toRadians(startAngle + sweepAngle - arcGap)) + getHeight() / 2f);
         midX = ((pointX2 + pointX1) / 2);
         midY = ((pointY2 + pointY1) / 2);
         currentRadius = (float) Math.sqrt(((pointX1 - midX) * (pointX1 - midX)) + ((pointY1 - midY) * (pointY1 - midY)));
         canvas.drawCircle(midX, midY, currentRadius, fillPaint);
         currentRadius = ringRadius;
         if (quarterIndices.contains(i))
            currentRadius += amplitudeOffsetRadius * .25f;
         else if (halfIndices.contains(i))
            currentRadius += amplitudeOffsetRadius * .50f;
         else if (threeQuarterIndices.contains(i))
            currentRadius += amplitudeOffsetRadius * .75f;
         else if (fullIndices.contains(i))
            currentRadius += amplitudeOffsetRadius;
         arcLeft = (this.getWidth() - (currentRadius * 2)) / 2;
         arcRight = arcLeft + (currentRadius * 2);
         arcTop = (this.getHeight() - (currentRadius * 2)) / 2;
         arcBottom = arcTop + (currentRadius * 2);
         arcRect = new RectF(arcLeft, arcTop, arcRight, arcBottom);
         // gradient ends at the middle of the arc
         midX = (int)(currentRadius * Math.cos(Math.toRadians((startAngle + ((sweepAngle - arcGap) / 2)))) + this.getWidth() / 2);
         midY = (int)(currentRadius * Math.sin(Math.toRadians((startAngle + ((sweepAngle - arcGap) / 2)))) + this.getHeight() / 2);
         // The gradient runs from the center to the point halfway along the wedge's outer arc,
         // fading from opaque green to alpha 10 along each wedge's own direction.
         gradientPaint.setShader(new LinearGradient(centerX, centerY, midX, midY, gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
         canvas.drawArc(arcRect, startAngle, sweepAngle - arcGap, true, gradientPaint);
         startAngle += angleStep;
      }
      //Adding Glow Gradient over Outer Ring in radial direction
      currentRadius = ringRadius + amplitudeRadius;
      glowPaint.setShader(new RadialGradient(centerX, centerY, currentRadius, glowCenterColor, glowEdgeColor, Shader.TileMode.MIRROR));
      canvas.drawCircle(centerX, centerY, currentRadius, glowPaint);
      // Draw Inner Circle with Solid Color
      canvas.drawCircle(centerX, centerY, baseRadius - marginSmall*1.5f, fillPaint);
      // Draw Inner rim of the Ring
      canvas.drawCircle(centerX, centerY, baseRadius - marginSmall*2.5f, ringPaint);

   }

   /**
    * Fills lowerPoints and upperPoints with humps from phase to viewWidth, joins them into one
    * outline and draws it, then advances phaseOffset for the next frame; synchronized because it
    * rebuilds shared point lists.
    */
   public synchronized void drawWave(Canvas canvas) {
      this.clearPoints();
      // Needs waveSpacing above 0, which only holds once onSizeChanged has set a width of at least
      // 3; before that the modulo divides by zero.
      this.phase = this.phaseOffset % this.waveSpacing;

      while(true) {
         int currentPhase = this.phase;
         if (currentPhase >= this.viewWidth) {
            // Appends the upper humps reversed to the lower ones, giving one outline along the
            // bottom left to right and back along the top, which buildPath turns into a single
            // shape.
            this.collectPoints();
            this.wavePath = buildPath(lowerPoints);
            this.wavePaint.setShader(this.graphShader);
            canvas.drawPath(this.wavePath, this.wavePaint);
            // Advances by lineWidthDp + gridSpacingDp, 4 with the defaults, using dp values as
            // plain counts; 350 becomes 354 and wraps back past viewWidth.
            this.phaseOffset = (this.phaseOffset + this.lineWidthDp + this.gridSpacingDp) % this.viewWidth;
            return;
         }

         // Only the first pass can match, because after one full segment phase is already at least
         // waveSpacing; it adds the partial hump from 0 to phase that the offset shifted in. With
         // width 900, spacing 300 and phaseOffset 350, phase is 50: humps 0 to 50, 50 to 350, 350
         // to 650 and 650 to 900.
         if (currentPhase > 0 && currentPhase < this.waveSpacing) {
            this.addBottomCurve(0, currentPhase);
         }

         // The last segment is clipped to the remaining width, such as 900 - 650 = 250 above, so
         // humps never extend past the right edge.
         if (this.phase + this.waveSpacing <= this.viewWidth) {
            this.segmentWidth = this.waveSpacing;
         } else {
            this.segmentWidth = this.viewWidth - this.phase;
         }

         this.addBottomCurve(this.phase, this.segmentWidth);
         this.phase += this.segmentWidth;
      }
   }

   public int getAmplitude() {
      return this.amplitude;
   }

   /**
    * A view-sized bitmap of vertical lines gridSpacingPx apart in the wave colour and width, used
    * with REPEAT tiling so the wave shape shows as stripes; gridSpacingPx must be positive or the
    * loop never ends.
    */
   public Bitmap getGraphBitmap() {
      Bitmap bitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
      Canvas bitmapCanvas = new Canvas(bitmap);

      for(int lineX = 0; lineX <= this.viewWidth; lineX += this.gridSpacingPx) {
         float x = (float)lineX;
         bitmapCanvas.drawLine(x, 0.0F, x, (float)this.viewHeight, this.wavePaint);
      }

      return bitmap;
   }

   /**
    * Walks upperPoints from last to first so the outline returns right to left along the top.
    */
   public void collectPoints() {
      int index = this.upperPoints.size() - 1;

      while(index >= 0) {
         this.lowerPoints.add(this.upperPoints.get(index));
         --index;
      }

   }

   /**
    * Builds a smoothed path: empty input gives an empty path, two points a straight line, a single
    * point only a moveTo. For longer input, each pair is split at its midpoint into two quadratic
    * curves whose control points sit at the y of the nearer end point, so the curve leaves each
    * point and arrives at the next one horizontally.
    */
   public final Path buildPath(ArrayList<Point> points) {
      Path path = new Path();
      if (points.isEmpty()) {
         return path;
      } else {
         Point previous = points.get(0);
         path.moveTo((float)previous.x, (float)previous.y);
         if (points.size() == 2) {
            Point last = points.get(1);
            path.lineTo((float)last.x, (float)last.y);
            return path;
         } else {
            for (int index = 1; index < points.size(); index++) {
               Point current = points.get(index);
               Point middle = this.midpoint(previous, current);
               Point firstControl = this.adjustControlPoint(middle, previous);
               path.quadTo((float)firstControl.x, (float)firstControl.y, (float)middle.x, (float)middle.y);
               Point secondControl = this.adjustControlPoint(middle, current);
               path.quadTo((float)secondControl.x, (float)secondControl.y, (float)current.x, (float)current.y);
               previous = current;
            }

            return path;
         }
      }
   }

   public final Point midpoint(Point first, Point second) {
      return new Point((first.x + second.x) / 2, (first.y + second.y) / 2);
   }

   /**
    * Picks waveCount bumps spaced evenly round the circle, each seven wedges wide rising quarter,
    * half, three quarter, full and back down. With waveCount 3 and seed 10 the bumps cover 10 to
    * 16, 26 to 32 and 42 to 48; a seed of 47 wraps to 47, 48, 49, 0, 1, 2, 3.
    */
   public void generateWaveIndices() {
      // Math.random() * maxWaves is below 4, so the cast gives 0 to 3 and the max with minWaves
      // makes waveCount 2 or 3 with the defaults.
      waveCount = Math.max(minWaves, (int)(Math.random() * maxWaves));
      seedIndex = (int) (Math.random() * pointCount);

      quarterIndices.clear();
      halfIndices.clear();
      threeQuarterIndices.clear();
      fullIndices.clear();

      for (int i = 0; i < waveCount; i++) {
         quarterIndices.add(seedIndex);
         halfIndices.add((seedIndex + 1) % pointCount);
         threeQuarterIndices.add((seedIndex + 2) % pointCount);
         fullIndices.add((seedIndex + 3) % pointCount);
         threeQuarterIndices.add((seedIndex + 4) % pointCount);
         halfIndices.add((seedIndex + 5) % pointCount);
         quarterIndices.add((seedIndex + 6) % pointCount);

         // Steps by pointCount / waveCount, 25 or 16 wedges, wider than the seven-wedge bump, so
         // bumps do not overlap with the defaults.
         seedIndex = (seedIndex + pointCount / waveCount) % pointCount;
      }
   }
   
   /**
    * Same even spacing as generateWaveIndices, but each bump's width is random. rand is at least
    * .30, so every bump gets its quarter steps; rand above .50 adds half steps and above .75
    * three-quarter steps, giving bumps 3, 5 or 7 wedges wide around one full wedge. j tracks the
    * next free offset from seedIndex.
    */
   public void generateRandomWaveIndices() {
      waveCount = Math.max(minWaves, (int)(Math.random() * maxWaves));
      seedIndex = (int) (Math.random() * pointCount);

      quarterIndices.clear();
      halfIndices.clear();
      threeQuarterIndices.clear();
      fullIndices.clear();

      for (int i = 0; i < waveCount; i++) {
         int j = 0;
         double rand = Math.max(.30, Math.random());
         if(rand > .25) {
            quarterIndices.add(seedIndex % pointCount);
            j++;
         }
         if(rand > .50) {
            halfIndices.add((seedIndex + j) % pointCount);
            j++;
         }
         if(rand > .75) {
            threeQuarterIndices.add((seedIndex + j) % pointCount);
            j++;
         }
         fullIndices.add((seedIndex + j) % pointCount);
         j++;
         if(rand > .75) {
            threeQuarterIndices.add((seedIndex + j) % pointCount);
            j++;
         }
         if(rand > .50) {
            halfIndices.add((seedIndex + j) % pointCount);
            j++;
         }
         if(rand > .25) {
            quarterIndices.add((seedIndex + j) % pointCount);
            j++;
         }
         seedIndex = (seedIndex + pointCount / waveCount) % pointCount;
      }
   }

   /**
    * The first call comes from the constructor through updateDimensions, before any paint exists,
    * so the wave paint is created lazily here.
    */
   public void updatePaint() {
      if (this.wavePaint == null) {
         this.wavePaint = new Paint();
      }

      this.wavePaint.setColor(this.lineColor);
      this.wavePaint.setStrokeWidth((float)this.lineWidthPx);
   }

   @Override
   public void onDraw(Canvas canvas) {
      this.drawRings(canvas);
   }

   @Override
   public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      this.viewWidth = width;
      this.viewHeight = height;
      this.updateDimensions();
   }

   public void setAmplitude(int amplitude) {
      this.amplitude = amplitude;
      this.amplitudeScale = amplitude / AMPLITUDE_RANGE;
      this.invalidate();
   }

   public void setLineColor(int lineColor) {
      this.lineColor = lineColor;
      this.updatePaint();
   }

   public void setLineWidth(int lineWidth) {
      this.lineWidthDp = lineWidth;
      this.updateDimensions();
   }

   public void setMaxPointsPerWave(int maxPointsPerWave) {
      this.maxPointsPerWave = maxPointsPerWave;
      this.updateDimensions();
   }

   public void setMaxWavesOnScreen(int maxWavesOnScreen) {
      this.maxWavesOnScreen = maxWavesOnScreen;
      this.updateDimensions();
   }

   public void setMinAmplitude(int minAmplitude) {
      this.minAmplitude = minAmplitude;
      this.updateDimensions();
   }

   /**
    * Sets defaults, allocates the index and point lists, then builds the paints; the lists must
    * exist before drawRings or the generate methods run.
    */
   public AmnaVisualizerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.minAmplitude = 4;
      this.maxWavesOnScreen = 3;
      this.maxPointsPerWave = 21;
      this.gridSpacingDp = 3;
      this.lineWidthDp = 1;
      this.lineColor = -1;
      this.lineWidthPx = 1;
      this.minAmplitudePx = 4;
      this.gridSpacingPx = 3;
      this.spareFlag = 1;
      this.spareStep = 1;
      this.segmentWidth = this.waveSpacing;
      this.radius = 0.0F;
      this.ringCenterRadius = 0.0F;
      this.maxRadius = 0.0F;
      // angleStep is 360 / 50 = 7.2 degrees per wedge and sweepAngle 7.2 - 2 = 5.2; drawRings
      // subtracts arcGap again, drawing 4.2 degree wedges.
      this.sweepAngle = (this.angleStep = 360.0F / (float) pointCount) - 2.0F;
      this.maxWaves = 4;
      this.arcGap = 1;
      this.minWaves = 2;
      this.waveCount = 4;
      this.fullIndices = new ArrayList<>();
      this.threeQuarterIndices = new ArrayList<>();
      this.halfIndices = new ArrayList<>();
      this.quarterIndices = new ArrayList<>();
      this.seedIndex = 0;
      this.baseRadius = 0.0F;
      this.ringRadius = 0.0F;
      this.upperPoints = new ArrayList<>();
      this.lowerPoints = new ArrayList<>();
      // Runs before the view has a size, so waveSpacing stays 0, midlineY is 0 and no shader is
      // built until onSizeChanged.
      this.updateDimensions();
      Paint paint = new Paint();
      this.outlinePaint = paint;
      paint.setAntiAlias(true);
      this.outlinePaint.setDither(true);
      this.outlinePaint.setStyle(Paint.Style.STROKE);
      this.outlinePaint.setColor(Color.WHITE);
      paint = new Paint();
      this.fillPaint = paint;
      // fillPaint draws the green wedges, caps and inner disk; ringPaint draws the white base disk
      // and inner rim.
      paint.setColor(Color.rgb(13, 160, 110));
      this.fillPaint.setAntiAlias(true);
      this.fillPaint.setDither(true);

      paint = new Paint();
      this.ringPaint = paint;
      paint.setColor(Color.WHITE);
      this.ringPaint.setAntiAlias(true);
      this.ringPaint.setDither(true);

      paint = new Paint();
      this.gradientPaint = paint;
      paint.setColor(Color.argb(100,24,222,149));
      this.gradientPaint.setAntiAlias(true);
      this.gradientPaint.setDither(true);
      // Opaque to alpha 10 for the wedge gradient, opaque to alpha 0 for the glow, all in the same
      // green.
      this.gradientStartColor = Color.argb(255,13,160,110);
      this.gradientEndColor = Color.argb(10,13,160,110);
      this.glowCenterColor = Color.argb(255,13,160,110);
      this.glowEdgeColor = Color.argb(0,13,160,110);

      paint = new Paint();
      this.glowPaint = paint;
      paint.setColor(Color.argb(100,24,222,149));
      this.glowPaint.setAntiAlias(true);
      this.glowPaint.setDither(true);


   }
}
