/*
 * Holds one material as parsed from JSON by Gson field names: ids, name, reminder setting,
 * storage, thaw settings, and shelf-life given as days (saveDay when computeMode is non-zero),
 * hours (saveTime) and minutes (saveMinutes). It doubles as a picker option by exposing name as
 * the shown text and id as the value, with no sub-options. getMaterialSaveTime joins the duration
 * parts into one display string, and getTip picks a random short reminder phrase.
 */
package com.braterex.app.bean;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Random;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class Material implements MainItem , OptionDataSet {

    @SerializedName("id")
    private String id;

    @SerializedName("companyId")
    private String companyId;

    @SerializedName("typeId")
    private String typeId;


    @SerializedName("name")
    private String name;

    @SerializedName("remind")
    private int remind;

    @SerializedName("saveTime")
    private int saveTime;


    @SerializedName("todayValid")
    private int todayValid;
    @SerializedName("thawTime")
    private int thawTime;

    @SerializedName("thawValid")
    private int thawValid;

    @SerializedName("storage")
    private String storage;



    @SerializedName("computeMode")
    private int computeMode;

    @SerializedName("containsThaw")
    private int containsThaw;

    @SerializedName("saveDay")
    private int saveDay;



    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }


    //这个字段的单位是分钟
    private String saveMinutes;

    public String getSaveMinutes() {
        // Null or empty minutes read as "0", which keeps the Integer.parseInt in
        // getMaterialSaveTime from failing on them; non-numeric text would still throw.
        if (StringUtils.isEmpty(saveMinutes)) {
            return "0";
        }
        return saveMinutes;
    }

    public void setSaveMinutes(String saveMinutes) {
        this.saveMinutes = saveMinutes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public int getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public int getTodayValid() {
        return todayValid;
    }

    public void setTodayValid(int todayValid) {
        this.todayValid = todayValid;
    }

    public int getThawTime() {
        return thawTime;
    }

    public void setThawTime(int thawTime) {
        this.thawTime = thawTime;
    }

    public int getThawValid() {
        return thawValid;
    }

    public void setThawValid(int thawValid) {
        this.thawValid = thawValid;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }


    /**
     * Ten fixed phrases for getTip, shared by all instances.
     */
    private static final String[] tips = new String[]{"先进先出","合理备货","避免浪费","节约成本","提高效率","随手清洁","过期报损",
    "加膜加盖","物料离地","洗手消毒"};

    public String getTip(){
        // A new Random per call picks any of the ten entries with equal chance, so two calls on
        // the same material can differ.
        return tips[new Random().nextInt(tips.length)];
    }

    public int getComputeMode() {
        return computeMode;
    }

    public void setComputeMode(int computeMode) {
        this.computeMode = computeMode;
    }

    public int getContainsThaw() {
        return containsThaw;
    }

    public void setContainsThaw(int containsThaw) {
        this.containsThaw = containsThaw;
    }


    public int getSaveDay() {
        return saveDay;
    }

    public void setSaveDay(int saveDay) {
        this.saveDay = saveDay;
    }


    @Override
    public CharSequence getCharSequence() {
        // Text the picker shows for this option.
        return name;
    }

    @Override
    public String getValue() {
        // Option value handed to the picker: the material id.
        return id;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // No nested options: this material is a leaf with a null sub-list.
        return null;
    }




    /**
     * Builds a duration text from up to four parts in fixed order: saveDay days when computeMode
     * is non-zero, then whole days and leftover hours of saveTime, then minutes. Example:
     * computeMode 0, saveTime 30, saveMinutes "15" gives 30/24 = 1 day and 30%24 = 6 hours, so
     * "1天6小时15分钟"; all zero gives an empty string.
     */
    public String getMaterialSaveTime(){
        StringBuilder stringBuilder=new StringBuilder();
        if(computeMode!=0){
            stringBuilder.append(saveDay);
            stringBuilder.append("天");
        }
        if (saveTime != 0) {
            // Integer division: saveTime 20 gives 0 and skips the day part, leaving only "20小时".
            if(saveTime/24!=0){
                stringBuilder.append(saveTime/24);
                stringBuilder.append("天");
            }
            if(saveTime % 24!=0){
                stringBuilder.append(saveTime%24);
                stringBuilder.append("小时");
            }
        }
        // getSaveMinutes reads an empty string as "0", so it adds no minutes part.
        if (saveMinutes != null) {
            if(Integer.parseInt(getSaveMinutes())!=0){
                // Appends the stored text itself, not the parsed number.
                stringBuilder.append(saveMinutes);
                stringBuilder.append("分钟");
            }
        }
        return stringBuilder.toString();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
