/*
 * Serves the two TV endpoints. index records the caller's address and returns the labels that have
 * not expired, the reminder time and any pending update. remove cancels a label's reminder and
 * deletes it. The update info is held in a static field shared by every instance.
 */
package com.braterex.app.controller;

import com.blankj.utilcode.util.GsonUtils;
import com.braterex.app.App;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.bean.Update;
import com.braterex.app.db.MaterialLabelDao;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.service.RemindService;
import com.braterex.app.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>API接口.</p>
 */
public class TVApiController {

    //更新信息
    private static Update tvUpdate;

    /**
     * 设置推送给TV端的更新信息
     *
     * @param update 更新信息
     */
    public static void setUpdate(Update update) {
        tvUpdate = update;
    }

    /**
     * 给TV端发送数据(标签、提醒时间及更新信息)
     *
     * @param ip TV端地址
     */
    Object index(String ip) {
        // The caller's address is recorded on each index call, before the data is built.
        App.addTVHost(ip);

        //查询所有未过期的标签
        List<MaterialLabel> labels = App.getMaterialLabelDao()
                .queryBuilder()
                .where(MaterialLabelDao.Properties.EndTime.ge(System.currentTimeMillis()))
                .orderAsc(MaterialLabelDao.Properties.EndTime)
                .build()
                .list();
        int remindTime = DataRepositoryNew.getRemindTime();//提醒时间

        Map<String, Object> map = new HashMap<>();
        map.put("labels", labels);
        map.put("remindTime", remindTime);
        // tvUpdate stays null until setUpdate is called, so the "update" key may carry null.
        map.put("update", tvUpdate);//推送给TV端
        return map;
    }

    /**
     * 删除标签
     *
     * @param label 标签
     */
    String remove(MaterialLabel label) {
        //取消提醒
        Logger.e("TV端删除标签(" + GsonUtils.toJson(label) + ")");
        // The reminder is cancelled first and the stored label removed afterwards.
        RemindService.remove(label);
        DataRepositoryNew.removeLabel(label);
        return "删除成功";
    }
}
