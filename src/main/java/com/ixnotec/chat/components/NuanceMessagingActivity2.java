/*
 * Hosts the messaging fragment in an activity with a custom toolbar, and passes toolbar actions,
 * title changes and back presses to that fragment. Boolean resources switch features such as
 * forced portrait, slide animations, the close and minimize icons, and the title style. Local
 * broadcasts let other code finish the activity, change the title or logo, or start another
 * activity whose class name appears in a string-array resource. Results of started activities are
 * forwarded to the NuanceMessaging singleton. On first creation the fragment is built from intent
 * extras, and after recreation it is found by its tag.
 */
package com.ixnotec.chat.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;

import app.chat.GetMessageResponse;
import app.chat.util.ChatHelper;
import app.chat2.ChatPreferences;
import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;

public class NuanceMessagingActivity2 extends AppCompatActivity
        implements NuanceMessagingFragment.ActionListener, NuanceMessagingFragment.TitleUpdateListener,
        NuanceMessagingFragment.MessageBroadcastListener {
    /**
     * Null when the launch intent was null, or when no fragment was found after recreation. Menu
     * and back handling check for null.
     */
    public NuanceMessagingFragment messagingFragment;
    public Toolbar toolbar;
    // Toolbar title view, looked up once and then reused
    public TextView titleView;
    /**
     * Read once in onCreate from the showMinimizeIcon resource.
     */
    public boolean minimizeIconShown;
    /**
     * A second menu inside the toolbar. setupLeftMenu sends its clicks to onOptionsItemSelected.
     */
    public ActionMenuView leftMenuView;
    /**
     * Found lazily by updateTalkbackLabels and cached once found.
     */
    public View closeButton;
    public View minimizeButton;
    /**
     * Action handled by launchReceiver. The broadcast carries CLASS_NAME_EXTRA, REQUEST_CODE_EXTRA
     * and, optionally, Intent.EXTRA_INTENT.
     */
    public static final String LAUNCH_NEW_ACTIVITY_ACTION = "com.ixnotec.chat.components.LAUNCH_NEW_ACTIVITY";
    public static final String CLASS_NAME_EXTRA = "com.ixnotec.chat.components.CLASS_NAME";
    public static final String REQUEST_CODE_EXTRA = "com.ixnotec.chat.components.REQUEST_CODE";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the singleton after the default handling.
        NuanceMessaging.getInstance2().dispatchActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the fragment exists it handles back presses completely, and the default behaviour
        // is skipped.
        if (messagingFragment != null) {
            messagingFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFeatureEnabled(R.bool.forcePortrait)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (isFeatureEnabled(R.bool.slideUpDownActivtyAnim)) {
            overridePendingTransition(R.anim.slide_up_a, R.anim.no_anim);
        }

        setContentView(R.layout.activity_nuance_chat_2);
        toolbar = findViewById(R.id.MessagingToolbar);
        setSupportActionBar(toolbar);

        // The action bar's own title is hidden. The title is shown in the separate toolbar_title
        // view that updateTitle fills.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setTitle("");
        toolbar.setSubtitle("");
        updateTitle(getDefaultTitle());

        if (getResources().getBoolean(R.bool.showLogoInTitleBar)) {
            toolbar.setLogo(R.drawable.messaging_logo);
        }

        minimizeIconShown = isFeatureEnabled(R.bool.showMinimizeIcon);

        leftMenuView = toolbar.findViewById(R.id.left_menu);
        // Must follow the leftMenuView lookup; setupLeftMenu does nothing when the view is
        // missing.
        setupLeftMenu();

        // A fragment is added only on first creation. After recreation the restored fragment is
        // found by its tag and its listeners are set again.
        if (savedInstanceState == null) {
            initMessagingFragment();
        } else {
            messagingFragment = (NuanceMessagingFragment) getSupportFragmentManager().findFragmentByTag(NuanceMessagingFragment.TAG);
            if (messagingFragment != null) {
                messagingFragment.setNuanceMessagingFragmentActionListener(this);
                messagingFragment.setTitleUpdateListener(this);
            }
        }

        // uiReceiver and launchReceiver are both registered here and both unregistered in
        // onDestroy.
        registerReceivers();
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(launchReceiver, new IntentFilter(LAUNCH_NEW_ACTIVITY_ACTION));

        NuanceMessaging.getInstance2().setActivity(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_messaging, menu);
        // Action views get their own click listeners. The talkback label update is posted to a
        // Handler so that finding the buttons by ID happens after this callback returns.
        bindMenuClicks(menu);
        scheduleTalkbackUpdate();


        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterUiReceiver();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(launchReceiver);

    }

    @Override
    public void onFinish() {
        finish();
        // When slide animations are enabled, the exit slides down after finish().
        if (isFeatureEnabled(R.bool.slideUpDownActivtyAnim)) overridePendingTransition(R.anim.no_anim, R.anim.slide_down_a);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // The close and minimize checks are separate. Only close is reported as handled, even
        // without a fragment; every other item, minimize included, returns the result of super.
        if (id == R.id.action_close && messagingFragment != null) {
            messagingFragment.onClose();
        }

        if (id == R.id.action_minimize && messagingFragment != null) {
            messagingFragment.onMinimize();
        }


        return ((id == R.id.action_close)) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A disabled close icon is moved to the overflow menu, not removed.
        if (!isFeatureEnabled(R.bool.showCloseIcon)) {
            if (menu.findItem(R.id.action_close) != null) {
                menu.findItem(R.id.action_close).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            }
        }

        if (messagingFragment != null) {

            // With the minimize icon disabled this returns early and leaves minimize visibility as
            // it is.
            if (!minimizeIconShown) {
                return true;
            }

            // Uses the minimize item in the left menu if it exists, otherwise the one in the main
            // menu.
            MenuItem minimizeItem = null;
            if (leftMenuView.getMenu().findItem(R.id.action_minimize) != null) {
                minimizeItem = leftMenuView.getMenu().findItem(R.id.action_minimize);
            } else {
                minimizeItem = menu.findItem(R.id.action_minimize);
            }


            // Hidden once the post-chat survey is shown or the agent has left, shown while a chat
            // is in progress, and otherwise left unchanged. For example, if a chat is in progress
            // and the agent has left, the first branch wins and the item is hidden.
            if ((messagingFragment.isPostChatSurveyDisplayed() || messagingFragment.hasAgentLeft()) && (minimizeItem != null)) {
                minimizeItem.setVisible(false);
            } else if (messagingFragment.isChatInProgress()) {
                if (minimizeItem != null) {
                    minimizeItem.setVisible(true);
                }
            }
        }
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();

        if (messagingFragment != null) {
            messagingFragment.onRestart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Reads a boolean resource. Resources.getBoolean throws NotFoundException if the ID is not a
     * boolean resource.
     */
    public final boolean isFeatureEnabled(final int resId) {
        return getResources().getBoolean(resId);
    }


    public NuanceMessagingFragment getMessagingFragment() {
        return this.messagingFragment;
    }

    @Override
    public void onHideOrMinimize() {
        // Rebuilding the menu runs onPrepareOptionsMenu again, which updates minimize visibility.
        invalidateOptionsMenu();
    }


    @NonNull
    public String getDefaultTitle() {
        // A stored "NUANCE_MESSAGING_TITLE" preference takes priority over the localized
        // messaging_title string.
        return ChatPreferences.getPreference("NUANCE_MESSAGING_TITLE", ChatHelper.getLocalizedString(this,"messaging_title", R.string.messaging_title));
    }

    @Override
    public void setTitle(String newTitle) {
        updateTitle(newTitle);
    }

    @Override
    public void onMessage(GetMessageResponse message) {
    }

    public final boolean isRegisteredActivity(String className) {
        // Exact, case-sensitive match against the registry array. launchReceiver only starts
        // classes that pass this check.
        String[] classes = getResources().getStringArray(R.array.activitiy_registery);

        for (String cls: classes) {
            if (cls.equals(className)) {
                return true;
            }
        }
        return false;
    }

    public final void setupLeftMenu() {
        if (leftMenuView != null) {
            ((MenuBuilder) leftMenuView.getMenu()).setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                    return onOptionsItemSelected(item);
                }

                @Override
                public void onMenuModeChange(MenuBuilder menu) {
                }
            });

            getMenuInflater().inflate(R.menu.menu_messaging_left, leftMenuView.getMenu());
            bindMenuClicks(leftMenuView.getMenu());
        }
    }

    public final void initMessagingFragment() {
        Intent intent = getIntent();
        // Without an intent no fragment is added, and messagingFragment stays null.
        if (intent == null) return;

        // Extras that are missing give null maps.
        HashMap<String, String> engageParams = (HashMap<String, String>)intent.getSerializableExtra("engageParams");
        HashMap<String, String> postAgentAttributes = (HashMap<String, String>)intent.getSerializableExtra("agentAttrs");
        HashMap<String, String> postEngageCustomAttributes = (HashMap<String, String>)getIntent().getSerializableExtra("dataPass");
        boolean isChatInProgress = NuanceMessaging.getInstance2().isChatInProgress();

        // While a chat is already in progress, the fragment is built from engage params only.
        // Otherwise the agent attributes and the custom "dataPass" attributes are passed in as
        // well.
        if (isChatInProgress) {
            this.messagingFragment = NuanceMessaging.getInstance2().createChatFragment(this, engageParams);
        } else {
            this.messagingFragment = NuanceMessaging.getInstance2().createChatFragmentWithExtras(this, engageParams, postAgentAttributes, postEngageCustomAttributes);
        }

        this.messagingFragment.setNuanceMessagingFragmentActionListener(this);
        this.messagingFragment.setTitleUpdateListener(this);

        // Added under TAG so that onCreate can find it again after recreation.
        getSupportFragmentManager().beginTransaction().add(R.id.message_fragment_container, messagingFragment, NuanceMessagingFragment.TAG).commit();
    }

    public BroadcastReceiver uiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String eventAction = intent.getAction();
            // One receiver handles three actions: finishing the activity, a new title from the
            // "title" extra, or a new toolbar logo.
            if (eventAction.equals("Finish_NuanceMessagingActivity")) {
                finish();
            }
            else if (eventAction.equals("TitleUpdate")) {
                applyTitleFromBroadcast(NuanceMessagingActivity2.this, intent.getStringExtra("title"));
            } else if (eventAction.equals("LogoUpdate")) {
                // Without an "id" extra the logo falls back to messaging_logo.
                toolbar.setLogo(intent.getIntExtra("id", R.drawable.messaging_logo));
            }
        }
    };

    public BroadcastReceiver launchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            // Starts the class only if it is in the registry. A nested intent in
            // Intent.EXTRA_INTENT is copied onto the new intent.
            if (intent != null && intent.hasExtra(CLASS_NAME_EXTRA)) {
                String className = intent.getExtras().getString(CLASS_NAME_EXTRA);
                if(isLaunchableClass(NuanceMessagingActivity2.this, className)) {
                    Class<?> launchClass;
                    try {
                        launchClass = Class.forName(className);
                        Intent displayIntent = new Intent(NuanceMessagingActivity2.this, launchClass);
                        if (intent.hasExtra(Intent.EXTRA_INTENT)) {
                            displayIntent.putExtra(Intent.EXTRA_INTENT,
                                    (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT));
                        }

                        // getInt returns 0 when REQUEST_CODE_EXTRA is missing, so the request code
                        // is then 0.
                        startActivityForResult(displayIntent,intent.getExtras().getInt(REQUEST_CODE_EXTRA));
                    } catch (ClassNotFoundException e) {
                        // An unknown class name is printed and otherwise ignored.
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    public final void registerReceivers() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        // The same receiver is registered under three filters. A single unregisterReceiver call in
        // unregisterUiReceiver removes all three.
        lbm.registerReceiver(uiReceiver, new IntentFilter("Finish_NuanceMessagingActivity"));
        lbm.registerReceiver(uiReceiver, new IntentFilter("TitleUpdate"));
        lbm.registerReceiver(uiReceiver, new IntentFilter("LogoUpdate"));
    }

    public final void unregisterUiReceiver() {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.unregisterReceiver(uiReceiver);
    }

    public final void bindMenuClicks(Menu menu) {
        // Only items that have an action view get a listener here; plain items are handled through
        // onOptionsItemSelected.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);

            View menuItemView = MenuItemCompat.getActionView(menuItem);

            if (menuItemView != null) {
                menuItemView.setOnClickListener(new MenuItemClickListener(this, menuItem));
            }
        }
    }

    /**
     * Applies the title to the given view, as an image, an image with text,
     * or text styled per line.
     */
    public void applyTitleToView(View titleView, String title) {
        this.titleView = (TextView) titleView;


        // Picks one of three modes. The image-only mode clears the text and sets a background
        // image. The image-and-text mode puts the image above HTML-rendered text. Otherwise the
        // text is HTML-rendered and, when it has at least two lines, styled per line.
        if (isFeatureEnabled(R.bool.showTitleImage)) {
            this.titleView.setText("");

            this.titleView.setBackgroundResource(R.drawable.ic_title_image);

        } else if (isFeatureEnabled(R.bool.showTitleImageAndText)) {
            this.titleView.setText("");

            this.titleView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_title_image, 0, 0);

            Spanned html = Html.fromHtml(title);
            this.titleView.setText(html);

        } else {
            this.titleView.setText(Html.fromHtml(title));

            // When there are two or more lines, the HTML-rendered text is replaced by a
            // SpannableString of the raw title. For "Chat\nOnline", lines[0] has length 4: the
            // upper size and colour cover 0..4, and the lower ones cover 5..11.
            String[] lines = title.split("\n");

            if (lines.length >= 2){

                SpannableString spannableString = new SpannableString(title);

                TypedValue outValue = new TypedValue();
                getResources().getValue(R.dimen.title_proportion_up, outValue, true);
                float proportionUp = outValue.getFloat();
                spannableString.setSpan(new RelativeSizeSpan(proportionUp), 0, lines[0].length(), 0);

                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_up_color)), 0, lines[0].length(), 0);

                getResources().getValue(R.dimen.title_proportion_below, outValue, true);
                float proportionDown = outValue.getFloat();
                // The +1 skips the newline, so the lower style starts at the second line.
                spannableString.setSpan(new RelativeSizeSpan(proportionDown),lines[0].length()+1, title.length(), 0);

                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_down_color)), lines[0].length()+1, title.length(), 0);

                this.titleView.setText(spannableString);
            }
        }
    }

    public final void updateTitle(String title) {
        // Looked up lazily and cached. If the view is not in the layout, the call does nothing.
        if (titleView == null) {
            titleView = (TextView) findViewById(R.id.toolbar_title);
        }

        if (titleView != null) {
            applyTitleToView(titleView, title);
        }
    }

    public static void applyTitleFromBroadcast(NuanceMessagingActivity2 that, String title) {
        that.updateTitle(title);
    }

    private void updateTalkbackLabels() {
        if (closeButton == null) {
            closeButton = findViewById(R.id.action_close);
        }

        if (closeButton != null) {
            closeButton.
                    setContentDescription(ChatHelper.getLocalizedString(this,"close_talkback_text", R.string.close_talkback_text));
        }

        if (minimizeButton == null) {
            minimizeButton = findViewById(R.id.action_minimize);
        }

        if (minimizeButton != null) {
            minimizeButton.
                    setContentDescription(ChatHelper.getLocalizedString(this, "minimize_talkback_text", R.string.minimize_talkback_text));
        }
    }

    public static void invokeTalkbackUpdate(NuanceMessagingActivity2 that) {
        that.updateTalkbackLabels();
    }

    private void scheduleTalkbackUpdate() {
        // new Handler() binds to the calling thread's looper, which here is the main thread
        // because onCreateOptionsMenu runs on it.
        new Handler().post(new Runnable(){
            @Override
            public void run() {
                invokeTalkbackUpdate(NuanceMessagingActivity2.this);
            }
        });

    }

    public static boolean isLaunchableClass(NuanceMessagingActivity2 that, String className) {
        return that.isRegisteredActivity(className);
    }
}
