package ie.velvinor.delphinus.net;

/**
 * The server could not check the asset (it did not answer).
 */
public class AssetNotChecked extends ServiceException {

    public AssetNotChecked(String message) {
        super(message);
    }
}
