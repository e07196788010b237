package app.ui;

/**
 * Stand-in for the rich engine's link card properties (a vendor class not in the tree): the page a
 * card previews (address, title, image, description) and how it opens.
 */
public class CardProps extends ComponentProps {
    public static class Keys {
        public static final String TITLE = "title";
    }

    public String metaUrl;
    public String metaTitle;
    public String metaImgSrc;
    public String metaDescription;
    public String launchMode;

    public void setMetaUrl(String metaUrl) { this.metaUrl = metaUrl; }
    public void setMetaTitle(String metaTitle) { this.metaTitle = metaTitle; }
    public void setMetaImgSrc(String metaImgSrc) { this.metaImgSrc = metaImgSrc; }
    public void setMetaDescription(String metaDescription) { this.metaDescription = metaDescription; }
    public void setLaunchMode(String launchMode) { this.launchMode = launchMode; }

    @Override
    public void reset() {
    }
}
