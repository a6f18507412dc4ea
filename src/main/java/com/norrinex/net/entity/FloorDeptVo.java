/*
 * Describes one floor: building and organization ids, display text, and a list of per-position
 * entries of the nested FloorInfoListBean type. Every accessor passes values through with no null
 * handling, so getFloorInfoList and the String getters return null when nothing was set. Both
 * classes implement Serializable, so a FloorDeptVo can be serialized with its entries. This works
 * as long as the list placed in floorInfoList is itself serializable, as ArrayList is.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so the int fields start at 0 and floorInfoList
 * starts as null.
 */
public class FloorDeptVo implements Serializable  {
    public int buildingId;
    public String describe;
    public int floorId;
    public String floorName;
    /**
     * floorNumber is a String here, while FloorInfoListBean.floorNumber is an int. Comparing a
     * floor with its entries therefore needs a conversion.
     */
    public String floorNumber;
    /**
     * An int flag rather than a boolean; this class attaches no meaning to its values.
     */
    public int isExternal;
    public int organizationId;
    public int roomNumber;
    /**
     * The setter keeps the caller's list reference and the getter hands that same reference back.
     * Changes made through either are seen by both, and by anyone else holding the list.
     */
    public List<FloorInfoListBean> floorInfoList;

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


    /**
     * Static nested type for one position entry on a floor. Being static, it holds no reference to
     * an enclosing FloorDeptVo, so it can be created and serialized on its own.
     */
    public static class FloorInfoListBean implements Serializable {

        public int buildingId;
        public int deptId;
        public int floorId;
        public String floorName;
        public int floorNumber;
        public int id;
        /**
         * An int rather than a boolean, stored as given; this class does not interpret its values.
         */
        public int isEnabled;
        public String navigationContent;
        public String navigationMapUrl;
        public String positionName;
        /**
         * A plain int; this class does no sorting by it, so entries keep whatever order the list
         * was built in.
         */
        public int showIndex;
        /**
         * A plain boolean that defaults to false. Its accessors are isFirst() and setFirst(), and
         * nothing in this class sets it.
         */
        public boolean isFirst;

        public int getBuildingId() {
            return buildingId;
        }

        public int getDeptId() {
            return deptId;
        }

        public int getFloorId() {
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

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setFloorId(int floorId) {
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

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }
    }

}
