/*
 * Runs a search screen that switches between a suggestion panel, with hot keywords and the user's
 * search history as tag clouds, and a paged result list of either cases or attachments. initView
 * starts the data loads and wires LiveData observers. Each trigger (the search button, the
 * keyboard search action or a tag tap) ends in serch, which builds request params, stores them on
 * the view model and starts the paging helper. Results arrive as raw JSON and are parsed and shown
 * according to the activity field type, which the two tabs set. Filter headers open a dropdown
 * whose rows, read through the shared fields dataList and postion, set the view model's id, type
 * and sorttype and search again.
 */
package com.melvotia.app.ui.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvotia.app.R;
import com.melvotia.app.adapter.SearchAdpter;
import com.melvotia.app.adapter.SearchFujianAdapter;
import com.melvotia.app.databinding.ActivitySearchBinding;
import com.melvotia.app.ui.homepage.activity.CaseDetailActivity;
import com.melvotia.app.ui.homepage.activity.PdfDetailActivity;
import com.melvotia.app.ui.homepage.fragment.HomePageFragment;
import com.melvotia.app.ui.homepage.model.MainListBean;
import com.melvotia.app.ui.homepage.model.YiJiFenLei;
import com.melvotia.app.ui.login.LoginActivity;
import com.melvotia.app.ui.question.model.FujianFenlei;
import com.melvotia.app.ui.question.viewmodel.SearchViewModel;
import com.melvotia.app.ui.search.adapter.MyTagHistoryAdapter;
import com.melvotia.app.ui.search.adapter.MyTagHotAdapter;
import com.melvotia.app.ui.search.bean.SearchBean;
import com.melvotia.app.ui.search.bean.SearchFujianBean;
import com.melvotia.app.ui.search.bean.SearchHistoryBean;
import com.melvotia.app.utils.ImageGetterUtils;
import com.melvotia.app.utils.Params;
import com.melvotia.app.utils.SoftKeyBoardListener;
import com.melvotia.app.widget.CommonPopupWindow;
import com.google.gson.Gson;
import com.handong.framework.account.AccountHelper;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.handong.framework.pagingload.PagingLoadHelper;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener: the binding forwards clicks on its bound views to onClick, which
 * dispatches on the view id.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> implements View.OnClickListener {
    /**
     * Rebuilt from scratch each time the hot-keyword or history response arrives, so old tags are
     * replaced rather than merged.
     */
    MyTagHotAdapter myTagHotAdapter;
    MyTagHistoryAdapter myTagHistoryAdapter;
    /**
     * Created near the end of initView and shared by both result types; every search restarts it
     * through serch.
     */
    private PagingLoadHelper mHelper;
    private SearchAdpter searchAdapter;
    private SearchFujianAdapter searchFujianAdapter;
    private CommonPopupWindow popupUseRules;
    private CommonPopupWindow popupWindow;

    /**
     * Hot keyword rows from the last listData response with status 1; init() turns them into tags.
     */
    private List<SearchBean.DataBean> data;
    /**
     * Rows of whichever filter dropdown is being opened; it is cleared and refilled on every
     * header tap and handed to showPopUpWindow as the same list object.
     */
    List<String> dataList = new ArrayList<>();
    private FujianFenlei fujianFenlei;
    /**
     * Case categories; like fujianFenlei, read both when the dropdown is built and when a row is
     * tapped.
     */
    private YiJiFenLei yiJiFenLei;
    /**
     * 0 selects case results and 1 selects attachment results; it picks the JSON parser and
     * adapter, is sent as the "type" param, and chooses which category list a dropdown uses.
     */
    public int type = 0;
    /**
     * Records which dropdown was opened last: 1 for a category dropdown, 2 for a time-sort
     * dropdown. Row taps read it to decide what the tapped position means.
     */
    public int postion = 1;

    /**
     * Wires the whole screen: loads, observers, search bar behaviour, the paging helper, both
     * result adapters and the query hint taken from the launching intent.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Routes the bound views' clicks, such as the tabs, filter headers, clear icon and cancel,
        // to onClick.
        mBinding.setListener(this);
        // These four loads run at once, and their results arrive through the observers below.
        // yiJiFenLei and fujianFenlei stay null until their responses come back.
        mViewModel.getLabel();
        mViewModel.getSearchhis();
        mViewModel.getfenlei();
        mViewModel.getFujianFenLei();
        mViewModel.FenLei.observe(this, new Observer<YiJiFenLei>() {
            @Override
            public void onChanged(YiJiFenLei data) {
                yiJiFenLei = data;
            }
        });
        // Hot keywords: only a status of 1 rebuilds the tag cloud; any other status leaves the
        // current tags as they are.
        mViewModel.listData.observe(this, new Observer<SearchBean>() {
            @Override
            public void onChanged(SearchBean data) {
                if (data.getStatus() == 1) {
                    SearchActivity.this.data = data.getData();
                    init();
                }
            }
        });
        mViewModel.FujianFenLei.observe(this, new Observer<FujianFenlei>() {
            @Override
            public void onChanged(FujianFenlei fujianFenlei) {
                SearchActivity.this.fujianFenlei = fujianFenlei;
            }
        });
        // The filter bar stays hidden until the first search result arrives, when the searchbean
        // observer shows it.
        mBinding.llContentZhengfa.setVisibility(View.GONE);
        initSearchBar(null);
        // The search button switches from the suggestion panel to the result panel before
        // searching, so the result list is visible when data comes in.
        mBinding.sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.llSearch.setVisibility(View.GONE);
                mBinding.llSearchResult.setVisibility(View.VISIBLE);
                serch();
            }
        });
        // Search history: a non-1 status or an empty list hides the whole history section;
        // otherwise the tags are rebuilt with the third TagBean flag false, where hot keywords use
        // true.
        mViewModel.his.observe(this, new Observer<SearchHistoryBean>() {
            @Override
            public void onChanged(SearchHistoryBean searchHistoryBean) {
                if (searchHistoryBean.getStatus() == 1) {
                    List<SearchHistoryBean.DataBean> data = searchHistoryBean.getData();
                    if (data.size() == 0) {
                        mBinding.llHistorySearch.setVisibility(View.GONE);
                    } else {
                        // The click listener captures this list, so a tapped position indexes the
                        // history rows from the same response that built the tags.
                        List<TagBean> tagBeans = new ArrayList<>();
                        for (SearchHistoryBean.DataBean dataBean : data) {
                            tagBeans.add(new TagBean(dataBean.getSeektid(), dataBean.getSeektext(), false));
                        }
                        myTagHistoryAdapter = new MyTagHistoryAdapter(SearchActivity.this, tagBeans);
                        mBinding.flowHistorySearch.setAdapter(myTagHistoryAdapter);

                        mBinding.flowHistorySearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // History taps need a token; with none the login screen opens and
                                // no search runs. Hot keyword taps have no such check.
                                if (TextUtils.isEmpty(AccountHelper.getToken())) {
                                    startActivity(new Intent(SearchActivity.this, LoginActivity.class));
                                } else {
                                    mBinding.llSearch.setVisibility(View.GONE);
                                    mBinding.llSearchResult.setVisibility(View.VISIBLE);
                                    mBinding.query.setText(tagBeans.get(position).getName());
                                serch();

                                }
                                return false;
                            }
                        });
                    }
                } else
                    mBinding.llHistorySearch.setVisibility(View.GONE);
            }
        });

        // Result of clearing history: on success the history is requested again, and the now empty
        // list hides the section through the history observer.
        mViewModel.responseBeanLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean data) {
                if (data.getStatus() == 1) {
                    mViewModel.getSearchhis();
                    SearchActivity.this.toast("清除成功");
                } else {
                    SearchActivity.this.toast("清除失败");
                }
            }
        });


        // Receives the raw JSON string and parses it according to the current type. A tab switch
        // searches again, and the view model drops the answer to the earlier request.
        mViewModel.searchbean.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                //案例
                mBinding.llContentZhengfa.setVisibility(View.VISIBLE);
                // Type 0 parses the JSON as case rows and sets exampletop to 2 on every row before
                // handing them on.
                if (type == 0) {
                    MainListBean listBean = new Gson().fromJson(data, MainListBean.class);
                    List<MainListBean.DataBean> rows = listBean.getData();
                    for (MainListBean.DataBean dataBean : rows) {
                        dataBean.setExampletop(2);
                    }
                    // The adapter is set again on every result, so the list always shows the
                    // adapter for the type of the latest response.
                    mBinding.list.setAdapter(searchAdapter);
                    searchAdapter.setkeyword(listBean.getContent());
                    // The paging helper puts page 1 in place and appends the later pages.
                    mHelper.onComplete(listBean.getData());
                } else {
                    SearchFujianBean listBean = new Gson().fromJson(data, SearchFujianBean.class);
                    mBinding.list.setAdapter(searchFujianAdapter);
                    searchFujianAdapter.setkeyword(listBean.getContent());
                    mHelper.onComplete(listBean.getData());
                }
                mBinding.list.setLoadMoreViewGone(false);
            }
        });


        // Built after the observers are registered, bound to the result list and the view model;
        // serch stores params on the same view model before starting it.
        mHelper = new PagingLoadHelper(mBinding.list, mViewModel);
        // A second result path: rows from liveData go straight to the helper without the
        // type-based JSON parsing above.
        mViewModel.liveData.observe(this, data -> mHelper.onComplete(data.getData()));
        searchAdapter = new SearchAdpter();
        // Case tap: a logged-out user goes to login; a logged-in user whose account isoutofdate
        // reports true gets the notice popup; otherwise the case detail opens with the row's
        // exampleid.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AccountHelper.isLogin()) {
                    boolean isoutofdate = AccountHelper.isoutofdate();
                    if (isoutofdate) {
                        showUsesWindow();
                    } else {
                        // Reads the row from searchAdapter itself, so the position matches the
                        // list that the adapter currently holds.
                        MainListBean.DataBean item = searchAdapter.getData().get(position);
                        CaseDetailActivity.start(getBaseContext(), item.getExampleid());
                    }
                } else {
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        // Attachment rows: a tap opens the PDF viewer with the row's URL and name, and the
        // download action first asks for an email address.
        searchFujianAdapter = new SearchFujianAdapter();
        searchFujianAdapter.setOnItemDownLoadListener(new SearchFujianAdapter.setOnItemDownLoadListener() {
            @Override
            public void onClick(SearchFujianBean.DataBean item) {
                PdfDetailActivity.actionStart(getBaseContext(), item.getAccessoryurl(), item.getAccessoryname());
            }

            @Override
            public void onDownload(SearchFujianBean.DataBean item) {
                //弹出输入框，输入邮箱地址
                final EditText et = new EditText(getBaseContext());
                // The prompt is a plain AlertDialog with only a confirm button; backing out sends
                // nothing.
                AlertDialog.Builder dialog = new AlertDialog.Builder(SearchActivity.this);
                dialog.setView(et);
                dialog.setMessage("请输入邮箱地址");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The email is trimmed before addDown, which rejects it if empty.
                        String email = et.getText().toString().trim();
                        addDown(item, email);
                    }
                }).create().show();
            }
        });
        // The "ceshi" extra becomes the hint, and serch searches with the hint when the field is
        // left empty; without the extra no hint is set.
        String ceshi = getIntent().getStringExtra("ceshi");
        mBinding.query.setHint(ceshi);
    }

    /**
     * Builds a new full-screen popup on each call, titled "提示", whose scrollable body renders
     * HomePageFragment.tishi as HTML with an image getter. Outside touches are off, so only the
     * ll_close area dismisses it.
     */
    private void showUsesWindow() {
        popupUseRules = new CommonPopupWindow.Builder(this)
                .setView(R.layout.pop_coupon_rules)
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView title = view.findViewById(R.id.title);
                        title.setText("提示");
                        LinearLayout ll_close = view.findViewById(R.id.ll_close);
                        TextView contentText = view.findViewById(R.id.tv_content);
                        contentText.setGravity(Gravity.CENTER);

                        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
                        contentText.setText(Html.fromHtml(HomePageFragment.tishi, new ImageGetterUtils.MyImageGetter(SearchActivity.this, contentText), null));
                        ll_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (popupUseRules != null) {
                                    popupUseRules.dismiss();
                                }
                            }
                        });
                    }
                })
                .setOutsideTouchable(false)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        // A freshly inflated, unattached view is passed as the parent for showAtLocation, with the
        // popup centred at offset 0,0.
        View inflate = View.inflate(getBaseContext(), R.layout.fragment_home_page, null);
        popupUseRules.showAtLocation(inflate, Gravity.CENTER, 0, 0);
    }

    /**
     * An empty email shows a toast and returns without a request. Otherwise the attachment's id,
     * name and URL plus the email go to the view model's down call on token-carrying params.
     */
    private void addDown(SearchFujianBean.DataBean item, String email) {
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请输入邮箱");
            return;
        }
        Params params = Params.WithToken()
                .addparam("accessoryid", item.getAccessoryid())
                .addparam("accessoryname", item.getAccessoryname())
                .addparam("email", email)
                .addparam("accessoryurl", item.getAccessoryurl());
        mViewModel.down(params);
    }

    /**
     * Turns the hot keyword rows into tags. A tap fills the query with the tag text, switches to
     * the result panel and searches, without any login check.
     */
    private void init() {
        List<TagBean> tagBeans = new ArrayList<>();
        for (SearchBean.DataBean dataBean : data) {
            tagBeans.add(new TagBean(dataBean.getKeywordsid(), dataBean.getKeywordscontent(), true));
        }
        myTagHotAdapter = new MyTagHotAdapter(this, tagBeans);
        mBinding.flowHotSearch.setAdapter(myTagHotAdapter);

        mBinding.flowHotSearch.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The text is set before serch so that serch reads the tapped keyword from the
                // field.
                mBinding.query.setText(tagBeans.get(position).getName());
                mBinding.llSearch.setVisibility(View.GONE);
                mBinding.llSearchResult.setVisibility(View.VISIBLE);
                serch();
                return false;
            }
        });
    }


    /**
     * Sets up the search field so that focus, text edits and the keyboard's search key each move
     * between the suggestion panel and the result panel.
     */
    private void initSearchBar(PagingLoadHelper helper) {
        mBinding.query.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus shows the suggestion panel and losing it shows results; no search
                // runs here.
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    mBinding.llSearch.setVisibility(View.VISIBLE);
                    mBinding.llSearchResult.setVisibility(View.GONE);
                } else {
                    // 此处为失去焦点时的处理内容
                    mBinding.llSearch.setVisibility(View.GONE);
                    mBinding.llSearchResult.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only the keyboard's search action is handled: the keyboard is hidden, the result panel
        // shown and a search run. Returning false for other actions leaves them to the default
        // handling.
        mBinding.query.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                mBinding.llSearch.setVisibility(View.GONE);
                mBinding.llSearchResult.setVisibility(View.VISIBLE);
                serch();
                handled = true;
            }
            return handled;
        });
        mBinding.query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field hides the clear icon and returns to the suggestion panel; any
                // text shows the icon. Typing alone never starts a search.
                if (editable.length() == 0) {
                    mBinding.imgCha.setVisibility(View.GONE);
                    mBinding.llSearch.setVisibility(View.VISIBLE);
                    mBinding.llSearchResult.setVisibility(View.GONE);
                }
                if (editable.length() > 0) {
                    mBinding.imgCha.setVisibility(View.VISIBLE);
                }
            }
        });

        setSoftKeyBoardListener();
    }

    /**
     * Starts the paging helper at page 1 (its page size replaces the 20 rows), with sortType 0 and
     * the current type. An empty query falls
     * back to the trimmed hint, and if there is no hint either, "" is sent. For example, an empty
     * field with hint "合同" searches "合同".
     */
    private void serch() {
        // Reads the field first, so a filled field always wins over the hint.
        String searchContent = mBinding.query.getText().toString().trim();
        String text;
        if (TextUtils.isEmpty(searchContent)) {
            CharSequence hint = mBinding.query.getHint();
            text = hint == null ? "" : hint.toString().trim();
        } else {
            text = searchContent;
        }
        // currentPage is always 1 and sortType is always 0 here; the dropdown's choice goes to the
        // view model's own sorttype and id fields, not into these params.
        Params params = Params.getInstance()
                .addparam("currentPage", 1)
                .addparam("pageSize", 20)
                .addparam("text", text)
                .addparam("sortType", 0)
                .addparam("userid", AccountHelper.getUserId())
                .addparam("type", type);
        if (AccountHelper.isLogin()) {
            params.addparam("userid", AccountHelper.getUserId());
        }
        // Params go onto the view model first, then the helper is started.
        mViewModel.params = params;
        mHelper.start();
    }

    /**
     * 设置软键盘监听事件
     */
    private void setSoftKeyBoardListener() {
        // Shows the text cursor only while the soft keyboard is up and hides it when the keyboard
        // closes.
        SoftKeyBoardListener keyBoardListener = new SoftKeyBoardListener(this);
        keyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                mBinding.query.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.query.setCursorVisible(false);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

    /**
     * Handles the bound views: the clear icon, cancel, clearing history, the two tabs and the four
     * filter headers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cha:
                mBinding.llSearch.setVisibility(View.VISIBLE);
                mBinding.llSearchResult.setVisibility(View.GONE);
                mBinding.imgCha.setVisibility(View.GONE);
                // Setting empty text also fires afterTextChanged, which makes the same panel and
                // icon changes.
                mBinding.query.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_history_clear:
                //清除历史 直接删除完事
                MessageDialog.build(this).setTitle("提示").setMessage("清除搜索历史?").setOkButton("确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        mViewModel.delUserSeek(AccountHelper.getUserId());
                        return false;
                    }
                }).setCancelButton("取消").show();

                break;
            case R.id.tv_anli:
                //切换案例
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissPopWindow();
                }
                mBinding.tvAnli.setTextColor(getResources().getColor(R.color.FFC6200A));
                mBinding.tvFujian.setTextColor(getResources().getColor(R.color.ff313131));
                // Both the view model's type and the activity's type are set here, but later
                // dropdown choices change only the view model's, so the two can differ. For
                // example, picking a category on the attachment tab sets the view model's to 0
                // while the activity's stays 1.
                mViewModel.type = 0;
                type = 0;
                serch();
                break;
            case R.id.tv_fujian:
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissPopWindow();
                }
                mBinding.tvAnli.setTextColor(getResources().getColor(R.color.ff313131));
                mBinding.tvFujian.setTextColor(getResources().getColor(R.color.FFC6200A));
                type = 1;
                mViewModel.type = 1;
                serch();
                break;

            // Category header of the attachment filter bar: it highlights that bar's category
            // label and offers "全部" plus the categories for the current type.
            case R.id.ll_fenlei:
                postion = 1;
                mBinding.tvFujianFenlei.setTextColor(getResources().getColor(R.color.FFC6200A));
                mBinding.tvFujianShijian.setTextColor(getResources().getColor(R.color.ff313131));
                dataList.clear();
                dataList.add("全部");
                // Until the categories have loaded only the "全部" row is offered.
                if (type == 1) {
                    if (fujianFenlei != null) {
                        List<FujianFenlei.DataBean> data = fujianFenlei.getData();
                        for (FujianFenlei.DataBean dataBean : data) {
                            dataList.add(dataBean.getAccessoryclassifyname());
                        }
                    }
                } else if (yiJiFenLei != null) {
                    List<YiJiFenLei.DataBean> data = yiJiFenLei.getData();
                    for (YiJiFenLei.DataBean dataBean : data) {
                        dataList.add(dataBean.getClassifyname());
                    }
                }
                // A tap while a dropdown is open only closes it. postion, the colours and dataList
                // have already been updated by then.
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissPopWindow();
                    return;
                }
                showPopUpWindow(mBinding.llFenlei, dataList);
                break;
            // Time header of the attachment filter bar: two fixed rows, where row 0 ("时间正序") maps
            // to sorttype 0 and row 1 ("时间倒序") to sorttype 1.
            case R.id.ll_shijian:
                postion = 2;
                mBinding.tvFujianShijian.setTextColor(getResources().getColor(R.color.FFC6200A));
                mBinding.tvFujianFenlei.setTextColor(getResources().getColor(R.color.ff313131));
                dataList.clear();
                dataList.add("时间正序");
                dataList.add("时间倒序");
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissPopWindow();
                    return;
                }
                showPopUpWindow(mBinding.llShijian, dataList);
                break;
            // Category header of the case filter bar: it builds the same rows as the attachment
            // category header, but highlights the case labels.
            case R.id.ll_zheng_fa:
                postion = 1;
                mBinding.tvCaseZhengfa.setTextColor(getResources().getColor(R.color.FFC6200A));
                mBinding.tvCaseTime.setTextColor(getResources().getColor(R.color.ff313131));
                dataList.clear();
                dataList.add("全部");
                if (type == 1) {
                    // A null fujianFenlei or yiJiFenLei, because categories have not loaded yet, or an
                    // empty list leaves only the "全部" row.
                    if (fujianFenlei != null) {
                        List<FujianFenlei.DataBean> data = fujianFenlei.getData();
                        if (data.size() == 0) {
                        } else {
                            for (FujianFenlei.DataBean dataBean : data) {
                                dataList.add(dataBean.getAccessoryclassifyname());
                            }
                        }
                    }
                } else if (yiJiFenLei != null) {
                    List<YiJiFenLei.DataBean> data = yiJiFenLei.getData();
                    for (YiJiFenLei.DataBean dataBean : data) {
                        dataList.add(dataBean.getClassifyname());
                    }
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissPopWindow();
                    return;
                }
                showPopUpWindow(mBinding.llZhengFa, dataList);
                break;
            // Time header of the case filter bar, with the same two fixed rows as the attachment
            // one.
            case R.id.ll_time:
                postion = 2;
                mBinding.tvCaseTime.setTextColor(getResources().getColor(R.color.FFC6200A));
                mBinding.tvCaseZhengfa.setTextColor(getResources().getColor(R.color.ff313131));
                dataList.clear();
                dataList.add("时间正序");
                dataList.add("时间倒序");
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissPopWindow();
                    return;
                }
                showPopUpWindow(mBinding.llTime, dataList);
                break;
        }
    }

    /**
     * Builds a new dropdown on every call, showing the given strings in a list; a row tap applies
     * the filter, closes the dropdown and searches again.
     */
    private void showPopUpWindow(View view, List<String> data) {
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.shop_rcv_cate)
                .setBackGroundLevel(1f)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        RecyclerView rvList = view.findViewById(R.id.rv_list);
                        RvListAdapter adapter = new RvListAdapter();
                        rvList.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                        rvList.setAdapter(adapter);
                        adapter.setNewData(data);

                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // For the category popup, "全部" at row 0 sets id -1 and view-model
                                // type 1. Any other row uses the category at position-1 (attachment
                                // categories when type is 1, else yiJiFenLei's) and sets view-model type 0.
                                if (postion == 1) {
                                    if (type == 1) {
                                        if (position == 0) {
                                            mViewModel.id = -1;
                                            mViewModel.type = 1;
                                            mBinding.tvFujianFenlei.setText("全部");
                                        } else {
                                            // Row n maps to category n-1 because row 0 is "全部";
                                            // tapping row 2 uses the second category (index 1). If
                                            // the categories had not loaded when the dropdown
                                            // opened, only row 0 exists, so this branch is not
                                            // reached.
                                            List<FujianFenlei.DataBean> data = SearchActivity.this.fujianFenlei.getData();
                                            int id = data.get(position - 1).getAccessoryclassifyid();
                                            mBinding.tvFujianFenlei.setText(data.get(position - 1).getAccessoryclassifyname());
                                            mViewModel.id = id;
                                            mViewModel.type = 0;
                                        }
                                    } else {
                                        if (position == 0) {
                                            mViewModel.id = -1;
                                            mViewModel.type = 1;
                                            mBinding.tvCaseZhengfa.setText("全部");
                                        } else {
                                            // Case categories use the same position-1 mapping,
                                            // reading yiJiFenLei's id and name for the label.
                                            List<YiJiFenLei.DataBean> data = SearchActivity.this.yiJiFenLei.getData();
                                            int id = data.get(position - 1).getClassifyid();
                                            mBinding.tvCaseZhengfa.setText(SearchActivity.this.yiJiFenLei.getData().get(position - 1).getClassifyname());
                                            mViewModel.id = id;
                                            mViewModel.type = 0;
                                        }
                                    }
                                } else {
                                    // Any time-sort row sets the view model's type to 1; row 0
                                    // gives sorttype 0 and row 1 gives sorttype 1.
                                    mViewModel.type = 1;
                                    if (position == 0) {
                                        mViewModel.sorttype = 0;
                                    } else
                                        mViewModel.sorttype = 1;
                                }
                                // The dropdown closes before the new search, which then runs with
                                // the filter fields just set.
                                popupWindow.dismiss();
                                serch();
                            }
                        });
                    }
                })
                .setOutsideTouchable(false)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // Shown as a non-focusable dropdown below the anchor header, offset 5 pixels down.
        if (!popupWindow.isShowing()) {
            if (popupWindow != null) {
                popupWindow.setFocusable(false);
                popupWindow.showAsDropDown(view, Gravity.BOTTOM, 0, 5);
            }
        }
    }

    /**
     * Closes the dropdown only when one exists and is showing; otherwise it does nothing.
     */
    public void dismissPopWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Dropdown rows: each string is shown in the tv_recommend_priority text of the
     * item_shop_category layout.
     */
    public class RvListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public RvListAdapter() {
            super(R.layout.item_shop_category);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_recommend_priority, "" + item);
        }
    }
}
