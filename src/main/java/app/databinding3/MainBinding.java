/*
 * Abstract binding for the main screen that keeps the bottom navigation view. The content frame
 * passed to the constructor is not stored, and setViewModel takes a MainActivity.EmptyCallback.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.BottomNavigationViewEx;
import com.norrinex.patient2qbj.main.MainActivity;

public abstract class MainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationViewEx navigationView;

    public MainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContent, BottomNavigationViewEx navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.navigationView = navigationView;
    }

    /**
     * The argument is nullable; each implementation chooses whether to keep it.
     */
    public abstract void setViewModel(@Nullable MainActivity.EmptyCallback viewModel);

}
