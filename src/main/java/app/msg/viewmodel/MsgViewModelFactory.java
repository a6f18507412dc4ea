/*
 * Creates the message module's ViewModels, giving each one the Application and its own new
 * MsgRepository. One factory is kept in a static field: getInstance builds it on first use and
 * returns that same object afterwards. create maps the requested class to the matching
 * constructor, or throws.
 */
package app.msg.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.msg.repository.MsgRepository;

import com.norrinex.module_msg.mvvm.viewmodel.ConsultationNotificationViewModel;
import com.norrinex.module_msg.mvvm.viewmodel.InHospitalNotificationViewModel;
import com.norrinex.module_msg.mvvm.viewmodel.MsgChatListViewModel;
import com.norrinex.module_msg.mvvm.viewmodel.MsgViewModel;
import com.norrinex.module_msg.mvvm.viewmodel.OrderNotificationViewModel;
import com.norrinex.module_msg.mvvm.viewmodel.PlatformNotificationViewModel;
import com.norrinex.module_msg.mvvm.viewmodel.WriteTabViewModel;

/**
 * ViewModel工厂类
 */
public class MsgViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so under double-checked locking a thread that sees a non-null value also sees the
     * fully constructed factory. The lint suppression covers holding the Application in a static
     * field.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile MsgViewModelFactory instance;
    public final Application application;

    public MsgViewModelFactory(Application application) {
        this.application = application;
    }

    public static MsgViewModelFactory getInstance(Application application) {
        // Only the first call's application is stored; later calls return the existing factory and
        // ignore their argument.
        if (instance == null) {
            synchronized (MsgViewModelFactory.class) {
                if (instance == null) {
                    instance = new MsgViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // and the first matching branch wins. Asking for ViewModel.class itself therefore returns
        // a MsgChatListViewModel.
        if (modelClass.isAssignableFrom(MsgChatListViewModel.class)) {
            return (T) new MsgChatListViewModel(application, new MsgRepository(application));
        } else if (modelClass.isAssignableFrom(PlatformNotificationViewModel.class)) {
            return (T) new PlatformNotificationViewModel(application, new MsgRepository(application));
        } else if (modelClass.isAssignableFrom(MsgViewModel.class)) {
            return (T) new MsgViewModel(application, new MsgRepository(application));
        } else if (modelClass.isAssignableFrom(OrderNotificationViewModel.class)) {
            return (T) new OrderNotificationViewModel(application, new MsgRepository(application));
        } else if (modelClass.isAssignableFrom(InHospitalNotificationViewModel.class)) {
            return (T) new InHospitalNotificationViewModel(application, new MsgRepository(application));
        } else if (modelClass.isAssignableFrom(ConsultationNotificationViewModel.class)) {
            return (T) new ConsultationNotificationViewModel(application, new MsgRepository(application));
        } else if (modelClass.isAssignableFrom(WriteTabViewModel.class)) {
            return (T) new WriteTabViewModel(application, new MsgRepository(application));
        }
        // A class that matches none of the seven branches fails here, with its name in the
        // exception message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
