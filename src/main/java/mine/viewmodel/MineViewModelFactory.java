/*
 * Creates this module's view models, each built with the Application and an API or repository
 * object. getInstance returns one process-wide factory through double-checked locking on a
 * volatile field. The first caller's Application is kept, and later arguments are ignored. create
 * checks classes in a fixed order, returns the first match and throws for any class it does not
 * list.
 */
package mine.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.BasePresenter;

import com.norrinex.common.mvvm.viewmodel.BaseViewModel;
import com.norrinex.module_mine.viewmodel.AppointmentHistoryViewModel;
import com.norrinex.module_mine.viewmodel.BillDetailViewModel;
import com.norrinex.module_mine.viewmodel.BillViewModel;
import com.norrinex.module_mine.viewmodel.FamilyViewModel;
import com.norrinex.module_mine.viewmodel.HistoryConsultationTabDetailViewModel;
import com.norrinex.module_mine.viewmodel.HistoryConsultationTabViewModel;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.module_mine.viewmodel.SettingViewModel;

import app.api.DictApi;
import app.api.OrderApi;
import app.api.RemoteRepository;
import app.api.UserApi;

public class MineViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile ensures a thread that sees a non-null instance also sees it fully constructed.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile MineViewModelFactory instance;

    public final Application application;

    public MineViewModelFactory(Application application) {
        this.application = application;
    }

    public static MineViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (MineViewModelFactory.class) {
                if (instance == null) {
                    instance = new MineViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom passes when modelClass is the named class or any supertype of it. A
        // request for a shared supertype is therefore served by the first branch it matches, so
        // branch order matters.
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(application, new UserApi(application));
        }
        if (modelClass.isAssignableFrom(FamilyViewModel.class)) {
            return (T) new FamilyViewModel(application, new DictApi(application));
        }
        if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(application, new OrderApi(application));
        }
        if (modelClass.isAssignableFrom(BaseViewModel.class)) {
            // BaseViewModel gets an empty anonymous subclass of BasePresenter.
            return (T) new BaseViewModel(application, new BasePresenter(application) {});
        }
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application, new RemoteRepository(application){});
        }
        if (modelClass.isAssignableFrom(AppointmentHistoryViewModel.class)) {
            return (T) new AppointmentHistoryViewModel(application, new UserApi(application));
        }
        if (modelClass.isAssignableFrom(HistoryConsultationTabViewModel.class)) {
            return (T) new HistoryConsultationTabViewModel(application, new UserApi(application));
        }
        if (modelClass.isAssignableFrom(HistoryConsultationTabDetailViewModel.class)) {
            return (T) new HistoryConsultationTabDetailViewModel(application, new UserApi(application));
        }
        if (modelClass.isAssignableFrom(BillViewModel.class)) {
            return (T) new BillViewModel(application, new OrderApi(application));
        }
        if (modelClass.isAssignableFrom(BillDetailViewModel.class)) {
            return (T) new BillDetailViewModel(application, new OrderApi(application));
        }
        // Every unlisted class ends here with its name in the message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
