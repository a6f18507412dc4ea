/*
 * Models a building, its floors and each floor's entries as three nested Serializable classes,
 * each with public fields and plain getters and setters. No accessor here guards against null, so
 * unset strings and lists read back as null. The list getters and setters pass the list reference
 * through, so editing a returned list changes the bean. Matching ids and numbers differ in type
 * between levels, which callers must convert when linking a building, its floors and their
 * entries.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 楼栋信息
 */
public class BuildingInfoVo implements Serializable {

    public int buildingId;

    public int organizationId;

    public String buildingName;

    public String position;

    /**
     * A String here, while FloorListBean.roomNumber is an int.
     */
    public String roomNumber;

    public String describe;

    /**
     * Not tied to floorList: setFloorList leaves this count unchanged, so the two can differ.
     */
    public int floorNumber;
    /**
     * 楼层列表
     */
    public List<FloorListBean> floorList;

    /**
     * Starts at 0; nothing in this class sorts by it.
     */
    public int showIndex;

    /**
     * Set apart from the isSelect flags of floors and floor entries; changing one level's flag
     * leaves the others as they were.
     */
    public boolean isSelect;

    //门牌号
    public String buildingNumber;

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Returns null if no list was set, unlike AddressListBean.getDataList, which returns an empty
     * list.
     */
    public List<FloorListBean> getFloorList() {
        return floorList;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getPosition() {
        return position;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up in this
     * building.
     */
    public void setFloorList(List<FloorListBean> floorList) {
        this.floorList = floorList;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    /**
     * Serializable, like BuildingInfoVo, so a building whose floorList holds these items can be
     * serialized.
     */
    public static class FloorListBean implements Serializable {
        /**
         * An int here, while FloorInfoListBean.floorId is a String, so matching them needs a
         * conversion, for example 12 against "12".
         */
        public int floorId;

        public int organizationId;

        public String floorName;

        /**
         * A String here, while the building's floorNumber and FloorInfoListBean.floorNumber are
         * ints.
         */
        public String floorNumber;

        public int roomNumber;

        public String describe;

        public int buildingId;

        /**
         * Plain int that defaults to 0; this class gives no meaning to its values.
         */
        public int isExternal;

        /**
         * May be null; nothing here creates an empty list in its place.
         */
        public List<FloorInfoListBean> floorInfoList;

        public boolean isSelect;

        public int getBuildingId() {
            return buildingId;
        }

        public String getDescribe() {
            return describe;
        }

        public int getFloorId() {
            return floorId;
        }

        public List<FloorInfoListBean> getFloorInfoList() {
            return floorInfoList;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getFloorNumber() {
            return floorNumber;
        }

        public int getIsExternal() {
            return isExternal;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public int getRoomNumber() {
            return roomNumber;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setFloorId(int floorId) {
            this.floorId = floorId;
        }

        public void setFloorInfoList(List<FloorInfoListBean> floorInfoList) {
            this.floorInfoList = floorInfoList;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setFloorNumber(String floorNumber) {
            this.floorNumber = floorNumber;
        }

        public void setIsExternal(int isExternal) {
            this.isExternal = isExternal;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setRoomNumber(int roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }

        /**
         * Serializable as well, so a non-empty floorInfoList can be serialized with its building.
         */
        public static class FloorInfoListBean implements Serializable {
            /**
             * Separate from floorId; both are stored unchecked, and no code here relates them.
             */
            public int id;

            public String floorId;

            public String deptId;

            public String positionName;
            /**
             * 楼层编码
             */
            public int floorNumber;

            public String floorName;

            /**
             * Plain int that defaults to 0; setIsEnabled stores any value.
             */
            public int isEnabled;

            /**
             * Stored and returned as is, null included; this class does not check that the string
             * is a URL.
             */
            public String navigationMapUrl;
            /**
             * 显示顺序
             */
            public int showIndex;

            public String navigationContent;

            /**
             * Not copied from the parent floor or building; it holds whatever value is set.
             */
            public int buildingId;

            public boolean isSelect;

            public int getBuildingId() {
                return buildingId;
            }

            public String getDeptId() {
                return deptId;
            }

            public String getFloorId() {
                return floorId;
            }

            public String getFloorName() {
                return floorName;
            }

            public int getFloorNumber() {
                return floorNumber;
            }

            public int getId() {
                return id;
            }

            public int getIsEnabled() {
                return isEnabled;
            }

            public String getNavigationContent() {
                return navigationContent;
            }

            public String getNavigationMapUrl() {
                return navigationMapUrl;
            }

            public String getPositionName() {
                return positionName;
            }

            public int getShowIndex() {
                return showIndex;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setBuildingId(int buildingId) {
                this.buildingId = buildingId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public void setFloorId(String floorId) {
                this.floorId = floorId;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public void setFloorNumber(int floorNumber) {
                this.floorNumber = floorNumber;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsEnabled(int isEnabled) {
                this.isEnabled = isEnabled;
            }

            public void setNavigationContent(String navigationContent) {
                this.navigationContent = navigationContent;
            }

            public void setNavigationMapUrl(String navigationMapUrl) {
                this.navigationMapUrl = navigationMapUrl;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public void setSelect(boolean select) {
                this.isSelect = select;
            }

            public void setShowIndex(int showIndex) {
                this.showIndex = showIndex;
            }
        }
    }
}
