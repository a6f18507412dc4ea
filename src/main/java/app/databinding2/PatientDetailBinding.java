/*
 * Base binding for the patient detail screen. It gives callers final references to the patient,
 * order, doctor and total text views, the doctor image and the drug RecyclerView.
 * PatientDetailBindingImpl locates the views and passes them in this constructor's parameter
 * order, which must match that call one for one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PatientDetailBinding extends ViewDataBinding {
  public PatientDetailBinding(Object bindingComponent, View root_, int localFieldCount,
      TextView doctorName0, TextView doctorName1, TextView doctorName2, TextView drugOrderId,
      TextView drugTime, TextView drugType, TextView historyName, ImageView ivDoctorCa,
      TextView patientAge, TextView patientDepart, TextView patientName, TextView patientResult,
      TextView patientSex, TextView patientWeight, RecyclerView rvDrugs, TextView tempV0,
      TextView tempV1, TextView tempV10, TextView tempV11, TextView tempV12, TextView tempV13,
      TextView tempV2, TextView tempV3, TextView tempV4, TextView tempV5, TextView totalAccount,
      TextView tvCaTip) {
    // Parameters are positional and mostly TextView, so swapping two arguments in the caller still
    // compiles but binds the wrong view.
    super(bindingComponent, root_, localFieldCount);
    this.doctorName0 = doctorName0;
    this.drugOrderId = drugOrderId;
    this.drugTime = drugTime;
    this.drugType = drugType;
    this.ivDoctorCa = ivDoctorCa;
    this.patientAge = patientAge;
    this.patientDepart = patientDepart;
    this.patientName = patientName;
    this.patientResult = patientResult;
    this.patientSex = patientSex;
    this.patientWeight = patientWeight;
    // The rv_drugs RecyclerView is exposed under the name drugList.
    this.drugList = rvDrugs;
    this.totalAccount = totalAccount;
    this.tvCaTip = tvCaTip;
  }
  public final TextView doctorName0;
  public final TextView drugOrderId;
  public final TextView drugTime;
  public final TextView drugType;
  public final ImageView ivDoctorCa;
  public final TextView patientAge;
  public final TextView patientDepart;
  public final TextView patientName;
  public final TextView patientResult;
  public final TextView patientSex;
  public final TextView patientWeight;
  public final RecyclerView drugList;
  public final TextView totalAccount;
  public final TextView tvCaTip;

}
