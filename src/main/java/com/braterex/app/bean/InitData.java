/*
 * Bundle of startup data: a store, a shop name, two Update values (update and tvUpdate), a TTS
 * URL, material types, materials and a separate list of origin-package materials. Every field is
 * read and written through plain accessors except store, which has only a getter in this class.
 */
package com.braterex.app.bean;

import java.util.ArrayList;

public class InitData {

    private StoreEntity store;

    private String shopName;

    public StoreEntity getStore() {
        return store;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    private Update update;

    public Update getUpdate() {
        return update;
    }

    public void setUpdate(Update update) {
        this.update= update;
    }


    private Update tvUpdate;

    public Update getTvUpdate() {
        return tvUpdate;
    }

    public void setTvUpdate(Update tvUpdate) {
        this.tvUpdate= tvUpdate;
    }

    private String ttsUrl;

    public String getTtsUrl() {
        return ttsUrl;
    }

    public void setTtsUrl(String ttsUrl) {
        this.ttsUrl= ttsUrl;
    }


    private ArrayList<MaterialType> types;

    public ArrayList<MaterialType> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<MaterialType> types) {
        this.types= types;
    }


    private ArrayList<Material> materials;

    public ArrayList<Material> getMaterials() {
        return materials;
    }

    public void setMaterials(ArrayList<Material> materials) {
        this.materials= materials;
    }

    private ArrayList<Material> originPackageMaterials ;

    /**
     * Only originPackageMaterials starts as an empty list; every other field stays null until its
     * setter runs, so callers of getTypes or getMaterials must expect null.
     */
    public InitData(){
        originPackageMaterials= new ArrayList<>();
    }

    public ArrayList<Material> getOriginPackageMaterials() {
        return originPackageMaterials;
    }

    public void setOriginPackageMaterials(ArrayList<Material> originPackageMaterials) {
        this.originPackageMaterials= originPackageMaterials;
    }



}
