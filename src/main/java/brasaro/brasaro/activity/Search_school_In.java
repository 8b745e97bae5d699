/*
 * Lets the user choose a school server by text search, saved favorites or a scanned QR code, then
 * switches the app to that server. Choosing sets Constants.MAIN_URL, the RetrofitManager base URL
 * and the "URL" preference, calls mPresenter.getServiceSwitch, and restarts into the login screen
 * in a cleared task. Favorites are stored as JSON under the "Ipcollection" preference and are read
 * or rewritten by initData, the favorites toggle and the search-result click handler. onResponse
 * builds the result list from a search, ShowData offers the school for a scanned address, and
 * ShowSwitchOFF stores account and member values.
 */
package brasaro.brasaro.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import brasaro.brasaro.R;
import brasaro.brasaro.activity.mepage.loginpage.LoginPageActivity;
import brasaro.brasaro.activity.mepage.mycollection.SchoolContract;
import brasaro.brasaro.activity.mepage.mycollection.SchoolPresenter;
import brasaro.brasaro.course96k.ToastUtil;
import brasaro.brasaro.entity.SwitchEntity;
import brasaro.brasaro.entity.bean.IPContens;
import brasaro.brasaro.entity.bean.IpBean;
import brasaro.brasaro.entity.bean.School2;
import brasaro.brasaro.http.RetrofitManager;
import brasaro.brasaro.mvp.MVPBaseActivity;
import brasaro.brasaro.utils.Constants;
import brasaro.brasaro.utils.SPCacheUtils;
import brasaro.brasaro.utils.Utils;

import okhttp3.ResponseBody;

public class Search_school_In extends MVPBaseActivity<SchoolContract.View, SchoolPresenter> implements SchoolContract.View {
    /**
     * Request code sent with the storage and camera permission request in initData.
     */
    private static final int PERMS_REQUEST_CODE = 0x37;
    @BindView(R.id.btn_school_favorites)
    Button btnSchoolFavorites;
    @BindView(R.id.et_school_domain)
    EditText etSchoolDomain;
    @BindView(R.id.rl_School_list)
    RecyclerView rlSchoolList;
    @BindView(R.id.zonglayout)
    RelativeLayout zonglayout;
    @BindView(R.id.school_back)
    RelativeLayout schoolBack;
    private SchoolAdpter schoolAdpter;
    private String schoolName;
    private SchoolcollectionAdpter schoolcollectionAdpter;
    private RecyclerView school_menu_rl;
    @BindView(R.id.school_collection)
    ImageView
            schoolCollection;
    @BindView(R.id.rl_pupo)
    RelativeLayout rlPupo;
    @BindView(R.id.rv_school_collection)
    RecyclerView rvSchoolCollection;
    @BindView(R.id.close_school)
    ImageView closeSchool;
    @BindView(R.id.tv_school_sao)
    TextView tvSchoolSao;
    @BindView(R.id.school_sao)
    RelativeLayout schoolSao;
    @BindView(R.id.layerImage_menu)
    ImageView layerImageMenu;
    private PopupWindow popupWindow;
    /**
     * True while the favorites panel is hidden. Each tap on the favorites icon flips it.
     */
    private boolean collectionHidden = true;
    /**
     * Scheme and host cut from the last QR scan. ShowData compares merchant domains against it.
     */
    private String scannedUrl = null;
    /**
     * Set when the picked school's name is already among the saved favorites, which skips adding
     * it.
     */
    private boolean alreadySaved = false;
    private String contens;
    /**
     * Starts as the base URL in effect when the screen is created. Picking a search result
     * replaces it, and the back button restores it.
     */
    private String merchantDomin = Constants.MAIN_URL;
    private IPContens ipContens;
    private List<IpBean> savedList;
    /**
     * Armed by the first back press and cleared two seconds later by a posted runnable.
     */
    private boolean isExit = false;
    @BindView(R.id.school_scan)
    ImageView schoolScan;

    @Override
    protected void initData() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // android 6.0 以上动态获取权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermissions(permissions, PERMS_REQUEST_CODE);
        }
        // An empty string counts as no saved favorites. In that case no favorites adapter is
        // created here.
        String ipcollection = SPCacheUtils.getString(this, "Ipcollection");
        if (!ipcollection.equals("")) {
            // Kept final because the close handler below writes the adapter's remaining data back
            // into this object and saves it again.
            final IPContens iPContens = new Gson().fromJson(ipcollection, new TypeToken<IPContens>() {
            }.getType());

            final List<IpBean> list = iPContens.getList();

            LinearLayoutManager lm = new LinearLayoutManager(this);
            rvSchoolCollection.setLayoutManager(lm);
            schoolcollectionAdpter = new SchoolcollectionAdpter(R.layout.item_collection, list, this);
            rvSchoolCollection.setAdapter(schoolcollectionAdpter);

            schoolcollectionAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.item_collection_tv:
                            // Picking a favorite applies its address globally, in preferences and
                            // in the Retrofit client. All of this happens before getServiceSwitch
                            // is requested and login opens in a cleared task.
                            String ip = schoolcollectionAdpter.getData().get(position).getIp();
                            Constants.MAIN_URL = ip;
                            SPCacheUtils.putString(Search_school_In.this, "URL", ip);
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setClass(Search_school_In.this, LoginPageActivity.class);
                            RetrofitManager.getInstace().setUrl(ip);
                            mPresenter.getServiceSwitch();
                            startActivity(intent);
                            finish();
                            break;
                        case R.id.item_collection_colse:
                            // The adapter is updated first. Its remaining data then replaces the
                            // stored list, so the removal survives a restart.
                            schoolcollectionAdpter.remove(position);
                            iPContens.setList(schoolcollectionAdpter.getData());
                            SPCacheUtils.putString(Search_school_In.this, "Ipcollection", new Gson().toJson(iPContens));
                            break;
                    }
                }


            });

        }
        etSchoolDomain.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // start is 0 when the edit begins at the first character, as when typing into an
                // empty field or clearing it. The result list is then hidden and the search button
                // shown again, while edits further along leave both alone.
                if (start == 0) {
                    rlSchoolList.setVisibility(View.GONE);
                    btnSchoolFavorites.setVisibility(View.VISIBLE);

                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        schoolScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the scan with QRcode_View as the capture screen. The outcome comes back
                // through onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(Search_school_In.this);
                integrator
                        .setCaptureActivity(QRcode_View.class)
                        .setPrompt("请将二维码置于扫码框内")
                        .setOrientationLocked(false)
                        .initiateScan();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // parseActivityResult gives null for results that are not from the scanner. Those are
        // passed on to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_LONG).show();
            } else if (result.getContents().split("/").length < 3) {
                ToastUtil.showLong("没有该网址");
            } else {
                schoolSao.setVisibility(View.VISIBLE);
                contens = result.getContents();
                String[] str = contens.split("/");
                scannedUrl = str[0] + "//" + str[1] + str[2];
                mPresenter.getDominData(scannedUrl);
                // The listener is set again on each successful scan. It only hides the scan panel.
                closeSchool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        schoolSao.setVisibility(View.GONE);

                    }
                });
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.btn_school_favorites, R.id.school_collection, R.id.school_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_school_favorites:
                // An empty query shows a prompt instead of searching. Otherwise the result list is
                // shown at once, before any results arrive.
                schoolName = etSchoolDomain.getText().toString();
                if (!schoolName.equals("")) {
                    mPresenter.getSchoolData(schoolName);
                    rlSchoolList.setVisibility(View.VISIBLE);
                } else {
                    Utils.setToast("请在搜索框内输入内容");
                }


                break;
            case R.id.school_collection:
                // Each tap toggles the panel and its icon. Opening it reloads the list from
                // preferences so that earlier additions appear.
                if (collectionHidden) {
                    rlPupo.setVisibility(View.VISIBLE);
                    schoolCollection.setImageDrawable(getResources().getDrawable(R.mipmap.school_favoritesdown));
                    String ipcollection = SPCacheUtils.getString(this, "Ipcollection");
                    if (!ipcollection.equals("")) {
                        IPContens iPContens = new Gson().fromJson(ipcollection, new TypeToken<IPContens>() {
                        }.getType());
                        List<IpBean> list = iPContens.getList();
                        schoolcollectionAdpter.setNewData(list);
                    }
                    collectionHidden = false;

                } else {
                    schoolCollection.setImageDrawable(getResources().getDrawable(R.mipmap.school_favorites));
                    rlPupo.setVisibility(View.GONE);
                    collectionHidden = true;
                }


                break;
            case R.id.school_back:
                // Constants.ID > 0 is taken as a school already chosen: with no result picked here,
                // merchantDomin is still the base URL this screen opened with. Otherwise the base URL
                // falls back to the common address.
                if (Constants.ID>0){
                    Constants.MAIN_URL = merchantDomin;
                    RetrofitManager.getInstace().setUrl(merchantDomin);
                    // With NEW_TASK, CLEAR_TASK ends the existing task, this screen included,
                    // which is why no finish() call follows here.
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                }else {
                    Utils.setToast("搜索完之后才能进入");
                    Constants.MAIN_URL = Constants.COMMON_URL;
                    RetrofitManager.getInstace().setUrl(Constants.COMMON_URL);

                }
                break;

        }
    }


    @Override
    public void onError(String erro) {

        Log.i("erro", erro);
    }

    @Override
    public void onResponse(final School2 schoolBean) {

        // Only a null merchant list shows the not-found toast. An empty but non-null list still
        // installs an empty adapter.
        if (schoolBean != null && schoolBean.getEntity().getMerchantList() != null) {
            List<School2.EntityBean.MerchantListBean> merchantList = schoolBean.getEntity().getMerchantList();

            LinearLayoutManager lm = new LinearLayoutManager(this);
            rlSchoolList.setLayoutManager(lm);


            // Each search result gets a new adapter, replacing the previous one and its listener.
            schoolAdpter = new SchoolAdpter(R.layout.item_school, merchantList);

            rlSchoolList.setAdapter(schoolAdpter);
            schoolAdpter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The entry is read back by adapter position from the response captured by
                    // this listener.
                    String merchantName = schoolBean.getEntity().getMerchantList().get(position).getMerchantName();
                    merchantDomin = schoolBean.getEntity().getMerchantList().get(position).getMerchantDomin();
                    Constants.MAIN_URL = merchantDomin;
                    SPCacheUtils.putString(Search_school_In.this, "URL", merchantDomin);

                    IpBean ipBean = new IpBean();
                    ipBean.setIp(merchantDomin);
                    ipBean.setName(merchantName);

                    // Favorites are reloaded from preferences on every pick, so the update builds
                    // on the stored list rather than on the panel's copy.
                    savedList = new ArrayList<>();
                    String ipcollection = SPCacheUtils.getString(Search_school_In.this, "Ipcollection");
                    if (ipcollection.equals("")) {
                        ipContens = new IPContens();
                        savedList = new ArrayList<>();

                    } else {

                        ipContens = new Gson().fromJson(ipcollection, new TypeToken<IPContens>() {
                        }.getType());
                        savedList = ipContens.getList();

                    }
                    // Duplicates are matched by name only. The same name with a different address
                    // is therefore not added.
                    for (int i = 0; i < savedList.size(); i++) {

                        if (savedList.get(i).getName().equals(ipBean.getName())) {
                            alreadySaved = true;
                        }
                    }
                    if (!alreadySaved) {

                        // Once more than seven entries are stored, the new one overwrites index 0
                        // instead of growing the list. At 7 the pick is appended, making 8; at 8
                        // the first entry is replaced and the count stays 8.
                        if (savedList.size() > 7) {

                            savedList.set(0, ipBean);
                        } else {
                            savedList.add(ipBean);
                        }
                        alreadySaved = false;
                    }


                    // The list is written back even when nothing changed, under the same key
                    // initData reads.
                    ipContens.setList(savedList);
                    SPCacheUtils.putString(Search_school_In.this, "Ipcollection", new Gson().toJson(ipContens));

                    // This is the same switch-and-restart sequence as picking a favorite. It also
                    // passes the school name to the login screen as the merchantName extra.
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(Search_school_In.this, LoginPageActivity.class);
                    intent.putExtra("merchantName", merchantName);
                    RetrofitManager.getInstace().setUrl(merchantDomin);

                    mPresenter.getServiceSwitch();
                    startActivity(intent);
                    finish();

                }
            });

        } else {
            Toast.makeText(this, "没有您搜索的内容", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the distinct entries as judged by IpBean's equals and hashCode, in HashSet iteration
     * order rather than the input order. Returns null for an empty list.
     */
    private static List<IpBean> removeListDuplicateObject(List<IpBean> list) {
        List<IpBean> newList = null;
        if (list.size() > 0) {
            Set<IpBean> set = new HashSet<>();
            set.addAll(list);
            newList = new ArrayList<>(set);
        }
        return newList;
    }

    @Override
    public void ShowData(final School2 schoolBean) {
        // The scan panel shows only the first merchant's name, but a tap searches the whole list
        // for a domain equal to scannedUrl.
        if (schoolBean.getEntity().getMerchantList() != null && schoolBean.getEntity().getMerchantList().size() > 0) {
            String merchantName = schoolBean.getEntity().getMerchantList().get(0).getMerchantName();
            tvSchoolSao.setText(merchantName);
            tvSchoolSao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < schoolBean.getEntity().getMerchantList().size(); i++) {

                        String merchantDomin = schoolBean.getEntity().getMerchantList().get(i).getMerchantDomin();
                        if (merchantDomin.equals(scannedUrl)) {
                            Constants.MAIN_URL = merchantDomin;
                            RetrofitManager.getInstace().setUrl(merchantDomin);

                            mPresenter.getServiceSwitch();
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setClass(Search_school_In.this, LoginPageActivity.class);
                            SPCacheUtils.putString(Search_school_In.this, "URL", merchantDomin);
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                    // Reached only when no domain matched. The screen stays open so another scan
                    // can be tried.
                    ToastUtil.showLong("没有该网址");

                }
            });
        } else {
            // A null or empty list also hides the scan panel that onActivityResult showed.
            ToastUtil.showLong("没有该网址");
            schoolSao.setVisibility(View.GONE);
        }

    }

    @Override
    public void ShowSwitchOFF(ResponseBody entity) {
        try {
            // The whole body is read and decoded with the platform default charset before Gson
            // parses it. Account and member are stored only when the response reports success.
            String s = new String(entity.bytes());
            SwitchEntity switchEntity = new Gson().fromJson(s, SwitchEntity.class);
            if (switchEntity.isSuccess()) {
                SPCacheUtils.putString(this, "account", switchEntity.getEntity().getAccount());
                SPCacheUtils.putString(this, "member", switchEntity.getEntity().getMember());
            }
        } catch (IOException e) {
            // A read failure is only printed, leaving any earlier stored account and member values
            // in place.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            // Back first pops a fragment back-stack entry if there is one. Otherwise the first
            // press arms isExit and shows a hint, and a second press within two seconds falls
            // through to the default back handling.
            if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                getSupportFragmentManager().popBackStack();
                return true;
            } else {
                if (!isExit) {
                    isExit = true;
                    Toast.makeText(this, "再次点击退出程序", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            isExit = false;
                        }
                    }, 2000);
                    return true;
                }
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @BindView fields stay null until this
        // line.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_school__in;
    }

}
