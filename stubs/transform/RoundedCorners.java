// Stand-in for an image transformation library's rounded-corners transformation, for Picasso.
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public final class RoundedCorners implements Transformation {
    public int radius;
    public int diameter;
    public int margin;
    public int cornerType;

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // All four corners are rounded with radius alone, and cornerType and diameter only enter
        // key(), whereas the library's transformation uses cornerType to pick which corners to
        // round.
        new Canvas(rounded).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        source.recycle();
        return rounded;
    }

    @Override
    public String key() {
        return "RoundedCorners(radius=" + radius + ", margin=" + margin + ", diameter=" + diameter
                + ", cornerType=" + cornerType + ")";
    }
}
