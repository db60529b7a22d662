/*
 * Holds one store record as plain public String fields, each mapped by a fastjson annotation to a
 * JSON key of the same name, and is marked Serializable.
 */
package com.braterex.app.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class StoreEntity implements Serializable {
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "mobile")
    public String mobile;
    @JSONField(name = "address")
    public String address;
    @JSONField(name = "remind")
    public String remind;
    @JSONField(name = "remindTime")
    public String remindTime;//提醒时间
    @JSONField(name = "regionId")
    public String regionId;
    @JSONField(name = "status")
    public String status;
    @JSONField(name = "delFlag")
    public String delFlag;
    @JSONField(name = "createBy")
    public String createBy;
    @JSONField(name = "createTime")
    public String createTime;
    @JSONField(name = "updateBy")
    public String updateBy;
    @JSONField(name = "updateTime")
    public String updateTime;
    @JSONField(name = "adminUserId")
    public String adminUserId;
    @JSONField(name = "adminUsername")
    public String adminUsername;
    @JSONField(name = "equipmentSn")
    public String equipmentSn;
    @JSONField(name = "operationTime")
    public String operationTime;//营业时间
    @JSONField(name = "companyId")
    public String companyId;

    /**
     * This field has no JSONField mapping, unlike the fields above it, and as an int it starts at
     * 0 rather than null.
     */
    public int showMulutTemplates;


    /**
     * Only operationTime and remindTime have getters; every other field is read and written
     * directly.
     */
    public String getOperationTime() {
        return operationTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

}
