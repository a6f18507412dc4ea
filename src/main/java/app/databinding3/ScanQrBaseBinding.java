/*
 * Abstract base binding for a QR scanning screen. It stores two ImageButtons and a ZXingView, and
 * declares setPresenter together with the mPresenter field where a subclass keeps the click
 * handler.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScanQrBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageButton leftButton;
    public final android.widget.ImageButton rightButton;
    public final com.norrinex.zxing.ZXingView scannerView;

    public ScanQrBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton leftButton
        , android.widget.ImageButton rightButton
        , com.norrinex.zxing.ZXingView scannerView
        ) {
            // The final view fields are assigned once, after the ViewDataBinding constructor has
            // run.
            super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.scannerView = scannerView;
    }
    public abstract void setPresenter(com.norrinex.patient2qbj.main.ScanQrCodeActivity.ScanClickHandler presenter);

    /**
     * In ScanQrBinding, setPresenter writes this field and executeBindings reads it.
     */
    public com.norrinex.patient2qbj.main.ScanQrCodeActivity.ScanClickHandler mPresenter;

}
