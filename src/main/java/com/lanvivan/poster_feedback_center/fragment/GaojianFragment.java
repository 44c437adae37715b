/*
 * Shows the GJFeedback section for a template id: an explanation, a formatted time and a
 * two-column image grid, or a no-data image when that object is absent. onCreateView binds the
 * views, initView builds the grid and an adapter over mList, initListener attaches the click
 * handler, and initData posts the request. initListener and the response callback both use the
 * adapter made in initView, so initView must run first. The callback puts each image path into
 * both mList and imgList, and a tapped cell opens LookBigImageActivity with imgList and the tapped
 * position.
 */
package com.lanvivan.poster_feedback_center.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvivan.R;
import com.lanvivan.app.App;
import com.lanvivan.mine.basefragment.BaseFragment;
import com.lanvivan.poster_feedback_center.activity.LookBigImageActivity;
import com.lanvivan.poster_feedback_center.adapter.GaojianAdapter;
import com.lanvivan.ui.GridSpacingItemDecoration;
import com.lanvivan.utils.SPutils;
import com.lanvivan.utils.StringUtils;
import com.lanvivan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GaojianFragment extends BaseFragment {
    /**
     * Set through getInstance and also stored in arguments, which a fragment recreated by the
     * system reads it back from.
     */
    private String HBid;
    /**
     * Package-private so the view binder in this package can set them; valid from onCreateView
     * until onDestroyView.
     */
    @Bind(R.id.tv_feedback_explain)
    TextView tvFeedbackExplain;
    @Bind(R.id.tv_feedback_time)
    TextView tvFeedbackTime;
    @Bind(R.id.rv_gaojian)
    RecyclerView rvGaojian;
    @Bind(R.id.iv_noData)
    ImageView ivNoData;
    @Bind(R.id.sv_gaojian)
    ScrollView svGaojian;

    /**
     * Set from getActivity in initView and used for the adapter, the toast and the viewer intent.
     */
    private Context mContext;
    private GridLayoutManager layoutManager;
    private GaojianAdapter adapter;
    /**
     * The adapter keeps this very list, so new paths show up once notifyDataSetChanged runs.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Holds the same paths as mList for the full-screen viewer; because it is created as an
     * ArrayList, the cast in initListener succeeds.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Puts the id both in the field and in the arguments bundle, so a fragment the system
     * recreates can still find it.
     */
    public static GaojianFragment getInstance(String HBid) {
        GaojianFragment sf = new GaojianFragment();
        sf.HBid = HBid;
        Bundle args = new Bundle();
        args.putString("HBid", HBid);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // The ternary sends the field when it is set or when there are no arguments, otherwise the
        // arguments' value: a recreated fragment with field null and arguments holding "7" sends
        // "7". Unlike ChengpinFragment, the field is not updated; type "1" here goes with reading
        // GJFeedback below.
        OkGo.post("http://api.example/api/V020702/Shop/Groupon/getFeedbackInfo")
                .params("uid", (String) SPutils.getParam(App.appliction, "unique", ""))
                .params("HBTemplateID", HBid != null || getArguments() == null ? HBid : getArguments().getString("HBid"))
                .params("type", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The views are nulled in onDestroyView, and a late response must not
                        // touch them, so it is dropped here.
                        if (svGaojian == null) {
                            return;
                        }
                        try {
                            JSONObject jObject = new JSONObject(s);
                            String success = jObject.optString("success");
                            String msg = jObject.optString("msg");
                            // Only the exact text "True" passes; any other value, including "" for
                            // a missing key, shows msg as a toast.
                            if (success.equals("True")) {
                                JSONObject object = jObject.optJSONObject("data");
                                JSONObject GJFeedbackObject = object.optJSONObject("GJFeedback");
                                // Without a GJFeedback object the scroll view is hidden and the
                                // no-data image shown.
                                if (GJFeedbackObject != null) {
                                    svGaojian.setVisibility(View.VISIBLE);
                                    ivNoData.setVisibility(View.GONE);
                                    tvFeedbackExplain.setText(GJFeedbackObject.optString("FeedbackExplain"));
                                    String time = StringUtils.dealGroupBookingTime(GJFeedbackObject.optString("FeedbackTime"));
                                    tvFeedbackTime.setText(time);
                                    JSONArray ImgPathArray = GJFeedbackObject.optJSONArray("ImgPath");
                                    // A missing ImgPath fails the null check on the first test, so
                                    // no cells are added though the text is filled; optString
                                    // writes non-string entries in their text form.
                                    for (int i = 0; ImgPathArray != null && i < ImgPathArray.length(); i++) {
                                        mList.add(ImgPathArray.optString(i));
                                        imgList.add(ImgPathArray.optString(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    svGaojian.setVisibility(View.GONE);
                                    ivNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtil.shortShowStr(mContext, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new GaojianAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, LookBigImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("img", (ArrayList<String>) imgList);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // With vertical scrolling disabled here and nested scrolling disabled below, the grid
        // relies on the enclosing ScrollView to scroll.
        layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvGaojian.setNestedScrollingEnabled(false);
        rvGaojian.setHasFixedSize(true);
        // An unfocusable grid cannot take focus inside the ScrollView.
        rvGaojian.setFocusable(false);
        rvGaojian.setLayoutManager(layoutManager);
        // The column count 2 passed to the decoration matches the layout manager's span count.
        rvGaojian.addItemDecoration(new GridSpacingItemDecoration(2, 36, false));
        adapter = new GaojianAdapter(mContext, mList);
        rvGaojian.setAdapter(adapter);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gaojian;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is what binding searches; until the next line runs, the bound fields
        // are null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the svGaojian check in onSuccess relies on.
        ButterKnife.unbind(this);
    }
}
