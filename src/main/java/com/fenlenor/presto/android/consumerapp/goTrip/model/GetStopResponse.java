/*
 * Holds a stop-list response: one ListOfStops object with identifiers, a stop type and a list of
 * Stops entries, each having a value, an id, a full name and a selection flag. No field has
 * @SerializedName, so Gson matches JSON keys to the exact Java field names, including the
 * capitalised ListOfStops, SPID, StopType and Stops. Renaming any of these fields changes which
 * keys are read.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.model;

import java.util.List;

public class GetStopResponse {


    /**
     * The field and the nested type share the name ListOfStops. Java treats it as the type in
     * declarations and as the field where it is read or assigned.
     */
    private ListOfStops ListOfStops;

    public ListOfStops getListOfStops() {
        return ListOfStops;
    }

    public void setListOfStops(ListOfStops ListOfStops) {
        this.ListOfStops = ListOfStops;
    }

    public static class ListOfStops {
        /**
         * Typed as Object, so Gson fills it with generic maps, lists or primitives rather than a
         * specific model.
         */
        private Object auditDetails;
        private String id;
        private String SPID;
        private String StopType;
        private List<Stops> Stops;

        public Object getAuditDetails() {
            return auditDetails;
        }

        public void setAuditDetails(Object auditDetails) {
            this.auditDetails = auditDetails;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSPID() {
            return SPID;
        }

        public void setSPID(String SPID) {
            this.SPID = SPID;
        }

        public String getStopType() {
            return StopType;
        }

        public void setStopType(String StopType) {
            this.StopType = StopType;
        }

        public List<Stops> getStops() {
            return Stops;
        }

        public void setStops(List<Stops> Stops) {
            this.Stops = Stops;
        }

        public static class Stops {
            private String value;
            private String stopId;
            private String stopFullName;
            /**
             * Not annotated, so Gson reads an isSelected key into it when present. Otherwise it
             * starts false and changes only through setSelected.
             */
            private boolean isSelected;

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getStopFullName() {
                return stopFullName;
            }

            public void setStopFullName(String stopFullName) {
                this.stopFullName = stopFullName;
            }

            public String getStopId() {
                return stopId;
            }

            public void setStopId(String stopId) {
                this.stopId = stopId;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }


}
