/*
 * Shows a two-level menu of safety information and opens the matching PDF assets. Item clicks
 * arrive as local broadcasts carrying a zero-based position, which becomes a one-based number and
 * is recorded in key: for example "3" for a top-level PDF, or "2_4" for item 4 under submenu 2.
 * loadPdfAsset builds the asset name from the locale language and key, falls back to
 * defaultLanguage, and takes the added part back out of key when loading fails. Back presses walk
 * up from PDF to submenu to top level, and onResume reloads a PDF that was open.
 */
package ie.velvinor.safetrx.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.FileNotFoundException;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.activity.DelphinusRoboSherlockActivity;
import ie.velvinor.delphinus.ui.assistant.Assistable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.widget.SafetyInfoListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

public class SafetyInformationActivity extends DelphinusRoboSherlockActivity implements Assistable
{
    public final static String TAG = DelphinusRoboSherlockActivity.class.getSimpleName();

    /**
     * Path of the current selection: empty at top level, the one-based submenu number inside a
     * submenu, and number_number for a PDF inside a submenu. Clicks, back presses and failed loads
     * all rewrite it.
     */
    public StringBuffer key = new StringBuffer();
    public SafetyInfoListAdapter safetyInfoListAdapter;
    public String defaultLanguage;
    public String[] safetyInfoMenu;
    /**
     * Non-null while a PDF is shown; onResume takes that as the sign to reload it, passing
     * pdfKeyAddition back to loadPdfAsset.
     */
    public String pdfAssetName;
    public String pdfKeyAddition;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, and the adapter
     * is told through notifyDataSetChanged.
     */
    public List<String> menu;

    public ListView safetyInfoListView;
    public RelativeLayout pdfViewContainer;
    public PDFView pdfView;
    public LocalBroadcastManager localBroadcastManager;
    
    private void initializeResources()
    {
        defaultLanguage = getResources().getString(R.string.defaultLanguage);
        safetyInfoMenu = getResources().getStringArray(R.array.safety_info);
    }

    private void initializeView()
    {
        safetyInfoListView = (ListView) findViewById(R.id.safetyInfoListView);

        pdfViewContainer = (RelativeLayout) findViewById(R.id.pdfViewContainer);
        pdfView = (PDFView) findViewById(R.id.pdfView); 
    }

    @Override
    public boolean isHelpScreenSupported()
    {
        return false;
    }

    @Override
    public boolean ignoreNullUser()
    {
        return false;
    }
    
    @Override
    public void doCreate(Bundle savedInstanceState)
    {

        initializeView();

        initializeResources();
        
        // The same instance is passed to the adapter, and the click receiver is registered on it
        // in onResume.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        
        menu = new ArrayList<String>();
        // Runs before the adapter exists, which is why setToTopLevelMenu checks the adapter for
        // null.
        setToTopLevelMenu();

        safetyInfoListAdapter = new SafetyInfoListAdapter(this, 
                R.layout.safetrx_list_row, menu, localBroadcastManager);
        safetyInfoListView.setAdapter(safetyInfoListAdapter);
        pdfView.useBestQuality(true);
        
        flurryEvent = "SaftyInformationListScreen"; 
    }
    
    @Override
    public boolean doOnBackPressed()
    {
        // An empty key means the top-level menu, so the press is left unhandled.
        if (key.length() != 0) 
        {
            if (pdfViewContainer.getVisibility() == View.VISIBLE) 
            {
                pdfAssetName = null;
                pdfKeyAddition = null;
                pdfViewContainer.setVisibility(View.GONE);
                
                // Leaving a PDF: a submenu PDF such as "2_4" goes back to key "2", whose list is
                // still shown, and a top-level PDF such as "3" goes back to an empty key. The list
                // is not reloaded, since opening the PDF did not change it.
                int indexOfUnderscore = key.indexOf("_");
                if (indexOfUnderscore < 0) 
                {
                    key = new StringBuffer();
                }
                else 
                {
                    key = new StringBuffer(key.toString().split("_")[0]);
                }
            }
            else 
            {
                // Inside a submenu with no PDF open, back returns to the top-level list.
                key = new StringBuffer();
                setToTopLevelMenu();
            }
            
            return true;
        }

        return false;
    }

    @Override
    public void doOnRestoreInstanceState(Bundle savedInstanceState)
    {

    }

    @Override
    public boolean doOnNavigationItemSelected(int itemPosition, long itemId)
    {
        return false;
    }

    @Override
    public boolean doCreateOptionsMenu(Menu menu)
    {
        return true;
    }

    @Override
    public void doSetContentView()
    {
        setContentView(R.layout.activity_safety_info_layout);
    }

    @Override
    public void releaseResources()
    {

    }
    
    private void registerForOnItemClickEvents()
    {
        // Registered in onResume and unregistered in onPause, so clicks are only handled while the
        // activity is in the foreground.
        localBroadcastManager.registerReceiver(safetyMenuClickedListener,
                new IntentFilter("safetrx.ACTION_SAFETY_INFO_POSITION"));
    }

    public BroadcastReceiver safetyMenuClickedListener = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Adapter positions start at 0 and resource names at 1; a missing extra gives -1,
            // which becomes 0.
            int position = intent.getIntExtra("safetrx.EXTRA_SAFETY_INFO_POSITION", -1);
            position++;
            // At top level, item N opens a submenu when a safety_info_N string array can be read;
            // if getStringArray throws NotFoundException, the item opens a PDF instead. Inside a
            // submenu every click opens a PDF.
            if (key.length() == 0)
            {
                String safetyInfoKey = "safety_info_" + position;
                int arrayResourceId = DelphinusApplication.getResourceIdentifier(
                    SafetyInformationActivity.this, safetyInfoKey, "array");

                try
                {
                    String[] arrayResources = getResources().getStringArray(arrayResourceId);
                    key.append(position);
                    menu.clear();
                    menu.addAll(Arrays.asList(arrayResources));
                    safetyInfoListAdapter.notifyDataSetChanged();
                }
                catch (Resources.NotFoundException e)
                {
                    // No sub-menu for this entry, so it is a PDF.
                    attemptLoadOfPDFAsset(position);
                }
            }
            else
            {
                attemptLoadOfPDFAsset(position);
            }

        }

        private void attemptLoadOfPDFAsset(int position)
        {
            // Extends key to name the PDF. From an empty key, position 3 gives key "3" and
            // addition "3"; from submenu "2", position 4 gives key "2_4" and addition "_4". A key
            // that already holds an underscore is left as it is. loadPdfAsset strips the addition
            // again if loading fails.
            String currentPdfKeyAddition = "_" + position;
            int indexOfUnderscore = key.indexOf("_");
            if (indexOfUnderscore < 0)
            {
                if (key.length() == 0) 
                {
                    key.append(position);
                    currentPdfKeyAddition = Integer.toString(position);
                }
                else 
                {
                    key.append(currentPdfKeyAddition);
                }
            }
            
            invokeLoadPdfAsset(SafetyInformationActivity.this, currentPdfKeyAddition);
        }
        
    };
    
    /**
     * Restores the top-level entries into the shared list; the adapter may still be null during
     * doCreate.
     */
    private void setToTopLevelMenu()
    {
        menu.clear();
        menu.addAll(Arrays.asList(safetyInfoMenu));
        if(safetyInfoListAdapter!=null)safetyInfoListAdapter.notifyDataSetChanged();
    }
    
    /**
     * Static bridge that lets the anonymous receiver reach the private loadPdfAsset.
     */
    public static void invokeLoadPdfAsset(SafetyInformationActivity thisObj, String keyAddition)
    {
        thisObj.loadPdfAsset(keyAddition);
    }

    /**
     * Tries safety_info_<language>_<key>.pdf, for example safety_info_en_2_4.pdf for language en,
     * and then the same name with defaultLanguage. The container is shown and the view event
     * logged only after a load call returns without throwing.
     */
    private void loadPdfAsset(String keyAddition)
    {
        pdfKeyAddition = keyAddition;
        try
        {
            pdfAssetName = "safety_info_" + DelphinusApplication.getInstance(
                    SafetyInformationActivity.this).getLocale().getLanguage() + "_" + key + ".pdf";
            pdfView.fromAsset(pdfAssetName).defaultPage(0).load();
            FlurryAgentUtils.logEvent(this, "SaftyInfoDetailsScreen",
                    ImmutableMap.builder().put("Action", "Viewed").put("ListItemName", key.toString()).build());
            pdfView.setSwipeEnabled(true);
            pdfViewContainer.setVisibility(View.VISIBLE);            
        }
        catch (FileNotFoundException e)
        {
            // Fall back to the default language.
            try
            {
                pdfAssetName = "safety_info_" + defaultLanguage + "_" + key + ".pdf";
                pdfView.fromAsset(pdfAssetName).defaultPage(0).load();
                FlurryAgentUtils.logEvent(this, "SaftyInfoDetailsScreen",
                        ImmutableMap.builder().put("Action", "Viewed").put("ListItemName", key.toString()).build());
                pdfView.setSwipeEnabled(true);
                pdfViewContainer.setVisibility(View.VISIBLE);                
            }
            catch (Exception e2)
            {
                // Both loads failed, so the addition comes back out of key: "2_4" minus "_4" gives
                // "2", and "3" minus "3" gives an empty key. Clearing both pdf fields stops
                // onResume from retrying.
                int start = key.indexOf(keyAddition);
                key = key.replace(start, start + keyAddition.length(), "");
                pdfAssetName = null;
                pdfKeyAddition = null;
            }
            
        }
        catch (Exception e)
        {
            // Any other failure on the first load skips the language fallback and only trims key
            // the same way.
            int start = key.indexOf(keyAddition);
            key = key.replace(start, start + keyAddition.length(), "");
        }
    }    

    @Override
    public void onPause()
    {
        super.onPause();
        // Guards against a pause before doCreate has set the manager.
        if (localBroadcastManager != null)
        {
            localBroadcastManager.unregisterReceiver(safetyMenuClickedListener);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        registerForOnItemClickEvents();
        // A PDF that was open when the activity paused is loaded again; key already holds the full
        // path, and the asset name is rebuilt from the current locale.
        if (pdfAssetName != null)
        {
            loadPdfAsset(pdfKeyAddition);
        }
    }

}
