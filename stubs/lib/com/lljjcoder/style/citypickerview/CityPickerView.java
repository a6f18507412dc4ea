// Stand-in for CityPickerView's com.lljjcoder.style.citypickerview.CityPickerView
// (liji.library.dev:citypickerview), which no registry serves here. The region data is the
// library's file format (provinces with "cityList"s of cities with "cityList"s of districts, each
// with "id" and "name"), read from the app's raw resource "china_city_data" (a small file, see
// res/raw). The picker is a dialog: a title bar (cancel, title, confirm) and one list per level of
// the wheel type, whose rows use the configured item layout; a tap on a row selects it and fills
// the next level. The configured province, city and district are selected when it opens; confirm
// answers onSelected with the selected ones, cancel (or back) answers onCancel. Hong Kong, Macao
// and Taiwan are left out unless setShowGAT(true).
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private final List<ProvinceBean> provinces = new ArrayList<>();

    private Dialog dialog;
    private Level<ProvinceBean> provinceLevel;
    private Level<CityBean> cityLevel;
    private Level<DistrictBean> districtLevel;
    private TextView cancelView;
    private TextView confirmView;

    /** Reads the region data. */
    public void init(Context context) {
        this.context = context;
        provinces.clear();
        int id = context.getResources().getIdentifier("china_city_data", "raw", context.getPackageName());
        if (id == 0) {
            return;
        }
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.optString("id"), p.optString("name"));
                JSONArray cities = p.optJSONArray("cityList");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityBean city = new CityBean(c.optString("id"), c.optString("name"));
                    JSONArray districts = c.optJSONArray("cityList");
                    for (int k = 0; districts != null && k < districts.length(); k++) {
                        JSONObject d = districts.getJSONObject(k);
                        city.getCityList().add(new DistrictBean(d.optString("id"), d.optString("name")));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (IOException | JSONException e) {
            provinces.clear();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            return;
        }
        if (dialog == null) {
            dialog = build();
        }
        List<ProvinceBean> shown = new ArrayList<>();
        for (ProvinceBean p : provinces) {
            if (config.isShowGAT() || !(p.getName().startsWith("香港") || p.getName().startsWith("澳门") || p.getName().startsWith("台湾"))) {
                shown.add(p);
            }
        }
        provinceLevel.setItems(shown, config.getDefaultProvinceName());
        dialog.show();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    private Dialog build() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(color(config.getTitleBackgroundColor(), 0xFFF5F5F5));
        cancelView = barText(config.getCancelText(), color(config.getCancelTextColor(), 0xFF585858));
        TextView titleView = barText(config.getTitle(), color(config.getTitleTextColor(), 0xFF333333));
        titleView.setTextSize(config.getTitleTextSize());
        titleView.setGravity(Gravity.CENTER);
        confirmView = barText(config.getConfirmText(), color(config.getConfirmTextColor(), 0xFF0A8DFF));
        bar.addView(cancelView, new LinearLayout.LayoutParams(-2, -2));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(confirmView, new LinearLayout.LayoutParams(-2, -2));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));

        // Each level is a ListView whose row is chosen by a tap, not the library's scrolling
        // wheel, so scrolling alone selects nothing here.
        LinearLayout wheels = new LinearLayout(context);
        CityConfig.WheelType type = config.getWheelType();
        districtLevel = new Level<>(wheels, null);
        cityLevel = new Level<>(wheels, city -> districtLevel.setItems(city == null ? null : city.getCityList(), config.getDefaultDistrict()));
        provinceLevel = new Level<>(wheels, province -> cityLevel.setItems(province == null ? null : province.getCityList(), config.getDefaultCityName()));
        wheels.addView(provinceLevel.list, new LinearLayout.LayoutParams(0, -1, 1));
        if (type != CityConfig.WheelType.PRO) {
            wheels.addView(cityLevel.list, new LinearLayout.LayoutParams(0, -1, 1));
        }
        if (type == CityConfig.WheelType.PRO_CITY_DIS) {
            wheels.addView(districtLevel.list, new LinearLayout.LayoutParams(0, -1, 1));
        }
        int rowHeight = (int) (44 * context.getResources().getDisplayMetrics().density);
        root.addView(wheels, new LinearLayout.LayoutParams(-1, rowHeight * Math.max(config.getVisibleItems(), 1)));
        d.setContentView(root);

        cancelView.setOnClickListener(v -> d.cancel());
        d.setOnCancelListener(dialogInterface -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            ProvinceBean province = provinceLevel.selected();
            CityBean city = type == CityConfig.WheelType.PRO ? null : cityLevel.selected();
            DistrictBean district = type == CityConfig.WheelType.PRO_CITY_DIS ? districtLevel.selected() : null;
            d.dismiss();
            if (listener != null && province != null) {
                listener.onSelected(province, city, district);
            }
        });
        if (!config.isShowBackground() && d.getWindow() != null) {
            d.getWindow().setDimAmount(0f);
        }
        return d;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private static int color(String value, int fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    interface OnSelect<T> {
        void selected(T item);
    }

    /** One level of the picker: a list whose tapped row is the selected one. */
    private class Level<T> extends BaseAdapter {
        final ListView list;
        final OnSelect<T> onSelect;
        final List<T> items = new ArrayList<>();
        int position = -1;

        Level(ViewGroup parent, OnSelect<T> onSelect) {
            this.onSelect = onSelect;
            list = new ListView(parent.getContext());
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setDividerHeight(0);
            list.setAdapter(this);
            list.setOnItemClickListener((adapterView, view, p, id) -> select(p));
        }

        void setItems(List<T> newItems, String preset) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            int p = items.isEmpty() ? -1 : 0;
            for (int i = 0; preset != null && i < items.size(); i++) {
                if (preset.equals(items.get(i).toString())) {
                    p = i;
                }
            }
            notifyDataSetChanged();
            select(p);
        }

        void select(int p) {
            position = p;
            if (p >= 0) {
                list.setItemChecked(p, true);
                list.setSelection(Math.max(p - config.getVisibleItems() / 2, 0));
            }
            notifyDataSetChanged();
            if (onSelect != null) {
                onSelect.selected(selected());
            }
        }

        T selected() {
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int p) {
            return items.get(p);
        }

        @Override
        public long getItemId(int p) {
            return p;
        }

        @Override
        public View getView(int p, View convertView, ViewGroup parent) {
            View row = convertView;
            TextView text;
            Integer layout = config.getCustomItemLayout();
            Integer textId = config.getCustomItemTextViewId();
            if (row == null) {
                row = layout != null && layout != 0 ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
                        : new TextView(parent.getContext());
            }
            View found = textId != null && textId != 0 ? row.findViewById(textId) : null;
            text = found instanceof TextView ? (TextView) found : row instanceof TextView ? (TextView) row : null;
            if (text != null) {
                text.setText(items.get(p).toString());
                text.setTextColor(p == position ? 0xFF333333 : 0xFFAAAAAA);
                text.setGravity(Gravity.CENTER);
            }
            return row;
        }
    }
}
