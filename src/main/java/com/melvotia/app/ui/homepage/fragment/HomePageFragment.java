package com.melvotia.app.ui.homepage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.melvotia.app.R;
import com.melvotia.app.adapter.HomepageAdapter;
import com.melvotia.app.databinding.FragmentHomePageBinding;
import com.melvotia.app.databinding.HomePageHeaderLayoutBinding;
import com.melvotia.app.databinding.ItemTabHomePageFragmentBinding;
import com.melvotia.app.ui.homepage.activity.ActivitePageActivity;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.activity.MessageListActivity;
import com.melvotia.app.ui.homepage.activity.MyChannelActivity;
import com.melvotia.app.ui.homepage.model.BannerBean;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.homepage.model.YiJiFenLei;
import com.melvotia.app.ui.homepage.viewmodel.HomePageViewModel;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.search.SearchActivity;
import com.melvotia.app.ui.search.bean.SearchBean;
import com.melvotia.app.utils.ImageGetterUtils;
import com.melvotia.app.widget.CommonPopupWindow;
import com.google.android.material.tabs.TabLayout;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseFragment;
import com.handong.framework.base.ResponseBean;
import com.handong.framework.pagingload.PagingLoadHelper;
import com.handong.framework.utils.ClickEvent;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class HomePageFragment extends BaseFragment<FragmentHomePageBinding, HomePageViewModel> implements View.OnClickListener {
    public static String tishi="<p>您的使用期已结束，<br /><br />请开通会员后继续体验应用功能！<br /><br /><img src=\"http://images.example/null1574826210742.jpeg\" alt=\"\" width=\"258\" height=\"258\" /></p>";
    private HomePageHeaderLayoutBinding headerBinding;
    private PagingLoadHelper mHelper;
    private List<BannerBean.DataBean> data;
    private HomepageAdapter adapter;
    private SearchBean bean;
    private YiJiFenLei yiJiFenLeiData;

    //标签
    private final String[] TITLES = {"综合", "销量"};
    long hour = 1000 * 60 * 60;//一小时执行一次
    Thread thread = new Thread() {
        @Override
        public void run() {
            try {
                sleep(hour);// 休息一小时
            } catch (InterruptedException e) {
                return;
            }
            if (isdestory) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(bean != null && bean.getData() != null && bean.getData().size()!=0){
                        changetext();// 刷新关键字
                        new Thread(thread).start();// 线程再次激活
                    }
                }
            });
        }
    };

    public boolean isdestory = false;// 页面是否关闭

    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(AccountHelper.getToken())) {
            viewModel.getUnReadMessage();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.setListener(this);
        mHelper = new PagingLoadHelper(binding.swipeRefreshView, viewModel);
        adapter = new HomepageAdapter();
        thread.start();
        viewModel.getLabel();
        viewModel.listData.observe(this, new Observer<SearchBean>() {
            @Override
            public void onChanged(SearchBean searchBean) {
                bean = searchBean;
                if(bean.getData()!=null && bean.getData().size()!=0){
                    binding.tvSearch.setText(bean.getData().get(0).getKeywordscontent());
                }
            }
        });
        viewModel.liveData.observe(this, response -> {
            if (mHelper == null || response == null) return;
            if (response.getData().size() > 0) {
                mHelper.onComplete(response.getData());
            } else if (adapter != null) {
                mHelper.onComplete(new ArrayList<>());
            }
        });
        if(AccountHelper.isLogin()){
            viewModel.getMylabel();
        }else {
            viewModel.getfenlei();
        }
        viewModel.FenLei.observe(this, new Observer<YiJiFenLei>() {
            @Override
            public void onChanged(YiJiFenLei yiJiFenLei) {
                HomePageFragment.this.yiJiFenLeiData = yiJiFenLei;
                viewModel.pageid = yiJiFenLeiData.getData().get(0).getClassifyid();
                mHelper.start();
                if (adapter != null && adapter.getData() != null) {
                    if (adapter.getHeaderLayout() == null) {
                        adapter.addHeaderView(createHeader());
                    } else {
                        adapter.removeAllHeaderView();
                        adapter.addHeaderView(createHeader());
                    }
                }
                initdata(yiJiFenLei);
                setUpRecyclerView();
            }
        });
        viewModel.banner.observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                data = bannerBean.getData();
                initbanner();
            }
        });
        //点击展示二级分类
        viewModel.erjifenlei.observe(this, new Observer<YiJiFenLei>() {
            @Override
            public void onChanged(YiJiFenLei erjifenlei) {
                if(erjifenlei.getData()!=null && erjifenlei.getData().size()!=0){
                    headerBinding.viewPager.setVisibility(View.VISIBLE);
                    int count = erjifenlei.getData().size()/5;
                    if (erjifenlei.getData().size()%5!=0) {
                        count+=1;
                    }
                    HashMap<String,List<YiJiFenLei.DataBean>> map=new HashMap<>();
                    List<List<YiJiFenLei.DataBean>> lists=new ArrayList<>();
                    List<YiJiFenLei.DataBean> li=new ArrayList<>();
                    lists.add(li);
                    for (YiJiFenLei.DataBean b:erjifenlei.getData()){
                        int size=lists.size();
                        li=lists.get(size-1);
                        if (li.size()<5){
                            li.add(b);
                        }else {
                            li=new ArrayList<>();
                            map.put(erjifenlei.getData().indexOf(b)+"",li);
                            li.add(b);
                            lists.add(li);
                        }

                    }
                    MyOrderAdapter myOrderAdapter = new MyOrderAdapter(lists,count);
                    headerBinding.viewPager.setOffscreenPageLimit(2);
                    headerBinding.viewPager.setAdapter(myOrderAdapter);
                }else{
                    headerBinding.viewPager.setVisibility(View.GONE);
                    headerBinding.zhishiqi.setVisibility(View.GONE);
                }
            }
        });
        viewModel.mylabel.observe(this, new Observer<YiJiFenLei>() {
            @Override
            public void onChanged(YiJiFenLei yiJiFenLei) {
                if (yiJiFenLei.getData()!=null && yiJiFenLei.getData().size()!=0){
                    try {
                        HomePageFragment.this.yiJiFenLeiData = yiJiFenLei;
                        viewModel.pageid = yiJiFenLeiData.getData().get(0).getClassifyid();
                        mHelper.start();
                        if (adapter.getHeaderLayoutCount() == 0){
                            adapter.addHeaderView(createHeader());
                        }
                        initdata(yiJiFenLei);
                        setUpRecyclerView();
                    }catch (Exception e){
                        Log.e("测试",e.getMessage());
                    }
                }else{
                    viewModel.getfenlei();
                }
            }
        });
        //未读消息获取
        viewModel.unReadMessage.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean bean) {
                if (bean.getStatus() == 1) {
                    String s = String.valueOf(bean.getData());
                    if (!TextUtils.isEmpty(s)) {
                        int number = Integer.parseInt(s.split("\\.")[0]);
                        if (number == 0) {
                            binding.tvXiaoxis.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvXiaoxis.setVisibility(View.VISIBLE);
                            String newNumber = number + "";
                            binding.tvXiaoxis.setText(newNumber);
                        }
                    } else {
                        binding.tvXiaoxis.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.tvXiaoxis.setVisibility(View.INVISIBLE);
                }
            }
        });

        viewModel.error.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                ToastUtils.showShort(error);
                mHelper.onComplete(null);
            }
        });
    }

    private void setUpRecyclerView() {
        adapter.setHeaderAndEmpty(true);
        binding.swipeRefreshView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (AccountHelper.isLogin()) {
                if (AccountHelper.isoutofdate()) {
                    showUsesWindow();
                } else {
                    MainListBean.DataBean item = this.adapter.getData().get(position);
                    CaseDetailActivity.start(getContext(), item.getExampleid());
                }
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        });
    }

    private CommonPopupWindow popupUseRules;

    private void showUsesWindow() {
        //使用规则
        popupUseRules = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_coupon_rules)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView title = view.findViewById(R.id.title);
                        title.setText("提示");
                        LinearLayout close = view.findViewById(R.id.ll_close);
                        TextView content = view.findViewById(R.id.tv_content);
                        content.setGravity(Gravity.CENTER);
                        content.setMovementMethod(ScrollingMovementMethod.getInstance());
                        content.setText(Html.fromHtml(tishi, new ImageGetterUtils.MyImageGetter(getActivity(),content), null));
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popupUseRules != null) {
                                    popupUseRules.dismiss();
                                }
                            }
                        });
                    }
                }).setOutsideTouchable(false).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create();
        View container = View.inflate(getActivity(), R.layout.fragment_home_page, null);
        popupUseRules.showAtLocation(container, Gravity.CENTER, 0, 0);
    }

    private View createHeader() {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_page_header_layout, binding.swipeRefreshView.getRecyclerView(), false);
        headerBinding.imageMore.setOnClickListener(this);
        headerBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewModel.twoid = null;
                if (position==0){
                    viewModel.pageid = -1;
                    viewModel.recommend=1;
                }else{
                    viewModel.pageid = yiJiFenLeiData.getData().get(position-1).getClassifyid();
                    viewModel.recommend=2;
                }
                viewModel.getBanner();
                viewModel.geterjifenlei();
                mHelper.start();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        headerBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (data.get(position).getBannejumptype() == 1) {
                    CaseDetailActivity.start(getContext(), data.get(position).getBanneurl());
                } else {
                    Intent intent = new Intent(getActivity(), ActivitePageActivity.class);
                    intent.putExtra("title", "活动页");
                    intent.putExtra("url", data.get(position).getBannejumplink());
                    startActivity(intent);
                }
            }
        });
        return headerBinding.getRoot();
    }

    public void initdata(YiJiFenLei yiJiFenLei){
        if (adapter.getHeaderLayoutCount() == 0){
            return;
        }else{
            headerBinding.tabLayout.removeAllTabs();
            TabLayout.Tab tab1 = headerBinding.tabLayout.newTab().setCustomView(R.layout.tab_custom_layout).setText("推荐");
            headerBinding.tabLayout.addTab(tab1);
            if (yiJiFenLei != null){
                for (YiJiFenLei.DataBean fenlei:yiJiFenLei.getData()){
                    TabLayout.Tab tab2 = headerBinding.tabLayout.newTab().setCustomView(R.layout.tab_custom_layout).setText(fenlei.getClassifyname());
                    headerBinding.tabLayout.addTab(tab2);
                }
            }
        }
    }

    public void initbanner() {
        List<String> images = new ArrayList<>();
        if(this.data!=null && this.data.size()!=0){
            if (data != null) {
                for (BannerBean.DataBean data : this.data) {
                    images.add(data.getBannepicture());
                }
                headerBinding.banner.setVisibility(View.VISIBLE);
                headerBinding.banner.setBannerStyle(1).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        com.handong.framework.utils.ImageLoader.loadImage(imageView, (String) path);
                    }
                }).update(images);
            }else{
                headerBinding.banner.setVisibility(View.GONE);
            }
        }else{
            headerBinding.banner.setVisibility(View.GONE);
        }
    }

    public class NouserAdapter extends PagerAdapter{
        public YiJiFenLei yiJiFenLei;
        public NouserAdapter(YiJiFenLei yiJiFenLei){
            this.yiJiFenLei = yiJiFenLei;
        }

        @Override
        public int getCount() {
            return yiJiFenLei.getData().size()+1;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0){
                return "推荐";
            }
            return yiJiFenLei.getData().get(position-1).getClassifyname();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull View container, int position) {
            return super.instantiateItem(container, position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return null;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return false;
        }
    }
    private class MyOrderAdapter extends PagerAdapter {

        public int count;
        public List<List<YiJiFenLei.DataBean>> lists;
        public HashMap<String,List<YiJiFenLei.DataBean>> map;
        private Collection<List<YiJiFenLei.DataBean>> values;

        public MyOrderAdapter(List<List<YiJiFenLei.DataBean>>lists,int count){
            this.count = count;
            this.lists=lists;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            List<YiJiFenLei.DataBean> list = lists.get(position);
            View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.item_tab_home_page_fragment, null);
            ItemTabHomePageFragmentBinding binding = DataBindingUtil.bind(layout);
            switch (list.size()){
                case 5:
                    binding.view5.setVisibility(View.VISIBLE);
                    YiJiFenLei.DataBean dataBean4 = list.get(4);
                    Glide.with(getActivity()).load(dataBean4.getClassifypic()).into(binding.view5i);
                    binding.view5t.setText(dataBean4.getClassifyname());
                    binding.view5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.twoid = dataBean4.getClassifyid()+"";
                            mHelper.start();
                        }
                    });
                case 4:
                    binding.view4.setVisibility(View.VISIBLE);
                    YiJiFenLei.DataBean dataBean3 = list.get(3);
                    Glide.with(getActivity()).load(dataBean3.getClassifypic()).into(binding.view4i);
                    binding.view4t.setText(dataBean3.getClassifyname());
                    binding.view4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.twoid = dataBean3.getClassifyid()+"";
                            mHelper.start();
                        }
                    });
                case 3:
                    binding.view3.setVisibility(View.VISIBLE);
                    YiJiFenLei.DataBean dataBean2 = list.get(2);
                    Glide.with(getActivity()).load(dataBean2.getClassifypic()).into(binding.view3i);
                    binding.view3t.setText(dataBean2.getClassifyname());
                    binding.view3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.twoid = dataBean2.getClassifyid()+"";
                            mHelper.start();
                        }
                    });
                case 2:
                    binding.view2.setVisibility(View.VISIBLE);
                    YiJiFenLei.DataBean dataBean1 = list.get(1);
                    Glide.with(getActivity()).load(dataBean1.getClassifypic()).into(binding.view2i);
                    binding.view2t.setText(dataBean1.getClassifyname());
                    binding.view2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.twoid = dataBean1.getClassifyid()+"";
                            mHelper.start();
                        }
                    });
                case 1:
                    binding.view1.setVisibility(View.VISIBLE);
                    YiJiFenLei.DataBean dataBean = list.get(0);
                    Glide.with(getActivity()).load(dataBean.getClassifypic()).into(binding.view1i);
                    binding.view1t.setText(dataBean.getClassifyname());
                    binding.view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewModel.twoid = dataBean.getClassifyid()+"";
                            mHelper.start();
                        }
                    });
                    break;
                default:
                    break;

            }
            container.addView(layout);
            return layout;
        }
    }

    @Override
    public void onClick(View v) {
        if (!ClickEvent.shouldClick(v)) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.fl_message:
            case R.id.tv_xiaoxis:
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            case R.id.image_more:
                //点击该图标跳转到的我的频道页面
                if (TextUtils.isEmpty(AccountHelper.getToken())) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    break;
                } else {
                    startActivityForResult(new Intent(getActivity(), MyChannelActivity.class), 200);
                    break;
                }
            case R.id.tv_search:
                intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("data", yiJiFenLeiData);
                intent.putExtra("ceshi",binding.tvSearch.getText().toString());//搜索框的文字
                startActivity(intent);
                break;
                default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.getMylabel();
    }

    @Override
    public void onDestroy() {
        isdestory = true;
        thread.interrupt();
        super.onDestroy();
    }

    public int keywordIndex = 0;
    private void changetext() {
        String text = bean.getData().get(keywordIndex).getKeywordscontent();
        binding.tvSearch.setText(text);

        if (keywordIndex >= bean.getData().size()-1) {
            keywordIndex = 0;
        } else {
            keywordIndex++;
        }

    }
}
