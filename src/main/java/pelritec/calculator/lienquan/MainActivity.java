package pelritec.calculator.lienquan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import pelritec.calculator.lienquan.ads.AdCallback;
import pelritec.calculator.lienquan.ads.AdConfig;
import pelritec.calculator.lienquan.ads.MyBanner;
import pelritec.calculator.lienquan.ads.MyInterstitial;

public class MainActivity extends AppCompatActivity {

    Button btn_hack ;
    EditText edt_kc , edt_vang , edt_theluc;
    TextView tv_status ;
    Toast mToast;
    private AlertDialog mDialog;


    private RelativeLayout adContainer;
    private MyBanner banner;
    private MyInterstitial interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        btn_hack  = findViewById(R.id.hack);
        adContainer = findViewById(R.id.adContainer);
        tv_status = findViewById(R.id.tv_status);
        edt_kc  =  findViewById(R.id.kc);
        edt_vang =  findViewById(R.id.vang);
        edt_theluc=  findViewById(R.id.theluc);

        if (!ConnectionUlti.isOnline(this)){
            tv_status.setText("Please turn on the network connection");

            tv_status.setTextColor(ContextCompat.getColor(this , R.color.red));
        } else {
            if (PreferenceUtils.getLong(getApplicationContext(), "time") != 0) {
                // Saved request is older than 32 hours
                if (System.currentTimeMillis() - PreferenceUtils.getLong(getApplicationContext(), "time") > 3600 * 32 * 1000) {
                    createDialogLoi();
                } else if (PreferenceUtils.getBoolean(getApplicationContext(), "ok")) {
                    tv_status.setText("Calculating");
                    edt_kc.setText(PreferenceUtils.getString(getApplicationContext(), "kc"));
                    edt_vang.setText(PreferenceUtils.getString(getApplicationContext(), "vang"));
                    edt_theluc.setText(PreferenceUtils.getString(getApplicationContext(), "theluc"));
                }
            }
            btn_hack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interstitial != null) {
                        interstitial.showAd(new AdCallback() {
                            @Override
                            public void doNext() {
                                if (tv_status.getText().toString().equals("OFFLINE")) {
                                    makeToast("Error connecting to server.");
                                } else {
                                    tv_status.setText("Calculating");
                                    PreferenceUtils.putBoolean(getApplicationContext(), "ok", true);
                                    PreferenceUtils.putLong(getApplicationContext(), "time", System.currentTimeMillis());
                                    PreferenceUtils.putString(getApplicationContext(), "kc", edt_kc.getText().toString());
                                    PreferenceUtils.putString(getApplicationContext(), "vang", edt_vang.getText().toString());
                                    PreferenceUtils.putString(getApplicationContext(), "theluc", edt_theluc.getText().toString());
                                    createDialogRate();
                                }
                            }
                        });
                    } else {
                        if (tv_status.getText().toString().equals("OFFLINE")) {
                            makeToast("Error connecting to server.");
                        } else {
                            tv_status.setText("Calculating");
                            PreferenceUtils.putBoolean(getApplicationContext(), "ok", true);
                            PreferenceUtils.putLong(getApplicationContext(), "time", System.currentTimeMillis());
                            createDialogRate();
                        }
                    }
                }
            });
        }
        setupBanner();
        setupInterstitial();
    }
    private void setupInterstitial() {
        AdConfig adConfig = new AdConfig();
        adConfig.admobID = "YOUR_ADMOB_INTERSTITIAL_ID";
        adConfig.fanID = "";
        adConfig.admobTestDeviceHash = "";
        adConfig.fanTestDeviceHash = "";
        adConfig.showAdmobFirst = false;
        interstitial = new MyInterstitial(this, adConfig);
        interstitial.loadAd();
    }
    private void setupBanner() {
        AdConfig adConfig = new AdConfig();
        adConfig.admobID = "YOUR_ADMOB_BANNER_ID";
        adConfig.fanID = "";
        adConfig.admobTestDeviceHash = "";
        adConfig.fanTestDeviceHash = "";
        adConfig.showAdmobFirst = false;
        banner = new MyBanner(this, adConfig, adContainer);
        banner.loadAd();
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (banner != null) {
            banner.onResume();
        }
    }
    @Override
    protected void onPause() {
        if (banner != null) {
            banner.onPause();
        }
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        if (banner != null) {
            banner.onDestroy();
        }
        if (interstitial != null) {
            interstitial.onDestroy();
        }
        super.onDestroy();
    }
    public void makeToast(String ms) {
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(this, ms, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void createDialogLoi() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.dialog_antoan, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        TextView hack = dialog.findViewById(R.id.hacktv);
        hack.setText("Lỗi. Có quá nhiều người đang truy cập vào server.Vui lòng thử lại");
        Button button_ok = dialog.findViewById(R.id.btnOk);
        Button button_huy = dialog.findViewById(R.id.btnhuy);
        button_huy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceUtils.putBoolean(getApplicationContext(), "ok", false);
                PreferenceUtils.putString(getApplicationContext(), "hack", "");
                mDialog.dismiss();
            }
        });
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferenceUtils.putBoolean(getApplicationContext(), "ok", false);
                PreferenceUtils.putString(getApplicationContext(), "hack", "");
                mDialog.dismiss();
            }
        });
        alertDialogBuilder.setView(dialog);
        mDialog = alertDialogBuilder.create();
        mDialog.show();
    }

    private void createDialogRate() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialog = inflater.inflate(R.layout.rate_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);


        Button btnRate = dialog.findViewById(R.id.btnRate);
        Button btnCancel = dialog.findViewById(R.id.btnrateCancel);

        TextView txtMessage = dialog.findViewById(R.id.txtMessage);
        txtMessage.setText("Please wait for results after 24 hours");
        RatingBar ratingBar1= dialog.findViewById(R.id.ratingBar1);

        ratingBar1.setProgress(10);

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        alertDialogBuilder.setView(dialog);
        mDialog = alertDialogBuilder.create();
        mDialog.show();
    }



}
