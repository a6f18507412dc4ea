/*
 * Shows and edits one patient's health record in a fragment built on BaseFragment, with a binding
 * and a HealthFileViewModel. The card id from the arguments drives viewModel.loadHealthInfo. The
 * HealthInfoBean that comes back becomes the shared healthInfo field: populateViews copies it into
 * the views, and the pickers, text watchers and focus listeners write the user's edits back into
 * it. Five history lists live in ItemAdapters whose index 0 is a fixed add entry. Tapping that
 * entry opens AddItemActivity, and onActivityResult appends the returned text; tapping any other
 * entry offers to delete it. The save button joins each list into a comma-separated string on
 * healthInfo and passes the whole bean to saveHealthInfo.
 */
package app.health.fileinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import com.app.common.dialog.ConfirmDialog;
import app.core.common.dialog.ListPickerDialog;
import app.core.common.dialog.list.ItemAdapter;
import app.util.MaskUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.databinding2.PatientInfoBaseBinding;
import app.health.viewmodel.HealthViewModelFactory;

import com.norrinex.module_health.activity.AddItemActivity;
import com.norrinex.module_health.viewmodel.HealthFileViewModel;
import com.norrinex.net.entity.AllergyBean;
import com.norrinex.net.entity.HealthInfoBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.entity.VisitCardBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic parameters tie the base class to the PatientInfoBaseBinding layout binding and to
 * HealthFileViewModel, which getViewModelClass and getViewModelFactory supply at runtime.
 */
public class SubFileInfoFragment extends BaseFragment<PatientInfoBaseBinding, HealthFileViewModel> {

    /**
     * Card id read from the "cardId" argument in initView and passed to loadHealthInfo. The empty
     * default only holds until initView runs.
     */
    public String cardId = "";
    /**
     * User restored from SpUtils under "user_info". initData loads nothing while this is null.
     */
    public LoginBean loginUser;
    /**
     * Record currently on screen, set by the health-info observer. Every editing handler checks it
     * for null first, so input made before it loads changes at most the views.
     */
    public HealthInfoBean healthInfo;
    /**
     * Picker options filled in initView. For the ethnic group and blood type pickers, the chosen
     * SelectBean's content text is what gets stored on the record.
     */
    public List<SelectBean> bloodTypes = new ArrayList<>();
    public List<SelectBean> marriageStatuses = new ArrayList<>();
    public List<SelectBean> ethnicGroups = new ArrayList<>();
    /**
     * Each history adapter holds AllergyBean items whose index 0 is the add entry placed there in
     * initView. resetHistory, the save handler and onActivityResult all rely on that position.
     */
    public ItemAdapter<AllergyBean> illnessAdapter;
    public ItemAdapter<AllergyBean> pastAdapter;
    public ItemAdapter<AllergyBean> allergyAdapter;
    public ItemAdapter<AllergyBean> operationAdapter;
    public ItemAdapter<AllergyBean> familyAdapter;
    /**
     * Set on the first onResume and never cleared, so setUserVisibleHint only reloads data once
     * the fragment has resumed at least once.
     */
    public boolean resumed = false;

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * Factory that stores the card id under "cardId". initView reads that argument without a null
     * check, so the fragment must be given arguments this way.
     */
    public static SubFileInfoFragment newInstance(String cardId) {
        Bundle args = new Bundle();
        args.putString("cardId", cardId);
        SubFileInfoFragment fragment = new SubFileInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_file_info;
    }

    /**
     * Builds the picker option lists, reads the card id and the stored user, then creates the five
     * history adapters and attaches each to its layout. The options are appended to the lists
     * created empty at construction.
     */
    @Override
    public void initView(View parent) {
        bloodTypes.add(new SelectBean("O型", false));
        bloodTypes.add(new SelectBean("A型", false));
        bloodTypes.add(new SelectBean("B型", false));
        bloodTypes.add(new SelectBean("AB型", false));

        marriageStatuses.add(new SelectBean("未婚", false));
        marriageStatuses.add(new SelectBean("已婚", false));
        marriageStatuses.add(new SelectBean("保密", false));

        // The string is split on the ideographic comma, giving one unselected SelectBean per name
        // in the order written.
        for (String nation : "汉族、满族、蒙古族、回族、藏族、维吾尔族、苗族、彝族、壮族、布依族、侗族、瑶族、白族、土家族、哈尼族、哈萨克族、傣族、黎族、傈僳族、佤族、畲族、高山族、拉祜族、水族、东乡族、纳西族、景颇族、柯尔克孜族、土族、达斡尔族、仫佬族、羌族、布朗族、撒拉族、毛南族、仡佬族、锡伯族、阿昌族、普米族、朝鲜族、塔吉克族、怒族、乌孜别克族、俄罗斯族、鄂温克族、德昂族、保安族、裕固族、京族、塔塔尔族、独龙族、鄂伦春族、赫哲族、门巴族、珞巴族、基诺族、其他".split("、")) {
            ethnicGroups.add(new SelectBean(nation, false));
        }

        // getArguments() must be non-null here, which newInstance guarantees.
        cardId = getArguments().getString("cardId");
        // The cast assumes the object stored under "user_info" is a LoginBean. initData checks the
        // result for null before loading.
        loginUser = (LoginBean) SpUtils.getSerializable(getContext(), "user_info");

        // All five adapters share the item_allergy layout and this convert logic. The add entry
        // hides its delete icon and is drawn selected, while a real entry shows the icon and is
        // drawn unselected.
        illnessAdapter = new ItemAdapter<AllergyBean>(getContext()) {

            @Override
            public int getLayoutId() {
                return R.layout.item_allergy;
            }

            @Override
            public void convert(ItemAdapter adapter, int pos, View itemView, AllergyBean item) {
                TextView text = itemView.findViewById(R.id.item_text);
                text.setText(item.getName());
                // Both branches set visibility and selection explicitly, so an item view's look
                // depends only on the item it is bound to now.
                if (item.isAdd()) {
                    itemView.findViewById(R.id.item_del).setVisibility(View.GONE);
                    itemView.setSelected(true);
                } else {
                    itemView.findViewById(R.id.item_del).setVisibility(View.VISIBLE);
                    itemView.setSelected(false);
                }
            }
        };
        // Seeds index 0 with the add entry before any data arrives. resetHistory keeps index 0,
        // the save loop starts at index 1, and the add entry's click never reaches the delete
        // dialog.
        illnessAdapter.getData().add(new AllergyBean("+新增", true));
        binding.presentIllnessLayout.setAdapter(illnessAdapter);

        pastAdapter = new ItemAdapter<AllergyBean>(getContext()) {

            @Override
            public int getLayoutId() {
                return R.layout.item_allergy;
            }

            @Override
            public void convert(ItemAdapter adapter, int pos, View itemView, AllergyBean item) {
                TextView text = itemView.findViewById(R.id.item_text);
                text.setText(item.getName());
                if (item.isAdd()) {
                    itemView.findViewById(R.id.item_del).setVisibility(View.GONE);
                    itemView.setSelected(true);
                } else {
                    itemView.findViewById(R.id.item_del).setVisibility(View.VISIBLE);
                    itemView.setSelected(false);
                }
            }
        };
        // Same seeding as the present-illness list: the add entry sits at index 0.
        pastAdapter.getData().add(new AllergyBean("+新增", true));
        binding.pastMedicalLayout.setAdapter(pastAdapter);

        allergyAdapter = new ItemAdapter<AllergyBean>(getContext()) {

            @Override
            public int getLayoutId() {
                return R.layout.item_allergy;
            }

            @Override
            public void convert(ItemAdapter adapter, int pos, View itemView, AllergyBean item) {
                TextView text = itemView.findViewById(R.id.item_text);
                text.setText(item.getName());
                if (item.isAdd()) {
                    itemView.findViewById(R.id.item_del).setVisibility(View.GONE);
                    itemView.setSelected(true);
                } else {
                    itemView.findViewById(R.id.item_del).setVisibility(View.VISIBLE);
                    itemView.setSelected(false);
                }
            }
        };
        // Add entry at index 0, as in the other lists.
        allergyAdapter.getData().add(new AllergyBean("+新增", true));
        binding.allergyLayout.setAdapter(allergyAdapter);

        operationAdapter = new ItemAdapter<AllergyBean>(getContext()) {

            @Override
            public int getLayoutId() {
                return R.layout.item_allergy;
            }

            @Override
            public void convert(ItemAdapter adapter, int pos, View itemView, AllergyBean item) {
                TextView text = itemView.findViewById(R.id.item_text);
                text.setText(item.getName());
                if (item.isAdd()) {
                    itemView.findViewById(R.id.item_del).setVisibility(View.GONE);
                    itemView.setSelected(true);
                } else {
                    itemView.findViewById(R.id.item_del).setVisibility(View.VISIBLE);
                    itemView.setSelected(false);
                }
            }
        };
        // Add entry at index 0, as in the other lists.
        operationAdapter.getData().add(new AllergyBean("+新增", true));
        binding.operationLayout.setAdapter(operationAdapter);

        familyAdapter = new ItemAdapter<AllergyBean>(getContext()) {

            @Override
            public int getLayoutId() {
                return R.layout.item_allergy;
            }

            @Override
            public void convert(ItemAdapter adapter, int pos, View itemView, AllergyBean item) {
                TextView text = itemView.findViewById(R.id.item_text);
                text.setText(item.getName());
                if (item.isAdd()) {
                    itemView.findViewById(R.id.item_del).setVisibility(View.GONE);
                    itemView.setSelected(true);
                } else {
                    itemView.findViewById(R.id.item_del).setVisibility(View.VISIBLE);
                    itemView.setSelected(false);
                }
            }
        };
        // Add entry at index 0, as in the other lists.
        familyAdapter.getData().add(new AllergyBean("+新增", true));
        binding.familyLayout.setAdapter(familyAdapter);
    }

    /**
     * Wires every interaction after the base class's own setup: history item clicks, the ethnic,
     * marriage and blood pickers, the save button, and input shaping plus record updates for the
     * height, weight and waist fields.
     */
    @Override
    public void initListeners() {
        super.initListeners();

        illnessAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener<AllergyBean>() {
            @Override
            public void onItemClick(final AllergyBean item, int position) {
                // The add entry launches AddItemActivity with a subtitle. Request code 10011
                // routes the result back to this list in onActivityResult. Any other item opens a
                // delete confirmation instead.
                if (item.isAdd()) {
                    Intent intent = new Intent(getActivity(), AddItemActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SUBTITLE", "现病史");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10011, bundle);
                } else {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                    builder.setMessage(item.getName());
                    builder.setCancelText("取消");
                    builder.setConfirmText("确定");
                    builder.setMessage("确认删除此信息");
                    ConfirmDialog confirmDialog = builder.build();
                    confirmDialog.setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm(View view) {
                            // item is the clicked bean, captured as final. The list changes only
                            // on confirm, and cancelling leaves it untouched.
                            illnessAdapter.getData().remove(item);
                            illnessAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                    // Shown through the child fragment manager, so the dialog is tied to this
                    // fragment rather than the host activity.
                    confirmDialog.show(getChildFragmentManager(), "illnessAdapter");
                }
            }
        });

        pastAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener<AllergyBean>() {
            @Override
            public void onItemClick(final AllergyBean item, int position) {
                // Same flow as the present-illness list, with request code 10012 and its own
                // dialog tag.
                if (item.isAdd()) {
                    Intent intent = new Intent(getActivity(), AddItemActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SUBTITLE", "既往史");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10012, bundle);
                } else {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                    builder.setMessage(item.getName());
                    builder.setCancelText("取消");
                    builder.setConfirmText("确定");
                    builder.setMessage("确认删除此信息");
                    ConfirmDialog confirmDialog = builder.build();
                    confirmDialog.setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm(View view) {
                            pastAdapter.getData().remove(item);
                            pastAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                    confirmDialog.show(getChildFragmentManager(), "pastAdapter");
                }
            }
        });

        allergyAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener<AllergyBean>() {
            @Override
            public void onItemClick(final AllergyBean item, int position) {
                // Same flow, with request code 10013 routing the result to the allergy list.
                if (item.isAdd()) {
                    Intent intent = new Intent(getActivity(), AddItemActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SUBTITLE", "过敏史");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10013, bundle);
                } else {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                    builder.setMessage(item.getName());
                    builder.setCancelText("取消");
                    builder.setConfirmText("确定");
                    builder.setMessage("确认删除此信息");
                    ConfirmDialog confirmDialog = builder.build();
                    confirmDialog.setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm(View view) {
                            allergyAdapter.getData().remove(item);
                            allergyAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                    confirmDialog.show(getChildFragmentManager(), "allergyAdapter");
                }
            }
        });

        operationAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener<AllergyBean>() {
            @Override
            public void onItemClick(final AllergyBean item, int position) {
                // Same flow, with request code 10014 routing the result to the operation list.
                if (item.isAdd()) {
                    Intent intent = new Intent(getActivity(), AddItemActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SUBTITLE", "手术史");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10014, bundle);
                } else {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                    builder.setMessage(item.getName());
                    builder.setCancelText("取消");
                    builder.setConfirmText("确定");
                    builder.setMessage("确认删除此信息");
                    ConfirmDialog confirmDialog = builder.build();
                    confirmDialog.setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm(View view) {
                            operationAdapter.getData().remove(item);
                            operationAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                    confirmDialog.show(getChildFragmentManager(), "operationAdapter");
                }
            }
        });

        familyAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener<AllergyBean>() {
            @Override
            public void onItemClick(final AllergyBean item, int position) {
                // Same flow, with request code 10015 routing the result to the family list.
                if (item.isAdd()) {
                    Intent intent = new Intent(getActivity(), AddItemActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("SUBTITLE", "家族史");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 10015, bundle);
                } else {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                    builder.setMessage(item.getName());
                    builder.setCancelText("取消");
                    builder.setConfirmText("确定");
                    builder.setMessage("确认删除此信息");
                    ConfirmDialog confirmDialog = builder.build();
                    confirmDialog.setListener(new ConfirmDialog.Listener() {
                        @Override
                        public void onConfirm(View view) {
                            familyAdapter.getData().remove(item);
                            familyAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel(View view) {

                        }
                    });
                    confirmDialog.show(getChildFragmentManager(), "familyAdapter");
                }
            }
        });

        // Ethnic group picker. The chosen content is shown at once, and it is copied into
        // healthInfo through setEhnic only when a record is loaded.
        binding.nationText.setOnClickListener(v -> {
            // A new dialog is built on each click, over the same shared ethnicGroups list.
            final ListPickerDialog nationList = new ListPickerDialog(ethnicGroups);
            nationList.setTitle("民族");
            nationList.setConfirmText("确定");
            nationList.setOnConfirmListener(bean -> {
                binding.nationText.setText(bean.getContent());
                if (healthInfo != null) {
                    healthInfo.setEhnic(bean.getContent());
                }
            });
            nationList.show(getChildFragmentManager(), "nationList");
        });

        binding.maritalStatusText.setOnClickListener(v -> {
            final ListPickerDialog marriageList = new ListPickerDialog(marriageStatuses);
            marriageList.setTitle("婚姻状态");
            marriageList.setConfirmText("确定");
            marriageList.setOnConfirmListener(bean -> {
                // Maps the label to the stored code: "已婚" to "1", "未婚" to "2", "保密" to "3", and
                // any other text also to "3". populateViews reverses this mapping when it shows a
                // record.
                if (healthInfo == null) {
                    // Nothing is stored until health info has loaded.
                } else if ("已婚".equals(bean.getContent())) {
                    healthInfo.setMarriage("1");
                } else if ("未婚".equals(bean.getContent())) {
                    healthInfo.setMarriage("2");
                } else if ("保密".equals(bean.getContent())) {
                    healthInfo.setMarriage("3");
                } else {
                    healthInfo.setMarriage("3");
                }
                // The label is shown whether or not a record is loaded.
                binding.maritalStatusText.setText(bean.getContent());
            });
            marriageList.show(getChildFragmentManager(), "maritalList");
        });

        // The blood type picker stores the option's content text itself as the blood value, with
        // no code mapping, and populateViews shows it back unchanged.
        binding.bloodText.setOnClickListener(v -> {
            final ListPickerDialog bloodList = new ListPickerDialog(bloodTypes);
            bloodList.setTitle("选血型");
            bloodList.setConfirmText("确定");
            bloodList.setOnConfirmListener(bean -> {
                binding.bloodText.setText(bean.getContent());
                if (healthInfo != null) {
                    healthInfo.setBlood(bean.getContent());
                }
            });
            bloodList.show(getChildFragmentManager(), "bloodList");
        });

        // Index 0 of each list is the "add" entry, so joining starts at 1
        binding.saveText.setOnClickListener(v -> {
            // Saving does nothing before a record loads. One StringBuffer is reused and cleared
            // with delete after each list, so each join starts empty. Example: [add, "A", "B"]
            // joins to "A,B", while a list holding only the add entry stores "".
            if (healthInfo != null) {
                StringBuffer buffer = new StringBuffer();
                if (illnessAdapter.getData() != null && illnessAdapter.getData().size() > 1) {
                    for (int i = 1; i < illnessAdapter.getData().size(); i++) {
                        // The comma goes before every real item except the first, so the result
                        // has no leading or trailing comma.
                        if (i != 1) {
                            buffer.append(",");
                        }
                        buffer.append(illnessAdapter.getData().get(i).getName());
                    }
                    healthInfo.setMedicalHistory(buffer.toString());
                    buffer.delete(0, buffer.length());
                } else {
                    healthInfo.setMedicalHistory("");
                }
                if (pastAdapter.getData() != null && pastAdapter.getData().size() > 1) {
                    for (int i = 1; i < pastAdapter.getData().size(); i++) {
                        if (i != 1) {
                            buffer.append(",");
                        }
                        buffer.append(pastAdapter.getData().get(i).getName());
                    }
                    healthInfo.setPastHistory(buffer.toString());
                    buffer.delete(0, buffer.length());
                } else {
                    healthInfo.setPastHistory("");
                }
                if (allergyAdapter.getData() != null && allergyAdapter.getData().size() > 1) {
                    for (int i = 1; i < allergyAdapter.getData().size(); i++) {
                        if (i != 1) {
                            buffer.append(",");
                        }
                        buffer.append(allergyAdapter.getData().get(i).getName());
                    }
                    healthInfo.setAllergySource(buffer.toString());
                    buffer.delete(0, buffer.length());
                } else {
                    healthInfo.setAllergySource("");
                }
                if (operationAdapter.getData() != null && operationAdapter.getData().size() > 1) {
                    for (int i = 1; i < operationAdapter.getData().size(); i++) {
                        if (i != 1) {
                            buffer.append(",");
                        }
                        buffer.append(operationAdapter.getData().get(i).getName());
                    }
                    healthInfo.setSurgicalHistory(buffer.toString());
                    buffer.delete(0, buffer.length());
                } else {
                    healthInfo.setSurgicalHistory("");
                }
                if (familyAdapter.getData() != null && familyAdapter.getData().size() > 1) {
                    for (int i = 1; i < familyAdapter.getData().size(); i++) {
                        if (i != 1) {
                            buffer.append(",");
                        }
                        buffer.append(familyAdapter.getData().get(i).getName());
                    }
                    healthInfo.setFamilyHistory(buffer.toString());
                    buffer.delete(0, buffer.length());
                } else {
                    healthInfo.setFamilyHistory("");
                }
                // The outcome arrives through getSaveResult, which observeViewModel watches to
                // show a toast on success.
                viewModel.saveHealthInfo(healthInfo);
            }
        });

        // Height edits. onTextChanged shapes the text as it is typed, and afterTextChanged copies
        // it into healthInfo and recomputes BMI.
        binding.heightEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // This reads and writes healthInfo directly, so it does nothing until healthInfo
                // has loaded. The setText calls in populateViews also come through here.
                if (healthInfo == null) {
                    return;
                }
                // The raw field text is stored as typed, so a value like "12." can sit on the
                // record until the field loses focus.
                String sugarNum = binding.heightEdit.getText().toString();
                if (TextUtils.isEmpty(sugarNum)) {
                    // An empty field sets height to null, and the check below then blanks the BMI
                    // text and bodyFat.
                    healthInfo.setHeight(null);
                } else {
                    healthInfo.setHeight(sugarNum);
                }
                // BMI needs both weight and height on the record. The same calculateBmi string is
                // shown in heightKilometreText and also stored as bodyFat.
                if (!TextUtils.isEmpty(healthInfo.getWeight()) && !TextUtils.isEmpty(healthInfo.getHeight())) {
                    binding.heightKilometreText.setText(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                    healthInfo.setBodyFat(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                } else {
                    binding.heightKilometreText.setText(null);
                    healthInfo.setBodyFat(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Allow one decimal digit, turn a leading "." into "0." and drop digits after a leading 0
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trace: typing "12.34" gives a dot index of 2 and a length of 5. Since 5-1-2 = 2
                // > 1, the text is cut to "12.3" with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 1 + 1);
                        // setText inside onTextChanged re-enters this watcher with the shortened
                        // text before this call continues.
                        binding.heightEdit.setText(s);
                        binding.heightEdit.setSelection(s.length());
                    }
                }
                // substring(0) returns the whole trimmed string, so this matches exactly ".",
                // which becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.heightEdit.setText(s);
                    binding.heightEdit.setSelection(2);
                }

                // A leading 0 followed by anything other than "." is cut back to "0". For example,
                // "05" becomes "0", while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.heightEdit.setText(s.subSequence(0, 1));
                        binding.heightEdit.setSelection(1);
                    }
                }
            }
        });

        // On leaving the field, a trailing "." is removed
        binding.heightEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when the field loses focus with a record loaded. A value ending in
                // ".", such as "12.", becomes "12", because replaceAll removes every dot in the
                // text. BMI and bodyFat are then recomputed from the trimmed value.
                if (!hasFocus && healthInfo != null) {
                    String sugarNum = binding.heightEdit.getText().toString();
                    if (TextUtils.isEmpty(sugarNum)) {
                        healthInfo.setHeight(null);
                    } else {
                        if (sugarNum.endsWith(".")) {
                            sugarNum = sugarNum.replaceAll("\\.", "");
                            binding.heightEdit.setText(sugarNum);
                            healthInfo.setHeight(sugarNum);
                            if (!TextUtils.isEmpty(healthInfo.getWeight()) && !TextUtils.isEmpty(healthInfo.getHeight())) {
                                binding.heightKilometreText.setText(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                                healthInfo.setBodyFat(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                            } else {
                                binding.heightKilometreText.setText(null);
                                healthInfo.setBodyFat(null);
                            }
                        }
                    }
                }
            }
        });

        // Weight uses the same input shaping and BMI update as height, but reads and writes weight
        // on the record.
        binding.weightEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (healthInfo == null) {
                    return;
                }
                // Stored as typed. An empty field sets weight to null, which blanks the BMI below.
                String sugarNum = binding.weightEdit.getText().toString();
                if (TextUtils.isEmpty(sugarNum)) {
                    healthInfo.setWeight(null);
                } else {
                    healthInfo.setWeight(sugarNum);
                }
                if (!TextUtils.isEmpty(healthInfo.getWeight()) && !TextUtils.isEmpty(healthInfo.getHeight())) {
                    binding.heightKilometreText.setText(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                    healthInfo.setBodyFat(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                } else {
                    binding.heightKilometreText.setText(null);
                    healthInfo.setBodyFat(null);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Allow one decimal digit, turn a leading "." into "0." and drop digits after a leading 0
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 1 + 1);
                        binding.weightEdit.setText(s);
                        binding.weightEdit.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.weightEdit.setText(s);
                    binding.weightEdit.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.weightEdit.setText(s.subSequence(0, 1));
                        binding.weightEdit.setSelection(1);
                    }
                }
            }
        });

        // On leaving the field, a trailing "." is removed
        binding.weightEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same trailing-dot cleanup as height, applied to weight, followed by the same BMI
                // recomputation.
                if (!hasFocus && healthInfo != null) {
                    String sugarNum = binding.weightEdit.getText().toString();
                    if (TextUtils.isEmpty(sugarNum)) {
                        healthInfo.setWeight(null);
                    } else {
                        if (sugarNum.endsWith(".")) {
                            sugarNum = sugarNum.replaceAll("\\.", "");
                            binding.weightEdit.setText(sugarNum);
                            healthInfo.setWeight(sugarNum);
                            if (!TextUtils.isEmpty(healthInfo.getWeight()) && !TextUtils.isEmpty(healthInfo.getHeight())) {
                                binding.heightKilometreText.setText(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                                healthInfo.setBodyFat(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
                            } else {
                                binding.heightKilometreText.setText(null);
                                healthInfo.setBodyFat(null);
                            }
                        }
                    }
                }
            }
        });

        // Waist takes the same input shaping as height and weight but has no part in the BMI
        // calculation.
        binding.waistEdit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (healthInfo == null) {
                    return;
                }
                String sugarNum = binding.waistEdit.getText().toString();
                if (TextUtils.isEmpty(sugarNum)) {
                    // Unlike height and weight, an empty waist is stored as "" rather than null.
                    healthInfo.setWaistCircumference("");
                } else {
                    healthInfo.setWaistCircumference(sugarNum);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Allow one decimal digit, turn a leading "." into "0." and drop digits after a leading 0
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 1 + 1);
                        binding.waistEdit.setText(s);
                        binding.waistEdit.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.waistEdit.setText(s);
                    binding.waistEdit.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.waistEdit.setText(s.subSequence(0, 1));
                        binding.waistEdit.setSelection(1);
                    }
                }
            }
        });

        // On leaving the field, a trailing "." is removed
        binding.waistEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Trailing-dot cleanup for waist, with no BMI recomputation.
                if (!hasFocus && healthInfo != null) {
                    String sugarNum = binding.waistEdit.getText().toString();
                    if (TextUtils.isEmpty(sugarNum)) {
                        healthInfo.setWaistCircumference("");
                    } else {
                        if (sugarNum.endsWith(".")) {
                            sugarNum = sugarNum.replaceAll("\\.", "");
                            binding.waistEdit.setText(sugarNum);
                            healthInfo.setWaistCircumference(sugarNum);
                        }
                    }
                }
            }
        });
    }

    // BMI from weight and height in centimetres
    @SuppressLint("DefaultLocale")
    public final String calculateBmi(double weight, double height) {
        // Height is in centimetres, so each factor is scaled by 0.01 to metres. Example: weight 70
        // and height 175 give 70 / (1.75 × 1.75) = 70 / 3.0625 ≈ 22.857, formatted as "22.86". A
        // zero height returns "" instead of dividing. String.format without a locale uses the
        // device default, which can change the decimal separator.
        double result;
        if (height == 0) {
            return "";
        } else {
            result = weight / (height * 0.01 * height * 0.01);
            return String.format("%.2f", result);
        }
    }

    @Override
    public void initData() {
        // Loading requires a stored user. The card id from the arguments selects the record, and
        // the result comes back through getHealthInfo.
        if (loginUser != null) {
            viewModel.loadHealthInfo(cardId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including a cancelled AddItemActivity, change nothing.
        // Each request code set in initListeners selects its list. The "CONTENT" extra becomes a
        // new entry appended after the existing ones, which keeps the add entry at index 0.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10011:
                    illnessAdapter.getData().add(new AllergyBean(data.getStringExtra("CONTENT")));
                    illnessAdapter.notifyDataSetChanged();
                    break;
                case 10012:
                    pastAdapter.getData().add(new AllergyBean(data.getStringExtra("CONTENT")));
                    pastAdapter.notifyDataSetChanged();
                    break;
                case 10013:
                    allergyAdapter.getData().add(new AllergyBean(data.getStringExtra("CONTENT")));
                    allergyAdapter.notifyDataSetChanged();
                    break;
                case 10014:
                    operationAdapter.getData().add(new AllergyBean(data.getStringExtra("CONTENT")));
                    operationAdapter.notifyDataSetChanged();
                    break;
                case 10015:
                    familyAdapter.getData().add(new AllergyBean(data.getStringExtra("CONTENT")));
                    familyAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        release();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible after its first resume, initData requests the
        // record again, and the observer then repopulates the views.
        if (isVisibleToUser && resumed) {
            initData();
        }
    }

    @Override
    public Class getViewModelClass() {
        return HealthFileViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is built from the host activity's Application, so getActivity() must be
        // non-null when the base class asks for it.
        return HealthViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void observeViewModel() {
        // A null visit card closes the host activity.
        viewModel.getVisitCard().observe(this, new Observer<VisitCardBean>() {
            @Override
            public void onChanged(VisitCardBean visitCardBean) {
                if (visitCardBean == null) {
                    getActivity().finish();
                }
            }
        });
        viewModel.getHealthInfo().observe(this, new Observer<HealthInfoBean>() {
            @Override
            public void onChanged(HealthInfoBean bean) {
                // A new bean replaces healthInfo and refreshes every view. A null bean closes the
                // activity only if nothing has loaded yet; once a record is on screen, null is
                // ignored and the old record stays.
                if (bean != null) {
                    healthInfo = bean;
                    populateViews();
                } else if (healthInfo == null) {
                    getActivity().finish();
                }
            }
        });
        viewModel.getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ret) {
                // Only a true result shows the toast; false shows nothing.
                if (ret) {
                    ToastUtil.showCustomToast("保存成功");
                }
            }
        });
    }

    /**
     * Copies healthInfo into every view and rebuilds the five history lists from their
     * comma-separated strings. It also posts the bean on the default EventBus for any subscriber.
     */
    public final void populateViews() {
        if (healthInfo == null) {
            return;
        }
        // Posted before the views are filled, and it is the same instance that the fragment keeps
        // editing.
        EventBus.getDefault().post(healthInfo);
        binding.nameText.setText(healthInfo.getRealName());
        binding.genderText.setText(TextFormatter.genderText(healthInfo.getGender()));
        binding.ageText.setText(healthInfo.getAge() + "岁");
        binding.nationText.setText(healthInfo.getEhnic());
        binding.cardIdText.setText(MaskUtils.maskMiddle(healthInfo.getIdNo(), 4, 4));
        // Reverses the picker's marriage codes: "1", "2" and "3" show their labels, and any other
        // value, including null, shows "请选择".
        binding.maritalStatusText.setText("1".equals(healthInfo.getMarriage()) ? "已婚" : ("2".equals(healthInfo.getMarriage()) ? "未婚" : ("3".equals(healthInfo.getMarriage()) ? "保密" : "请选择")));
        // These setText calls fire the height and weight watchers, which store the same values
        // back and recompute bodyFat on the record, overwriting the loaded value.
        binding.heightEdit.setText(healthInfo.getHeight());
        binding.weightEdit.setText(healthInfo.getWeight());
        // BMI is set here only when both values are present; otherwise the text keeps whatever the
        // watchers last set.
        if (!TextUtils.isEmpty(healthInfo.getWeight()) && !TextUtils.isEmpty(healthInfo.getHeight())) {
            binding.heightKilometreText.setText(calculateBmi(Double.valueOf(healthInfo.getWeight()), Double.valueOf(healthInfo.getHeight())));
        }
        binding.waistEdit.setText(healthInfo.getWaistCircumference());
        binding.bloodText.setText(healthInfo.getBlood());
        // Each list is first reset to its add entry. An empty or null history then adds nothing.
        resetHistory(illnessAdapter);
        if (!TextUtils.isEmpty(healthInfo.getMedicalHistory())) {
            // Entries are appended after the add entry, so the add entry stays at
            // index 0 where the save handler skips it. split drops trailing empty strings, so
            // "A,B," yields two entries.
            String[] ss1 = healthInfo.getMedicalHistory().split(",");
            if (ss1 != null) {
                for (String s : ss1) {
                    // Loaded entries are non-add beans, so convert shows their delete icon and
                    // clicking them opens the delete dialog.
                    illnessAdapter.getData().add(new AllergyBean(s, false));
                }
            }
            illnessAdapter.notifyDataSetChanged();
        }
        // Each remaining list follows the same reset-then-split steps as the medical history
        // above.
        resetHistory(pastAdapter);
        if (!TextUtils.isEmpty(healthInfo.getPastHistory())) {
            String[] ss1 = healthInfo.getPastHistory().split(",");
            if (ss1 != null) {
                for (String s : ss1) {
                    pastAdapter.getData().add(new AllergyBean(s, false));
                }
            }
            pastAdapter.notifyDataSetChanged();
        }
        resetHistory(allergyAdapter);
        if (!TextUtils.isEmpty(healthInfo.getAllergySource())) {
            String[] ss1 = healthInfo.getAllergySource().split(",");
            if (ss1 != null) {
                for (String s : ss1) {
                    allergyAdapter.getData().add(new AllergyBean(s, false));
                }
            }
            allergyAdapter.notifyDataSetChanged();
        }
        resetHistory(operationAdapter);
        if (!TextUtils.isEmpty(healthInfo.getSurgicalHistory())) {
            String[] ss1 = healthInfo.getSurgicalHistory().split(",");
            if (ss1 != null) {
                for (String s : ss1) {
                    operationAdapter.getData().add(new AllergyBean(s, false));
                }
            }
            operationAdapter.notifyDataSetChanged();
        }
        resetHistory(familyAdapter);
        if (!TextUtils.isEmpty(healthInfo.getFamilyHistory())) {
            String[] ss1 = healthInfo.getFamilyHistory().split(",");
            if (ss1 != null) {
                for (String s : ss1) {
                    familyAdapter.getData().add(new AllergyBean(s, false));
                }
            }
            familyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes everything after index 0 by clearing a subList view, which leaves only the add
     * entry. The list must hold at least that entry, because subList(1, 0) on an empty list
     * throws.
     */
    private void resetHistory(ItemAdapter<AllergyBean> adapter) {
        adapter.getData().subList(1, adapter.getData().size()).clear();
        adapter.notifyDataSetChanged();
    }
}
