/*
 * Works out which runtime permissions a feature still lacks, requests them, and records denials so
 * that blocked permissions send the user to app settings instead. Feature methods pass fixed lists
 * through requiredPermissions, which drops granted entries and returns null when nothing is
 * missing. askPermissions compares a per-permission denial flag, stored in DataRepository
 * preferences, with the platform rationale flag; a mismatch shows the settings dialog, and
 * otherwise the system request runs. onRequestPermissionsResult writes those flags after each
 * answer, and request codes map to PERMISSION_REQUEST values through a fixed offset.
 */
package com.alraro.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alraro.app.R;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import androidx.core.app.ActivityCompat;

import repository.DataRepository;

public class PermissionUtils {

    /**
     * These permission strings are what requiredPermissions filters and getPermissonName matches,
     * and they are also the preference keys of the denial flags.
     */
    public static final String PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_LOCATION_BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
    public static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String PERMISSION_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String PERMISSION_CALL = Manifest.permission.CALL_PHONE;
    public static final String PERMISSION_SMS = Manifest.permission.SEND_SMS;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String PERMISSION_ACTIVITY_RECOGNITION = Manifest.permission.ACTIVITY_RECOGNITION;
    public static final String PERMISSION_READ_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    public static final String PERMISSION_READ_VIDEO = Manifest.permission.READ_MEDIA_VIDEO;
    private static final String PERMISSION_NOTIFICATION = Manifest.permission.POST_NOTIFICATIONS;
    public static final String PERMISSION_BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN;
    public static final String PERMISSION_BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT;

    /**
     * Request codes are enum ordinals plus this offset: SOS is 1000 and NAT_NAV, ordinal 19, is
     * 1019.
     */
    public final static int PERMISSION_REQUEST_OFFSET = 1000;


    /**
     * Each feature method below returns only the permissions from its list that are not yet
     * granted, or null when all are granted, so callers treat null as nothing to ask.
     */
    public static String[] homePermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_LOCATION,
        });
    }

    public static String[] locationPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_LOCATION
        });
    }

    public static String[] sosPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_LOCATION
        });
    }

     public static String[] safeTrxPermissions(Context context) {
        // From Android 11 on, background location is left out until fine location is granted, so
        // the first call asks only for location and a later call adds background. Below 11, both
        // are asked together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !havePermission(context, PERMISSION_LOCATION))
            return requiredPermissions(context, new String[]{
                    PERMISSION_LOCATION
            });
        return requiredPermissions(context, new String[]{
                PERMISSION_LOCATION,
                PermissionUtils.PERMISSION_LOCATION_BACKGROUND
        });
    }

    public static String[] smsPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_PHONE_STATE,
                PERMISSION_SMS
        });
    }

    public static String[] arPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_CAMERA
        });
    }

    public static String[] callPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_CALL
        });
    }

    public static String[] imPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_WRITE,
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_RECORD_AUDIO,
        });
    }

    public static String[] cameraPermission(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_WRITE,
                PERMISSION_CAMERA,
                PERMISSION_RECORD_AUDIO,
        });
    }

    public static String[] feedbackPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_WRITE,
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_RECORD_AUDIO
        });
    }

    public static String[] scanWithImage(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_WRITE,
                PermissionUtils.PERMISSION_CAMERA,
        });
    }

    public static String[] spsScan(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_CAMERA,
                PERMISSION_RECORD_AUDIO,
                PERMISSION_WRITE,
        });
    }

    public static String[] scan(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_CAMERA
        });
    }

    public static String[] recordAudioPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_WRITE,
                PERMISSION_RECORD_AUDIO
        });
    }

    public static String[] playAudioPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_WRITE,
        });
    }

    public static String[] captureImagePermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PERMISSION_WRITE,
                PERMISSION_CAMERA,
        });
    }

    public static String[] captureVideoPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_WRITE,
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_RECORD_AUDIO
        });
    }

    public static String[] storagePermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_WRITE,
        });
    }

    public static String[] gamnaPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_RECORD_AUDIO
        });
    }

    public static String[] reportAccidentPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_LOCATION,
                PermissionUtils.PERMISSION_WRITE
    });
    }

    public static String[] smartCameraPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_WRITE,
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_RECORD_AUDIO,
                PermissionUtils.PERMISSION_LOCATION
    });
    }

    public static String[] natNavPermissions(Context context) {
        // Below Android 12 these Bluetooth permissions are not runtime permissions, so null is
        // returned, which means nothing to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            return null;
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_BLUETOOTH_SCAN,
                PermissionUtils.PERMISSION_BLUETOOTH_CONNECT
        });
    }

    public static String[] dModePermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_LOCATION,
                PermissionUtils.PERMISSION_ACTIVITY_RECOGNITION,
                });
    }

    public static String[] galleryPermissions(Context context) {
        // From Android 13 on, the write permission would be dropped by requiredPermissions anyway,
        // so the media read permissions are asked for instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return requiredPermissions(context, new String[]{
                    PermissionUtils.PERMISSION_WRITE,
            });
        else
            return requiredPermissions(context, new String[]{
                    PermissionUtils.PERMISSION_READ_IMAGES,
                    PermissionUtils.PERMISSION_READ_VIDEO,
            });
    }

    public static String[] notificationPermissions(Context context) {
            return requiredPermissions(context, new String[]{
                    PermissionUtils.PERMISSION_NOTIFICATION,
            });
    }

    public static String[] augmentedPermission(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_LOCATION,
        });
    }

    public static String[] amnaPermissions(Context context) {
        return requiredPermissions(context, new String[]{
                PermissionUtils.PERMISSION_WRITE,
                PermissionUtils.PERMISSION_CAMERA,
                PermissionUtils.PERMISSION_RECORD_AUDIO,
                PermissionUtils.PERMISSION_LOCATION,
        });
    }

    /**
     * Codes depend on declaration order, so inserting or reordering values changes the request
     * code of every value after that point.
     */
    public enum PERMISSION_REQUEST {
        SOS,
        REPORT_ACCIDENT,
        MY_MAP,
        MY_MAP_AR,
        VOLUNTEER_SERVICE,
        SMART_CAMERA,
        GAMNA,
        DRIVE_MODE,
        SAFETRX,
        SPS_SCAN,
        FEEDBACK,
        IM,
        STORAGE,
        RECORD_AUDIO,
        CAPTURE_IMAGE,
        CAPTURE_VIDEO,
        LOCATION_HOME,
        LOCATION_HOME_SECURITY,
        AR,
        NAT_NAV,
        AMNA,
        NOTIFICATIONS
    }

    /**
     * Inverse of getPermissionRequestCode: 1005 gives SMART_CAMERA. Values below 1000 or above
     * 1021 give null.
     */
    public static PERMISSION_REQUEST getPermissionRequest(int value) {
        int index = value - PERMISSION_REQUEST_OFFSET;
        if (index >= 0 && index < PERMISSION_REQUEST.values().length) {
            return PERMISSION_REQUEST.values()[index];
        }
        return null;
    }

    public static int getPermissionRequestCode(PERMISSION_REQUEST permissionRequest) {
        // A null argument throws a NullPointerException here.
        return permissionRequest.ordinal() + PERMISSION_REQUEST_OFFSET;
    }

    /**
     * Order is kept. For example, cameraPermission on Android 13 with the camera granted and audio
     * denied skips WRITE and camera, and returns only RECORD_AUDIO.
     */
    public static String[] requiredPermissions(Context context, String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        String[] permissionArray = null;
        if (permissions!=null) {
            for (String permission: permissions) {
                // Storage permission is not requested from Android 13 on
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !PermissionUtils.PERMISSION_WRITE.equals(permission)) {
                    if (!havePermission(context, permission)) permissionList.add(permission);
                }
            }
        }
        // An empty result gives null, never an empty array; a null input list also gives null.
        if (!permissionList.isEmpty()) {
            permissionArray = new String[permissionList.size()];
            int i = 0;
            for (String permission : permissionList) {
                permissionArray[i] = permission;
                i++;
            }
        }
        return permissionArray;
    }

    /**
     * A null or empty array counts as all granted.
     */
    public static boolean havePermissions(Context context, String[] permissions) {
        if (permissions!=null) {
            for (String permission: permissions) {
                if (!havePermission(context, permission)) return false;
            }
        }
        return true;
    }

    public static boolean havePermission(Context context, String permission) {
        return (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns false for a null array, true for an empty one, and false as soon as any single
     * result is not granted.
     */
    public static boolean isPermissionGranted(int[] grantResults) {
        boolean result = (grantResults != null);
        if (result) {
            for (int i: grantResults) {
                if (i != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The permissions array must not be null, because the blocked check loops over it;
     * requiredPermissions can return null, so callers check that first.
     */
    public static void askPermissions(Activity activity, DataRepository dataRepository, String[] permissions, int requestCode) {
        boolean isPermissionRequestHandled  = isPermissionRequestHandled(activity,dataRepository, permissions);
        if (!isPermissionRequestHandled)
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Same flow as the activity version, but the fragment's activity is used for the blocked check
     * and dialog, and the request goes through the fragment.
     */
    public static void askPermissions(Fragment fragment, DataRepository dataRepository, String[] permissions, int requestCode) {
        boolean isPermissionRequestHandled  = isPermissionRequestHandled(fragment.getActivity(),dataRepository, permissions);
        if (!isPermissionRequestHandled)
            fragment.requestPermissions(permissions, requestCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean isPermissionRequestHandled(Activity activity,DataRepository dataRepository, String[] permissions) {
        // The first permission judged blocked shows the settings dialog and stops the loop, so
        // none of the requested permissions is asked for in that call.
        for (String permission: permissions) {
            boolean permissionStatus = activity.shouldShowRequestPermissionRationale(permission);
                if(neverAskAgainSelected(dataRepository, permission, permissionStatus)) {
                    showPermissionsDialog(activity);
                    return true;
                }
        }
        return false;
    }

    /**
     * Cases: never denied, stored false and rationale false, so not blocked; denied once, stored
     * true and rationale true, so asked again; stored true and rationale false, as after a
     * permanent denial, so blocked. Any mismatch counts as blocked.
     */
    private static boolean neverAskAgainSelected(DataRepository dataRepository, String permission, boolean permissionStatus) {
        // Compares the stored denial flag with the current rationale flag.
        return dataRepository.getPreferences().getBoolean(permission, false) != permissionStatus;
    }

    ///Handling Permission OnActivity Result////

    public static void onRequestPermissionsResult(Context context,DataRepository dataRepository, int requestCode ,@NonNull String[] permissions, @NonNull int[] grantResults){
        // grantResults must be at least as long as permissions. Only denials are written, so a
        // flag stays true once set even if the permission is granted later.
        for(int i=0;i<permissions.length;i++) {
            if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                dataRepository.getPreferences().putBoolean(permissions[i], true);
            }
        }
    }

    public static String getPermissonName(Context context, String permission){

        // Call and phone state share the phone label; any permission not matched below, such as
        // Bluetooth or notifications, gives null.
        if (PERMISSION_LOCATION.equals(permission))
           return context.getString(R.string.permission_location);
        else if (PERMISSION_WRITE.equals(permission))
            return context.getString(R.string.permission_storage);
        else if (PERMISSION_PHONE_STATE.equals(permission))
            return context.getString(R.string.permission_phone);
        else if (PERMISSION_RECORD_AUDIO.equals(permission))
            return context.getString(R.string.permission_mic);
        else if (PERMISSION_CALL.equals(permission))
            return context.getString(R.string.permission_phone);
        else if (PERMISSION_SMS.equals(permission))
            return context.getString(R.string.permission_sms);
        else if (PERMISSION_CAMERA.equals(permission))
            return context.getString(R.string.permission_camera);
        else if (PERMISSION_ACTIVITY_RECOGNITION.equals(permission))
            return context.getString(R.string.permission_camera);
        else
            return null;
    }

    /**
     * showPermissionsDialog() dialog to open setting for permission blocked.
     */
    private static void showPermissionsDialog(Activity activity) {
        // The activity must be an AppCompatActivity, or this cast throws.
        DialogUtils.INSTANCE.showDialog((AppCompatActivity) activity, null, activity.getString(R.string.Enable_Permission), activity.getString(R.string.Settings), activity.getString(R.string.cancel), new DialogUtils.DPDialogButtonClickListener() {
            @Override
            public void onClickPositiveButton() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package URI for this app, so the settings screen opens on this app's
                // own details page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }

            @Override
            public void onClickNegativeButton() {
            }
        });
    }

    public interface PermissionsResultListener {
        void onPermissionsAccepted();
        void onPermissionsDenied();
    }
}
