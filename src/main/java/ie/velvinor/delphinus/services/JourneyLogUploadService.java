/*
 * Uploads, one at a time, every photo trip point that TripDAO returns as pending, and records
 * progress through status marks in the database. Each point is marked "pending_upload", sent with
 * its compressed image and marked "submitted", and then its local image file is deleted. If any
 * step for a point throws, the point is marked "pending" again and the loop moves on. A static
 * flag makes an intent that arrives during a run do nothing.
 */
package ie.velvinor.delphinus.services;

import android.app.IntentService;
import android.content.Intent;

import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.PhotoPing;
import ie.velvinor.delphinus.domain.PhotoTripPoint;
import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.util.BitmapUtils;

import java.io.File;
import java.util.List;

import safetrx.R;

public class JourneyLogUploadService extends IntentService {
    public static final String TAG = JourneyLogUploadService.class.getSimpleName();
    /**
     * Set for the length of a run and cleared after it, so an overlapping intent skips instead of
     * uploading the same points twice.
     */
    public static boolean uploadInProcess;

    public JourneyLogUploadService(){
        super("JourneyLogUploadService");
    }


    /**
     * The server response is discarded here, so an upload counts as successful whenever postPhoto
     * returns without throwing.
     */
    private void callUploadService(String image, PhotoPing incidentPhotoTripPoint){

        ServiceClient serviceClient = new ServiceClient(getApplicationContext());

        String baseUrl = getString(R.string.baseUrl);
        serviceClient.setBaseServiceUrl(baseUrl);
        serviceClient.postPhoto(incidentPhotoTripPoint, BitmapUtils.decodeAndCompressSampledBitmapFromFile(image));

    }


    @Override
    public void onHandleIntent(Intent intent) {

        if(!uploadInProcess) {
            try {
                uploadInProcess = true;
                TripDAO tripDAO = new TripDAO(this);

                List<SinglePhotoPing> journeyLogTripPoints = tripDAO.getPendingPhotoTripPoints();
                if (journeyLogTripPoints != null && !journeyLogTripPoints.isEmpty()) {

                    for (SinglePhotoPing journeyLogTripPoint : journeyLogTripPoints) {
                        try {
                            // Marked before the upload, so the database shows which point is in
                            // progress.
                            tripDAO.markJourneyLogAs(journeyLogTripPoint.get_id(), journeyLogTripPoint.getTripId(), "pending_upload");
                            PhotoTripPoint tripPoint = new PhotoTripPoint(journeyLogTripPoint);
                            // Built without a user id, unlike the PhotoPing in
                            // IncidentPhotoUploadService.
                            PhotoPing photoPing = new PhotoPing(tripPoint, journeyLogTripPoint.getTripId(),
                                    journeyLogTripPoint.getTransId(),
                                    journeyLogTripPoint.getClientVersion());

                            callUploadService(journeyLogTripPoint.getFilePath(), photoPing);
                            // Reached only if the upload did not throw.
                            tripDAO.markJourneyLogAs(journeyLogTripPoint.get_id(), journeyLogTripPoint.getTripId(), "submitted");
                            try {
                                    // Deletion has its own catch, so a failed delete does not undo
                                    // the "submitted" mark.
                                    if (journeyLogTripPoint.getFilePath() != null && journeyLogTripPoint.getFilePath().length() > 0) {
                                        File file = new File(journeyLogTripPoint.getFilePath());
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                } catch (Exception e) {
                                e.getMessage();
                                }
                        } catch (Throwable ex) {
                            // The catch takes any Throwable, including Errors such as running out
                            // of memory while decoding the bitmap, so one bad point is reset to
                            // "pending" and the loop continues with the next.
                            ex.getMessage();
                            journeyLogTripPoint.getComment();
                            journeyLogTripPoint.getFilePath();
                            tripDAO.markJourneyLogAs(journeyLogTripPoint.get_id(), journeyLogTripPoint.getTripId(),"pending");
                        }
                    }
                }

            } catch (Exception e) {
            }
            // Reached after the outer catch as well, so a failure while fetching the list also
            // frees the flag.
            uploadInProcess=false;
        }
    }
}
