/*
 * Adapts a DoctorListActivity to the DoctorListAdapter.DoctorListCallback type, holding the
 * activity given at construction.
 */
package app2;

import app.ui.adapter.DoctorListAdapter;

import com.norrinex.module_consultation.DoctorListActivity;

public final class DoctorListListener implements DoctorListAdapter.DoctorListCallback {
  private final DoctorListActivity activity;
  
  public DoctorListListener(DoctorListActivity activity) {
    this.activity = activity;
  }
}
