package ie.velvinor.delphinus.net;

/**
 * The asset is known but not connected to a tracking service.
 */
public class AssetUnconnected extends ServiceException {

    public AssetUnconnected(String message) {
        super(message);
    }
}
