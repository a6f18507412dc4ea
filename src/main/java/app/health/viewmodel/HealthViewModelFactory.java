/*
 * Creates the health module's view models, each with the Application it needs. getInstance shares
 * one factory across the process. create builds either a HealthViewModel backed by a new
 * ClassRoomRepository or a HealthFileViewModel backed by a new HealthRepository, and throws
 * IllegalArgumentException for any other class.
 */
package app.health.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import health.network.api.ClassRoomRepository;
import health.network.api.HealthRepository;

import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.module_health.viewmodel.HealthViewModel;

/**
 * @desc 健康档案ViewModel工厂
 */
public class HealthViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance. The
     * lint suppression covers holding an Application in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile HealthViewModelFactory INSTANCE;
    public final Application application;

    public HealthViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The first caller's Application is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static HealthViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (HealthViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HealthViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom matches when modelClass is the named class or one of its supertypes.
        // Each call builds a fresh repository.
        if (modelClass.isAssignableFrom(HealthViewModel.class)){
            return (T) new HealthViewModel(application, new ClassRoomRepository(application));
        }
        if (modelClass.isAssignableFrom(HealthFileViewModel.class)) {
            return (T) new HealthFileViewModel(application, new HealthRepository(application));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
