package ie.velvinor.delphinus.net;

/**
 * The server does not support the asset's type (channel).
 */
public class NoSuchAssetType extends ServiceException {

    public NoSuchAssetType(String message) {
        super(message);
    }
}
