// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple:bga-qrcode-core, relocated by the app to
// package "core"), which no registry serves here. It keeps the scanner's state (camera, spotting,
// scan box, flashlight) and decodes pictures (decodeQRCode) with the subclass's decoder on a worker
// thread, answering its delegate on the main thread (null when nothing was found). There is no
// camera preview: startCamera answers onScanQRCodeOpenCameraError when the device has no camera.
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected Delegate mDelegate;
    protected ScanBoxView mScanBoxView;
    protected boolean mCameraOpen;
    protected boolean mSpotAble;
    protected boolean mFlashlightOn;
    private final Handler main = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(-1, -1));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        if (mCameraOpen) {
            return;
        }
        if (Camera.getNumberOfCameras() == 0) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCameraOpen = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        closeFlashlight();
        mCameraOpen = false;
    }

    public boolean isCameraOpen() {
        return mCameraOpen;
    }

    public void startSpot() {
        mSpotAble = true;
    }

    public void stopSpot() {
        mSpotAble = false;
    }

    public boolean isSpotting() {
        return mSpotAble;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(GONE);
    }

    public void openFlashlight() {
        mFlashlightOn = mCameraOpen;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public boolean isFlashlightOn() {
        return mFlashlightOn;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the picture at the path; the delegate gets the text, or null. */
    public void decodeQRCode(final String picturePath) {
        new Thread(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            int sample = 1;
            while (options.outWidth / sample > 1600 || options.outHeight / sample > 1600) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
            deliver(bitmap == null ? null : processBitmapData(bitmap));
        }).start();
    }

    /** Decodes the picture; the delegate gets the text, or null. */
    public void decodeQRCode(final Bitmap bitmap) {
        new Thread(() -> deliver(bitmap == null ? null : processBitmapData(bitmap))).start();
    }

    private void deliver(final String result) {
        main.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    /** The text the picture holds, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
