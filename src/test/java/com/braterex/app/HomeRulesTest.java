/*
 * Calls the rules the bind and home flows rest on directly, without the network:
 * ResponseCallback's dispatch on server code and HTTP result, DataRepositoryNew's static caches
 * and template-type lookup, DataBindingConfig's parameter map, DataBinderMapperImpl's dispatch on
 * a view tag, and two adapters. Responses are built from JSON with Gson, so each case is one
 * literal body. Host.start runs first in the tests that touch app statics or toasts.
 */
package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braterex.app.adapter.MainAdapter;
import com.braterex.app.adapter.MaterialListAdapter;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialType;
import com.braterex.app.databinding.LayoutMaterialClassifyBindingImpl;
import com.braterex.app.databinding.LayoutMaterialClassifyBindingV26Impl;
import com.braterex.app.net.HttpResp;
import com.braterex.app.net.ResponseCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.utils.DataBindingConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Response;

/** Rules the bind and home jobs rest on: the server-code dispatch, the caches, the binding glue. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    /**
     * One shared Gson; resp passes a TypeToken so the generic HttpResp keeps String as its data
     * type.
     */
    private static final Gson GSON = new Gson();

    @Test
    public void responseCallbackDispatchesOnCode() throws Exception {
        Host.start();
        // Records hooks in call order; every response ends with onFinish, so finish follows each
        // entry in the expected list.
        List<String> seen = new ArrayList<>();
        ResponseCallback<String> callback = new ResponseCallback<String>() {
            @Override
            protected void onSuccessful(String data) {
                seen.add("ok " + data);
            }

            @Override
            protected void onUnbindStore() {
                seen.add("unbind");
            }

            @Override
            protected void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                seen.add("failed " + code);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                seen.add("error");
            }

            @Override
            public void onFinish() {
                seen.add("finish");
            }
        };
        // A null Call is passed; onResponse reads only the Response.
        callback.onResponse(null, Response.success(resp("{\"code\":0,\"msg\":\"绑定成功\",\"data\":\"示范门店\"}")));
        // The toast count before the next two responses, which carry no usable message and so must
        // add none.
        int toasts = ShadowToast.shownToastCount();
        // without a message the hooks run but nothing is toasted
        callback.onResponse(null, Response.success(resp("{\"code\":-1}")));
        // Code 20010 with an empty message reaches onFailed but shows no toast.
        callback.onResponse(null, Response.success(resp("{\"code\":20010,\"msg\":\"\"}")));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Code 400 with a message reaches onFailed and toasts that message.
        callback.onResponse(null, Response.success(resp("{\"code\":400,\"msg\":\"物料不存在\"}")));
        assertEquals("物料不存在", Host.toast());
        // a body the converter could not read, and an HTTP error
        callback.onResponse(null, Response.success((HttpResp<String>) null));
        assertEquals("网络请求失败", Host.toast());
        // An HTTP 502 with an empty body also goes to onError.
        callback.onResponse(null, Response.error(502, ResponseBody.create(null, "")));
        assertEquals(List.of("ok 示范门店", "finish", "unbind", "finish", "failed 20010", "finish",
                "failed 400", "finish", "error", "finish", "error", "finish"), seen);
    }

    @Test
    public void cachesAndTemplateTypeLookup() throws Exception {
        Host.start();
        assertTrue(DataRepositoryNew.getCacheMaterialTypes().isEmpty());
        assertTrue(DataRepositoryNew.getCacheMaterials().isEmpty());
        // An id that is not cached looks up as template type "1", even before any cache.
        assertEquals("1", DataRepositoryNew.getCacheMaterialTypes("t2"));

        DataRepositoryNew.cacheMaterialTypes(GSON.fromJson("[{\"id\":\"t1\",\"name\":\"冷藏备料\",\"templateType\":\"1\"},"
                + "{\"id\":\"t2\",\"name\":\"饮品小料\",\"templateType\":\"2\"},{\"id\":\"t3\",\"name\":\"酱料\",\"templateType\":\"3\"}]",
                new TypeToken<List<MaterialType>>() {}.getType()));
        // After caching, t2 and t3 give their own template types, while an unknown id and the
        // empty id still fall back to "1".
        assertEquals("2", DataRepositoryNew.getCacheMaterialTypes("t2"));
        assertEquals("3", DataRepositoryNew.getCacheMaterialTypes("t3"));
        assertEquals("1", DataRepositoryNew.getCacheMaterialTypes("t9"));
        assertEquals("1", DataRepositoryNew.getCacheMaterialTypes(""));
        // The type cache keeps the order of the list it was given.
        assertEquals("饮品小料", DataRepositoryNew.getCacheMaterialTypes().get(1).getName());

        DataRepositoryNew.cacheMaterials(materials("m1", "鲜切西瓜"));
        // The original-package materials go to a separate cache, so the plain material cache still
        // holds one entry.
        DataRepositoryNew.cacheOriginPackageMaterials(materials("o1", "原包装牛奶"));
        assertEquals("鲜切西瓜", DataRepositoryNew.getCacheMaterials().get(0).getName());
        assertEquals(1, DataRepositoryNew.getCacheMaterials().size());
        assertEquals("原包装牛奶", DataRepositoryNew.getCacheOriginPackageMaterials().get(0).getName());
    }

    @Test
    public void dataBindingConfigKeepsFirstValue() {
        Object first = new Object(), second = new Object(), later = new Object();
        // For key 7 the first value stays and second is ignored; for key 2 the null counts as no
        // value, so later fills it.
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_main)
                .addBindingParams(7, first).addBindingParams(7, second)
                .addBindingParams(2, null).addBindingParams(2, later);
        assertSame(first, config.getBindingParams().get(7));
        assertSame(later, config.getBindingParams().get(2));
    }

    @Test
    public void binderMapperDispatchesOnTag() {
        // The mapper picks a binding class from the root view's tag for the requested layout.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int classify = R.layout.layout_material_classify;
        assertSame(LayoutMaterialClassifyBindingImpl.class,
                mapper.getDataBinder(null, tagged("layout/layout_material_classify_0"), classify).getClass());
        // The layout-v26 tag selects the V26 binding class for the same layout id.
        assertSame(LayoutMaterialClassifyBindingV26Impl.class,
                mapper.getDataBinder(null, tagged("layout-v26/layout_material_classify_0"), classify).getClass());
        // A tag naming another layout throws IllegalArgumentException whose message names the
        // expected layout; a null tag throws a RuntimeException.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, tagged("layout/layout_5s_0"), classify));
        assertTrue(wrong.getMessage().contains("layout_material_classify"));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, tagged(null), classify));
        // A layout the mapper has no binding for gives null instead of throwing.
        assertNull(mapper.getDataBinder(null, tagged("layout/dialog_change_status_0"), R.layout.dialog_change_status));

        // getLayoutId maps tags of both folders to layout ids and gives 0 for a layout without
        // binding or a null tag.
        assertEquals(R.layout.layout_5s, mapper.getLayoutId("layout/layout_5s_0"));
        assertEquals(classify, mapper.getLayoutId("layout-v26/layout_material_classify_0"));
        assertEquals(0, mapper.getLayoutId("layout/dialog_change_status_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }

    /** An adapter given back its own list keeps the rows; a plain material row binds its click area. */
    @Test
    public void adaptersKeepTheirOwnListAndBindRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainAdapter main = new MainAdapter(activity);
        // A mutable ArrayList, unlike the List.of from materials.
        main.setData(new ArrayList<>(materials("m1", "鲜切西瓜")));
        // Passing back the very list getData returns must leave its one row in place.
        main.setData(main.getData());
        assertEquals(1, main.getItemCount());

        MaterialListAdapter rows = new MaterialListAdapter(activity, activity, materials("m1", "鲜切西瓜"));
        // The FrameLayout only serves as the parent to inflate the row into.
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(new FrameLayout(activity), rows.getItemViewType(0));
        rows.onBindViewHolder(row, 0);
        assertTrue(row.itemView.hasOnClickListeners());
    }

    private static HttpResp<String> resp(String json) {
        return GSON.fromJson(json, new TypeToken<HttpResp<String>>() {}.getType());
    }

    private static List<Material> materials(String id, String name) {
        Material material = new Material();
        material.setId(id);
        material.setName(name);
        return List.of(material);
    }

    /**
     * A bare TextView carrying the tag the mapper reads; no layout is inflated.
     */
    private static View tagged(String tag) {
        View view = new TextView(RuntimeEnvironment.getApplication());
        view.setTag(tag);
        return view;
    }
}
