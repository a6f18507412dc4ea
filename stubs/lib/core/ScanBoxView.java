// Stand-in for BGAQRCode's ScanBoxView (cn.bingoogolapple:bga-qrcode-core, relocated by the app to
// package "core"), which no registry serves here: the scanning frame with its tip text.
package core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws just a square, two thirds of the shorter side, with tip text beneath; BGAQRCode's scan box
 * also animates a scan line.
 */
public class ScanBoxView extends View {
    private String tipText = "将二维码/条码放入框内，即可自动扫描";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setTextSize(36);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + size, top + size, paint);
        if (tipText != null) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(tipText, left, top + size + 48, paint);
        }
    }
}
