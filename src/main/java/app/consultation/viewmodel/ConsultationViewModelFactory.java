/*
 * Creates the consultation module's view models, giving each the Application and a repository
 * built only for it. getInstance returns one shared factory, and create walks a chain of
 * isAssignableFrom checks against the requested class, building the first match.
 * HistoryMessageViewModel gets a HistoryMessageRepository and WebTaskViewModel a
 * WebTaskRepository. The other eighteen get a ConsultationRepository, and any unlisted class ends
 * in an IllegalArgumentException.
 */
package app.consultation.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.consultation.repository.ConsultationRepository;
import app.consultation.repository.HistoryMessageRepository;
import app.consultation.repository.WebTaskRepository;

import com.norrinex.module_consultation.mvvm.viewmodel.AppointmentDateViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.AppointmentResultViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.CheckReportItemViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.CheckReportViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.ConsultationRecordDetailViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.ConsultationRecordViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.ConversationViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.DeptViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.DiseaseInputViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.DoctorInfoViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.DoctorListViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.EvaluationListViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.HistoryMessageViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.InquirySchedulingViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.InspectionReportItemViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.InspectionReportViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.OrderPayViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.PayResultViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.ServiceNoticeViewModel;
import com.norrinex.module_consultation.mvvm.viewmodel.WebTaskViewModel;

public class ConsultationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The lint warning is silenced because this static field keeps the factory, and with it the
     * Application, alive for the life of the process. That is harmless for an Application, which
     * lives that long anyway, unlike an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ConsultationViewModelFactory instance;

    /**
     * Passed to every view model and repository the factory creates.
     */
    public final Application application;


    /**
     * Public, so code can also build separate factories that bypass the shared instance.
     */
    public ConsultationViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the factory exists. The
     * inner test stops two threads that both saw null from each creating one, and volatile makes
     * the fully built object visible to other threads. After the first call, the application
     * argument of any later call is ignored.
     */
    public static ConsultationViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ConsultationViewModelFactory.class) {
                if (instance == null) {
                    instance = new ConsultationViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    /**
     * isAssignableFrom is true when modelClass is the listed class or one of its supertypes. The
     * checks run top to bottom and the first one that matches decides which view model is built.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DoctorListViewModel.class)) {
            // Each call makes a new repository, so no two view models share one. The unchecked (T)
            // cast holds because isAssignableFrom has just shown the built class fits modelClass.
            return (T) new DoctorListViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(DeptViewModel.class)) {
            return (T) new DeptViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(DoctorInfoViewModel.class)) {
            return (T) new DoctorInfoViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(EvaluationListViewModel.class)) {
            return (T) new EvaluationListViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(WebTaskViewModel.class)) {
            // The only branch that uses WebTaskRepository.
            return (T) new WebTaskViewModel(application, new WebTaskRepository(application));
        } else if (modelClass.isAssignableFrom(DiseaseInputViewModel.class)) {
            return (T) new DiseaseInputViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(InquirySchedulingViewModel.class)) {
            return (T) new InquirySchedulingViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(OrderPayViewModel.class)) {
            return (T) new OrderPayViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(PayResultViewModel.class)) {
            return (T) new PayResultViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(ConversationViewModel.class)) {
            return (T) new ConversationViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(ServiceNoticeViewModel.class)) {
            return (T) new ServiceNoticeViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(AppointmentDateViewModel.class)) {
            return (T) new AppointmentDateViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(AppointmentResultViewModel.class)) {
            return (T) new AppointmentResultViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(ConsultationRecordViewModel.class)) {
            return (T) new ConsultationRecordViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(ConsultationRecordDetailViewModel.class)) {
            return (T) new ConsultationRecordDetailViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(HistoryMessageViewModel.class)) {
            // The only branch that uses HistoryMessageRepository, since it alone needs
            // getHistoryMessages.
            return (T) new HistoryMessageViewModel(application, new HistoryMessageRepository(application));
        } else if (modelClass.isAssignableFrom(InspectionReportViewModel.class)) {
            return (T) new InspectionReportViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(CheckReportViewModel.class)) {
            return (T) new CheckReportViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(CheckReportItemViewModel.class)) {
            return (T) new CheckReportItemViewModel(application, new ConsultationRepository(application));
        } else if (modelClass.isAssignableFrom(InspectionReportItemViewModel.class)) {
            return (T) new InspectionReportItemViewModel(application, new ConsultationRepository(application));
        }
        // Reached only when no branch matched, e.g. for a view model from another module; the
        // message carries the requested class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
