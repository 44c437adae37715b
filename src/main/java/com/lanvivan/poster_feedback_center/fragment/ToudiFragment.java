/*
 * Shows feedback for one template ID, grouped by month: a horizontal list of months and a vertical
 * list of the chosen month's items. initData posts the user's stored unique id and the template ID
 * with type 3, then parses the TDFeedback array into month objects with their item lists. It
 * selects the first month and copies that month's items into the content list. Clicking a month
 * makes it the only selected one and swaps the content list to its items. Alongside the content
 * list it keeps sacnImgList, from DeliveryType 2 items to their ImgPath, which a child click turns
 * into an image list and start index for LookBigImageActivity.
 */
package com.lanvivan.poster_feedback_center.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.poster_feedback_center.activity.LookBigImageActivity;
import com.lanvivan.poster_feedback_center.adapter.ToudiDataAdapter;
import com.lanvivan.poster_feedback_center.adapter.ToudiDateAdapter;
import com.lanvivan.poster_feedback_center.bean.ToudiDateInfo;
import com.lanvivan.utils.SPutils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToudiFragment extends BaseFragment {
    @Bind(R.id.rv_date)
    RecyclerView rvDate;
    @Bind(R.id.rv_toudi)
    RecyclerView rvToudi;
    @Bind(R.id.iv_noData)
    ImageView ivNoData;
    private LinearLayoutManager layoutManager1;
    private LinearLayoutManager layoutManager2;
    private Context mContext;
    private String HBid;
    private ToudiDateAdapter toudiDateAdapter;
    /**
     * Month entries from the response, in server order; index 0 is the one selected after loading.
     */
    private List<ToudiDateInfo> mDateList = new ArrayList<>();
    /**
     * Items of the currently selected month; changed in place, never reassigned, before each
     * notifyDataSetChanged on the adapter built with it in initView.
     */
    private List<ToudiDateInfo.ItemsBean> mContentList = new ArrayList<>();
    private ToudiDataAdapter toudiDataAdapter;
    /**
     * One map per DeliveryType 2 item of mContentList, each holding exactly one entry: that item's
     * index in mContentList mapped to its ImgPath, kept in ascending index order.
     */
    private List<Map<Integer,String>> sacnImgList = new ArrayList<>();

    /**
     * HBid is set on the instance and also stored in arguments, so a fragment recreated by the
     * system reads it back in initData.
     */
    public static ToudiFragment getInstance(String hbid) {
        ToudiFragment toudiFragment = new ToudiFragment();
        toudiFragment.HBid = hbid;
        Bundle args = new Bundle();
        args.putString("HBid", hbid);
        toudiFragment.setArguments(args);
        return toudiFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_toudi;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // Only falls back to the arguments when the field is null, so a value set by getInstance
        // on the same instance takes precedence.
        if (HBid == null && getArguments() != null) {
            HBid = getArguments().getString("HBid");
        }
        // The user id comes from stored preferences with an empty-string default, so a missing id
        // is still sent instead of skipping the request.
        String unique = (String) SPutils.getParam(App.appliction, "unique", "");
        OkGo.post("http://wm.shop-server.example/api/V020702/Shop/Groupon/getFeedbackInfo")
                .params("uid", unique)
                .params("HBTemplateID", HBid)
                .params("type", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The views are unbound once onDestroyView has run.
                        if (ivNoData == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // optString gives an empty string for a missing key, and the
                            // comparison below is case-sensitive, so any success value other than
                            // exactly True leaves every view unchanged, not even showing the
                            // no-data image.
                            String success = jsonObject.optString("success");
                            String msg = jsonObject.optString("msg");
                            if (success.equals("True")) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONArray tdFeedback = data.optJSONArray("TDFeedback");
                                // A missing or empty TDFeedback array shows only the no-data image
                                // and hides both lists.
                                if (tdFeedback == null || tdFeedback.length() == 0) {
                                    ivNoData.setVisibility(View.VISIBLE);
                                    rvDate.setVisibility(View.GONE);
                                    rvToudi.setVisibility(View.GONE);
                                } else {
                                    ivNoData.setVisibility(View.GONE);
                                    rvDate.setVisibility(View.VISIBLE);
                                    rvToudi.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < tdFeedback.length(); i++) {
                                        JSONObject jsonObject1 = tdFeedback.optJSONObject(i);
                                        ToudiDateInfo toudiDateInfo = new ToudiDateInfo();
                                        toudiDateInfo.setID(jsonObject1.optString("ID"));
                                        toudiDateInfo.setTDMonth(jsonObject1.optString("TDMonth"));
                                        // Every month starts unselected; only the first is
                                        // selected after the loop.
                                        toudiDateInfo.setSelect(false);
                                        JSONArray items = jsonObject1.optJSONArray("Items");
                                        List<ToudiDateInfo.ItemsBean> itemsBeanList = new ArrayList<>();
                                        // A month with no Items array gets an empty item list.
                                        for (int j = 0; items != null && j < items.length(); j++) {
                                            ToudiDateInfo.ItemsBean itemsBean = new ToudiDateInfo.ItemsBean();
                                            JSONObject itemsJson = items.optJSONObject(j);
                                            // optInt yields 0 when DeliveryType is absent, so such
                                            // items never enter the image index built below.
                                            itemsBean.setDeliveryType(itemsJson.optInt("DeliveryType"));
                                            itemsBean.setContent(itemsJson.optString("Content"));
                                            itemsBean.setDeliveryAddress(itemsJson.optString("DeliveryAddress"));
                                            itemsBean.setDeliveryPerson(itemsJson.optString("DeliveryPerson"));
                                            itemsBean.setImgPath(itemsJson.optString("ImgPath"));
                                            itemsBean.setAbbreviationImgPath(itemsJson.optString("AbbreviationImgPath"));
                                            itemsBeanList.add(itemsBean);
                                        }
                                        toudiDateInfo.setItems(itemsBeanList);
                                        mDateList.add(toudiDateInfo);
                                    }
                                    // This branch runs only when TDFeedback had at least one
                                    // element, so mDateList has an index 0 here.
                                    mDateList.get(0).setSelect(true);
                                    toudiDateAdapter.notifyDataSetChanged();
                                    // The first month's items become the content list, and the
                                    // image index below is built over these same positions.
                                    mContentList.addAll(mDateList.get(0).getItems());
                                    // Example: items with DeliveryType 1, 2, 1, 2 give two maps,
                                    // {1: first ImgPath} and {3: second ImgPath}; keys are
                                    // positions in mContentList, not positions among images.
                                    for (int i = 0; i < mContentList.size(); i++) {
                                        if (mContentList.get(i).getDeliveryType() == 2) {
                                            Map<Integer,String>map = new HashMap<>();
                                            map.put(i,mContentList.get(i).getImgPath());
                                            sacnImgList.add(map);
                                        }
                                    }
                                    toudiDataAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Both adapters are created here, and initListener and the response handler use them, so
        // this must have run first.
        mContext = getActivity();
        // Months scroll horizontally and items scroll vertically.
        layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDate.setLayoutManager(layoutManager1);
        toudiDateAdapter = new ToudiDateAdapter(mContext, mDateList);
        rvDate.setAdapter(toudiDateAdapter);

        layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvToudi.setLayoutManager(layoutManager2);
        toudiDataAdapter = new ToudiDataAdapter(mContext, mContentList);
        rvToudi.setAdapter(toudiDataAdapter);
    }

    @Override
    public void initListener() {
        toudiDateAdapter.setOnItemClickListener(new ToudiDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clicking the month that is already selected does nothing, so the content and the
                // image index are rebuilt only on an actual change.
                if (mDateList.get(position).isSelect() == false) {
                    // Clearing every flag first keeps exactly one month selected.
                    for (int i = 0; i < mDateList.size(); i++) {
                        mDateList.get(i).setSelect(false);
                    }
                    mDateList.get(position).setSelect(true);
                    toudiDateAdapter.notifyDataSetChanged();
                    mContentList.clear();
                    mContentList.addAll(mDateList.get(position).getItems());
                    toudiDataAdapter.notifyDataSetChanged();
                    // The image index is rebuilt from scratch because its keys are positions in
                    // the new content list.
                    sacnImgList.clear();
                    for (int i = 0; i < mContentList.size(); i++) {
                        if (mContentList.get(i).getDeliveryType() == 2) {
                            Map<Integer,String>map = new HashMap<>();
                            map.put(i,mContentList.get(i).getImgPath());
                            sacnImgList.add(map);
                        }
                    }
                }
            }
        });
        toudiDataAdapter.setOnChildItemClickListener(new ToudiDataAdapter.onChildItemClickListener() {
            @Override
            public void onChildClickListener(int position) {
                Intent intent = new Intent(mContext,LookBigImageActivity.class);
                Bundle bundle = new Bundle();
                // pos stays 0 if no stored index equals the clicked position, so the viewer then
                // opens at the first image.
                int pos = 0;
                List<String>img = new ArrayList<>();
                // Example: with sacnImgList [{1:a}, {3:b}] and position 3, this gives img [a, b]
                // and pos 1, turning a content position into an index within the image list.
                for (int i = 0; i < sacnImgList.size(); i++) {
                    Map<Integer,String>map = sacnImgList.get(i);
                    Set<Map.Entry<Integer, String>> entries = map.entrySet();
                    Iterator<Map.Entry<Integer, String>> iterator = entries.iterator();
                    // Each map was built with a single put, so one next() reads its only entry.
                    Map.Entry<Integer, String> next = iterator.next();
                    Integer key = next.getKey();
                    String s = map.get(key);
                    img.add(s);
                    // key is unboxed here, so this is a numeric comparison and not a reference
                    // comparison.
                    if (position == key) {
                        pos = i;
                    }
                }
                // img was created as an ArrayList above, so this cast holds.
                bundle.putStringArrayList("img", (ArrayList<String>) img);
                bundle.putInt("position",pos);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and binding it afterwards fills the @Bind fields from
        // that view through the generated binder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the pending network callback checks before it
        // touches any view.
        ButterKnife.unbind(this);
    }
}
