package com.braterex.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A material type from the server's init data; templateType ("1", "2" or "3") picks the printer
 * dialog for its materials.
 */
public class MaterialType implements MainItem {

    /**
     * Gson fills these by their serialized names: renaming a Java field is harmless, but changing
     * a name string breaks parsing.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("templateType")
    private String templateType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTemplateType() {
        return templateType;
    }
}
