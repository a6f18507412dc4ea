/*
 * Supplies LoginViewModel instances through one process-wide factory, building each with its own
 * new LoginRepository. getInstance creates that factory once, using double-checked locking on the
 * class, and returns the same one afterwards.
 */
package app.login.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

import app.login.repository.LoginRepository;

public class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile LoginViewModelFactory sInstance;
    public final Application application;

    /**
     * Only the Application from the first call is kept; later arguments are ignored.
     */
    public static LoginViewModelFactory getInstance(Application application) {
        if (sInstance == null) {
            synchronized (LoginViewModelFactory.class) {
                if (sInstance == null) {
                    sInstance = new LoginViewModelFactory(application);
                }
            }
        }
        return sInstance;
    }

    public LoginViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for LoginViewModel itself and for any of its supertypes, such as ViewModel; any
        // other class throws.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // Each call creates a new repository, so the view models do not share one.
            return (T) new LoginViewModel(application, new LoginRepository(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
