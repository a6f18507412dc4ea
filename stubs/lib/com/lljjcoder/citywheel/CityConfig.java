// Stand-in for CityPickerView's com.lljjcoder.citywheel.CityConfig (liji.library.dev:citypickerview),
// which no registry serves here: the picker's settings (the builder members the app calls).
package com.lljjcoder.citywheel;

public class CityConfig {
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private String title = "选择地区";
    private int titleTextSize = 18;
    private String titleTextColor;
    private String titleBackgroundColor;
    private String confirmTextColor;
    private String confirmText = "确定";
    private String cancelTextColor;
    private String cancelText = "取消";
    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private boolean showBackground = true;
    private int visibleItems = 5;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrict;
    /**
     * The cyclic and shadow settings are stored here but have no getter, so the picker never uses
     * them, while the library's wheels can loop and draw shadows.
     */
    private boolean provinceCyclic;
    private boolean cityCyclic;
    private boolean districtCyclic;
    private Integer customItemLayout;
    private Integer customItemTextViewId;
    private boolean drawShadows = true;
    private String lineColor = "#C7C7C7";
    private int lineHeigh = 3;
    private boolean showGAT;

    private CityConfig(Builder builder) {
        title = builder.title;
        titleTextSize = builder.titleTextSize;
        titleTextColor = builder.titleTextColor;
        titleBackgroundColor = builder.titleBackgroundColor;
        confirmTextColor = builder.confirmTextColor;
        confirmText = builder.confirmText;
        cancelTextColor = builder.cancelTextColor;
        cancelText = builder.cancelText;
        wheelType = builder.wheelType;
        showBackground = builder.showBackground;
        visibleItems = builder.visibleItems;
        defaultProvinceName = builder.defaultProvinceName;
        defaultCityName = builder.defaultCityName;
        defaultDistrict = builder.defaultDistrict;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
        customItemLayout = builder.customItemLayout;
        customItemTextViewId = builder.customItemTextViewId;
        drawShadows = builder.drawShadows;
        lineColor = builder.lineColor;
        lineHeigh = builder.lineHeigh;
        showGAT = builder.showGAT;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public String getConfirmTextColor() {
        return confirmTextColor;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getCancelTextColor() {
        return cancelTextColor;
    }

    public String getCancelText() {
        return cancelText;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public Integer getCustomItemLayout() {
        return customItemLayout;
    }

    public Integer getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public String getLineColor() {
        return lineColor;
    }

    public int getLineHeigh() {
        return lineHeigh;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private String title = "选择地区";
        private int titleTextSize = 18;
        private String titleTextColor;
        private String titleBackgroundColor;
        private String confirmTextColor;
        private String confirmText = "确定";
        private String cancelTextColor;
        private String cancelText = "取消";
        private WheelType wheelType = WheelType.PRO_CITY_DIS;
        private boolean showBackground = true;
        private int visibleItems = 5;
        private String defaultProvinceName;
        private String defaultCityName;
        private String defaultDistrict;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private Integer customItemLayout;
        private Integer customItemTextViewId;
        private boolean drawShadows = true;
        private String lineColor = "#C7C7C7";
        private int lineHeigh = 3;
        private boolean showGAT;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder titleTextColor(String titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder titleBackgroundColor(String titleBackgroundColor) {
            this.titleBackgroundColor = titleBackgroundColor;
            return this;
        }

        public Builder confirTextColor(String confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder confirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder cancelTextColor(String cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public Builder showBackground(boolean showBackground) {
            this.showBackground = showBackground;
            return this;
        }

        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        public Builder province(String defaultProvinceName) {
            this.defaultProvinceName = defaultProvinceName;
            return this;
        }

        public Builder city(String defaultCityName) {
            this.defaultCityName = defaultCityName;
            return this;
        }

        public Builder district(String defaultDistrict) {
            this.defaultDistrict = defaultDistrict;
            return this;
        }

        public Builder provinceCyclic(boolean provinceCyclic) {
            this.provinceCyclic = provinceCyclic;
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            this.cityCyclic = cityCyclic;
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic) {
            this.districtCyclic = districtCyclic;
            return this;
        }

        public Builder setCustomItemLayout(Integer customItemLayout) {
            this.customItemLayout = customItemLayout;
            return this;
        }

        public Builder setCustomItemTextViewId(Integer customItemTextViewId) {
            this.customItemTextViewId = customItemTextViewId;
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            this.drawShadows = drawShadows;
            return this;
        }

        public Builder setLineColor(String lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder setLineHeigh(int lineHeigh) {
            this.lineHeigh = lineHeigh;
            return this;
        }

        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
