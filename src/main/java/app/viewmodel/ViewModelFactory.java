/*
 * Supplies ViewModels to ViewModelProvider: one static factory instance holds the Application, and
 * on each create call it tests the requested class against a fixed chain of checks and builds that
 * ViewModel with a new repository. Home-screen ViewModels receive a HomeRepository and the
 * offline-record ones an OfflineRepository, while the rest get a SplashRepository,
 * DepartmentRepository or AddressRepository; a class that matches no check ends in
 * IllegalArgumentException.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.AddressRepository;
import app.repository.DepartmentRepository;
import app.repository.HomeRepository;
import app.repository.OfflineRepository;
import app.repository.SplashRepository;

import com.norrinex.patient2qbj.main.mvvm.viewmodel.ClassRoomViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.DepartmentDoctorViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.GuidanceMsgListViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.HomeViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.InspectionReportListViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineCaseHistoryViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordDetailViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.PlatfromServiceViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.ScanQrCodeViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.SplashViewModel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.TriageStationViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Kept for the factory's whole life and passed to every ViewModel and repository it builds.
     */
    public final Application application;
    /**
     * Static so that getInstance can reuse one factory; volatile so that a thread that sees it
     * non-null also sees the fully constructed object, which the double-checked locking below
     * relies on.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    public static ViewModelFactory getInstance(Application application) {
        // The first check runs without the lock and skips it once the instance exists; the second
        // check inside the lock stops two racing threads from both constructing one. After the
        // first call, the application argument of later calls is ignored.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the order of these checks matters: asking for ViewModel itself would match this first
        // branch and yield a SplashViewModel.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            // The cast is unchecked; it holds because this branch runs only when modelClass
            // accepts a SplashViewModel.
            return (T) new SplashViewModel(application, new SplashRepository(application));
        }
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            // Each request builds a fresh repository, so two ViewModels never share one.
            return (T) new HomeViewModel(application, new HomeRepository(application));
        }
        if(modelClass.isAssignableFrom(ScanQrCodeViewModel.class)){
            return (T) new ScanQrCodeViewModel(application,new HomeRepository(application));
        }
        if(modelClass.isAssignableFrom(PlatfromServiceViewModel.class)){
            return (T) new PlatfromServiceViewModel(application,new HomeRepository(application));
        }
        if(modelClass.isAssignableFrom(GuidanceMsgListViewModel.class)){
            return (T) new GuidanceMsgListViewModel(application,new HomeRepository(application));
        }
        if(modelClass.isAssignableFrom(ClassRoomViewModel.class)){
            return (T) new ClassRoomViewModel(application,new HomeRepository(application));
        }
        if(modelClass.isAssignableFrom(DepartmentDoctorViewModel.class)){
            return (T) new DepartmentDoctorViewModel(application,new DepartmentRepository(application));
        }
        if(modelClass.isAssignableFrom(CollarAndSendViewModel.class)){
            return (T) new CollarAndSendViewModel(application,new AddressRepository(application));
        }
        if(modelClass.isAssignableFrom(TriageStationViewModel.class)){
            return (T) new TriageStationViewModel(application,new OfflineRepository(application));
        }
        if(modelClass.isAssignableFrom(InspectionReportListViewModel.class)){
            return (T) new InspectionReportListViewModel(application,new OfflineRepository(application));
        }
        if(modelClass.isAssignableFrom(OfflineRecordListViewModel.class)){
            return (T) new OfflineRecordListViewModel(application,new OfflineRepository(application));
        }
        if(modelClass.isAssignableFrom(OfflineRecordDetailViewModel.class)){
            return (T) new OfflineRecordDetailViewModel(application,new OfflineRepository(application));
        }
        if(modelClass.isAssignableFrom(OfflineCaseHistoryViewModel.class)){
            return (T) new OfflineCaseHistoryViewModel(application,new OfflineRepository(application));
        }else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
