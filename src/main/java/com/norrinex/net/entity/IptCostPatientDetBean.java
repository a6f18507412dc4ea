/*
 * Models a cost breakdown in three nested levels. This bean carries a type name, a total and a
 * doctor name plus a list of cost items; each item adds its own specs, price, amount and total and
 * can hold a further list of drug lines with the same money fields. All money and quantity values
 * are Strings, and no level computes or checks a total from the level below, so every total is
 * only what was set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An inpatient day's costs by type.
 */
public class IptCostPatientDetBean implements Serializable {

    private String typeName;
    /**
     * Text, not a number: setting "10.00" and "5.50" on two items does not make this read "15.50".
     * A caller needing the sum must parse each string and add the results itself.
     */
    private String totalAmount;
    private String doctorName;
    private List<CostIptPatientItemListBean> costIptPatientItemList;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public List<CostIptPatientItemListBean> getCostIptPatientItemList() {
        return costIptPatientItemList;
    }

    public void setCostIptPatientItemList(List<CostIptPatientItemListBean> costIptPatientItemList) {
        this.costIptPatientItemList = costIptPatientItemList;
    }

    /**
     * One cost item. Its typeName is separate from the outer level's typeName and may differ from
     * it, since nothing copies one into the other.
     */
    public static class CostIptPatientItemListBean implements Serializable {

        private String typeName;
        private String itemName;
        private String specs;
        private String price;
        private String amount;
        private String totalAmount;
        /**
         * A mutable flag that defaults to false and is tied to no other field; setOpen changes
         * only this value.
         */
        private boolean open;
        /**
         * Held by reference and null until set, so telling an item with no drug lines from one
         * with an empty list needs a null check.
         */
        private List<DrugIptDetListBean> drugIptDetList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<DrugIptDetListBean> getDrugIptDetList() {
            return drugIptDetList;
        }

        public void setDrugIptDetList(List<DrugIptDetListBean> drugIptDetList) {
            this.drugIptDetList = drugIptDetList;
        }

        /**
         * A drug line under an item, with the same name, specs, price, amount and total fields as
         * the item but without its type, flag and sub-list.
         */
        public static class DrugIptDetListBean implements Serializable {

            private String itemName;
            private String specs;
            private String price;
            private String amount;
            private String totalAmount;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getSpecs() {
                return specs;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
