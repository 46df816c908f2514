// Replacement for the ColorPickerView library, which no registry serves: shows hues across and
// brightness down, and a touch picks the colour under the finger.
package afzkl.development.colorpickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

	public interface OnColorChangedListener {
		void onColorChanged(int color);
	}

	private final Paint paint = new Paint();
	private int color = Color.BLACK;
	private OnColorChangedListener listener;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		this.listener = listener;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color, boolean callback) {
		this.color = color;
		if (callback && listener != null) {
			listener.onColorChanged(color);
		}
		invalidate();
	}

	/** The colour at a point: hue from the left edge, brightness from the top. */
	private int colorAt(float x, float y) {
		// Saturation stays full here, so no grey or pale colour can be picked, while the library's
		// view pairs a hue bar with a saturation and value square.
		float hue = 360f * Math.max(0, Math.min(x, getWidth() - 1)) / Math.max(1, getWidth());
		float value = 1f - Math.max(0, Math.min(y, getHeight())) / Math.max(1, getHeight());
		return Color.HSVToColor(new float[] { hue, 1f, value });
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int x = 0; x < getWidth(); x += 4) {
			for (int y = 0; y < getHeight(); y += 4) {
				paint.setColor(colorAt(x, y));
				canvas.drawRect(x, y, x + 4, y + 4, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		setColor(colorAt(event.getX(), event.getY()), true);
		return true;
	}
}
