/*
 * A KYC submission is one list of documents; equality and hash both rest only on that list, so two
 * instances with equal lists count as the same.
 */
package com.syletia.panamera.domain.users.kyc.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents of one KYC submission, one Doc per document type.
 */
public class KycData {
    @Expose
    @SerializedName("docs")
    private List<Doc> docs = new ArrayList<>();

    public KycData() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if ((other instanceof KycData) == false) {
            return false;
        }
        KycData rhs = ((KycData) other);
        // Two null lists are equal. Otherwise List.equals compares the documents in order, so the
        // same documents in a different order are not equal.
        return ((this.docs == rhs.docs) || ((this.docs != null) && this.docs.equals(rhs.docs)));
    }

    public List<Doc> getDocs() {
        return docs;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 31. The hash follows the list's contents, so changing the list
        // after putting the object in a hash set or map leaves it filed under the old hash.
        return (31 + ((this.docs == null) ? 0 : this.docs.hashCode()));
    }
}
