/*
 * Runs the main screen. onCreate wires fixed navigation, storage permission prompts and
 * pull-to-refresh, then calls loadDashboard(). loadDashboard() posts the stored USERNAME and TOKEN
 * to the Dashboard endpoint through Retrofit. A successful response fills the wallet, notice, game
 * list and slider, rebinds contact, share, video and payment buttons to its values, and copies
 * many fields into ShareprefManager under string keys. Three fields carry state from that callback
 * to click handlers bound elsewhere. Overlay panels are plain views switched by visibility, and
 * onBackPressed closes them before it offers to exit.
 */
package com.calteto.SONURDXLATEST;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calteto.SONURDXLATEST.Adapter.Referal;
import com.calteto.SONURDXLATEST.Adapter.SliderAdapter;
import com.calteto.SONURDXLATEST.api.RetrofitClient;
import com.calteto.SONURDXLATEST.api.api;
import com.calteto.SONURDXLATEST.model.Basic_SendData;
import com.calteto.SONURDXLATEST.model.DashboardResponse;
import com.calteto.SONURDXLATEST.storage.ShareprefManager;
import com.smarteist.autoimageslider.SliderView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose state lives mostly in its views and in ShareprefManager. The three String fields
 * below are the only values the dashboard callback hands to listeners, which read them when
 * clicked rather than when bound.
 */
public class Main_Screen extends AppCompatActivity {

    /**
     * Number from the last successful dashboard response. Both WhatsApp listeners read this field
     * at click time, so a refresh changes their target without rebinding them.
     */
    String whatsppvalue = null;
    /**
     * Number dialled by the call icon and the call card. It is set from the same response as
     * whatsppvalue.
     */
    String callvalue = null;
    /**
     * Holds "0" for an active account and "1" for an inactive one, and is rewritten on each
     * successful response. The wallet section and the add-money button open their screens only
     * while it equals "0".
     */
    String accountFlag = null;
    /**
     * Kept as a field so the Retrofit callbacks in loadDashboard() can stop its spinner after the
     * swipe listener starts it.
     */
    SwipeRefreshLayout pullToRefresh;



    /**
     * Closes one overlay per press, checking extra, then contactscreen, then profilescreen, so two
     * visible overlays need two presses. Only when all three are hidden does it ask to exit. Yes
     * finishes this activity. No only dismisses the dialog, which cannot be cancelled with Back or
     * an outside touch.
     */
    @Override
    public void onBackPressed() {
        LinearLayout extra = findViewById(R.id.extra);
        RelativeLayout contactscreen = findViewById(R.id.contactscreen);
        LinearLayout profilescreen = findViewById(R.id.profilescreen);
        if (extra.getVisibility() == View.VISIBLE) {
            extra.setVisibility(View.GONE);

        } else if (contactscreen.getVisibility() == View.VISIBLE) {
            contactscreen.setVisibility(View.GONE);
        } else if (profilescreen.getVisibility() == View.VISIBLE) {
            profilescreen.setVisibility(View.GONE);
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Are You Sure You Want To Exit ?")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                    .setNegativeButton("No", null)
                    .show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        CardView refreshs = findViewById(R.id.refresh1);
        // Relaunches this screen from the intent that started it. FLAG_ACTIVITY_CLEAR_TOP removes
        // any activities stacked above an existing instance of it.
        refreshs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getIntent());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Only one permission request can be pending: read and write storage are asked together
        // with code 1, or write alone with code 2 when read is already granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    2);

        }
        pullToRefresh = findViewById(R.id.pullToRefresh);
        // A swipe reuses loadDashboard(), which re-finds views and calls setOnClickListener again.
        // Each refresh therefore replaces the earlier listeners rather than adding to them.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadDashboard() clears this spinner in every callback path.
                pullToRefresh.setRefreshing(true);
                loadDashboard();
            }
        });
        ImageView whatsapp = findViewById(R.id.whatsapp);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener only applies until a dashboard response rebinds the same view in
                // loadDashboard(). Before that, whatsppvalue is still null.
                String contact = "+91 " + whatsppvalue;
                String url = "https://api.whatsapp.com/send?phone=" + contact;
                try {
                    PackageManager pm = getPackageManager();
                    // getPackageInfo serves only as an installed check. It throws
                    // NameNotFoundException when the package is absent, and the tap then shows the
                    // toast instead of opening the link.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(Main_Screen.this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        LinearLayout layout1 = findViewById(R.id.section1);
        // Performs the same relaunch-with-CLEAR_TOP as the refresh card above.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getIntent());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        LinearLayout layout33 = findViewById(R.id.section33);
        layout33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WOPEN and WCLOSE are written only by a successful dashboard response in
                // loadDashboard(), so this check uses the window from the last response that got
                // that far.
                String wopen = ShareprefManager.getExamData("WOPEN", Main_Screen.this);
                String wclose = ShareprefManager.getExamData("WCLOSE", Main_Screen.this);
                try {
                    // All three values parse onto the same epoch day, so the comparison is by time
                    // of day alone. Hour and minute are not zero-padded: 9:05 becomes "9:5", which
                    // this parser still reads as 09:05.
                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
                    Date openTime = parser.parse(wopen);
                    Date closeTime = parser.parse(wclose);
                    Calendar rightNow = Calendar.getInstance();
                    String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
                    String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

                    Date userDate = parser.parse(Hr + ":" + Mm);

                    // Both bounds are exclusive. With WOPEN "10:00" and WCLOSE "18:00", a tap at
                    // 10:00 or 18:00 shows the toast, and taps from 10:01 to 17:59 open
                    // WithdrawPoint. If the close time is earlier than the open time, as in 22:00
                    // to 02:00, no minute passes both tests.
                    if (userDate.after(openTime) && userDate.before(closeTime)) {
                        Intent intent = new Intent(Main_Screen.this, WithdrawPoint.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(Main_Screen.this, "Withdraw Will be possible from " + wopen + " to this " + wclose + " time", Toast.LENGTH_SHORT).show();
                    }

                } catch (ParseException e) {
                    // A stored value that is not in HH:mm form ends here, so the tap opens nothing
                    // and shows nothing.
                    e.printStackTrace();
                }

            }
        });
        LinearLayout layout3 = findViewById(R.id.section3);
        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // accountFlag stays null until a dashboard response is handled. Until then, and for
                // inactive accounts ("1"), tapping here does nothing.
                if ("0".equals(accountFlag)) {
                    Intent intent = new Intent(Main_Screen.this, Wallet.class);
                    startActivity(intent);
                }
            }
        });
        LinearLayout layout7 = findViewById(R.id.section7);
        layout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The winning and bid sections both open History and differ only in the type and
                // types extras. para is "0" in both.
                Intent intent = new Intent(Main_Screen.this, History.class);
                intent.putExtra("type", "Winning History");
                intent.putExtra("types", "winning");
                intent.putExtra("para", "0");
                startActivity(intent);
            }
        });
        LinearLayout layout8 = findViewById(R.id.section8);
        layout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Screen.this, History.class);
                intent.putExtra("type", "Bid History");
                intent.putExtra("types", "bid");
                intent.putExtra("para", "0");
                startActivity(intent);
            }
        });
        LinearLayout layout9 = findViewById(R.id.section9);
        layout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Screen.this, Bank.class);
                startActivity(intent);
            }
        });

        LinearLayout layout12 = findViewById(R.id.section12);
        layout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Screen.this, GameRates.class);
                intent.putExtra("games", "0");
                startActivity(intent);
            }
        });

        LinearLayout layout15 = findViewById(R.id.section15);
        layout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Screen.this, Login.class);
                // Only TOKEN and USERNAME are blanked. Every other key that loadDashboard() wrote
                // stays in ShareprefManager.
                ShareprefManager.setExamData("TOKEN", "", Main_Screen.this);
                ShareprefManager.setExamData("USERNAME", "", Main_Screen.this);
                // NEW_TASK with CLEAR_TASK empties the task before Login starts. This finishes
                // this screen too, so Back from Login cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // First load. loadDashboard() hides the progress view in each of its callback paths.
        loadDashboard();

    }

    /**
     * Rebuilds the dashboard on every call. It re-finds views, installs a new vertical
     * LinearLayoutManager, rebinds the overlay buttons, then enqueues one Dashboard request. No
     * earlier request is cancelled, so overlapping refreshes each apply their own response in the
     * order the responses arrive.
     */
    private void loadDashboard() {
        SliderView sliderView = findViewById(R.id.slider);
        api apis = RetrofitClient.getRetrofit().create(api.class);
        // Credentials are read from ShareprefManager on each load, not cached in fields.
        String token = ShareprefManager.getExamData("TOKEN", this);
        String username = ShareprefManager.getExamData("USERNAME", this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        LinearLayout nav_view = findViewById(R.id.navs);
        LinearLayout extra = findViewById(R.id.extra);
        RelativeLayout progressBar = findViewById(R.id.progress);
        Button addMoney = findViewById(R.id.addmoney);
        Toolbar toolbar = findViewById(R.id.toolbar);
        LinearLayout profilescreen = findViewById(R.id.profilescreen);
        TextView profileuser = findViewById(R.id.profileuser);
        profileuser.setText("" + ShareprefManager.getExamData("USERNAME", this));
        RelativeLayout contactscreen = findViewById(R.id.contactscreen);
        ImageView menu = findViewById(R.id.menu);
        // menu, b1, b4 and b5 switch among three overlays so that at most one of extra,
        // profilescreen and contactscreen stays visible. menu shows extra, b1 shows the profile,
        // b4 shows the contact panel, and b5 hides all three.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extra.setVisibility(View.VISIBLE);
                profilescreen.setVisibility(View.GONE);
                contactscreen.setVisibility(View.GONE);

            }
        });
        RelativeLayout b5 = findViewById(R.id.b5);
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profilescreen.setVisibility(View.GONE);
                contactscreen.setVisibility(View.GONE);
                extra.setVisibility(View.GONE);

            }
        });
        RelativeLayout b1 = findViewById(R.id.b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profilescreen.setVisibility(View.VISIBLE);
                contactscreen.setVisibility(View.GONE);
                extra.setVisibility(View.GONE);

            }
        });
        RelativeLayout b4 = findViewById(R.id.b4);
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                profilescreen.setVisibility(View.GONE);
                contactscreen.setVisibility(View.VISIBLE);
                extra.setVisibility(View.GONE);

            }
        });
        RelativeLayout b2 = findViewById(R.id.b2);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP removes any activities stacked above an existing WithdrawStatement
                // instance rather than piling another screen on them.
                Intent intent = new Intent(Main_Screen.this, WithdrawStatement.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Basic_SendData gets, in constructor order, the username, the token, the subdomain string
        // resource and a fixed name literal.
        Call<DashboardResponse> call = apis.Dashboard(new Basic_SendData(username, token, getString(R.string.subdomain), "Galidisswar"));
        // On Android, Retrofit delivers these callbacks on the main thread, which is why both
        // paths touch views directly.
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {

                // Only a non-null body whose status is true updates the screen. An HTTP error or a
                // false status just hides progress and stops the spinner, leaving earlier content
                // and listeners in place.
                if (response.body() != null && response.body().isStatus()) {
                    ImageView wallet = findViewById(R.id.rules);
                    TextView contacttext = findViewById(R.id.contacttext);
                    // The contact panel text comes from the phonepay field and is rendered as
                    // HTML.
                    contacttext.setText(Html.fromHtml("" + response.body().getPhonepay()));
                    LinearLayout extraa = findViewById(R.id.extraa);
                    TextView points = findViewById(R.id.points);
                    String accountstatus = response.body().getAccount();
                    // flag starts as "0" and becomes "1" only in the inactive branch below. It is
                    // copied into accountFlag after the visibility switch.
                    String flag = "0";
                    // The rules image opens TransferPoint with this response's notification list
                    // as an extra. The cast requires that list object to be Serializable.
                    wallet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Main_Screen.this, TransferPoint.class);
                            intent.putExtra("list", (Serializable) response.body().getNotifications());
                            startActivity(intent);
                        }
                    });
                    try {
                        // Compares panna33 with versionName as exact strings, so any difference,
                        // older or newer, shows the update panel. For example, versionName "1.0"
                        // against "1.0.1" shows it, and "1.0" against "1.0" does not. An empty
                        // panna33 skips the check.
                        String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        if (!TextUtils.isEmpty(response.body().getPanna33())) {

                            if (!response.body().getPanna33().equals(version)) {
                                RelativeLayout updatediv = findViewById(R.id.updatediv);
                                TextView updatetext1 = findViewById(R.id.updatetext1);
                                TextView updatetext2 = findViewById(R.id.updatetext2);
                                TextView updatebutton = findViewById(R.id.updatebutton);
                                TextView refresh = findViewById(R.id.refresh);
                                updatediv.setVisibility(View.VISIBLE);
                                updatetext1.setText("Current Version is : "+version);
                                updatetext2.setText("New Version is : "+response.body().getPanna33());
                                updatebutton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The update button opens the panna22 URL, the same value
                                        // that is appended to the share messages below.
                                        Intent browserIntent =
                                                new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getPanna22()));
                                        startActivity(browserIntent);
                                    }
                                });
                                refresh.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Does the same relaunch as the refresh card in onCreate,
                                        // from inside the update panel.
                                        Intent intent = new Intent(getIntent());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }

                    } catch (PackageManager.NameNotFoundException e) {
                        // Looks up this app's own package. On failure only the update check is
                        // skipped, and the rest of the response still applies.
                        e.printStackTrace();
                    }


                    // section13 and b3 send the same text/plain share: fixed text, then the
                    // panna22 link, then two newlines. section13 ignores any failure silently,
                    // while b3 reports it with a toast.
                    LinearLayout layout13 = findViewById(R.id.section13);
                    layout13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                String shareMessage = "\nShare This App With your Friends and family to Get 10 Referral Bonus on New Register Account\n\n";
                                shareMessage = shareMessage + response.body().getPanna22() + "\n\n";
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                startActivity(Intent.createChooser(shareIntent, "choose one"));
                            } catch (Exception e) {
                            }
                        }
                    });
                    RelativeLayout b3 = findViewById(R.id.b3);
                    b3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                                String shareMessage = "\nShare This App With your Friends and family to Get 10 Referral Bonus on New Register Account\n\n";
                                shareMessage = shareMessage + response.body().getPanna22() + "\n\n";
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                startActivity(Intent.createChooser(shareIntent, "choose one"));
                            } catch (Exception e) {
                                Toast.makeText(Main_Screen.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // Only the exact strings Inactive and inactive count as inactive. Any other
                    // value, including other casings, takes the active branch.
                    if (accountstatus.equals("Inactive") || accountstatus.equals("inactive")) {
                        extraa.setVisibility(View.GONE);
                        wallet.setVisibility(View.GONE);
                        points.setVisibility(View.GONE);
                        flag = "1";
                    } else {
                        extraa.setVisibility(View.VISIBLE);
                        wallet.setVisibility(View.VISIBLE);
                        points.setVisibility(View.VISIBLE);
                        // nav_view is only ever made visible here. The inactive branch leaves it
                        // as the layout or an earlier response set it.
                        nav_view.setVisibility(View.VISIBLE);
                    }
                    accountFlag = flag;
                    // Wallet text is the raw value with a rupee sign appended, so 250 becomes "250
                    // ₹".
                    points.setText(response.body().getWallet() + " ₹");
                    TextView mtext = findViewById(R.id.mtext);
                    // A null or empty notification hides the ticker. Otherwise setSelected(true)
                    // is what lets a marquee-ellipsized TextView start scrolling.
                    if (TextUtils.isEmpty(response.body().getNotification())) {
                        mtext.setVisibility(View.GONE);

                    } else {
                        mtext.setVisibility(View.VISIBLE);
                        mtext.setText(response.body().getNotification());
                        mtext.setSelected(true);

                    }

                    LinearLayout gameVideo = findViewById(R.id.gamevideo);
                    LinearLayout withdrawVideo = findViewById(R.id.withdrawviewo);
                    LinearLayout depositVideo = findViewById(R.id.depositvideo);
                    // Each help link is shown and bound only when its URL is non-empty: star1 for
                    // games, star2 for deposit, star3 for withdraw. An empty value leaves that
                    // view's visibility as the layout or an earlier response set it.
                    if (!TextUtils.isEmpty(response.body().getStar1())) {
                        gameVideo.setVisibility(View.VISIBLE);
                        gameVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent browserIntent =
                                        new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getStar1()));
                                startActivity(browserIntent);

                            }
                        });


                    }
                    if (!TextUtils.isEmpty(response.body().getStar2())) {
                        depositVideo.setVisibility(View.VISIBLE);

                        depositVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent browserIntent =
                                        new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getStar2()));
                                startActivity(browserIntent);
                            }
                        });

                    }
                    if (!TextUtils.isEmpty(response.body().getStar3())) {
                        withdrawVideo.setVisibility(View.VISIBLE);

                        withdrawVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent browserIntent =
                                        new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getStar3()));
                                startActivity(browserIntent);
                            }
                        });

                    }


                    LinearLayout layout2 = findViewById(R.id.section2);
                    // Section2 opens the profile overlay with the same three visibility changes as
                    // b1.
                    layout2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            profilescreen.setVisibility(View.VISIBLE);
                            contactscreen.setVisibility(View.GONE);
                            extra.setVisibility(View.GONE);
                        }
                    });


                    // The adapter gets the base context rather than the activity, along with this
                    // response's game list. Each refresh creates a new adapter and replaces the
                    // old one.
                    Referal adapter = new Referal(Main_Screen.this.getBaseContext(), response.body().getGame());

                    recyclerView.setAdapter(adapter);

                    adapter.notifyDataSetChanged();

                    recyclerView.setHasFixedSize(true);
                    // Stored in fields so the listeners below, and the whatsapp listener from
                    // onCreate, read the latest numbers at click time.
                    whatsppvalue = response.body().getWhatsapp();
                    callvalue = response.body().getCall();
                    ImageView whatsapp = findViewById(R.id.whatsapp);
                    // Replaces the onCreate listener on the same view. This one opens the link
                    // with the raw number, without the prefix and without checking that the
                    // WhatsApp package is installed.
                    whatsapp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + whatsppvalue));
                            startActivity(intent);
                        }
                    });
                    CardView whatsappscreen = findViewById(R.id.whatsappscreen);
                    // whatsappscreen keeps the onCreate behaviour: a prefixed number and the
                    // installed-package check before opening the link.
                    whatsappscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String contact = "+91 " + whatsppvalue;
                            String url = "https://api.whatsapp.com/send?phone=" + contact;
                            try {
                                PackageManager pm = getPackageManager();
                                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            } catch (PackageManager.NameNotFoundException e) {
                                Toast.makeText(Main_Screen.this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    });

                    CardView callscreen = findViewById(R.id.callscreen);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    // Add money opens AddPoint only for active accounts. accountFlag is read at
                    // click time, so a later response can change the outcome without rebinding.
                    addMoney.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("0".equals(accountFlag)) {
                                Intent intent = new Intent(Main_Screen.this, AddPoint.class);

                                startActivity(intent);
                            }
                        }
                    });
                    Button withdraw = findViewById(R.id.withdraw);
                    // Runs the same time-window check as section33 in onCreate. It reads WOPEN and
                    // WCLOSE at tap time, and by then this response has stored its own values
                    // below.
                    withdraw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String wopen = ShareprefManager.getExamData("WOPEN", Main_Screen.this);
                            String wclose = ShareprefManager.getExamData("WCLOSE", Main_Screen.this);
                            try {
                                SimpleDateFormat parser = new SimpleDateFormat("HH:mm");
                                Date openTime = parser.parse(wopen);
                                Date closeTime = parser.parse(wclose);
                                Calendar rightNow = Calendar.getInstance();
                                String Hr = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
                                String Mm = String.valueOf(rightNow.get(Calendar.MINUTE));

                                Date userDate = parser.parse(Hr + ":" + Mm);

                                if (userDate.after(openTime) && userDate.before(closeTime)) {
                                    Intent intent = new Intent(Main_Screen.this, WithdrawPoint.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(Main_Screen.this, "Withdraw Will be possible from " + wopen + " to this " + wclose + " time", Toast.LENGTH_SHORT).show();
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    ImageView callIcon = findViewById(R.id.call);
                    ImageView telegram = findViewById(R.id.telegram);
                    telegram.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the getUrll() link in whatever app handles a view intent for
                            // that URI.
                            Intent browserIntent =
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getUrll()));
                            startActivity(browserIntent);
                        }
                    });
                    callscreen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ACTION_CALL dials directly and needs CALL_PHONE. Without that
                            // permission this tap only requests it, with code 1 like the storage
                            // request, and places no call; the user must tap again once it is
                            // granted.
                            Intent i = new Intent(Intent.ACTION_CALL);
                            i.setData(Uri.parse("tel:" + callvalue));
                            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                startActivity(i);
                            } else {
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                            }
                        }
                    });
                    callIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Behaves the same as callscreen: it dials callvalue when CALL_PHONE
                            // is granted and otherwise only requests the permission.
                            Intent i = new Intent(Intent.ACTION_CALL);
                            i.setData(Uri.parse("tel:" + callvalue));
                            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                startActivity(i);
                            } else {
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                            }
                        }
                    });
                    // Persists response fields under fixed keys so later reads, such as the
                    // withdraw window checks, see them. Data and payment values come only from the
                    // first element of each list. Several keys do not follow their getter names:
                    // googlepay holds getAhn() and phonepe holds getIfsc(). Lookups must use these
                    // exact keys.
                    ShareprefManager.setExamData("usercall", response.body().getUsercall(), Main_Screen.this);
                    ShareprefManager.setExamData("upi", response.body().getPaytm(), Main_Screen.this);
                    ShareprefManager.setExamData("MB", response.body().getData().get(0).getMbt(), Main_Screen.this);
                    ShareprefManager.setExamData("MAB", response.body().getData().get(0).getMabt(), Main_Screen.this);
                    // WOPEN and WCLOSE must be HH:mm strings, or both withdraw checks end in their
                    // ParseException handler.
                    ShareprefManager.setExamData("WOPEN", response.body().getData().get(0).getWot(), Main_Screen.this);
                    ShareprefManager.setExamData("WCLOSE", response.body().getData().get(0).getWct(), Main_Screen.this);
                    ShareprefManager.setExamData("MW", response.body().getData().get(0).getMw(), Main_Screen.this);
                    ShareprefManager.setExamData("MAW", response.body().getData().get(0).getMaw(), Main_Screen.this);
                    ShareprefManager.setExamData("wallet", response.body().getWallet(), Main_Screen.this);
                    // Debug logging only. It writes the same values just stored and changes
                    // nothing.
                    Log.d("logo11", "" + response.body().getData().get(0).getMbt());
                    Log.d("logo22", "" + response.body().getData().get(0).getMabt());
                    ShareprefManager.setExamData("MD", response.body().getData().get(0).getMd(), Main_Screen.this);
                    ShareprefManager.setExamData("MDA", response.body().getData().get(0).getMad(), Main_Screen.this);
                    Log.d("logo1", "" + response.body().getData().get(0).getMt());
                    Log.d("logo2", "" + response.body().getData().get(0).getMat());
                    ShareprefManager.setExamData("MT", response.body().getData().get(0).getMt(), Main_Screen.this);
                    ShareprefManager.setExamData("MAT", response.body().getData().get(0).getMat(), Main_Screen.this);
                    ShareprefManager.setExamData("digit1", response.body().getDigit1(), Main_Screen.this);
                    ShareprefManager.setExamData("digit2", response.body().getDigit2(), Main_Screen.this);
                    ShareprefManager.setExamData("digit11", response.body().getDigit11(), Main_Screen.this);
                    ShareprefManager.setExamData("digit22", response.body().getDigit22(), Main_Screen.this);
                    ShareprefManager.setExamData("panna1", response.body().getPanna1(), Main_Screen.this);
                    ShareprefManager.setExamData("panna11", response.body().getPanna11(), Main_Screen.this);
                    ShareprefManager.setExamData("panna2", response.body().getPanna2(), Main_Screen.this);
                    ShareprefManager.setExamData("panna22", response.body().getPanna22(), Main_Screen.this);
                    ShareprefManager.setExamData("panna3", response.body().getPanna3(), Main_Screen.this);
                    ShareprefManager.setExamData("panna33", response.body().getPanna33(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam1", response.body().getSangam1(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam2", response.body().getSangam2(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam11", response.body().getSangam11(), Main_Screen.this);
                    ShareprefManager.setExamData("sangam22", response.body().getSangam22(), Main_Screen.this);
                    ShareprefManager.setExamData("digit3", response.body().getDigit3(), Main_Screen.this);
                    ShareprefManager.setExamData("digit4", response.body().getDigit4(), Main_Screen.this);
                    ShareprefManager.setExamData("digit5", response.body().getDigit5(), Main_Screen.this);
                    ShareprefManager.setExamData("digit33", response.body().getDigit33(), Main_Screen.this);
                    ShareprefManager.setExamData("digit44", response.body().getDigit44(), Main_Screen.this);
                    ShareprefManager.setExamData("digit55", response.body().getDigit55(), Main_Screen.this);
                    ShareprefManager.setExamData("star1", response.body().getStar1(), Main_Screen.this);
                    ShareprefManager.setExamData("star11", response.body().getStar11(), Main_Screen.this);
                    ShareprefManager.setExamData("star2", response.body().getStar2(), Main_Screen.this);
                    ShareprefManager.setExamData("star22", response.body().getStar22(), Main_Screen.this);
                    ShareprefManager.setExamData("star3", response.body().getStar3(), Main_Screen.this);
                    ShareprefManager.setExamData("star33", response.body().getStar33(), Main_Screen.this);
                    ShareprefManager.setExamData("star4", response.body().getStar4(), Main_Screen.this);
                    ShareprefManager.setExamData("star44", response.body().getStar44(), Main_Screen.this);
                    ShareprefManager.setExamData("htp", response.body().getHtp(), Main_Screen.this);
                    ShareprefManager.setExamData("call2", response.body().getCall2(), Main_Screen.this);
                    ShareprefManager.setExamData("call", response.body().getCall(), Main_Screen.this);
                    ShareprefManager.setExamData("email", response.body().getEmail(), Main_Screen.this);
                    ShareprefManager.setExamData("whatsapp", response.body().getWhatsapp(), Main_Screen.this);
                    ShareprefManager.setExamData("name", response.body().getName(), Main_Screen.this);
                    ShareprefManager.setExamData("googlepay", response.body().getPayment().get(0).getAhn(), Main_Screen.this);
                    ShareprefManager.setExamData("payupi", response.body().getPayment().get(0).getUpi(), Main_Screen.this);
                    ShareprefManager.setExamData("paytm", response.body().getPayment().get(0).getAn(), Main_Screen.this);
                    ShareprefManager.setExamData("phonepe", response.body().getPayment().get(0).getIfsc(), Main_Screen.this);
                    ShareprefManager.setExamData("paymethod", response.body().getPaymethod(), Main_Screen.this);
                    ShareprefManager.setExamData("case1", response.body().getCase1(), Main_Screen.this);
                    ShareprefManager.setExamData("case2", response.body().getCase2(), Main_Screen.this);
                    // The progress view is hidden only after every store above has run.
                    progressBar.setVisibility(View.GONE);
                    // The slider gets the activity context and this response's slider list. It
                    // auto-cycles left to right, with a scroll time of 3 seconds.
                    SliderAdapter adapters = new SliderAdapter(Main_Screen.this, response.body().getSlider());
                    sliderView.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
                    sliderView.setSliderAdapter(adapters);
                    sliderView.setScrollTimeInSec(3);
                    sliderView.setAutoCycle(true);
                    sliderView.startAutoCycle();

                } else {
                    progressBar.setVisibility(View.GONE);
                }
                pullToRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // A network or conversion failure keeps whatever the screen showed before. It
                // shows no message and does not retry; the user can swipe again.
                progressBar.setVisibility(View.GONE);
                pullToRefresh.setRefreshing(false);
            }
        });
    }

}
