/*
 * Draws a round, image-capable button: a filled circle, a translucent ring around it that grows
 * while the button is pressed, a white arrow, and then the usual ImageView content on top.
 * onSizeChanged derives the center and radii that onDraw uses. setPressed swaps the fill color and
 * drives an ObjectAnimator, which repeatedly calls setAnimationProgress to redraw the ring at a
 * new radius. setColor keeps the default color, the lighter pressed color and both paints in step.
 */
package weltelix.gk_questionanswerquiz.generalknowledge_india.customeviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.nineoldandroids.animation.ObjectAnimator;

import weltelix.gk_questionanswerquiz.generalknowledge_india.R;

public class CircleButton extends ImageView {
	/**
	 * Converted to pixels in init. At density 2.0, 4 dip gives a pressedRingWidth of 8 px.
	 */
	private static final int DEFAULT_PRESSED_RING_WIDTH_DIP = 4;
	private static final int ANIMATION_TIME_ID = android.R.integer.config_shortAnimTime;
	private static final int PRESSED_RING_ALPHA = 75;
	private static final int PRESSED_COLOR_LIGHTUP = 10;

	private int pressedColor;
	private int pressedRingWidth;
	private Paint circlePaint;
	private Paint focusPaint;
	private int pressedRingRadius;
	private int outerRadius;
	private int centerX;
	private int centerY;

	private int defaultColor = 0xFF000000;
	private ObjectAnimator pressedAnimator;
	private float animationProgress;
	private int arrowAlignmentValue;

	public CircleButton(Context context) {
		super(context);
		init(context, null, 0);
	}

	public CircleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public CircleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		if (circlePaint != null) {
			// The null check covers calls made before init has created the paint.
			circlePaint.setColor(pressed ? pressedColor : defaultColor);
		}
		if (pressed) {
			showPressedRing();
		} else {
			hidePressedRing();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// The ring is a stroke of width pressedRingWidth centred on this radius. With outerRadius
		// 40 and ring width 8, pressedRingRadius is 28. At full progress (8) the ring is centred
		// at 36, so it spans 32 to 40 and hugs the fill circle drawn next.
		canvas.drawCircle(centerX, centerY, pressedRingRadius + animationProgress, focusPaint);
		canvas.drawCircle(centerX, centerY, (outerRadius - pressedRingWidth), circlePaint);
		
		float strokeWidth = getContext().getResources().getDimension(R.dimen.arrowStrokeWidth);
		
		Paint myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        myPaint.setStyle(Paint.Style.STROKE);
        myPaint.setStrokeWidth(strokeWidth);
        myPaint.setColor(Color.WHITE);
		
        // A value of 0 draws a left-pointing chevron, and any other value draws a right-pointing
        // one. The arms are sized from pressedRingRadius r: with r = 28 the tip sits 14 px from
        // center and the arm ends sit 7 px back and 14 px above and below.
        if(arrowAlignmentValue == 0){
			canvas.drawLine(centerX + pressedRingRadius / 4, centerY + pressedRingRadius / 2, centerX - pressedRingRadius / 2, centerY, myPaint);
			canvas.drawLine(centerX - pressedRingRadius / 2, centerY, centerX + pressedRingRadius / 4, centerY - pressedRingRadius / 2, myPaint);
			myPaint.setStyle(Style.FILL);
			// A small filled triangle extends the tip by strokeWidth so the two stroked arms meet
			// in a sharp point.
			Path path = new Path();
			path.moveTo(centerX - pressedRingRadius / 2 - strokeWidth,centerY);
			path.lineTo(centerX - pressedRingRadius / 2 ,centerY + strokeWidth / 2 +1);
			path.lineTo(centerX - pressedRingRadius / 2, centerY - strokeWidth / 2);
			canvas.drawPath(path, myPaint);
		}else{
			canvas.drawLine(centerX - pressedRingRadius / 4, centerY - pressedRingRadius / 2, centerX + pressedRingRadius / 2, centerY, myPaint);
			canvas.drawLine(centerX + pressedRingRadius / 2, centerY, centerX - pressedRingRadius / 4, centerY + pressedRingRadius / 2, myPaint);
			myPaint.setStyle(Style.FILL);
			Path path = new Path();
			path.moveTo(centerX + pressedRingRadius / 2 + strokeWidth,centerY);
			path.lineTo(centerX + pressedRingRadius / 2 ,centerY - strokeWidth / 2);
			path.lineTo(centerX + pressedRingRadius / 2, centerY + strokeWidth / 2 + 1);
			canvas.drawPath(path, myPaint);
		}
		
		// Called last so the image is painted over the circle and arrow.
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		centerX = w / 2;
		centerY = h / 2;
		outerRadius = Math.min(w, h) / 2;
		// The ring sits one and a half ring widths inside the outer edge. For example, w=100, h=80
		// and ring width 8 give center (50,40), outerRadius 40 and pressedRingRadius 40 - 8 - 4 =
		// 28.
		pressedRingRadius = outerRadius - pressedRingWidth - pressedRingWidth / 2;
	}

	public float getAnimationProgress() {
		return animationProgress;
	}

	/**
	 * The animator finds this setter by the property name "animationProgress". Renaming it, or
	 * removing the invalidate, stops the ring from animating.
	 */
	public void setAnimationProgress(float animationProgress) {
		this.animationProgress = animationProgress;
		invalidate();
	}

	public void setColor(int color) {
		defaultColor = color;
		pressedColor = getHighlightColor(defaultColor, PRESSED_COLOR_LIGHTUP);
		circlePaint.setColor(defaultColor);
		focusPaint.setColor(defaultColor);
		focusPaint.setAlpha(PRESSED_RING_ALPHA);
		invalidate();
	}

	private void hidePressedRing() {
		// Animate the radius of the pressed ring
		pressedAnimator.setFloatValues(pressedRingWidth, 0f);
		pressedAnimator.start();
	}

	private void showPressedRing() {
		// Animate the radius of the pressed ring
		pressedAnimator.setFloatValues(animationProgress, pressedRingWidth);
		pressedAnimator.start();
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		setFocusable(true);
		setScaleType(ScaleType.CENTER_INSIDE);
		setClickable(true);
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setStyle(Style.FILL);
		focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		focusPaint.setStyle(Style.STROKE);
		pressedRingWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PRESSED_RING_WIDTH_DIP,
				getResources().getDisplayMetrics());
		// Must run after both paints exist, because setColor writes to them.
		setColor(defaultColor);
		focusPaint.setStrokeWidth(pressedRingWidth);
		int animTime = getResources().getInteger(ANIMATION_TIME_ID);
		pressedAnimator = ObjectAnimator.ofFloat(this, "animationProgress", 0f, 0f);
		pressedAnimator.setDuration(animTime);
	}

	private int getHighlightColor(int color, int amount) {
		// Brightens each RGB channel by amount, clamped at 255, and keeps alpha unchanged. For
		// example, 0xFF000000 with 10 becomes ARGB (255, 10, 10, 10).
		return Color.argb(Math.min(255, Color.alpha(color)), Math.min(255, Color.red(color) + amount), Math.min(255,
				Color.green(color) + amount), Math.min(255, Color.blue(color) + amount));
	}
}
