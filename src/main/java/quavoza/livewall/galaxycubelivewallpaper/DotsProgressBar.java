/*
 * Draws a horizontal row of filled circles, centered across the view's width. The dot at
 * currentIndex is painted with selectedPaint and the rest with unselectedPaint. The constructor
 * sets sizes and paints, then posts the DelayedStep updater to a Handler, removing any queued copy
 * first so only one is pending. onMeasure takes the width from the parent and the height from one
 * dot diameter plus padding, and onDraw reads those measured fields.
 */
package quavoza.livewall.galaxycubelivewallpaper;

import tasks.DelayedStep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {
    
    public final Paint selectedPaint;
    public final Paint unselectedPaint;
    public int dotsCount;
    public final float dotRadius;
    public final int dotSpacing;
    /**
     * While this is -1, as the end of the constructor leaves it, no index matches in onDraw and
     * every dot uses unselectedPaint.
     */
    public int currentIndex;
    public int measuredWidth;
    public int measuredHeight;
    public int step;
    public final Handler handler;
    public final DelayedStep updater;
    
    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dotSpacing = 7;
        this.dotsCount = 6;
        // Anti-aliasing smooths the dot edges.
        this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.currentIndex = 0;
        this.step = 1;
        this.handler = new Handler();
        this.updater = new DelayedStep(this, 9);
        this.dotRadius = 8.0f;
        Paint.Style style = Paint.Style.FILL;
        this.selectedPaint.setStyle(style);
        this.selectedPaint.setColor(Color.parseColor("#000000"));
        this.unselectedPaint.setStyle(style);
        this.unselectedPaint.setColor(Color.parseColor("#F0E8D0"));
        this.currentIndex = -1;
        this.handler.removeCallbacks(this.updater);
        this.handler.post(this.updater);
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // width left over once all dots are drawn, used to center the row
        float freeSpace = ((float) this.measuredWidth) - this.dotsCount * this.dotRadius * 2.0f;
        // Example with measuredWidth 200, six dots of radius 8 and spacing 7: freeSpace is 200 -
        // 96 = 104, so x starts at (104 - 35) / 2 = 34.5, and each later dot is 23 further right.
        float x = (freeSpace - (this.dotsCount - 1) * this.dotSpacing) / 2.0f;
        float y = (float) (this.measuredHeight / 2);
        int index = 0;
        while (index < this.dotsCount) {
            if (index == this.currentIndex) {
                canvas.drawCircle(x, y, this.dotRadius, this.selectedPaint);
            } else {
                canvas.drawCircle(x, y, this.dotRadius, this.unselectedPaint);
            }
            x += this.dotRadius * 2.0f + this.dotSpacing;
            index++;
        }
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // With radius 8 and no padding the height is 16, one dot diameter.
        this.measuredHeight = this.getPaddingTop() + (this.getPaddingBottom() + ((int) this.dotRadius) * 2);
        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }
    
    /**
     * Only the field changes; the new count is used at the next draw, and this call does not
     * itself request a redraw or a remeasure.
     */
    public void setDotsCount(int count) {
        this.dotsCount = count;
    }
}
