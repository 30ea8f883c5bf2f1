/*
 * Pairs a section name with a list of items of any type, set through the constructor or the
 * setters. It has no Gson annotations and is not Serializable.
 */
package com.fenlenor.presto.android.consumerapp.querycard.model;

import java.util.List;

/**
 * This model class holds a section header and the list of section items.
 */
public class QueryCardDetail {

    private String sectionName;
    private List<Object> sectionObjects;

    public QueryCardDetail(String sectionName, List<Object> sectionObjects) {
        this.sectionName = sectionName;
        // Keeps the caller's list reference, so later edits to that list show in this section.
        this.sectionObjects = sectionObjects;
    }

    public String getSectionName() {
        return sectionName;
    }

    public List<Object> getSectionObjects() {
        return sectionObjects;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSectionObjects(List<Object> sectionObjects) {
        this.sectionObjects = sectionObjects;
    }
}
